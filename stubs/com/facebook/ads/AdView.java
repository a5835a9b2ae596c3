// Stand-in for the Facebook Audience Network SDK's banner, which no registry here serves; it
// serves no ad and holds nothing to free.
package com.facebook.ads;

public class AdView {
    /**
     * Empty here, whereas the SDK's destroy releases the banner's ad.
     */
    public void destroy() {
    }
}

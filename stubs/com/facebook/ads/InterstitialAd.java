// Stand-in for the Facebook Audience Network SDK's interstitial, which no registry here serves;
// the app only names it as a field's type.
package com.facebook.ads;

/**
 * Has no constructor taking a context and placement id, unlike the SDK's.
 */
public class InterstitialAd {
}

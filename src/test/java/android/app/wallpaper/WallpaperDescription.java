// Fills a gap of the Robolectric host, not of this app: Robolectric 4.18.1's wallpaper shadow names
// this Android 16 class, which SDK 35 lacks, so WallpaperManager would not load without it.
package android.app.wallpaper;

/**
 * Kept empty; its presence alone lets WallpaperManager load under Robolectric.
 */
public class WallpaperDescription {
}

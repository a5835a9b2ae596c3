package com.jalrolix;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;

public class Note_9_Wallpaper extends Activity {
    int width, height;
    private AdView mAdView;

    // Top Image
    private ImageView backgroundPreview;
    // Bitmap, Drawable points to top image
    Bitmap previewBitmap, scaledBitmap;
    BitmapDrawable bitmapDrawable;
    WallpaperManager wallpaperManager;
    DisplayMetrics displayMetrics;

    // Array of wallpapers images from drawable directory
    final int imgs[] = {R.drawable.galaxy_note_9_wallpaper_s10_galaxy_x_wallpaper_1,
            R.drawable.galaxy_note_9_wallpaper_s10_galaxy_x_wallpaper_2,
            R.drawable.galaxy_note_9_wallpaper_s10_galaxy_x_wallpaper_3,
            R.drawable.galaxy_note_9_wallpaper_s10_galaxy_x_wallpaper_4,
            R.drawable.galaxy_note_9_wallpaper_s10_galaxy_x_wallpaper_5,
            R.drawable.galaxy_note_9_wallpaper_s10_galaxy_x_wallpaper_6,
            R.drawable.galaxy_note_9_wallpaper_s10_galaxy_x_wallpaper_7,
            R.drawable.galaxy_note_9_wallpaper_s10_galaxy_x_wallpaper_8,
            R.drawable.galaxy_note_9_wallpaper_s10_galaxy_x_wallpaper_9,
            R.drawable.galaxy_note_9_wallpaper_s10_galaxy_x_wallpaper_10,
            R.drawable.galaxy_note_9_wallpaper_s10_galaxy_x_wallpaper_11,
            R.drawable.galaxy_note_9_wallpaper_s10_galaxy_x_wallpaper_12,
            R.drawable.galaxy_note_9_wallpaper_s10_galaxy_x_wallpaper_13,
            R.drawable.galaxy_note_9_wallpaper_s10_galaxy_x_wallpaper_14,
            R.drawable.galaxy_note_9_wallpaper_s10_galaxy_x_wallpaper_15,
            R.drawable.galaxy_note_9_wallpaper_s10_galaxy_x_wallpaper_16,
            R.drawable.galaxy_note_9_wallpaper_s10_galaxy_x_wallpaper_17,
            R.drawable.galaxy_note_9_wallpaper_s10_galaxy_x_wallpaper_18,
            R.drawable.galaxy_note_9_wallpaper_s10_galaxy_x_wallpaper_19,
            R.drawable.galaxy_note_9_wallpaper_s10_galaxy_x_wallpaper_20,
            R.drawable.galaxy_note_9_wallpaper_s10_galaxy_x_wallpaper_21,
            R.drawable.galaxy_note_9_wallpaper_s10_galaxy_x_wallpaper_22,
            R.drawable.galaxy_note_9_wallpaper_s10_galaxy_x_wallpaper_23,
            R.drawable.galaxy_note_9_wallpaper_s10_galaxy_x_wallpaper_24,
            R.drawable.galaxy_note_9_wallpaper_s10_galaxy_x_wallpaper_25,
            R.drawable.galaxy_note_9_wallpaper_s10_galaxy_x_wallpaper_26,
            R.drawable.galaxy_note_9_wallpaper_s10_galaxy_x_wallpaper_27,
            R.drawable.galaxy_note_9_wallpaper_s10_galaxy_x_wallpaper_28,
            R.drawable.galaxy_note_9_wallpaper_s10_galaxy_x_wallpaper_29,
            R.drawable.galaxy_note_9_wallpaper_s10_galaxy_x_wallpaper_30,
            R.drawable.galaxy_note_9_wallpaper_s10_galaxy_x_wallpaper_31,
            R.drawable.galaxy_note_9_wallpaper_s10_galaxy_x_wallpaper_32,
            R.drawable.galaxy_note_9_wallpaper_s10_galaxy_x_wallpaper_34,
            R.drawable.galaxy_note_9_wallpaper_s10_galaxy_x_wallpaper_35,
            R.drawable.galaxy_note_9_wallpaper_s10_galaxy_x_wallpaper_36,
            R.drawable.galaxy_note_9_wallpaper_s10_galaxy_x_wallpaper_37,
            R.drawable.galaxy_note_9_wallpaper_s10_galaxy_x_wallpaper_38,
            R.drawable.galaxy_note_9_wallpaper_s10_galaxy_x_wallpaper_39,
            R.drawable.galaxy_note_9_wallpaper_s10_galaxy_x_wallpaper_40,
            R.drawable.galaxy_note_9_wallpaper_s10_galaxy_x_wallpaper_41,
            R.drawable.galaxy_note_9_wallpaper_s10_galaxy_x_wallpaper_42

    };

    // Handler for keeping track of our current position
    // in the wallpaper array

    // Starting at 0 - the first position in the array
    private int pos = 0;
    // Max number is at array length - 1
    private final int max = imgs.length - 1;

    private InterstitialAd interstitialAdF;
    private com.facebook.ads.AdView mFaceadView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.note_9_wallpaper);
        backgroundPreview = findViewById(R.id.PreviewImage);
        // Must run after backgroundPreview is bound, or setImageResource would be called on null.
        displayPreviewImage(pos);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner listener is attached after loadAd is called; a load finishing first would not
        // reach onAdLoaded.
        mAdView.loadAd(adRequest);
        // Gắn kết thúc lắng nghe AdListener vào mAdView.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Mã được gọi khi quảng cáo được nạp và hiển thị trong bố cục.
                Log.i("Ads", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Mã được gọi khi quảng cáo sẽ không hiển thị trong bố cục.
            }

            @Override
            public void onAdOpened() {
                // Mã được gọi khi người dùng nhấn vào quảng cáo và ở lại trong ứng dụng.
                Log.i("Ads", "onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                // Mã được gọi khi người dùng rời ứng dụng (ví dụ: nhấp vào liên kết đi).
                Log.i("Ads", "onAdLeftApplication");
            }

            @Override
            public void onAdClosed() {
                // Mã được gọi khi người dùng trở lại ứng dụng sau khi nhấn vào quảng cáo.
                Log.i("Ads", "onAdClosed");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The Facebook banner is destroyed only if it was created, since nothing in this class
        // assigns it.
        if (mFaceadView != null) {
            mFaceadView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Callers must pass 0..max; pos is stored before the lookup, so an out-of-range index throws
     * after pos already holds it.
     */
    public void displayPreviewImage(int position) {
        pos = position;
        backgroundPreview.setImageResource(imgs[position]);
        Log.d("Main", "Current position: " + position);
    }

    // Use this Method onClick to drive loop position forward
    public void imageNext(View v) {
        int positionToMoveTo = pos;
        positionToMoveTo++;
        // Wraps from the last index to 0; with 41 images, max is 40, so pressing next at 40 shows
        // index 0.
        if (pos == max) {
            positionToMoveTo = 0;
        }
        // Calling method to set the image to the screen
        displayPreviewImage(positionToMoveTo);
    }


    // Use this Method onClick to drive loop position backwards
    public void imagePrevious(View v) {
        int positionToMoveTo = pos;
        positionToMoveTo--;
        // Wraps backwards: from index 0 the decrement gives -1, which becomes max.
        if (positionToMoveTo < 0) {
            positionToMoveTo = max;
        }
        // Calling method to set the image to the screen
        displayPreviewImage(positionToMoveTo);
    }

    /**
     * Sends a fixed text and store link through the system chooser; no image is attached.
     */
    public void imageShare(View v) {
        String shareBody = "Note 9 Wallpapers "+"\nhttps://play.google.com/store/apps/details?id=com.note_9_wallpaper_note_10_x_galaxy_a8_a9_j8_j9_c8";
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent
                .putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share"));
    }

    // Code run when set wallpaper button clicked
    public void setWallpaper(View v) {
        wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
        // The cast assumes the ImageView holds a BitmapDrawable, which holds while only
        // setImageResource with bitmap drawables fills it.
        bitmapDrawable = (BitmapDrawable) backgroundPreview.getDrawable();
        previewBitmap = bitmapDrawable.getBitmap();
        // Order matters: width and height must be read before scaling, since SetBitmapSize uses
        // them.
        GetScreenWidthHeight();
        SetBitmapSize();
        // Reassigns the manager from the activity context, replacing the one obtained from the
        // application context above.
        wallpaperManager = WallpaperManager.getInstance(this);
        try {
            wallpaperManager.setBitmap(scaledBitmap);
            // The suggested size is the screen size, the same size the bitmap was scaled to, so
            // the launcher need not rescale it.
            wallpaperManager.suggestDesiredDimensions(width, height);
            Toast.makeText(this, "Wallpaper successfully set", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Wallpaper could not be set", Toast.LENGTH_SHORT).show();
        }
    }

    public void GetScreenWidthHeight() {
        // Create an object of DisplayMetrics class and get metrics of device
        displayMetrics = new DisplayMetrics();
        // heightPixels from getMetrics can exclude system bars, so the scaled wallpaper may be
        // shorter than the physical screen.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Get the width and height of device
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;
    }

    // Adjust the size of bitmap according to width and height of device
    public void SetBitmapSize() {
        // Stretches to exact screen size without keeping the aspect ratio; filter false uses
        // nearest-neighbour sampling, e.g. a 1440x2960 image on a 1080x1920 screen is squeezed
        // unevenly.
        scaledBitmap = Bitmap.createScaledBitmap(previewBitmap, width, height, false);
    }
}

package com.jalrolix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class Inter_Center extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.inter_center);
		// Waits 1800 ms on a background thread, then opens Note_9_Wallpaper even if the sleep is
		// interrupted, since the start sits in finally; not once Home or Back has finished the splash.
		Thread khoitao_time = new Thread() {
			public void run() {
				try {
					sleep(1800);
				} catch (Exception e) {

				} finally {
					Intent mo_new = new Intent(getApplicationContext(), Note_9_Wallpaper.class);
					if (!isFinishing()) {
						startActivity(mo_new);
					}
				}
			}
		};
		khoitao_time.start();
	}



	/**
	 * Finishing on pause removes this screen from the back stack, so Back from Note_9_Wallpaper does
	 * not return here.
	 */
	protected void onPause() {
		super.onPause();
		finish();
	}
}

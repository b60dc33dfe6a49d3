// Stand-in for the GDT ad SDK (com.qq.e): an interstitial shown as a dialog holding a plain box with "AD".
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
	private final Activity activity;
	private final String posId;
	private final UnifiedInterstitialADListener listener;

	public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
		this.activity = activity;
		this.posId = posId;
		this.listener = listener;
	}

	public void loadAD() {
		AdError.answer(posId, listener::onADReceive, listener::onNoAD);
	}

	/**
	 * Only puts a fixed red box reading AD in a dialog, where the GDT SDK shows the ad it loaded.
	 */
	public void show() {
		Log.i("GDTAd", "showing an interstitial " + posId);
		TextView box = new TextView(activity);
		box.setText("AD");
		box.setTextColor(Color.WHITE);
		box.setBackgroundColor(Color.rgb(200, 60, 40));
		box.setGravity(Gravity.CENTER);
		Dialog dialog = new Dialog(activity);
		dialog.setContentView(box);
		dialog.show();
	}
}

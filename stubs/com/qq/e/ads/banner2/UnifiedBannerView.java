// Stand-in for the GDT ad SDK (com.qq.e): a banner whose ad is a plain box with "AD".
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
	private final String posId;
	private final UnifiedBannerADListener listener;

	public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
		super(activity);
		this.posId = posId;
		this.listener = listener;
	}

	/**
	 * The stub draws a local box for the ad, whereas the real view fetches its ad over the
	 * network.
	 */
	public void loadAD() {
		AdError.answer(posId, new Runnable() {
			@Override
			public void run() {
				Log.i("GDTAd", "showing a banner " + posId);
				TextView box = new TextView(getContext());
				box.setText("AD");
				box.setTextColor(Color.WHITE);
				box.setBackgroundColor(Color.rgb(200, 60, 40));
				box.setGravity(Gravity.CENTER);
				removeAllViews();
				addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
			}
		}, listener::onNoAD);
	}
}

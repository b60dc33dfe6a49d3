// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): a splash ad that shows once its view is on the
// screen and times over after three seconds.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class TTSplashAd {
	private final View view;
	private AdInteractionListener listener;

	TTSplashAd(Context context) {
		view = TTNativeExpressAd.box(context);
		view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			@Override
			public void onViewAttachedToWindow(View v) {
				Log.i(TTAdSdk.TAG, "showing a splash ad");
				v.postDelayed(new Runnable() {
					@Override
					public void run() {
						listener.onAdTimeOver();
					}
				}, 3000);
			}

			@Override
			public void onViewDetachedFromWindow(View v) {
			}
		});
	}

	public View getSplashView() {
		return view;
	}

	public void setSplashInteractionListener(AdInteractionListener listener) {
		this.listener = listener;
	}

	public interface AdInteractionListener {
		void onAdTimeOver();
	}
}

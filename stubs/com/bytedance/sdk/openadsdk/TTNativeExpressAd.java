// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): an express ad whose view is a plain box with "AD".
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class TTNativeExpressAd {
	private final AdSlot slot;
	private final View view;
	private ExpressAdInteractionListener listener;

	TTNativeExpressAd(Context context, AdSlot slot) {
		this.slot = slot;
		this.view = box(context);
	}

	static View box(Context context) {
		TextView box = new TextView(context);
		box.setText("AD");
		box.setTextColor(Color.WHITE);
		box.setBackgroundColor(Color.rgb(25, 90, 170));
		box.setGravity(Gravity.CENTER);
		return box;
	}

	public View getExpressAdView() {
		return view;
	}

	public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
		this.listener = listener;
	}

	public void render() {
		listener.onRenderSuccess(view, slot.getExpressViewAcceptedWidth(), slot.getExpressViewAcceptedHeight());
	}

	public void showInteractionExpressAd(Activity activity) {
		Log.i(TTAdSdk.TAG, "showing an interstitial ad " + slot.getCodeId());
		Dialog dialog = new Dialog(activity);
		dialog.setContentView(view);
		dialog.show();
	}

	/**
	 * destroy only logs here. The real ad also frees its view and resources.
	 */
	public void destroy() {
		Log.i(TTAdSdk.TAG, "destroyed ad " + slot.getCodeId());
	}

	public interface ExpressAdInteractionListener {
		void onRenderSuccess(View view, float width, float height);
	}
}

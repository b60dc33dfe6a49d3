/*
 * Shows at most one CSJ express banner at the bottom of the activity. init loads a 320x50 banner.
 * When it arrives, any banner on screen is taken away, and the new ad is rendered and then wrapped
 * in an inflated container laid over the content. The two static fields hold the shown ad and its
 * container, so hideBanner can remove the view and destroy the ad. Both fields are null while
 * nothing is shown. Load errors go to the script through JNIHelper.sendEvent.
 */
package com.velsavex.jni;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.velsavex.btts.R;

import java.util.List;

public class NativeBannerAd {

	private static TTNativeExpressAd mBannerAd;
	private static RelativeLayout mBannerContainer;

	/*
	* 加载CSJ模板Banner，放在屏幕底部
	* */
	public static void init(TTAdNative ttAdNative, final Activity activity, String codeId) {
		AdSlot adSlot = new AdSlot.Builder()
				.setCodeId(codeId)
				.setExpressViewAcceptedSize(320, 50)
				.build();
		ttAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
			@Override
			public void onError(int code, String message) {
				JNIHelper.sendEvent("Banner广告出错error=" + message);
			}

			@Override
			public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
				// A new banner takes the place of the one on the screen.
				hideBanner();
				// Only the first ad of the returned list is used.
				mBannerAd = ads.get(0);
				mBannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
					@Override
					public void onRenderSuccess(View view, float width, float height) {
						// The container is made only once rendering succeeds.
						mBannerContainer = (RelativeLayout) activity.getLayoutInflater()
								.inflate(R.layout.native_new_banner_layout, null);
						// The rendered size is treated as dp and converted to pixels, so 320x50
						// becomes 480x75 at density 1.5.
						mBannerContainer.addView(view, new RelativeLayout.LayoutParams(
								JNIHelper.dip2px(activity, width), JNIHelper.dip2px(activity, height)));
						activity.addContentView(mBannerContainer, new FrameLayout.LayoutParams(
								FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT,
								Gravity.BOTTOM));
					}
				});
				mBannerAd.render();
			}
		});
	}

	public static void hideBanner() {
		// Does nothing when no banner is shown. The view leaves its parent before the ad is
		// destroyed.
		if (mBannerContainer != null) {
			((ViewGroup) mBannerContainer.getParent()).removeView(mBannerContainer);
			mBannerContainer = null;
		}
		if (mBannerAd != null) {
			mBannerAd.destroy();
			mBannerAd = null;
		}
	}
}

/*
 * Each call loads one new CSJ express interstitial with an accepted size of 300x300 and shows it
 * over the activity as soon as it has rendered. Nothing is kept between calls. A load error is
 * sent to the script through JNIHelper.sendEvent.
 */
package com.velsavex.jni;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import org.cocos2dx.javascript.TTAdManagerHolder;

public class NativeInterstitialAd {

	/*
	* 加载并展示CSJ模板插屏
	* */
	public static void init(final Activity activity, String codeId) {
		AdSlot adSlot = new AdSlot.Builder()
				.setCodeId(codeId)
				.setExpressViewAcceptedSize(300, 300)
				.build();
		TTAdManagerHolder.get().createAdNative(activity).loadInteractionExpressAd(adSlot,
				new TTAdNative.NativeExpressAdListener() {
			@Override
			public void onError(int code, String message) {
				JNIHelper.sendEvent("插屏广告出错error=" + message);
			}

			@Override
			public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
				// final, so the render listener can show this same ad. Only the first ad of the
				// list is used.
				final TTNativeExpressAd ad = ads.get(0);
				ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
					@Override
					public void onRenderSuccess(View view, float width, float height) {
						ad.showInteractionExpressAd(activity);
					}
				});
				ad.render();
			}
		});
	}
}

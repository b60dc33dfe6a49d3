// Stand-in for the GDT ad SDK (com.qq.e): why no ad came.
package com.qq.e.comm.util;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class AdError {
	private final int errorCode;
	private final String errorMsg;

	public AdError(int errorCode, String errorMsg) {
		this.errorCode = errorCode;
		this.errorMsg = errorMsg;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	// The stand-in network answers a load on the main thread: one ad, or no ad for a blank position id.
	public static void answer(final String posId, final Runnable onAd, final Consumer<AdError> onNoAd) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (posId == null || posId.trim().isEmpty()) {
					onNoAd.accept(new AdError(5004, "no ad for a blank position id"));
				} else {
					onAd.run();
				}
			}
		});
	}
}

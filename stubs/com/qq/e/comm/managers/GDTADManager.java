// Stand-in for the GDT ad SDK (com.qq.e): its start.
package com.qq.e.comm.managers;

import android.content.Context;
import android.util.Log;

public class GDTADManager {
	private static final GDTADManager instance = new GDTADManager();

	public static GDTADManager getInstance() {
		return instance;
	}

	public boolean initWith(Context context, String appId) {
		Log.i("GDTAd", "init appId=" + appId);
		return true;
	}
}

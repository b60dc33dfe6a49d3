// Stand-in for ByteDance's analytics EventUtils: each call is logged.
package com.ss.android.common.lib;

import android.util.Log;

/**
 * Each method here only writes to logcat, while ByteDance's EventUtils reports the event to its
 * analytics service.
 */
public class EventUtils {

	public static void setRegister(String method, boolean success) {
		Log.i("EventUtils", "register " + method + " " + success);
	}

	public static void setLogin(String method, boolean success) {
		Log.i("EventUtils", "login " + method + " " + success);
	}

	public static void setAccessAcount(String type, boolean success) {
		Log.i("EventUtils", "access account " + type + " " + success);
	}

	public static void setPurchase(String type, String name, String id, int num, String channel, String currency,
			boolean success, int amount) {
		Log.i("EventUtils", "purchase " + type + " " + name + " " + id + " " + num + " " + channel + " " + currency
				+ " " + success + " " + amount);
	}
}

/*
 * Static ad parameters. appKey copies JNIHelper.appId once, when this class first loads.
 */
package com.velsavex.jni;

public class AdParamUtil {

	public static String appKey = JNIHelper.appId;
	public static String version = "1.0";
	public static String channel = "default";
}

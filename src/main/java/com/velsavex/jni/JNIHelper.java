/*
 * Acts as a static bridge between a Cocos2d-x JavaScript game and native Android, letting script
 * code show banner, interstitial, full-screen and rewarded video ads, open other apps or mini
 * programs, vibrate, toast and log analytics events. Results go back to script by evaluating
 * cc.NativeCallBack calls on the GL thread. All methods share static state: mActivity and
 * mTTAdNative are set in init, and localConfig is built by initConfig and merged by
 * setLocalConfig. The show methods read localConfig to choose the ad provider and slot id. init
 * must run first, because nearly every method dereferences mActivity or mTTAdNative.
 */
package com.velsavex.jni;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.gdt.jni.GDTJNIHelper;
import com.ss.android.common.lib.EventUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.velsavex.btts.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.cocos2dx.javascript.SplashActivity;
import org.cocos2dx.javascript.TTAdManagerHolder;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class JNIHelper {

	/**
	 * Assigned only in init. Any method that posts to the UI or GL thread, starts an activity or
	 * reads a system service dereferences it, so calls made before init throw
	 * NullPointerException.
	 */
	public static Cocos2dxActivity mActivity;
	private static String TAG = JNIHelper.class.getCanonicalName();
	private static String TAG1 = JNIHelper.class.getCanonicalName();

	public static int groupId =207065;
	public static String appId ="YOUR_APP_ID";
	public static String splashId = "887415732";
	/**
	 * Holds at most one loaded rewarded ad. The load callback in loadAd sets it, and showAdVideo
	 * clears it after showing, so each loaded ad is shown once.
	 */
	static TTRewardVideoAd  mttRewardVideoAd;
	static String imei;
	private static boolean isBannerClose;

	/**
	 * Created in init and recreated on every showAdVideo call. loadAd, loadFullScreenVideoAd and
	 * showAdBanner all need it to be non-null.
	 */
	private static TTAdNative mTTAdNative;
	private static TTFullScreenVideoAd mttFullVideoAd;
	public static final int REQUEST_PERMISSIONS_CODE = 100;
	/**
	 * A scratch list that checkAndRequestPermissions clears and rebuilds on every call.
	 */
	private static List<String> mNeedRequestPMSList =
			new ArrayList<>();
	/**
	 * Keys "isBan", "isInterstitail" and "screenvideo" choose the provider for each ad type, and
	 * the "_pos_id" keys supply slot ids. initConfig replaces the whole object, while
	 * setLocalConfig merges new keys into it.
	 */
	public static JSONObject localConfig;
	/**
	 * current_status and current_level are written only by gameState.
	 */
	public static String current_status = "all";
	public static int current_level = 1;
	public static int visit_count;
	/**
	 * Read and reset in init, which relaunches SplashActivity once when this flag is set.
	 */
	public static boolean isSplashTimeout;
	/**
	 * Puts keys one by one inside a single try, so if getDeviceInfo or getLocalExistApp throws,
	 * the keys already added stay. init calls getLocalExistApp first, so app_list here usually
	 * comes from that cached scan.
	 */
	public static void initConfig(){
		localConfig = new JSONObject();
		try {
			localConfig.put("intersititia_delay_show_time", "1");
			localConfig.put("video_pos_id", "945697684");
			localConfig.put("intersititial_first_ad", "native");
			localConfig.put("native_intersititial_pos_id", "[\" \"]");
			localConfig.put("native_banner_pos_id", "[\" \"]");
			localConfig.put("intersititia_pos_id", "945697683");
			localConfig.put("banner_pos_id",  "945697682");
			localConfig.put("banner_first_ad",  "default");
			localConfig.put("app_id", AdParamUtil.appKey);
			localConfig.put("version", AdParamUtil.version);
			localConfig.put("channel", AdParamUtil.channel);
			localConfig.put("show_game_exit_dialog", 1);
			localConfig.put("more_game_type", 0);
			localConfig.put("screenvideo", "csj");
			localConfig.put("isBan","csj");
			localConfig.put("isInterstitail", "csj");

			localConfig.put("device_info",getDeviceInfo());
			// Stored as the text of the JSON object rather than a nested object, so script
			// receives it as a string value.
			localConfig.put("app_list",getLocalExistApp(mActivity).toString());
		}catch (Exception e){
			System.out.println(e.getMessage());
		}

	}


	/**
	 * Runs the bridge call on the GL thread. The catch only covers the scheduling step, so a null
	 * mActivity is printed instead of thrown.
	 */
	public static  void  sendEvent(final String msg){
		try {
			logOut("sendEvent"+mActivity.isFinishing());

		mActivity.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				// escape the message so it stays inside the JS string literal
				String safeMsg = String.valueOf(msg).replace("\\", "\\\\").replace("'", "\\'")
						.replace("\n", "\\n").replace("\r", "\\r");
				 Cocos2dxJavascriptJavaBridge.evalString("cc.NativeCallBack.sendEvent('"+safeMsg+"')");
			}
		});
		}catch (Exception e){
			e.printStackTrace();
	 	}
	}

	/**
	 * Collects whichever of the four permissions are not yet granted and requests them all in one
	 * call with REQUEST_PERMISSIONS_CODE. When all four are already granted, no request is made.
	 */
	public static void checkAndRequestPermissions() {
		mNeedRequestPMSList.clear();
		if (ActivityCompat.checkSelfPermission(
				mActivity,
				Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
			mNeedRequestPMSList.add(Manifest.permission.READ_PHONE_STATE);
		}
		if (ActivityCompat.checkSelfPermission(
				mActivity,
				Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			mNeedRequestPMSList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		}

		if (ActivityCompat.checkSelfPermission(
				mActivity,
				Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
			mNeedRequestPMSList.add(Manifest.permission.WRITE_CALENDAR);
		}

		if (ActivityCompat.checkSelfPermission(
				mActivity, Manifest.permission.ACCESS_FINE_LOCATION) !=
				PackageManager.PERMISSION_GRANTED) {
			mNeedRequestPMSList.add(Manifest.permission.ACCESS_FINE_LOCATION);
		}
		if (mNeedRequestPMSList.size() != 0) {
			String[] temp = new String[mNeedRequestPMSList.size()];
			mNeedRequestPMSList.toArray(temp);
			ActivityCompat.requestPermissions(
                    mActivity,
					temp,
					REQUEST_PERMISSIONS_CODE);
		}
	}

	/**
	 * 判断是否获取到手机设备信息／读取SDCard权限.
	 */
	public static boolean hasNecessaryPMSGranted() {
		// Returns true only when both phone-state and external-storage access are granted;
		// calendar and location are not checked.
		return ActivityCompat.checkSelfPermission(
				mActivity,
				Manifest.permission.READ_PHONE_STATE)
				== PackageManager.PERMISSION_GRANTED
				&& ActivityCompat.checkSelfPermission(
                mActivity,
				Manifest.permission.WRITE_EXTERNAL_STORAGE)
				== PackageManager.PERMISSION_GRANTED;
	}




	/**
	 * 显示更多游戏
	 */
	public static void showNativeMoreGame() {
		System.out.println("Native: showMoreGame >>>> 调用原生更多游戏");
	}

	/*
	* 展示BANNER广告
	* */
	public static void showBanner(String landscape) {
		// With "gdt", only GDTJNIHelper shows a banner. With "gdtcsj", both GDTJNIHelper and
		// showAdBanner run. Any other value, or a missing key, uses showAdBanner alone. A missing
		// banner_pos_id throws a JSONException, which is caught and printed, and no banner is
		// shown.
		try {
			sendEvent("调用Banner广告");
			if(localConfig!=null&&localConfig.has("isBan")&&localConfig.getString("isBan").equals("gdt")){
				GDTJNIHelper.showAdBanner();
			}else if(localConfig!=null&&localConfig.has("isBan")&&localConfig.getString("isBan").equals("gdtcsj")){
				GDTJNIHelper.showAdBanner();
				showAdBanner(localConfig.getString("banner_pos_id"));

			}else{
				showAdBanner(localConfig.getString("banner_pos_id"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	public static void showInterstitial() {

		try {
			logOut("showInterstitial");
			sendEvent("调用插屏广告");
			// May bring up the system permission dialog before the interstitial is requested.
			checkAndRequestPermissions();
			// Dispatches the same way as showBanner. An absent "isInterstitail" key falls through
			// to the default slot path.
			if(localConfig!=null&&localConfig.has("isInterstitail")){
				String param = localConfig.getString("isInterstitail");
				if(param.equals("gdt")){

					GDTJNIHelper.showInterstitialAd();
				}else if(param.equals("gdtcsj")){
					GDTJNIHelper.showInterstitialAd();
					showInterstitialAd(localConfig.getString("intersititia_pos_id"));
				}else{
					showInterstitialAd(localConfig.getString("intersititia_pos_id"));
				}

			}else{
				showInterstitialAd(localConfig.getString("intersititia_pos_id"));
			}
		} catch (JSONException e) {
			e.printStackTrace();

			}

		// Prints even when a JSONException stopped the ad call.
		System.out.println("Native: ShowInterstitial >>>> 调用插屏广告");
	}


	/*
	* 展示全屏视频广告
	* */

	public static void showFullScreenVideo(){
		try {
			sendEvent("调用全屏视频广告");
			// A missing "screenvideo" key throws here, so neither provider is called. "gdt" uses
			// GDTJNIHelper; "csj" and every other value load a full-screen ad through
			// showFullScreenVideoAd.
			String param = localConfig.getString("screenvideo");
			System.out.println("Native: showVideo >>>> 调用视频广告 >>>>" + param);
			if(param.equals("csj")){
				showFullScreenVideoAd();
			}else if(param.equals("gdt")){
				GDTJNIHelper.showVode();
			}else{
				showFullScreenVideoAd();
			}
		} catch (JSONException e) {
			e.printStackTrace();
			}
			System.out.println("Native: showVideo >>>> 调用视频广告 >>>>");
	}
	/*
	* 激励视频广告
	* */
	private static boolean poll = true;
	/**
	 * With screenvideo set to "poll": the first call sees poll true, uses showAdVideo and sets
	 * poll false; the second call uses GDTJNIHelper.showVode and sets poll true; and so on.
	 * Unknown values behave like "csj".
	 */
	public static void showVideo() {
		try {
			sendEvent("调用激励视频广告");
			String param = localConfig.getString("screenvideo");
			System.out.println("Native: showVideo >>>> 调用视频广告 >>>>" + param);
		    if(param.equals("csj")){
		        showAdVideo(localConfig.getString("video_pos_id"));
			}else if(param.equals("gdt")){
		    	GDTJNIHelper.showVode();
			}else if(param.equals("poll")){
				if (poll){
					poll = false;
					showAdVideo(localConfig.getString("video_pos_id"));
				}else {
					poll = true;
					GDTJNIHelper.showVode();
				}
			}else{

				showAdVideo(localConfig.getString("video_pos_id"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		System.out.println("Native: showVideo >>>> 调用视频广告 >>>>");

	}

	public static void  checkVideo(){
		try {


			// Reports status 1 without checking whether mttRewardVideoAd is loaded.
			videoStatusChange(1);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void videoStatusChange(final   int value) {
		mActivity.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				// The value is an int, so it needs no quoting. Example: value 1 produces
				// cc.NativeCallBack.videoStatusChange(1).
				String mes = "cc.NativeCallBack.videoStatusChange("+value+")";
				logOut(mes);
				Cocos2dxJavascriptJavaBridge.evalString(mes);
			}
		});
	}


	/*
	*跳转游戏
	* */
	public static void navigateToGame(String jsonStr){
		try {
			JSONObject jsonObject=new JSONObject(jsonStr);
			int type =jsonObject.getInt("awaken");
			if(type==1){
				String url = jsonObject.getString("path");
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				mActivity.startActivity(intent);

			}else if(type==2){
				String xcx_id = jsonObject.getString("xcx_id");
				// This local variable hides the static appId field, so the value sent comes from
				// the JSON.
				String appId = jsonObject.getString("appid");
				openWxXcx(mActivity,appId,xcx_id,"");
			}
		} catch (JSONException | ActivityNotFoundException e) {
			e.printStackTrace();
		}

		logOut("navigateToGame:"+jsonStr);
		System.out.println("Native: navigateToGame >>>>  "+jsonStr);
	}

	/*JS执行从客户端上获取到所有的配置数据 JS端调用*/
	public static String getLocalConfig() {
		System.out.println("Native: 返回给到客户端数据 >>>>  " + localConfig);
		// Throws NullPointerException if called before initConfig has run.
		return localConfig.toString();
	}

	/*客户端将所有的配置数据传入JS端*/
	public static void setLocalConfig(String config) {
		System.out.println("Native: 接收到客户端数据 >>>>  " + config);
		JSONObject jsonObject;
		try {
			// putAll has already changed localConfig before the log line reads "jump_list". If
			// that key is missing or not an array, the exception is caught, but the merge stays in
			// place.
			jsonObject = new JSONObject(config);
			localConfig = putAll(localConfig,jsonObject);
			logOut("setLocalConfig"+localConfig.getJSONArray("jump_list").length());
		}catch (Exception e){
			System.out.println(e.getMessage());
		}
	}

	/**
	 * Copies keys shallowly into json1, changes it in place and returns it. Later values overwrite
	 * earlier ones, and nested objects are replaced, not merged. Example: {a:1,b:2} merged with
	 * {b:3} gives {a:1,b:3}. A null json2 returns json1 unchanged.
	 */
	public static JSONObject putAll(JSONObject json1, JSONObject json2) throws JSONException {
		if (json2 != null) {
			Iterator<String> iterator = json2.keys();
			while (iterator.hasNext()) {
				String key = iterator.next();
				json1.put(key, json2.get(key));
			}
		}
		return json1;
	}



	/*
	* 隐藏BANNER广告
	* */
	public static void hideBanner(String param) {
		// Hides only the NativeBannerAd view, on the UI thread. param is used only for logging.
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				NativeBannerAd.hideBanner();
			}
		});

		System.out.println("JS: 隐藏原生Banner广告 >>>> location="  + param);
	}

	@SuppressLint({"HardwareIds", "MissingPermission"})
	public static String getDeviceInfo(){
		// Builds the device entry from fixed literal values rather than reading the device.
		JSONObject deviceInfo = new JSONObject();


		try {
			deviceInfo.put("imei","332322322222");
			deviceInfo.put("type","samsun");
			deviceInfo.put("phone","ooooo");
		}catch (Exception e){
			System.out.println(e.getMessage());
		}

		return deviceInfo.toString();
	}

	/**
	 * Caches the result of the package scan between calls.
	 */
	private static JSONObject installAppMap = new JSONObject();
	public static JSONObject getLocalExistApp(Context context) {
		// The cache is reused only when it has more than one entry, so an empty or single-entry
		// map triggers a new scan. An exception part-way through returns the entries collected so
		// far.
		if (installAppMap != null && installAppMap.length() > 1) {
			return installAppMap;
		}
		try {
			installAppMap = new JSONObject();
			
			List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
			for (int i = 0; i < packages.size(); i++) {
				PackageInfo packageInfo = packages.get(i);	
				installAppMap.put(packageInfo.packageName,packageInfo.versionName);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return installAppMap;
	}


	/**
	 * Returns the result of sendReq, or false if creating or sending the request throws. The
	 * request always targets the release build of the mini program.
	 */
	private static boolean openWxXcx(Context context,String appId ,String xappId,String path){
		boolean result;
		try {
			IWXAPI api = WXAPIFactory.createWXAPI(context,
					appId);
			WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
			req.userName = xappId; // 填小程序原始id
			req.path = path;            // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
			req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
			result = api.sendReq(req);
		}catch (Exception e){
			e.printStackTrace();
			result = false;
		}
		return  result;
	}
	/*------------------------------------------------------------------------------------------------*/
	/*
	 *
	 * 初始化
	 * */
 	public static void init(Cocos2dxActivity activity){
		// Order matters: set the activity, relaunch the splash if needed, cache installed apps,
		// build the config from that cache, start the other provider, create the ad native object,
		// then preload a rewarded ad if none is held. The preload lets the first showAdVideo call
		// show an ad straight away.
		logOut("init");

		mActivity = activity;
		if(isSplashTimeout){
			// Cleared before the relaunch, so the next init does not start the splash again.
			isSplashTimeout = false;
			logOut("isSplashTimeoutisSplashTimeout="+isSplashTimeout);
			// 如有需要的话，重新加载splash
			Intent startSplash = new Intent(mActivity, SplashActivity.class);
			mActivity.startActivity(startSplash);
		}
		getLocalExistApp(activity);
		initConfig();
		GDTJNIHelper.init(mActivity);
		mTTAdNative = TTAdManagerHolder.get().createAdNative(mActivity);
		TTAdManagerHolder.get().requestPermissionIfNecessary(mActivity);

		visit_count = 0;
		if(mttRewardVideoAd==null){
			try {
				loadAd(
						localConfig.getString("video_pos_id"),
						1);
			}catch (JSONException e){
				e.printStackTrace();
			}
		}


	}

	public static void showToast(final String str) {
		System.out.println("Native: showToast >>>> 调用原生更多游戏");
		logOut("showToast="+str);
		// The Handler is bound to the main looper, so handleMessage, and with it the Toast, runs
		// on the main thread whatever thread calls this method. Each call creates a new Handler.
		new Handler(Looper.getMainLooper()) {

			@Override
			public void handleMessage(Message msg) {
				Toast.makeText(mActivity, str, Toast.LENGTH_SHORT).show();
				super.handleMessage(msg);
			}
		}.sendEmptyMessage(0);

	}

	public static void vibrateShort() {
		System.out.println("Native: vibrateShort >>>> 调用原生短震动");
		Vibrator vibrator = (Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE);
		// Vibrates for 50 ms; vibrateLong uses 400 ms. Both need the platform's vibrate
		// permission.
		vibrator.vibrate(50L);
	}

	public static void vibrateLong() {
		System.out.println("Native: vibrateLong >>>> 调用原生长震动");
		Vibrator vibrator= (Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE);
		vibrator.vibrate(400L);

	}

	public static void showAd(String param) {

	}
	public static void gameState(String level,String current_status_param) {
		// A non-numeric level throws an uncaught NumberFormatException before current_status is
		// updated.
		current_level = Integer.parseInt(level);
		current_status = current_status_param;

	}



	/**
	 * Codes used in this class are 1 for reward granted, 2 for no ad or a playback error, and 3
	 * for a skipped video.
	 */
	public static void videoCallBack(final int num,final  String msg) {
		mActivity.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				Cocos2dxJavascriptJavaBridge.evalString("cc.NativeCallBack.videoCallBack("+num+",'"+msg+"')");
			}
		});
	}


	public static void showAdVideo( String videoId) {
		// Four EventUtils calls are logged on every call, before and regardless of whether an ad
		// is available.
		EventUtils.setRegister("Ad_Video", true);
		EventUtils.setLogin("Ad_Video", true);
		EventUtils.setAccessAcount("Ad_Video", true);
		EventUtils.setPurchase("Ad_Video", "Ad_Video", "Ad_Video", 1, "Ad_Video", "Ad_Video", /*success*/true, 90);
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					mTTAdNative = TTAdManagerHolder.get().createAdNative(mActivity);
					TTAdManagerHolder.get().requestPermissionIfNecessary(mActivity);
					// When an ad is held, it is shown, cleared and the next one is requested.
					// Otherwise the call only starts a load and shows nothing, because the load
					// callback stores the ad without showing it; the script must call again.
					if(mttRewardVideoAd!=null){
					     mttRewardVideoAd.showRewardVideoAd(mActivity);

						 // Clearing before the reload stops the same ad from being shown twice.
						 // The new ad replaces this field when its callback arrives.
						 mttRewardVideoAd = null;
						loadAd(
								videoId,
								1);
					}else{
						loadAd(
								videoId,
								1);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * The load is asynchronous. onError reports code 2 to script, and a successful load only
	 * stores the ad and attaches its listeners.
	 */
	private static void loadAd(String codeId, int orientation) {
		AdSlot adSlot = new AdSlot.Builder()
				.setCodeId(codeId)
				//模板广告期望的大小,单位dp
				.setExpressViewAcceptedSize(500,500)
				.build();
		//请求广告，调用激励视频异步请求接口
		mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

			@Override
			public void onError(int code, String message) {
                sendEvent("激励视频广告出错error="+message);
                videoCallBack(2,"暂无视频广告");
			}

			//视频广告加载回调
			@Override
			public void onRewardVideoAdLoad(TTRewardVideoAd mttRewardVideoAd) {
			  // The class name is needed because the callback parameter hides the static field.
			  JNIHelper.mttRewardVideoAd = mttRewardVideoAd;
				mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
					@Override
					public void onAdShow() {
						sendEvent("激励视频广告展示成功");

					}

					@Override
					public void onAdVideoBarClick() {
					}

					@Override
					public void onAdClose() {

					}

					@Override
					public void onVideoError() {
						videoCallBack(2,"暂无视频广告");
					}

					// Both onRewardVerify overloads report code 1; this one also sends an event
					// message.
					public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
						sendEvent("激励视频广告展示成功，并发放奖励");
						videoCallBack(1,"");
					}



					@Override
					public void onSkippedVideo() {

						// A skipped video reports code 3, so script can withhold the reward.
						videoCallBack(3,"视频未播放完成，请查看完！");
					}

					@Override
					public void onVideoComplete() {


					}

					@Override
					public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
						videoCallBack(1,"");
					}
				});
				mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
					@Override
					public void onIdle() {
					}

					@Override
					public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
					}

					@Override
					public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
					}

					@Override
					public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
					}

					@Override
					public void onInstalled(String fileName, String appName) {
					}

					@Override
					public void onDownloadFinished(long totalBytes, String fileName, String appName) {

					}
				});
			}

			@Override
			public void onRewardVideoCached() {
			}
		});
	}



	/**
	 * eventValue must be JSON containing "model". Example: eventValue {"model":"shop","n":2} sends
	 * a map with key shop whose value is the whole eventValue text. Invalid JSON or a missing
	 * "model" key sends nothing.
	 */
	public static void event(String eventID,String eventValue) {//eventID 事件名称，例如：  login/pay/ ，   eventValue json结构
		HashMap<String,String> map = new HashMap<String,String>();
		try {
			JSONObject jsonObject = new JSONObject(eventValue);
			String key = jsonObject.getString("model");
			map.put(key,eventValue);
			MobclickAgent.onEvent(mActivity, eventID, map);
		} catch (JSONException e) {
			e.printStackTrace();
		}


	}

	/**
	 * The full-screen slot id comes from this field, not from localConfig.
	 */
	public static String fullScreenVideoId = "945697685";
/*
* 插屏广告
* */

	private static void showInterstitialAd(final String interstitialId){
		EventUtils.setRegister("Ad_Interstitial", true);
		EventUtils.setLogin("Ad_Interstitial", true);
		EventUtils.setAccessAcount("Ad_Interstitial", true);
		EventUtils.setPurchase("Ad_Interstitial", "Ad_Interstitial", "Ad_Interstitial", 1, "Ad_Interstitial", "Ad_Interstitial", /*success*/true, 90);
		// Hands the slot id to NativeInterstitialAd.init on the UI thread.
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				NativeInterstitialAd.init(mActivity,interstitialId);

			}
		});
	}

/*
* 原生广告
* */


	public static void showAdBanner(final String bannerId) {
		// Passes the shared mTTAdNative, so init must have created it.
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				NativeBannerAd.init(mTTAdNative,mActivity, bannerId);
			}
		});

	}

	/*-------------------------------------------------------------------------------------------------------------------------*/


	//加载全屏视频广告
	private static void loadFullScreenVideoAd() {
		//创建全屏视频广告请求参数AdSlot
		AdSlot adSlot = new AdSlot.Builder()
				.setCodeId(fullScreenVideoId)
				//是否支持深度链接
				.setSupportDeepLink(true)
				//视频方向
				.setOrientation(1)
				.build();
		//请求广告
		mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
			@Override
			public void onError(int code, String message) {
				// Failures are only logged; script receives no videoCallBack for full-screen ads.
				Log.e(TAG, "onError: " + code + ", " + message);
			}

			//视频广告素材加载到，如titleImgUrl,videoUrl以及videoCover等属性已有值，视频已经缓存完毕
			@Override
			public void onFullScreenVideoCached() {
			}
			//视频广告信息加载到，此时视频时还没有缓存完毕，如果想在收到onFullScreenVideoCached后弹出广告，可在这里展示广告
			@Override
			public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
				// The ad is shown as soon as its information loads, without waiting for the cache
				// callback. Its listeners are attached after showAdVideo has already been called.
				// Each showFullScreenVideo call sends a new request.
				mttFullVideoAd = ad;
				//在获取到广告后展示
				mttFullVideoAd.showFullScreenVideoAd(mActivity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);

				ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

					@Override
					public void onAdShow() {

					}

					@Override
					public void onAdVideoBarClick() {

					}

					@Override
					public void onAdClose() {

					}

					@Override
					public void onVideoComplete() {

					}

					@Override
					public void onSkippedVideo() {

					}

				});
				ad.setShowDownLoadBar(true);
				ad.setDownloadListener(new TTAppDownloadListener() {
					@Override
					public void onIdle() {

					}

					@Override
					public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {


					}

					@Override
					public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

					}

					@Override
					public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

					}

					@Override
					public void onInstalled(String fileName, String appName) {

					}

					@Override
					public void onDownloadFinished(long totalBytes, String fileName, String appName) {

					}
				});
			}
		});
	}
	/*
	* 显示全屏视频广告
	* */
	private static void showFullScreenVideoAd(){
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The full-screen load starts from the UI thread, and showing happens in the load
				// callback.
				loadFullScreenVideoAd();
			}
		});

	}
	/*-------------------------------------------------------------------------------------------------------------------------*/
	private static RelativeLayout nativeIconAdView;
	/**
	 * Set once by initNativeBannerView, which also creates bannerContainer and nativeIconAdView.
	 */
	private static RelativeLayout rootContainer;
	private  static  RelativeLayout bannerContainer;
	/**
	 * The null check on rootContainer means repeated calls add the overlay to the activity only
	 * once. It adds a full-size container holding a bottom-aligned banner container with the
	 * inflated layout.
	 */
	private static void initNativeBannerView(){
		if(rootContainer==null){
			rootContainer = new RelativeLayout(mActivity);
			bannerContainer = new RelativeLayout(mActivity);
			RelativeLayout.LayoutParams rlParames =  new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			mActivity.addContentView(rootContainer, rlParames);
			// LayoutParams sizes are in pixels, so the banner is 140 px high whatever the screen
			// density.
			RelativeLayout.LayoutParams lp =  new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, 140);
			lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			bannerContainer.setLayoutParams(lp);
			LayoutInflater inflater = LayoutInflater.from(mActivity);
			nativeIconAdView = (RelativeLayout) inflater.inflate(R.layout.native_new_banner_layout,null);
			nativeIconAdView.setLayoutParams(rlParames);
			bannerContainer.addView(nativeIconAdView);
			rootContainer.addView(bannerContainer);
		}
	}





		//退出游戏
	public static void gameExit() {
		logOut("gameExit");
		// Static fields such as localConfig, poll and mttRewardVideoAd keep their values after the
		// activity finishes.
		mActivity.finish();
	}

/*-----------------------------------------------------------------------------------------------*/

	private static void logOut(String param){
		Log.i(TAG,param);
	}
	private static boolean isLog = true;
	/*-----------------------辅助方法-----------------------------*/
	/**
	 * 获取屏幕的高度
	 */
	public static final float getHeightInPx(Context context) {
		// Returns the pixel height from display metrics as a float; getWidthInPx does the same for
		// width.
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	/**
	 * 获取屏幕的宽度
	 */
	public static final float getWidthInPx(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	/**
	 * 获取屏幕的高度PX转换为DP
	 */
	public static final int getHeightInDp(Context context) {
		// Converts the pixel height through px2dip, so the result is rounded to a whole dp.
		return px2dip(context, context.getResources().getDisplayMetrics().heightPixels);
	}

	/**
	 * 获取屏幕的宽度PX转换为DP
	 */
	public static final int getWidthInDp(Context context) {
		return px2dip(context, context.getResources().getDisplayMetrics().widthPixels);
	}
	/**
	 * 把dp单位转换成px单位
	 */
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds to the nearest value for positive inputs. Example:
		// density 2.75 and 10 dp gives 27.5 + 0.5 = 28.0, which becomes 28. Negative inputs
		// truncate toward zero instead.
		return (int) (dpValue * scale + 0.5f);
	}
	/**
	 * 把px单位转换成dp单位
	 */
	public static int px2dip(Context context, float pxValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Example: 1080 px at density 2.75 gives 392.7 + 0.5 = 393.2, which becomes 393.
		return (int) (pxValue / scale + 0.5f);
	}
	/**
	 * 把px单位转换成sp单位
	 */
	public static int px2sp(Context context, float pxValue) {
		// scaledDensity includes the user's font scale, so the same pixel value maps to fewer sp
		// when the system font is enlarged.
		final float scale = context.getResources().getDisplayMetrics().scaledDensity;
		return (int) (pxValue / scale + 0.5f);
	}
	/**
	 * 把sp单位转换成px单位
	 */
	public static int sp2px(Context context, float spValue) {
		final float scale = context.getResources().getDisplayMetrics().scaledDensity;
		return (int) (spValue * scale + 0.5f);
	}
/*-------------------------------------------------------------------------------------------*/


}

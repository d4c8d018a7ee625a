package gts.finaldefence.full.en.all.google;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.adview.AdViewLayout;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.tapjoy.TapjoyAwardPointsNotifier;
import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyDisplayAdNotifier;
import com.tapjoy.TapjoyDisplayAdSize;
import com.tapjoy.TapjoyEarnedPointsNotifier;
import com.tapjoy.TapjoyFeaturedAppNotifier;
import com.tapjoy.TapjoyFeaturedAppObject;
import com.tapjoy.TapjoyLog;
import com.tapjoy.TapjoyNotifier;
import com.tapjoy.TapjoySpendPointsNotifier;
import com.tapjoy.TapjoyVideoNotifier;

import goodteamstudio.AddOn.GTActivity;

/**
 * The game activity also receives every Tapjoy callback, for points, spending, awards, featured
 * apps, display ads and video.
 */
public class Cocos2dTest extends GTActivity implements TapjoyNotifier, TapjoyFeaturedAppNotifier, TapjoySpendPointsNotifier, TapjoyDisplayAdNotifier, TapjoyAwardPointsNotifier, TapjoyEarnedPointsNotifier, TapjoyVideoNotifier {

	/**
	 * Set in onCreate. Every static callJavaFunc_* helper dereferences it, so none of them may run
	 * before the activity is created.
	 */
	public static Context ctx = null;
	public static boolean bRecieveAd = false;
	public static AdView admobView = null;
	public static String MY_AD_UNIT_ID = "YOUR_ADMOB_AD_UNIT_ID";

	LinearLayout adLinearLayout;
	View adView;
	// Points asked of spendTapPoints by getUpdatePoints and not yet answered.
	int pointsSpending;

	// ------------------------------------------------------------------------------------
	public class MyHandler extends Handler {
		public void handleMessage(Message msg) {

			super.handleMessage(msg);

			switch (msg.what) {
				// 0 hides the banner, 1 shows it, and any other value is ignored.
				case 0:
					admobView.setVisibility(View.INVISIBLE);
					break;
				case 1:
					admobView.setVisibility(View.VISIBLE);
					break;
			}

		}
	}

	/**
	 * Created in onCreate on the UI thread, so messages sent by the static callers from any thread
	 * change view visibility on the main thread. It is null until onCreate has run.
	 */
	static MyHandler seanhandler;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		TapjoyLog.enableLogging(true);
		// Must come before any getTapjoyConnectInstance call below, which needs the connection
		// this sets up.
		TapjoyConnect.requestTapjoyConnect(getApplicationContext(), "YOUR_TAPJOY_APP_ID", "YOUR_TAPJOY_SECRET_KEY");
		TapjoyConnect.getTapjoyConnectInstance().initVideoAd(this);
		TapjoyConnect.getTapjoyConnectInstance().setEarnedPointsNotifier(this);
		// The first points check; its result arrives in getUpdatePoints.
		TapjoyConnect.getTapjoyConnectInstance().getTapPoints(this);

		Log.e("trace", "cocos2dtest onCreate");

		this.soundPlayer.setSfxLimited(new float[] { 0f, 300f, 300f, 300f, 300f, 300f, 200f, 200f, 200f, 200f, 200f,
				200f, 200f, 200f, 200f, 200f, 200f, 200f, 200f });

		Cocos2dTest.ctx = this;

		// ------------------------------------------------------------------------------------
		Cocos2dTest.admobView = new AdView(this, AdSize.BANNER, MY_AD_UNIT_ID); // Create the adView

		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,//
				FrameLayout.LayoutParams.WRAP_CONTENT,//
				Gravity.BOTTOM | Gravity.LEFT);

		addContentView(admobView, params);
		admobView.loadAd(new AdRequest());

		// Added with addContentView, which places the banner on top of the content set up by
		// super.onCreate.
		toStart();// start the AdView banner

		AdListener adl = new AdListener() {

			@Override
			public void onReceiveAd(Ad ad) {

				// Read by callJavaFunc_isHaveNet, and never reset here, so it stays true for the
				// life of the process.
				bRecieveAd = true;
			}

			@Override
			public void onPresentScreen(Ad ad) {

			}

			@Override
			public void onLeaveApplication(Ad ad) {

			}

			@Override
			public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {

			}

			@Override
			public void onDismissScreen(Ad ad) {

			}
		};

		admobView.setAdListener(adl);

		seanhandler = new MyHandler();
	}

	@Override
	protected void onDestroy() {

		// Destroy the AdView.
		admobView.destroy();
		super.onDestroy();

	}

	// ------------------------------------------------------------------------------------
	public static boolean callJavaFunc_isHaveNet() {

		Log.e("callJavaFunc_isHaveNet", "===========");
		boolean ret = false;
		// check if device has internet connection
		ConnectivityManager conManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = conManager.getActiveNetworkInfo();
		if (networkInfo != null) {
			ret = networkInfo.isAvailable();// get network connect status
			if (ret == true) {
				// Once an AdMob ad has arrived this reports false even on a live network. True
				// therefore means a network is available and no ad has been received yet.
				if (bRecieveAd == true) {
					Log.e("callJavaFunc_isHaveNet", "===========bRecieveAd true");
					ret = false;
				}
			}
		}

		return ret;
	}

	/**
	 * true sends 1 (show) and false sends 0 (hide) to seanhandler. It fails if called before
	 * onCreate has created the handler.
	 */
	public static void callJavaFunc_showOrHideAds(boolean show) {

		Log.e("callJavaFunc_showOrHideAds in", "show:" + show);

		if (show == true) {
			seanhandler.sendEmptyMessage(1);
		} else {
			seanhandler.sendEmptyMessage(0);
		}

		Log.e("callJavaFunc_showOrHideAds end", "show:" + show);
	}

	public static boolean javaFunc() {
		return true;
	}

	public static void callJavaFunc_share() {

		Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		// The shared text holds the app name, the device model and a store link built from the
		// package name.
		shareIntent.putExtra(Intent.EXTRA_TEXT,//
				"Playing # " + ctx.getString(R.string.app_name) + " # on my " + android.os.Build.MODEL
						+ " ," + "https://market.android.com/details?id=" + ctx.getPackageName());
		ctx.startActivity(shareIntent);
	}

	public static void callJavaFunc_rate() {
		Intent i = new Intent();
		i.setAction(Intent.ACTION_VIEW);
		i.setData(Uri.parse("https://market.android.com/details?id=" + ctx.getPackageName()));
		ctx.startActivity(i);
	}

	public static String callJavaFunc_getDeviceName() {
		return android.os.Build.MODEL;
	}

	public static void startTapJoy() {

		TapjoyConnect.getTapjoyConnectInstance().showOffers();
	}

	// --------------------------------------按键响应-------------------------------------
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Log.e("trace", "press Key!");

		switch (keyCode) {
			// Back is consumed and does nothing, so it never closes the activity.
			case KeyEvent.KEYCODE_BACK:
				Log.e("trace", "press Back Button!");
				return true;
			// D-pad keys report "not handled" without reaching the superclass handler.
			case KeyEvent.KEYCODE_DPAD_DOWN:
			case KeyEvent.KEYCODE_DPAD_UP:
			case KeyEvent.KEYCODE_DPAD_LEFT:
			case KeyEvent.KEYCODE_DPAD_RIGHT:
			case KeyEvent.KEYCODE_DPAD_CENTER:
				return false;
		}

		return super.onKeyDown(keyCode, event);
	}

	// ----------------------------------------------------------------------------------------

	// Example code on how to use various functions in the Tapjoy Android SDK.
	// ###########################################################################
	public void onClick_(View v) {

		// this call will return both virtual currency balance and awarded currency offers
		// via TapjoyNotifier protocol methods getUpdatePoints and getUpdatePointsFailed
		TapjoyConnect.getTapjoyConnectInstance().getTapPoints(this);

		// spend virtual currency
		// via TapjoySpendPointsNotifier protocol methods to be implemented in this class
		TapjoyConnect.getTapjoyConnectInstance().spendTapPoints(25, this);

		// award virtual currency
		// via TapjoyAwardPointsNotifier protocol methods to be implemented in this class
		TapjoyConnect.getTapjoyConnectInstance().awardTapPoints(10, this);

		// show tapjoy offers wall
		TapjoyConnect.getTapjoyConnectInstance().showOffers();

		// call to get the featured in-app object data
		// via TapjoyFeaturedAppNotifier protocol methods to be implemented in this class
		TapjoyConnect.getTapjoyConnectInstance().getFeaturedApp(this);

		// turn on automatic refreshing for TapjoyDisplayAd objects
		TapjoyConnect.getTapjoyConnectInstance().enableBannerAdAutoRefresh(true);

		// set banner ad size
		TapjoyConnect.getTapjoyConnectInstance().setBannerAdSize(TapjoyDisplayAdSize.TJC_AD_BANNERSIZE_640X100);

		// get banner ad to display in your app
		// via TapjoyDisplayAdNotifier protocol methods to be implemented in this class
		TapjoyConnect.getTapjoyConnectInstance().getDisplayAd(this);
	}

	protected void onPause() {
		super.onPause();

		// turn off automatic refreshing for TapjoyDisplayAd objects if needed
		TapjoyConnect.getTapjoyConnectInstance().enableBannerAdAutoRefresh(false);
	}

	protected void onResume() {
		super.onResume();

		// Points are fetched again on every resume, so offers completed outside the app are
		// credited through getUpdatePoints on return.
		TapjoyConnect.getTapjoyConnectInstance().getTapPoints(this);
	}

	public synchronized void getUpdatePoints(String currencyName, int pointTotal) {
		Log.i("getUpdatePoints", "currencyName: " + currencyName);
		Log.i("getUpdatePoints", "pointTotal: " + pointTotal);
		// The whole reported balance is spent, and credited to the game only once the spend
		// succeeds, so each point is turned into money once. A report that arrives while a spend
		// is unanswered is skipped; its points stay for the next check.
		if (pointsSpending == 0) {
			pointsSpending = pointTotal;
			TapjoyConnect.getTapjoyConnectInstance().spendTapPoints(pointTotal, this);
		}
	}

	public void getUpdatePointsFailed(String error) {
		Log.i("getUpdatePointsFailed", "getTapPoints error: " + error);
	}

	public void getFeaturedAppResponse(TapjoyFeaturedAppObject featuredAppObject) {
		Log.i("getFeaturedAppResponse", "Displaying Featured App..");

		TapjoyConnect.getTapjoyConnectInstance().showFeaturedAppFullScreenAd();
	}

	public void getFeaturedAppResponseFailed(String error) {
		Log.i("getFeaturedAppResponseFailed", "No Featured App to display: " + error);
	}

	public synchronized void getSpendPointsResponse(String currencyName, int pointTotal) {
		Log.i("getSpendPointsResponse", "currencyName: " + currencyName);
		Log.i("getSpendPointsResponse", "pointTotal: " + pointTotal);
		TransTapjoyPointsToMoney(pointsSpending);
		pointsSpending = 0;
	}

	public synchronized void getSpendPointsResponseFailed(String error) {
		Log.i("getSpendPointsResponseFailed", "spendTapPoints error: " + error);
		pointsSpending = 0;
	}

	public void getDisplayAdResponse(View view) {
		adView = view;

		int ad_width = adView.getLayoutParams().width;
		int ad_height = adView.getLayoutParams().height;
		Log.i("getDisplayAdResponse", "adView dimensions: " + ad_width + "x" + ad_height);

		// wanted to reshape it to match exactly with the width of the current mobile device
		int desired_width = adLinearLayout.getMeasuredWidth();
		// Clamped to the ad's own width, so the ad is only ever shrunk, never enlarged.
		if (desired_width > ad_width)
			desired_width = ad_width;

		// Scales to the clamped width while keeping the ad's aspect ratio. For example, a 640x100
		// ad in a 480-wide layout becomes 480x75.
		ViewGroup.LayoutParams layout = new ViewGroup.LayoutParams(desired_width, (desired_width * ad_height) / ad_width);
		adView.setLayoutParams(layout);
		Log.i("getDisplayAdResponse", "adLinearLayout dimensions: " + adLinearLayout.getMeasuredWidth() + "x"
				+ adLinearLayout.getMeasuredHeight());
	}

	public void getDisplayAdResponseFailed(String error) {
		Log.i("getDisplayAdResponseFailed", "getDisplayAd error: " + error);
	}

	// get the successful award points response from the server
	public void getAwardPointsResponse(String currencyName, int pointTotal) {
		Log.i("getAwardPointsResponse", currencyName + ":" + pointTotal);
	}

	// get the failed award points response from the server
	public void getAwardPointsResponseFailed(String error) {
		Log.i("getAwardPointsResponse", "error:" + error);
	}

	@Override
	public void earnedTapPoints(int amount) {
		Log.i("getAwardPointsResponse", "amount:" + amount);
	}

	// get the successful video from the server
	public void videoComplete() {
		Log.i("videoComplete", "VIDEO COMPLETE");
	}

	// get the failed video from the server
	public void videoError(int statusCode) {
		Log.i("videoError", "VIDEO ERROR: " + statusCode);
		switch (statusCode) {
			case 1:
				break;
			case 2:
				break;
			case 3:
				break;
		}
	}

	// get the successful video from the server
	public void videoReady() {
		Log.i("videoReady", "VIDEO READY");
	}

	/**
	 * Load our native methods on startup
	 **/
	static {
		System.loadLibrary("cocosdenshion");
		System.loadLibrary("cocos2d");
		System.loadLibrary("gtsaddon");
		System.loadLibrary("helloworld");
	}

	/**
	 * trans the coins which had been got into money
	 **/
	private static native void TransTapjoyPointsToMoney(int points);

	/**
	 * adds the AdView banner layout to the screen
	 **/
	public void toStart() {
		/*
		 * Linearlayout.
		 */
		LinearLayout ll = new LinearLayout(this);
		// set up the AdView banner
		AdViewLayout av = new AdViewLayout(this, "YOUR_ADVIEW_SDK_KEY");
		LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		/*
		 * Add to LinearLayout.
		 */
		ll.addView(av, llp);
		ll.invalidate();
		/*
		 * Add LinearLayout to Screen.
		 */
		this.addContentView(ll, llp);
		adLinearLayout = ll;
	}

}

// Stand-in for the Tapjoy SDK's TapjoyConnect. The offer-wall service is not rebuilt: the user's points
// live here, in memory, and each request is answered at once, on the caller's thread, through the
// notifier it is handed. The service's own screens only log that they were asked for.
package com.tapjoy;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class TapjoyConnect {

	private static final String TAG = "TapjoyConnect";
	private static final String CURRENCY = "points";
	private static TapjoyConnect instance;

	private final Context context;
	private int balance;
	private int earned;
	private TapjoyEarnedPointsNotifier earnedPointsNotifier;
	private boolean bannerAdAutoRefresh;
	private String bannerAdSize = "320x50";

	private TapjoyConnect(Context context) {
		this.context = context;
	}

	/**
	 * secretKey is ignored here, whereas Tapjoy's SDK uses it to sign its server requests.
	 */
	public static void requestTapjoyConnect(Context context, String appId, String secretKey) {
		instance = new TapjoyConnect(context);
		TapjoyLog.i(TAG, "connected as " + appId);
	}

	public static TapjoyConnect getTapjoyConnectInstance() {
		return instance;
	}

	/**
	 * Reports ready at once with nothing loaded, whereas Tapjoy loads its videos first.
	 */
	public void initVideoAd(TapjoyVideoNotifier notifier) {
		notifier.videoReady();
	}

	public void setEarnedPointsNotifier(TapjoyEarnedPointsNotifier notifier) {
		earnedPointsNotifier = notifier;
	}

	public void getTapPoints(TapjoyNotifier notifier) {
		if (earned > 0 && earnedPointsNotifier != null) {
			earnedPointsNotifier.earnedTapPoints(earned);
		}
		earned = 0;
		notifier.getUpdatePoints(CURRENCY, balance);
	}

	public void spendTapPoints(int amount, TapjoySpendPointsNotifier notifier) {
		if (amount > balance) {
			notifier.getSpendPointsResponseFailed("balance too low: " + balance + " " + CURRENCY + ", " + amount + " asked");
			return;
		}
		balance -= amount;
		notifier.getSpendPointsResponse(CURRENCY, balance);
	}

	public void awardTapPoints(int amount, TapjoyAwardPointsNotifier notifier) {
		balance += amount;
		earned += amount;
		notifier.getAwardPointsResponse(CURRENCY, balance);
	}

	public void showOffers() {
		TapjoyLog.i(TAG, "offer wall asked for");
	}

	public void getFeaturedApp(TapjoyFeaturedAppNotifier notifier) {
		notifier.getFeaturedAppResponse(new TapjoyFeaturedAppObject());
	}

	public void showFeaturedAppFullScreenAd() {
		TapjoyLog.i(TAG, "featured app full-screen ad asked for");
	}

	/**
	 * The flag is only stored, so no banner ever refreshes here, unlike Tapjoy.
	 */
	public void enableBannerAdAutoRefresh(boolean enable) {
		bannerAdAutoRefresh = enable;
	}

	public void setBannerAdSize(String size) {
		bannerAdSize = size;
	}

	public void getDisplayAd(TapjoyDisplayAdNotifier notifier) {
		String[] size = bannerAdSize.split("x");
		View ad = new View(context);
		ad.setBackgroundColor(Color.rgb(123, 31, 162));
		ad.setLayoutParams(new ViewGroup.LayoutParams(Integer.parseInt(size[0]), Integer.parseInt(size[1])));
		notifier.getDisplayAdResponse(ad);
	}
}

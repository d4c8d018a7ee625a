// Stand-in for the AdMob SDK's AdView. The ad service is not rebuilt: the banner is a plain placeholder
// of the banner's size, and loadAd answers on the main thread, with an ad when the device reports an
// available network.
package com.google.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {

	private AdListener listener;

	private final Runnable answer = new Runnable() {
		public void run() {
			ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo network = cm.getActiveNetworkInfo();
			if (network != null && network.isAvailable()) {
				listener.onReceiveAd(AdView.this);
			} else {
				listener.onFailedToReceiveAd(AdView.this, AdRequest.ErrorCode.NETWORK_ERROR);
			}
		}
	};

	/**
	 * adUnitId is ignored here, whereas AdMob uses it to pick which ad unit's ads are served.
	 */
	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
		float density = activity.getResources().getDisplayMetrics().density;
		setMinimumWidth((int) (size.width * density));
		setMinimumHeight((int) (size.height * density));
		setBackgroundColor(Color.rgb(25, 118, 210));
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		post(answer);
	}

	public void destroy() {
		removeCallbacks(answer);
	}
}

// Stand-in for the AdView ad aggregator's AdViewLayout. The ad service is not rebuilt: it shows a plain
// placeholder banner of the standard 320x50 dp size.
package com.adview;

import android.app.Activity;
import android.graphics.Color;
import android.widget.FrameLayout;

public class AdViewLayout extends FrameLayout {

	public AdViewLayout(Activity activity, String sdkKey) {
		super(activity);
		float density = activity.getResources().getDisplayMetrics().density;
		setMinimumWidth((int) (320 * density));
		setMinimumHeight((int) (50 * density));
		setBackgroundColor(Color.rgb(245, 124, 0));
	}
}

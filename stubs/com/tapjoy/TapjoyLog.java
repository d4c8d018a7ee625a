// Stand-in for the Tapjoy SDK's TapjoyLog: the SDK's own log lines, when enabled.
package com.tapjoy;

import android.util.Log;

public class TapjoyLog {

	private static boolean enabled;

	public static void enableLogging(boolean enable) {
		enabled = enable;
	}

	static void i(String tag, String msg) {
		if (enabled) {
			Log.i(tag, msg);
		}
	}
}

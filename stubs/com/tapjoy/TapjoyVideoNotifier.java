// Stand-in for the Tapjoy SDK's TapjoyVideoNotifier: the state of the video ads.
package com.tapjoy;

public interface TapjoyVideoNotifier {

	void videoReady();

	void videoError(int statusCode);

	void videoComplete();
}

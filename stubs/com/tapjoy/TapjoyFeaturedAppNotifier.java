// Stand-in for the Tapjoy SDK's TapjoyFeaturedAppNotifier: answers to getFeaturedApp.
package com.tapjoy;

public interface TapjoyFeaturedAppNotifier {

	void getFeaturedAppResponse(TapjoyFeaturedAppObject featuredAppObject);

	void getFeaturedAppResponseFailed(String error);
}

// Stand-in for the Tapjoy SDK's TapjoyEarnedPointsNotifier: told how many points were earned.
package com.tapjoy;

public interface TapjoyEarnedPointsNotifier {

	void earnedTapPoints(int amount);
}

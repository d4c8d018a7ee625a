/*
 * Drives the Cocos2dTest activity through Robolectric against the ad and offer-wall stubs. The
 * tests check its screen layout, its static callJavaFunc_ bridge, its key handling and the flow of
 * Tapjoy points. Each test method gets its own controller, and lifecycle calls on it deliver the
 * stubs' answers. Fields such as bRecieveAd and admobView are static on the activity, so a test
 * sets what it relies on before reading them. Results that the activity posts to the main looper
 * are checked only after that looper is idled.
 */
package gts.finaldefence.full.en.all.google;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.adview.AdViewLayout;
import com.tapjoy.TapjoyConnect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Cocos2dTestTest {

	/**
	 * The store page that both the share text and the rate intent must end with.
	 */
	private static final String STORE = "https://market.android.com/details?id=gts.finaldefence.full.en.all.google";

	private final ActivityController<Cocos2dTest> controller = Robolectric.buildActivity(Cocos2dTest.class);

	/**
	 * Robolectric's ShadowLog captures messages sent through android.util.Log. This returns the
	 * newest message under a tag, or null when that tag has none.
	 */
	private static String lastLog(String tag) {
		java.util.List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag(tag);
		return items.isEmpty() ? null : items.get(items.size() - 1).msg;
	}

	@Test
	public void startShowsTheGameUnderBothBannersThenEnds() {
		// setup runs create, start, resume and visible, so the points query made on resume has
		// already answered by the time the asserts run.
		Cocos2dTest activity = controller.setup().get();

		ViewGroup content = activity.findViewById(android.R.id.content);
		assertEquals(3, content.getChildCount());
		assertTrue(content.getChildAt(0).isShown());
		assertSame(Cocos2dTest.admobView, content.getChildAt(1));
		assertTrue(Cocos2dTest.admobView.isShown() && Cocos2dTest.admobView.getWidth() > 0);
		ViewGroup banner = (ViewGroup) content.getChildAt(2);
		assertTrue(banner.getChildAt(0) instanceof AdViewLayout);
		// At Robolectric's default density of 1, the stub's 320 dp minimum width comes out as 320
		// pixels.
		assertEquals(320, banner.getWidth());
		// requestTapjoyConnect makes a fresh stub instance with a balance of 0, so the poll made
		// on resume reports 0.
		assertEquals("pointTotal: 0", lastLog("getUpdatePoints"));

		controller.pause().stop().destroy();
		assertTrue(activity.isDestroyed());
	}

	@Test
	public void isHaveNetOnlyWithAnAvailableNetworkAndNoAdReceived() {
		// bRecieveAd is static, so it is cleared before setup instead of relying on what an
		// earlier test left.
		Cocos2dTest.bRecieveAd = false;
		Cocos2dTest activity = controller.setup().get();
		// The test expects false here even though the flag was cleared. The stub's onReceiveAd,
		// posted by loadAd and delivered while setup ran, has already set it.
		assertFalse(Cocos2dTest.callJavaFunc_isHaveNet());

		Cocos2dTest.bRecieveAd = false;
		// The flag is cleared after the ad has arrived, and Robolectric's default network is
		// available, so the check now passes.
		assertTrue(Cocos2dTest.callJavaFunc_isHaveNet());

		// With no active network reported, the same check fails even though no ad has been
		// received.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertFalse(Cocos2dTest.callJavaFunc_isHaveNet());
	}

	@Test
	public void showOrHideAdsTogglesTheBanner() {
		controller.setup();

		// The test idles the main looper before checking, because the visibility change is posted
		// there rather than made on the caller's thread.
		Cocos2dTest.callJavaFunc_showOrHideAds(false);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.INVISIBLE, Cocos2dTest.admobView.getVisibility());

		Cocos2dTest.callJavaFunc_showOrHideAds(true);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, Cocos2dTest.admobView.getVisibility());
	}

	@Test
	public void shareAndRateStartTheirIntents() {
		Cocos2dTest activity = controller.setup().get();

		Cocos2dTest.callJavaFunc_share();
		// getNextStartedActivity hands back started intents oldest first, so the share intent is
		// read before the rate intent.
		Intent share = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		// The exact text has the model name between "on my " and " ,", with the store link last.
		// Any change in that spacing fails this check.
		assertEquals("Playing # Final Defence # on my " + Build.MODEL + " ," + STORE, share.getStringExtra(Intent.EXTRA_TEXT));

		Cocos2dTest.callJavaFunc_rate();
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(Uri.parse(STORE), rate.getData());

		assertEquals(Build.MODEL, Cocos2dTest.callJavaFunc_getDeviceName());
		assertTrue(Cocos2dTest.javaFunc());
	}

	@Test
	public void backIsConsumedAndDpadIsNotHandled() {
		Cocos2dTest activity = controller.setup().get();

		// true means the activity claims the back key. The finish check after key-up confirms that
		// the default back handling did not close it.
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(activity.isFinishing());

		// onKeyDown reports D-pad left as unhandled by returning false.
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT)));
	}

	@Test
	public void resumeTurnsAwardedPointsIntoMoneyAndSpendsThem() {
		Cocos2dTest activity = controller.setup().get();
		// getTapjoyConnectInstance is non-null only because setup connected. The stub adds 10 to
		// both its balance and its earned count, then answers the activity at once.
		TapjoyConnect.getTapjoyConnectInstance().awardTapPoints(10, activity);

		// Resuming polls the points. The stub reports 10 earned, zeroes that count, then reports a
		// balance of 10. The test expects the activity to turn the 10 into money and spend them,
		// which leaves a balance of 0.
		controller.pause().resume();

		assertTrue(lastLog("TransTapjoyPointsToMoney").startsWith("10 points added"));
		assertEquals("pointTotal: 0", lastLog("getSpendPointsResponse"));

		// A second report of the same balance, taken before the spend, fails to spend and adds nothing.
		activity.getUpdatePoints("points", 10);
		// The earned count was zeroed during the resume poll, so exactly one conversion message
		// starting with "10 " is expected.
		assertEquals(1, ShadowLog.getLogsForTag("TransTapjoyPointsToMoney").stream().filter(l -> l.msg.startsWith("10 ")).count());
	}

	@Test
	public void onClickExampleAnswersAndScalesTheDisplayAd() {
		Cocos2dTest activity = controller.setup().get();

		// A null view is passed, so onClick_ must not use its argument. Every stub request is
		// answered on the calling thread, so the logs exist before the asserts run.
		activity.onClick_(null);

		// With the balance at 0, any positive spend fails in the stub, and the activity logs that
		// failure under this prefix.
		assertTrue(lastLog("getSpendPointsResponseFailed").startsWith("spendTapPoints error"));
		assertEquals("Displaying Featured App..", lastLog("getFeaturedAppResponse"));
		// adView is the activity's field holding the display ad. The stub builds the ad's layout
		// params from the chosen size string, and these asserts pin the size the activity leaves
		// on the view.
		assertEquals(320, activity.adView.getLayoutParams().width);
		assertEquals(50, activity.adView.getLayoutParams().height);
	}
}

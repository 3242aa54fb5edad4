/*
 * Runs a rewarded module and a plain module of StandInInterstitials through request, readiness,
 * show and the dialog's buttons. Also checks that a request failing with fill set to false sends
 * an error argument, that dispose leaves no loaded interstitial, and that unknown ids read not
 * ready.
 */
package com.hg.framework.manager;

import static com.hg.stubs.ExampleGame.data;
import static com.hg.stubs.ExampleGame.press;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.hg.stubs.StandInInterstitials;

import org.junit.Test;

public class InterstitialManagerTest extends ManagerTestCase {

	@Test
	public void rewardedInterstitialIsReceivedShownAndFinished() {
		InterstitialManager.configure(6);
		// reward 10 makes the value 10 appear as the argument of two of the four callbacks below.
		assertTrue(InterstitialManager.create("r", StandInInterstitials.class.getName(), data("reward", "10")));
		InterstitialManager.init("r");
		InterstitialManager.requestInterstitial("r");
		assertTrue(InterstitialManager.isInterstitialReady("r"));
		InterstitialManager.showInterstitial("r");
		// Showing uses up the loaded interstitial, so it no longer reads ready.
		assertFalse(InterstitialManager.isInterstitialReady("r"));
		press(DialogInterface.BUTTON_POSITIVE);
		assertCalls("[6 1 r [10], 6 4 r [], 6 2 r [10], 6 5 r []]");
		InterstitialManager.dispose("r");
		// After dispose, a new init and request leave the module not ready.
		InterstitialManager.init("r");
		InterstitialManager.requestInterstitial("r");
		assertFalse(InterstitialManager.isInterstitialReady("r"));
	}

	@Test
	public void plainInterstitialLeavesTheApplicationAndAFailedOneSendsItsError() {
		InterstitialManager.configure(6);
		InterstitialManager.create("p", StandInInterstitials.class.getName(), data());
		InterstitialManager.create("f", StandInInterstitials.class.getName(), data("fill", "false"));
		InterstitialManager.init("p");
		InterstitialManager.requestInterstitial("p");
		InterstitialManager.showInterstitial("p");
		// The negative button on the plain interstitial adds a callback that the rewarded case
		// does not send.
		press(DialogInterface.BUTTON_NEGATIVE);
		// The failed request sends the argument 1 once, and showing it adds nothing.
		InterstitialManager.requestInterstitial("f");
		InterstitialManager.showInterstitial("f");
		assertFalse(InterstitialManager.isInterstitialReady("f"));
		// An unknown id reads not ready.
		assertFalse(InterstitialManager.isInterstitialReady("unknown"));
		assertCalls("[6 0 p [], 6 4 p [], 6 6 p [], 6 3 f [1]]");
	}
}

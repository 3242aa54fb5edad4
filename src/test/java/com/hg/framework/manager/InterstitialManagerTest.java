package com.hg.framework.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.hg.framework.FrameworkWrapper;
import com.hg.stubs.StandInGame;
import com.hg.stubs.StandInInterstitials;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.hg.stubs.ExampleGame.data;
import static com.hg.stubs.ExampleGame.press;

@RunWith(RobolectricTestRunner.class)
public class InterstitialManagerTest {

	private StandInGame game;

	@Before
	public void start() {
		Robolectric.setupActivity(FrameworkWrapper.class);
		game = StandInGame.register();
		InterstitialManager.configure(6);
	}

	@Test
	public void rewardedInterstitialIsReceivedShownAndFinished() {
		assertTrue(InterstitialManager.create("r", StandInInterstitials.class.getName(), data("reward", "10")));
		InterstitialManager.init("r");
		InterstitialManager.requestInterstitial("r");
		assertTrue(InterstitialManager.isInterstitialReady("r"));
		InterstitialManager.showInterstitial("r");
		assertFalse(InterstitialManager.isInterstitialReady("r"));
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("[callback 6 1 r [10], callback 6 4 r [], callback 6 2 r [10], callback 6 5 r []]", game.calls.toString());
		InterstitialManager.dispose("r");
		InterstitialManager.requestInterstitial("r");
		assertFalse(InterstitialManager.isInterstitialReady("r"));
	}

	@Test
	public void plainInterstitialLeavesTheApplicationWithoutReward() {
		InterstitialManager.create("p", StandInInterstitials.class.getName(), data());
		InterstitialManager.init("p");
		InterstitialManager.requestInterstitial("p");
		InterstitialManager.showInterstitial("p");
		press(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("[callback 6 0 p [], callback 6 4 p [], callback 6 6 p []]", game.calls.toString());
	}

	@Test
	public void failedRequestSendsItsErrorIndex() {
		InterstitialManager.create("f", StandInInterstitials.class.getName(), data("fill", "false"));
		InterstitialManager.init("f");
		InterstitialManager.requestInterstitial("f");
		assertFalse(InterstitialManager.isInterstitialReady("f"));
		InterstitialManager.showInterstitial("f");
		assertEquals("[callback 6 3 f [1]]", game.calls.toString());
		assertFalse(InterstitialManager.isInterstitialReady("unknown"));
	}
}

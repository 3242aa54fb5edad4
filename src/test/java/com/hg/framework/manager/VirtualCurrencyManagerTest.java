package com.hg.framework.manager;

import static com.hg.stubs.ExampleGame.data;
import static com.hg.stubs.ExampleGame.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.hg.framework.FrameworkWrapper;
import com.hg.stubs.StandInGame;
import com.hg.stubs.StandInOfferwall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VirtualCurrencyManagerTest {

	@Test
	public void offerCreditsCurrencyAndTheDeltaReachesTheGame() {
		Robolectric.setupActivity(FrameworkWrapper.class);
		StandInGame game = StandInGame.register();
		VirtualCurrencyManager.configure(8);
		assertTrue(VirtualCurrencyManager.create("v", StandInOfferwall.class.getName(), data("offerReward", "25")));
		VirtualCurrencyManager.init("v");
		VirtualCurrencyManager.requestOffers("v");
		press(DialogInterface.BUTTON_POSITIVE);
		VirtualCurrencyManager.requestCurrencyUpdate("v");
		VirtualCurrencyManager.requestCurrencyUpdate("v");
		VirtualCurrencyManager.requestCurrencyUpdate("unknown");
		assertEquals("[callback 8 0 v [], callback 8 1 v [25], callback 8 1 v [0]]", game.calls.toString());
		VirtualCurrencyManager.dispose("v");
	}
}

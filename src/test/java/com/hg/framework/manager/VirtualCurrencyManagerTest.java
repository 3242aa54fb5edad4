/*
 * Accepts one offer through the offerwall dialog, then asks twice for a currency update. The
 * offer's reward reaches the game as the first update's argument, and the second update reports 0.
 */
package com.hg.framework.manager;

import static com.hg.stubs.ExampleGame.data;
import static com.hg.stubs.ExampleGame.press;

import android.content.DialogInterface;

import com.hg.stubs.StandInOfferwall;

import org.junit.Test;

public class VirtualCurrencyManagerTest extends ManagerTestCase {

	@Test
	public void offerCreditsCurrencyAndTheDeltaReachesTheGame() {
		VirtualCurrencyManager.configure(8);
		VirtualCurrencyManager.create("v", StandInOfferwall.class.getName(), data("offerReward", "25"));
		VirtualCurrencyManager.init("v");
		VirtualCurrencyManager.requestOffers("v");
		press(DialogInterface.BUTTON_POSITIVE);
		VirtualCurrencyManager.requestCurrencyUpdate("v");
		// The first update reports the 25 the offer credited and the second reports 0, so each
		// update sends only the change since the previous one.
		VirtualCurrencyManager.requestCurrencyUpdate("v");
		// An unknown id sends nothing.
		VirtualCurrencyManager.requestCurrencyUpdate("unknown");
		assertCalls("[8 0 v [], 8 1 v [25], 8 1 v [0]]");
		VirtualCurrencyManager.dispose("v");
	}
}

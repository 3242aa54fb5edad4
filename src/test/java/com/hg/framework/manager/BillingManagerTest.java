package com.hg.framework.manager;

import static com.hg.stubs.ExampleGame.data;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hg.framework.FrameworkWrapper;
import com.hg.stubs.StandInGame;
import com.hg.stubs.StandInShop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {

	private StandInGame game;

	@Before
	public void start() {
		Robolectric.setupActivity(FrameworkWrapper.class);
		game = StandInGame.register();
		BillingManager.configure(10);
		assertTrue(BillingManager.create("b", StandInShop.class.getName(), data("items", "coins:0.99:EUR,noads:1.99:EUR")));
		BillingManager.init("b");
	}

	@Test
	public void shopAnswersSupportAndItsItems() {
		BillingManager.requestInAppPurchaseSupported("b");
		BillingManager.requestItemInformation("b");
		assertEquals("[callback 10 0 b [true], callback 10 2 b [coins, 0.99, EUR], callback 10 2 b [noads, 1.99, EUR], callback 10 1 b []]",
				game.calls.toString());
	}

	@Test
	public void purchaseFailsUnpaidOrUnsoldAndAPaidOneIsRestoredUntilConsumed() {
		BillingManager.requestPurchase("b", "noads");
		BillingManager.requestPurchase("b", "gold");
		StandInShop.payNextPurchase();
		BillingManager.requestPurchase("b", "noads");
		BillingManager.requestRestorePurchases("b");
		BillingManager.consumePurchase("b", "noads");
		BillingManager.requestRestorePurchases("b");
		BillingManager.requestPurchase("unknown", "noads");
		assertEquals("[callback 10 5 b [noads, 3], callback 10 5 b [gold, 2], callback 10 4 b [noads, 1], callback 10 3 b [noads, 0]]",
				game.calls.toString());
		BillingManager.dispose("b");
	}
}

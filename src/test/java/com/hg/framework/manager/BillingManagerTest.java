/*
 * Opens a shop module with two listed items before each test, then checks support, item
 * information, failed and paid purchases, restore and consume. Failures reach the game as
 * BillingError ordinals.
 */
package com.hg.framework.manager;

import static com.hg.stubs.ExampleGame.data;

import com.hg.stubs.StandInShop;

import org.junit.Before;
import org.junit.Test;

public class BillingManagerTest extends ManagerTestCase {

	@Before
	public void openShop() {
		BillingManager.configure(10);
		// Items are written as id:price:currency and separated by commas; each one reaches the
		// game as its own callback carrying those three fields.
		BillingManager.create("b", StandInShop.class.getName(), data("items", "coins:0.99:EUR,noads:1.99:EUR"));
		BillingManager.init("b");
	}

	@Test
	public void shopAnswersSupportAndItsItems() {
		BillingManager.requestInAppPurchaseSupported("b");
		BillingManager.requestItemInformation("b");
		// The support answer comes first, then one callback per item in listing order, then a
		// closing callback with no arguments.
		assertCalls("[10 0 b [true], 10 2 b [coins, 0.99, EUR], 10 2 b [noads, 1.99, EUR], 10 1 b []]");
	}

	@Test
	public void purchaseFailsUnpaidOrUnsoldAndAPaidOneIsRestoredUntilConsumed() {
		BillingManager.requestPurchase("b", "noads");
		BillingManager.requestPurchase("b", "gold");
		// Until this call, purchases go unpaid, so the first noads request above fails.
		StandInShop.payNextPurchase();
		BillingManager.requestPurchase("b", "noads");
		BillingManager.requestRestorePurchases("b");
		BillingManager.consumePurchase("b", "noads");
		BillingManager.requestRestorePurchases("b");
		BillingManager.requestPurchase("unknown", "noads");
		// The last argument of a failure is a BillingError ordinal: 3 is
		// BILLING_ERROR_PAYMENT_FAILED for the unpaid noads, and 2 is
		// BILLING_ERROR_ITEM_UNAVAILABLE for gold, which the shop does not list. The unknown id
		// adds nothing.
		assertCalls("[10 5 b [noads, 3], 10 5 b [gold, 2], 10 4 b [noads, 1], 10 3 b [noads, 0]]");
		BillingManager.dispose("b");
	}
}

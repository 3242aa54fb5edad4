/*
 * Shop calls that BillingManager forwards; a failed purchase reaches the game as a BillingError
 * ordinal.
 */
package com.hg.framework.manager.billing;

public interface BillingBackend {

	void init();

	void dispose();

	void requestInAppPurchaseSupported();

	void requestItemInformation();

	void requestPurchase(String itemId);

	void requestRestorePurchases();

	void consumePurchase(String purchaseToken);
}

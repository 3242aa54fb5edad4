package com.hg.stubs;

import static com.hg.framework.manager.BillingManager.*;

import com.hg.framework.manager.billing.BillingBackend;
import com.hg.framework.manager.billing.BillingError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Stand-in for an app store's billing. backendData "items": "id:price:currency" entries separated
 * by commas. Every purchase fails unpaid, unless a test has called payNextPurchase() first.
 * Paid items are kept for restore until consumed (the purchase token is the item id).
 */
public class StandInShop implements BillingBackend {

	private static boolean sPayNext;
	private final String mId;
	private final LinkedHashMap<String, String[]> mItems = new LinkedHashMap<>();
	private final List<String> mOwned = new ArrayList<>();

	public StandInShop(String moduleIdentifier, HashMap<String, String> backendData) {
		mId = moduleIdentifier;
		for (String item : backendData.get("items").split(",")) {
			String[] fields = item.split(":");
			mItems.put(fields[0], fields);
		}
	}

	/** For tests only: the next purchase is paid. */
	public static void payNextPurchase() {
		sPayNext = true;
	}

	public void init() {
	}

	public void dispose() {
	}

	public void requestInAppPurchaseSupported() {
		fireOnInAppPurchaseSupported(mId, true);
	}

	public void requestItemInformation() {
		for (String[] item : mItems.values()) {
			fireCreateNativeItemInformation(mId, item[0], item[1], item[2]);
		}
		fireOnReceivedItemInformation(mId);
	}

	public void requestPurchase(String itemId) {
		boolean paid = sPayNext;
		sPayNext = false;
		if (!mItems.containsKey(itemId)) {
			fireOnRequestPurchaseFailure(mId, itemId, BillingError.BILLING_ERROR_ITEM_UNAVAILABLE);
		} else if (!paid) {
			fireOnRequestPurchaseFailure(mId, itemId, BillingError.BILLING_ERROR_PAYMENT_FAILED);
		} else {
			mOwned.add(itemId);
			fireOnRequestPurchaseSuccess(mId, itemId, 1);
		}
	}

	public void requestRestorePurchases() {
		for (String itemId : mOwned) {
			fireOnTransactionRestored(mId, itemId, 0);
		}
	}

	public void consumePurchase(String purchaseToken) {
		mOwned.remove(purchaseToken);
	}
}

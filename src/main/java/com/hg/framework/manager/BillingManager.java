package com.hg.framework.manager;

import com.hg.framework.manager.billing.BillingBackend;
import com.hg.framework.manager.billing.BillingError;

import java.util.HashMap;

/**
 * Provides means of enabling in-app purchases within the application.
 */
public class BillingManager {

	public static void configure(int o) {
	}

	/**
	 * Always false, so no purchase backend is ever registered.
	 */
	public static boolean create(String moduleIdentifier, String moduleClass, HashMap<String, String> backendData) {
		return false;
	}

	/**
	 * Returns null for any class name, without loading the class.
	 */
	private static BillingBackend createBackend(String moduleIdentifier, String moduleClass, HashMap<String, String> backendData) {
		return null;

	}

	public static void init(String id) {
	}

	public static void dispose(String id) {
	}

	public static void requestInAppPurchaseSupported(String id) {
	}

	public static void requestItemInformation(String id) {
	}

	public static void requestPurchase(String id, String itemId) {
	}

	public static void requestRestorePurchases(String id) {
	}

	public static void consumePurchase(String id, String purchaseToken) {
	}

	/**
	 * The fire methods do nothing, so supported flags, item details and purchase results are not
	 * passed on.
	 */
	public static void fireOnInAppPurchaseSupported(String id, boolean supported) {
	}

	public static void fireOnReceivedItemInformation(String id) {
	}

	public static void fireCreateNativeItemInformation(String id, String itemId, String price, String currencyCode) {
	}

	public static void fireOnTransactionRestored(String id, String itemId, int days) {
	}

	public static void fireOnRequestPurchaseSuccess(String id, String itemId, int quantity) {
	}

	public static void fireOnRequestPurchaseFailure(String id, String itemId, BillingError errorCode) {
	}

	/**
	 * Has no constants, so it supplies no callback ordinals.
	 */
	public static enum CallbackMethods {
		;
	}
}

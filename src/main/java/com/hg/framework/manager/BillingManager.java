/*
 * Keeps billing backends in a static map by id, creating each by reflection from a class name. The
 * game's requests are posted to the matching backend on the UI thread, and the backend reports
 * back through the fire methods. Each fire method sends the CallbackMethods ordinal and string
 * arguments to the native callback object. configure must run before any fire method, or the
 * callbacks go to object 0.
 */
package com.hg.framework.manager;

import com.hg.framework.FrameworkWrapper;
import com.hg.framework.NativeMessageHandler;
import com.hg.framework.manager.billing.BillingBackend;
import com.hg.framework.manager.billing.BillingError;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

/**
 * Provides means of enabling in-app purchases within the application.
 */
public class BillingManager {

	/**
	 * Stores the handle that every fire method passes to NativeMessageHandler.
	 */
	public static void configure(int callbackObject) {
		sCallbackObject = callbackObject;
	}

	public static boolean create(String moduleIdentifier, String moduleClass, HashMap<String, String> backendData) {
		BillingBackend backend = createBackend(moduleIdentifier, moduleClass, backendData);
		boolean success = false;
		if (backend != null) {
			sBackends.put(moduleIdentifier, backend);
			success = true;
		}
		return success;
	}

	/**
	 * Returns null, after printing a stack trace, if the class cannot be found, has no public
	 * (String, HashMap) constructor, or its constructor throws. create then reports false.
	 */
	private static BillingBackend createBackend(String moduleIdentifier, String moduleClass, HashMap<String, String> backendData) {
		BillingBackend backend = null;
		try {
			@SuppressWarnings("unchecked")
			Class<? extends BillingBackend> c = (Class<? extends BillingBackend>) Class.forName(moduleClass);
			Constructor<? extends BillingBackend> ctor = c.getConstructor(String.class, HashMap.class);
			backend = ctor.newInstance(moduleIdentifier, backendData);
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}

		return backend;
	}

	public static void init(String id) {
		final BillingBackend backend = sBackends.get(id);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.init();
				}
			});
		}
	}

	public static void dispose(String id) {
		// Removed right away, so calls that come after this one find no backend, even before the
		// posted dispose has run.
		final BillingBackend backend = sBackends.remove(id);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.dispose();
				}
			});
		}
	}

	public static void requestInAppPurchaseSupported(String id) {
		final BillingBackend backend = sBackends.get(id);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.requestInAppPurchaseSupported();
				}
			});
		}
	}

	public static void requestItemInformation(String id) {
		final BillingBackend backend = sBackends.get(id);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.requestItemInformation();
				}
			});
		}
	}

	/**
	 * itemId is passed through unchecked. An unknown id is the backend's concern, not this
	 * class's.
	 */
	public static void requestPurchase(String id, final String itemId) {
		final BillingBackend backend = sBackends.get(id);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.requestPurchase(itemId);
				}
			});
		}
	}

	public static void requestRestorePurchases(String id) {
		final BillingBackend backend = sBackends.get(id);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.requestRestorePurchases();
				}
			});
		}
	}

	public static void consumePurchase(String id, final String purchaseToken) {
		final BillingBackend backend = sBackends.get(id);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.consumePurchase(purchaseToken);
				}
			});
		}
	}

	/**
	 * The boolean goes over as the text "true" or "false".
	 */
	public static void fireOnInAppPurchaseSupported(String id, boolean supported) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_IN_APP_PURCHASE_SUPPORTED.ordinal(), id, new String[] { String.valueOf(supported) });
	}

	public static void fireOnReceivedItemInformation(String id) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_RECEIVED_ITEM_INFORMATION.ordinal(), id);
	}

	/**
	 * Sends three strings in order: item id, price and currency code. The price is already text
	 * and is not parsed here.
	 */
	public static void fireCreateNativeItemInformation(String id, String itemId, String price, String currencyCode) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_CREATE_NATIVE_ITEM_INFORMATION.ordinal(), id, new String[] { itemId, price, currencyCode });
	}

	/**
	 * For example, fireOnTransactionRestored(id, "x", 30) sends callback index 3 with the
	 * arguments ["x", "30"].
	 */
	public static void fireOnTransactionRestored(String id, String itemId, int days) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_TRANSACTION_RESTORED.ordinal(), id, new String[] { itemId, String.valueOf(days) });
	}

	public static void fireOnRequestPurchaseSuccess(String id, String itemId, int quantity) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_REQUEST_PURCHASE_SUCCESS.ordinal(), id, new String[] { itemId, String.valueOf(quantity) });
	}

	/**
	 * Sends the item id and the BillingError ordinal as text, so the native side's numbering must
	 * follow the BillingError constant order.
	 */
	public static void fireOnRequestPurchaseFailure(String id, String itemId, BillingError errorCode) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_REQUEST_PURCHASE_FAILURE.ordinal(), id, new String[] { itemId, String.valueOf(errorCode.ordinal()) });
	}

	/**
	 * Each constant's ordinal is sent as the callback index.
	 */
	public static enum CallbackMethods {
		CALLBACK_IN_APP_PURCHASE_SUPPORTED,
		CALLBACK_RECEIVED_ITEM_INFORMATION,
		CALLBACK_CREATE_NATIVE_ITEM_INFORMATION,
		CALLBACK_TRANSACTION_RESTORED,
		CALLBACK_REQUEST_PURCHASE_SUCCESS,
		CALLBACK_REQUEST_PURCHASE_FAILURE
	}

	// private
	private static int sCallbackObject = 0;

	// backend mapping
	private static HashMap<String, BillingBackend> sBackends = new HashMap<String, BillingBackend>();
}

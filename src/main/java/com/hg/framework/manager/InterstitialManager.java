/*
 * Registers interstitial backends by id through reflection. Requests and shows are posted to the
 * UI thread, and isInterstitialReady answers on the calling thread. Backends report loading,
 * failure, presentation, dismissal, rewards and leaving the app through the fire methods. Each
 * fire method sends a CallbackMethods ordinal, plus any arguments as text, to the object set by
 * configure. The typical order is requestInterstitial, then a received callback, then
 * isInterstitialReady and showInterstitial.
 */
package com.hg.framework.manager;

import com.hg.framework.FrameworkWrapper;
import com.hg.framework.NativeMessageHandler;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

public class InterstitialManager {

	public static void configure(int callbackObject) {
		sCallbackObject = callbackObject;
	}

	/**
	 * Builds the backend from className and stores it under backendId. It returns false when
	 * reflection fails, and an existing entry with the same id is overwritten.
	 */
	public static boolean create(String backendId, String className, HashMap<String, String> backendData) {
		InterstitialBackend backend = createBackend(backendId, className, backendData);
		boolean success = false;
		if (backend != null) {
			sBackends.put(backendId, backend);
			success = true;
		}
		return success;
	}

	public static void init(String backendId) {
		final InterstitialBackend backend = sBackends.get(backendId);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.init();
				}
			});
		}

	}

	/**
	 * The entry is removed at once, so a show or request issued later for this id is ignored.
	 */
	public static void dispose(String backendId) {
		final InterstitialBackend backend = sBackends.remove(backendId);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.dispose();
				}
			});
		}
	}

	public static void requestInterstitial(String backendId) {
		final InterstitialBackend backend = sBackends.get(backendId);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.requestInterstitial();
				}
			});
		}
	}

	/**
	 * Answered synchronously on the calling thread. An unknown id counts as not ready.
	 */
	public static boolean isInterstitialReady(String backendId) {
		boolean ready = false;
		InterstitialBackend backend = sBackends.get(backendId);
		if (backend != null) {
			ready = backend.isInterstitialReady();
		}
		return ready;
	}

	public static void showInterstitial(String backendId) {
		final InterstitialBackend backend = sBackends.get(backendId);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.showInterstitial();
				}
			});
		}
	}

	// enum

	public static enum CallbackMethods {
		/**
		 * The native side gets these ordinals, 0 to 6, as callback indexes, so the order must
		 * match its table.
		 */
		CALLBACK_DEFAULT_INTERSTITIAL_RECEIVED,
		CALLBACK_REWARDED_INTERSTITIAL_RECEIVED,
		CALLBACK_REWARDED_INTERSTITIAL_FINISHED,
		CALLBACK_FAILED_INTERSTITIAL,
		CALLBACK_PRESENT_INTERSTITIAL,
		CALLBACK_DISMISS_INTERSTITIAL,
		CALLBACK_LEAVE_APPLICATION
	}

	public static enum InterstitialErrors {
		/**
		 * fireOnFailedToReceiveInterstitial sends these ordinals as text. For example,
		 * INTERSTITIAL_ERROR_NO_FILL is sent as "1".
		 */
		INTERSTITIAL_ERROR_NETWORK,
		INTERSTITIAL_ERROR_NO_FILL,
		INTERSTITIAL_ERROR_INVALID_REQUEST,
		INTERSTITIAL_ERROR_UNKNOWN
	}

	public static enum InterstitialRequestStatus {
		INTERSTITIAL_REQUESTED,
		INTERSTITIAL_AVAILABLE,
		INTERSTITIAL_FAILED
	}

	// private
	private static int sCallbackObject = 0;

	// backend mapping
	private static HashMap<String, InterstitialBackend> sBackends = new HashMap<String, InterstitialBackend>();

	/**
	 * Returns null, after printing a stack trace, when the class is missing, lacks a public
	 * (String, HashMap) constructor, or its constructor throws.
	 */
	private static InterstitialBackend createBackend(String backendId, String className, HashMap<String, String> backendData) {
		InterstitialBackend backend = null;
		try {
			@SuppressWarnings("unchecked")
			Class<? extends InterstitialBackend> c = (Class<? extends InterstitialBackend>) Class.forName(className);
			Constructor<? extends InterstitialBackend> ctor = c.getConstructor(String.class, HashMap.class);
			backend = ctor.newInstance(backendId, backendData);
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

	// callback

	public static void fireOnInterstitialReceived(String backendId) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_DEFAULT_INTERSTITIAL_RECEIVED.ordinal(), backendId);

	}

	/**
	 * The reward amount is sent as decimal text together with callback index 1.
	 */
	public static void fireOnRewardedInterstitialReceived(String backendId, int rewarded) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_REWARDED_INTERSTITIAL_RECEIVED.ordinal(), backendId,
				new String[] {
					String.valueOf(rewarded)
				});

	}

	public static void fireOnRewardedInterstitialFinished(String backendId, int rewarded) {
		// A reward of zero or less sends nothing, so the native side gets the finished callback
		// only when a reward is actually due.
		if (rewarded > 0) {
			NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_REWARDED_INTERSTITIAL_FINISHED.ordinal(), backendId,
					new String[] {
						String.valueOf(rewarded)
					});
		}

	}

	/**
	 * For example, a no-fill error sends callback index 3 with the argument ["1"].
	 */
	public static void fireOnFailedToReceiveInterstitial(String backendId, InterstitialErrors errorCode) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_FAILED_INTERSTITIAL.ordinal(), backendId, new String[] {
			String.valueOf(errorCode.ordinal())
		});
	}

	public static void fireOnPresentInterstitial(String backendId) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_PRESENT_INTERSTITIAL.ordinal(), backendId);
	}
	
	public static void fireOnInterstitialDismissed(String backendId) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_DISMISS_INTERSTITIAL.ordinal(), backendId);

	}

	public static void fireOnLeaveApplication(String backendId) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_LEAVE_APPLICATION.ordinal(), backendId);
	}

}

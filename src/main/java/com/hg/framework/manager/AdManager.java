package com.hg.framework.manager;

import com.hg.framework.FrameworkWrapper;
import com.hg.framework.NativeMessageHandler;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

/**
 * Provides means of displaying ad banners within the application.
 */
public class AdManager {
	
	/**
	 * Each constant's ordinal is sent as the callback index.
	 */
	private enum CallbackMethods {
		CALLBACK_PRESS_REMOVE_AD_BUTTON,
		CALLBACK_REQUEST_AD_SUCCESS,
		CALLBACK_REQUEST_AD_FAILURE,
		CALLBACK_PRESENT_AD,
		CALLBACK_DISMISS_AD,
		CALLBACK_LEAVE_APPLICATION
	}
	
	public static void configure(int callbackObject) {
		sCallbackObject = callbackObject;
	}
	
	public static boolean create(String moduleIdentifier, String moduleClass, HashMap<String, String> backendData) {
		AdBackend backend = createBackend(moduleIdentifier, moduleClass, backendData);
		boolean success = false;
		if (backend != null) {
			sBackends.put(moduleIdentifier, backend);
			success = true;
		}
		return success;
	}


	private static AdBackend createBackend(String moduleIdentifier, String moduleClass, HashMap<String, String> backendData) {
		AdBackend backend = null;
		try {
			@SuppressWarnings("unchecked")
			Class<? extends AdBackend> c = (Class<? extends AdBackend>) Class.forName(moduleClass);
			Constructor<? extends AdBackend> ctor = c.getConstructor(String.class, HashMap.class);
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
	
	/**
	 * @param id id of the backend instance
	 */
	public static void init(String id) {
		final AdBackend backend = sBackends.get(id);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.init();
				}
			});
		}
	}
	
	/**
	 * @param id id of the backend instance
	 */
	public static void dispose(String id) {
		final AdBackend backend = sBackends.remove(id);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.dispose();
				}
			});
		}
	}

	/**
	 * Starts an ad banner download request
	 * @param id id of the backend instance
	 */
	public static void requestAd(String id) {
		final AdBackend backend = sBackends.get(id);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.requestAd();
				}
			});
		}
	}
	
	/**
	 * @param id id of the backend instance
	 */
	public static void setAdVisibility(String id, final boolean visible) {
		final AdBackend backend = sBackends.get(id);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.setAdVisibility(visible);
				}
			});
		}
	}
	
	/**
	 * Gets the ad banner width
	 * @param id id of the backend instance
	 */
	public static int getAdWidth(String id) {
		AdBackend backend = sBackends.get(id);
		return backend != null ? backend.getAdWidth() : 0;
	}

	/**
	 * Gets the ad banner height
	 * @param id id of the backend instance
	 */
	public static int getAdHeight(String id) {
		AdBackend backend = sBackends.get(id);
		return backend != null ? backend.getAdHeight() : 0;
	}
	
	/**
	 * @param id id of the backend instance
	 */
	public static void startRemoveAdButtonAnimation(String id) {
		final AdBackend backend = sBackends.get(id);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.startRemoveAdButtonAnimation();
				}
			});
		}
	}
	
	/**
	 * @param id id of the backend instance
	 * @param show Decide wether or not to display the remove ad button after the call
	 */
	public static void stopRemoveAdButtonAnimation(String id, final boolean show) {
		final AdBackend backend = sBackends.get(id);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.stopRemoveAdButtonAnimation(show);
				}
			});
		}
	}
	
	public static void fireOnPressRemoveAdButton(String id) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_PRESS_REMOVE_AD_BUTTON.ordinal(), id);
	}
	
	public static void fireOnRequestAdSuccess(String id) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_REQUEST_AD_SUCCESS.ordinal(), id);
	}
	
	public static void fireOnRequestAdFailure(String id, AdError errorCode) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_REQUEST_AD_FAILURE.ordinal(), id, new String[] { String.valueOf(errorCode.ordinal()) });
	}

	public static void fireOnPresentAd(String id) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_PRESENT_AD.ordinal(), id);
	}
	
	public static void fireOnDismissAd(String id) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_DISMISS_AD.ordinal(), id);
	}
	
	public static void fireOnLeaveApplication(String id) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_LEAVE_APPLICATION.ordinal(), id);
	}

	// private
	private static int sCallbackObject = 0;

	// backend mapping
	private static HashMap<String, AdBackend> sBackends = new HashMap<String, AdBackend>();
}

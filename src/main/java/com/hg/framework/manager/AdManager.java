package com.hg.framework.manager;

import java.util.HashMap;

/**
 * Provides means of displaying ad banners within the application.
 */
public class AdManager {
	
	/**
	 * Has no constants, so it supplies no callback ordinals.
	 */
	private enum CallbackMethods {
		;
	}
	
	public static void configure(int callbackObject) {
	}
	
	/**
	 * Always returns false, so no backend is registered under any identifier.
	 */
	public static boolean create(String moduleIdentifier, String moduleClass, HashMap<String, String> backendData) {
		return false;
	}


	private static AdBackend createBackend(String moduleIdentifier, String moduleClass, HashMap<String, String> backendData) {
		return null;
	}
	
	/**
	 * @param id id of the backend instance
	 */
	public static void init(String id) {
	}
	
	/**
	 * @param id id of the backend instance
	 */
	public static void dispose(String id) {
	}

	/**
	 * Starts an ad banner download request
	 * @param id id of the backend instance
	 */
	public static void requestAd(String id) {
	}
	
	/**
	 * @param id id of the backend instance
	 */
	public static void setAdVisibility(String id, boolean visible) {
		// Returns at once, so visibility is never changed.
		return;
	}
	
	/**
	 * Gets the ad banner width
	 * @param id id of the backend instance
	 */
	public static int getAdWidth(String id) {
		// Width and height are always 0 for any id, including unknown ones.
		return 0;
	}

	/**
	 * Gets the ad banner height
	 * @param id id of the backend instance
	 */
	public static int getAdHeight(String id) {
		return 0;
	}
	
	/**
	 * @param id id of the backend instance
	 */
	public static void startRemoveAdButtonAnimation(String id) {
	}
	
	/**
	 * @param id id of the backend instance
	 * @param show Decide wether or not to display the remove ad button after the call
	 */
	public static void stopRemoveAdButtonAnimation(String id, boolean show) {
	}
	
	/**
	 * The fire methods do nothing, so no ad event reaches the object given to configure.
	 */
	public static void fireOnPressRemoveAdButton(String id) {
	}
	
	public static void fireOnRequestAdSuccess(String id) {
	}
	
	public static void fireOnRequestAdFailure(String id, AdError errorCode) {
	}

	public static void fireOnPresentAd(String id) {
	}
	
	public static void fireOnDismissAd(String id) {
	}
	
	public static void fireOnLeaveApplication(String id) {
	}
}

package com.hg.framework.manager;

import java.util.HashMap;

/**
 * Manages the creation and usage of multiple backends for User Tracking.
 */
public class AnalyticsManager {

	/**
	 * All methods here do nothing, and the callback object is not kept.
	 */
	public static void configure(int o) {
	}

	/**
	 * Always false, so init, dispose and the logging calls never find a backend to act on.
	 */
	public static boolean create(String moduleIdentifier, String moduleClass, HashMap<String, String> backendData) {
		return false;
	}

	private static AnalyticsBackend createBackend(String moduleIdentifier, String moduleClass, HashMap<String, String> backendData) {
		return null;
	}

	public static void init(String id) {
	}

	public static void dispose(String id) {
	}

	public static void enterView(String id, String name) {
	}

	public static void logEvent(String id, String name) {
	}

	public static void logTimedEvent(String id, String name) {
	}

	public static void endTimedEvent(String id, String name) {
	}

	public static void logEventWithValue(String id, String name, int value) {
	}

	public static void logEventWithParameters(String id, String name, String paramName1, String paramValueS1) {
	}

	public static void logTimedEventWithParameters(String id, String name, String paramName1, String paramValueS1) {
	}

	public static void logEventWithParametersAndValue(String id, String name, String paramName1, String paramValueS1, int value) {
	}

	/**
	 * Price, quantity and the other fields are dropped without being checked.
	 */
	public static void trackEcommercEvent(String id, String sku, String name, double price, String category, String currency, String revenueType, int quantity) {
	}

}

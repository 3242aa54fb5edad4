package com.hg.stubs;

import com.hg.framework.manager.AnalyticsBackend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for an analytics service: keeps each thing it is told, as a line in sLog, and prints it.
 */
public class StandInAnalytics implements AnalyticsBackend {

	public static final List<String> sLog = new ArrayList<>();
	private final String mId;

	public StandInAnalytics(String moduleIdentifier, HashMap<String, String> backendData) {
		mId = moduleIdentifier;
	}

	private void log(String line) {
		sLog.add(mId + " " + line);
		System.out.println("analytics " + mId + " " + line);
	}

	public void init() {
		log("init");
	}

	public void dispose() {
		log("dispose");
	}

	public void enterView(String name) {
		log("view " + name);
	}

	public void logEvent(String name) {
		log("event " + name);
	}

	public void logTimedEvent(String name) {
		log("timed " + name);
	}

	public void endTimedEvent(String name) {
		log("end " + name);
	}

	public void logEventWithValue(String name, int value) {
		log("event " + name + " " + value);
	}

	public void logEventWithParameters(String name, String paramName1, String paramValueS1) {
		log("event " + name + " " + paramName1 + "=" + paramValueS1);
	}

	public void logTimedEventWithParameters(String name, String paramName1, String paramValueS1) {
		log("timed " + name + " " + paramName1 + "=" + paramValueS1);
	}

	public void logEventWithParametersAndValue(String name, String paramName1, String paramValueS1, int value) {
		log("event " + name + " " + paramName1 + "=" + paramValueS1 + " " + value);
	}

	public void trackEcommercEvent(String sku, String name, double price, String category, String currency, String revenueType, int quantity) {
		log("ecommerce " + sku + " " + name + " " + price + " " + category + " " + currency + " " + revenueType + " " + quantity);
	}
}

/*
 * Event calls that AnalyticsManager forwards by module id; the test shows each one reaching the
 * backend unchanged and in call order.
 */
package com.hg.framework.manager;

public interface AnalyticsBackend {

	void init();

	void dispose();

	void enterView(String name);

	void logEvent(String name);

	void logTimedEvent(String name);

	void endTimedEvent(String name);

	void logEventWithValue(String name, int value);

	/**
	 * Takes one name and value pair per event; the test's name win with level and 3 is logged as
	 * win level=3.
	 */
	void logEventWithParameters(String name, String paramName1, String paramValueS1);

	void logTimedEventWithParameters(String name, String paramName1, String paramValueS1);

	void logEventWithParametersAndValue(String name, String paramName1, String paramValueS1, int value);

	void trackEcommercEvent(String sku, String name, double price, String category, String currency, String revenueType, int quantity);
}

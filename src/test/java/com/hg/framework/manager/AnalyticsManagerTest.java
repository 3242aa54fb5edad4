/*
 * Sends every analytics call once through AnalyticsManager to StandInAnalytics and compares the
 * backend's log, which records init, each event with its values, and dispose. No callback to the
 * game is involved. Calls after dispose and calls for an unknown id must leave no trace.
 */
package com.hg.framework.manager;

import static com.hg.stubs.ExampleGame.data;
import static org.junit.Assert.assertEquals;

import com.hg.stubs.StandInAnalytics;

import org.junit.Test;

public class AnalyticsManagerTest extends ManagerTestCase {

	@Test
	public void eachEventReachesTheBackendWithItsValues() {
		// The log is static and outlives a test, so it is emptied first.
		StandInAnalytics.sLog.clear();
		AnalyticsManager.create("t", StandInAnalytics.class.getName(), data());
		AnalyticsManager.init("t");
		AnalyticsManager.enterView("t", "menu");
		AnalyticsManager.logEvent("t", "start");
		AnalyticsManager.logTimedEvent("t", "level");
		AnalyticsManager.endTimedEvent("t", "level");
		AnalyticsManager.logEventWithValue("t", "coins", 5);
		// The name and the one parameter pair are logged as win level=3.
		AnalyticsManager.logEventWithParameters("t", "win", "level", "3");
		AnalyticsManager.logTimedEventWithParameters("t", "boss", "level", "4");
		AnalyticsManager.logEventWithParametersAndValue("t", "score", "level", "4", 900);
		// After the id, the arguments are sku, name, price, category, currency, revenue type and
		// quantity, so the string currency fills the category slot and EUR fills the currency
		// slot.
		AnalyticsManager.trackEcommercEvent("t", "sku1", "Coins", 0.99, "currency", "EUR", "iap", 2);
		AnalyticsManager.dispose("t");
		// Neither this call after dispose nor the one for the unknown id adds an entry, so the log
		// ends with t dispose.
		AnalyticsManager.logEvent("t", "after dispose");
		AnalyticsManager.logEvent("unknown", "x");
		assertEquals("[t init, t view menu, t event start, t timed level, t end level, t event coins 5, t event win level=3, t timed boss level=4, "
				+ "t event score level=4 900, t ecommerce sku1 Coins 0.99 currency EUR iap 2, t dispose]", StandInAnalytics.sLog.toString());
	}
}

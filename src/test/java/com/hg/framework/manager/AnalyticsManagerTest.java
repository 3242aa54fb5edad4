package com.hg.framework.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hg.framework.FrameworkWrapper;
import com.hg.stubs.StandInAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsManagerTest {

	@Test
	public void eachEventReachesTheBackendWithItsValues() {
		Robolectric.setupActivity(FrameworkWrapper.class);
		StandInAnalytics.sLog.clear();
		assertTrue(AnalyticsManager.create("t", StandInAnalytics.class.getName(), new HashMap<String, String>()));
		AnalyticsManager.init("t");
		AnalyticsManager.enterView("t", "menu");
		AnalyticsManager.logEvent("t", "start");
		AnalyticsManager.logTimedEvent("t", "level");
		AnalyticsManager.endTimedEvent("t", "level");
		AnalyticsManager.logEventWithValue("t", "coins", 5);
		AnalyticsManager.logEventWithParameters("t", "win", "level", "3");
		AnalyticsManager.logTimedEventWithParameters("t", "boss", "level", "4");
		AnalyticsManager.logEventWithParametersAndValue("t", "score", "level", "4", 900);
		AnalyticsManager.trackEcommercEvent("t", "sku1", "Coins", 0.99, "currency", "EUR", "iap", 2);
		AnalyticsManager.dispose("t");
		AnalyticsManager.logEvent("t", "after dispose");
		AnalyticsManager.logEvent("unknown", "x");
		assertEquals(Arrays.asList("t init", "t view menu", "t event start", "t timed level", "t end level", "t event coins 5",
				"t event win level=3", "t timed boss level=4", "t event score level=4 900",
				"t ecommerce sku1 Coins 0.99 currency EUR iap 2", "t dispose"), StandInAnalytics.sLog);
	}
}

/*
 * Keeps analytics backends in a static map by id. Each backend is loaded by class name with a
 * (String, HashMap) constructor when create is called. Every other call looks the id up and, if it
 * is found, posts the matching backend method to the UI thread, so the call returns before the
 * backend runs. An id that was never created, or was already disposed, is silently ignored. No
 * results or callbacks flow back to the caller.
 */
package com.hg.framework.manager;

import com.hg.framework.FrameworkWrapper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

/**
 * Manages the creation and usage of multiple backends for User Tracking.
 */
public class AnalyticsManager {

	/**
	 * Analytics sends no callbacks, so the callback object is not kept.
	 */
	public static void configure(int callbackObject) {
	}

	/**
	 * A second create with the same id replaces the map entry. The earlier backend is not disposed
	 * here.
	 */
	public static boolean create(String moduleIdentifier, String moduleClass, HashMap<String, String> backendData) {
		AnalyticsBackend backend = createBackend(moduleIdentifier, moduleClass, backendData);
		boolean success = false;
		if (backend != null) {
			sBackends.put(moduleIdentifier, backend);
			success = true;
		}
		return success;
	}

	/**
	 * Returns null when the class is missing, has no public (String, HashMap) constructor, or its
	 * constructor throws; each case only prints a stack trace. A class that loads but is not an
	 * AnalyticsBackend fails the cast on assignment, and that exception is not caught here.
	 */
	private static AnalyticsBackend createBackend(String moduleIdentifier, String moduleClass, HashMap<String, String> backendData) {
		AnalyticsBackend backend = null;
		try {
			@SuppressWarnings("unchecked")
			Class<? extends AnalyticsBackend> c = (Class<? extends AnalyticsBackend>) Class.forName(moduleClass);
			Constructor<? extends AnalyticsBackend> ctor = c.getConstructor(String.class, HashMap.class);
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
	 * The backend is looked up on the calling thread, so create must have finished before init is
	 * called. Only the init call itself is deferred.
	 */
	public static void init(String id) {
		final AnalyticsBackend backend = sBackends.get(id);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.init();
				}
			});
		}
	}

	/**
	 * The entry is removed at once, before the posted dispose runs, so any later call with this id
	 * is a no-op even while dispose is still pending.
	 */
	public static void dispose(String id) {
		final AnalyticsBackend backend = sBackends.remove(id);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.dispose();
				}
			});
		}
	}

	public static void enterView(String id, final String name) {
		final AnalyticsBackend backend = sBackends.get(id);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.enterView(name);
				}
			});
		}
	}

	public static void logEvent(String id, final String name) {
		final AnalyticsBackend backend = sBackends.get(id);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.logEvent(name);
				}
			});
		}
	}

	public static void logTimedEvent(String id, final String name) {
		final AnalyticsBackend backend = sBackends.get(id);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.logTimedEvent(name);
				}
			});
		}
	}

	public static void endTimedEvent(String id, final String name) {
		final AnalyticsBackend backend = sBackends.get(id);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.endTimedEvent(name);
				}
			});
		}
	}

	/**
	 * The name and value are captured when the call is made, and the backend receives those same
	 * values when the runnable runs later.
	 */
	public static void logEventWithValue(String id, final String name, final int value) {
		final AnalyticsBackend backend = sBackends.get(id);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.logEventWithValue(name, value);
				}
			});
		}
	}

	public static void logEventWithParameters(String id, final String name, final String paramName1, final String paramValueS1) {
		final AnalyticsBackend backend = sBackends.get(id);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.logEventWithParameters(name, paramName1, paramValueS1);
				}
			});
		}
	}

	public static void logTimedEventWithParameters(String id, final String name, final String paramName1, final String paramValueS1) {
		final AnalyticsBackend backend = sBackends.get(id);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.logTimedEventWithParameters(name, paramName1, paramValueS1);
				}
			});
		}
	}

	public static void logEventWithParametersAndValue(String id, final String name, final String paramName1, final String paramValueS1, final int value) {
		final AnalyticsBackend backend = sBackends.get(id);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.logEventWithParametersAndValue(name, paramName1, paramValueS1, value);
				}
			});
		}
	}

	/**
	 * All seven arguments are handed on unchanged. The price stays a double and the quantity an
	 * int, with no rounding or checks here.
	 */
	public static void trackEcommercEvent(String id, final String sku, final String name, final double price, final String category, final String currency, final String revenueType, final int quantity) {
		final AnalyticsBackend backend = sBackends.get(id);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.trackEcommercEvent(sku, name, price, category, currency, revenueType, quantity);
				}
			});
		}
	}

	// backend mapping
	private static HashMap<String, AnalyticsBackend> sBackends = new HashMap<String, AnalyticsBackend>();
}

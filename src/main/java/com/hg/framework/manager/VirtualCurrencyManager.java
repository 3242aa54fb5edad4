/*
 * Registers virtual-currency backends by module identifier, building each by class name through
 * reflection, and forwards lifecycle, offer and currency-update requests to them on the activity's
 * UI thread. Results come back through fireOnCurrencyUpdate and fireOnOfferwallClosed, which pass
 * a CallbackMethods ordinal and the callback object set by configure to NativeMessageHandler.
 * Requests for an identifier with no registered backend do nothing.
 */
package com.hg.framework.manager;

import android.app.Activity;
import android.util.Log;

import com.hg.framework.FrameworkWrapper;
import com.hg.framework.NativeMessageHandler;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

public class VirtualCurrencyManager {

    /**
     * Only the ordinals leave this class: CALLBACK_OFFERWALL_CLOSED is sent as 0 and
     * CALLBACK_CURRENCY_UPDATE as 1, so reordering the constants changes the ids sent.
     */
    public enum CallbackMethods {
        CALLBACK_OFFERWALL_CLOSED,
        CALLBACK_CURRENCY_UPDATE
    }

    /** Map of manager modules. */
    private static HashMap<String, VirtualCurrencyBackend> sBackends = new HashMap<String, VirtualCurrencyBackend>();
    /** Game native callback object. */
    private static int sCallbackObject = 0;

    /**
     * Sets the game native callback object associated with the manager.
     */
    public static void configure(int callbackGateObject) {
        sCallbackObject = callbackGateObject;
    }
    
    /**
     * Creates backend for a manager module.
     */
    public static boolean create(String moduleIdentifier, String backendClass, HashMap<String, String> backendData) {
        VirtualCurrencyBackend backend = createBackend(moduleIdentifier, backendClass, backendData);
        // A failed build returns false without touching the map, so an earlier backend under the
        // same identifier stays registered.
        if (backend != null) {
            sBackends.put(moduleIdentifier, backend);
            return true;
        }

        return false;
    }

    /**
     * Initializes manager module.
     */
    public static void init(final String moduleIdentifier) {
        final VirtualCurrencyBackend backend = sBackends.get(moduleIdentifier);
        if (backend != null) {
            // The activity is fetched on the calling thread; backend.init runs on the UI thread,
            // or immediately if the caller already is the UI thread.
            Activity activity = FrameworkWrapper.getActivity();
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    backend.init();
                }
            });
        }
    }

    /**
     * Disposes manager module.
     */
    public static void dispose(final String moduleIdentifier) {
        // The backend is only looked up, not removed, so it stays in sBackends and later requests
        // for this identifier still reach it after dispose.
        final VirtualCurrencyBackend backend = sBackends.get(moduleIdentifier);
        if (backend != null) {
            Activity activity = FrameworkWrapper.getActivity();
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    backend.dispose();
                }
            });
        }
    }

    /**
     * Requests all new offers for the user.
     */
    public static void requestOffers(final String moduleIdentifier) {
        final VirtualCurrencyBackend backend = sBackends.get(moduleIdentifier);
        if (backend != null) {
            Activity activity = FrameworkWrapper.getActivity();
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    backend.requestOffers();
                }
            });
        }
    }

    /**
     * Requests all currency updates.
     */
    public static void requestCurrencyUpdate(final String moduleIdentifier) {
        // Logs every request, including ones for an identifier with no backend, before the lookup.
        Log.i("LIN", "requestCurrencyUpdate " + moduleIdentifier);
        final VirtualCurrencyBackend backend = sBackends.get(moduleIdentifier);
        if (backend != null) {
            Activity activity = FrameworkWrapper.getActivity();
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    backend.requestCurrencyUpdate();
                }
            });
        }
    }

    /**
     * Creates instance of specific manager module backend class.
     */
    private static VirtualCurrencyBackend createBackend(String moduleIdentifier, String backendClass,
            HashMap<String, String> backendData) {
        VirtualCurrencyBackend backend = null;

        try {
            // The cast is unchecked here. The constructor must be public and declare exactly
            // (String, HashMap); any caught reflection failure, including an exception thrown by
            // that constructor, is printed and leaves backend null.
            Class<? extends VirtualCurrencyBackend> theClass = (Class<? extends VirtualCurrencyBackend>) Class
                    .forName(backendClass);
            backend = theClass.getConstructor(String.class, HashMap.class).newInstance(moduleIdentifier, backendData);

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
     * Fires "currency update" callback.
     */
    public static void fireOnCurrencyUpdate(String moduleIdentifier, int delta) {
        // Logs the identifier and delta before firing the callback.
        Log.i("LIN", "VirtualCurrencyManager " + moduleIdentifier + "=========" + delta);
        // The delta is sent as a single decimal string, so -5 arrives as "-5".
        NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_CURRENCY_UPDATE.ordinal(),
                moduleIdentifier, new String[] { String.valueOf(delta) });
    }

    /**
     * Fires "offerwall closed" callback.
     */
    public static void fireOnOfferwallClosed(String moduleIdentifier) {
        // Carries only the module identifier, with no string arguments.
        NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_OFFERWALL_CLOSED.ordinal(),
                moduleIdentifier);
    }
}

/*
 * Keeps dialog backends in a static map by id, built by reflection from a class name. init,
 * dispose and button presses are posted to the UI thread. requestDialog and checkShowDialog
 * instead run on the calling thread, because they return the backend's answer directly. A button
 * press that the backend reports comes back to the native side through fireOnDialogButtonPressed.
 */
package com.hg.framework.manager;

import com.hg.framework.FrameworkWrapper;
import com.hg.framework.NativeMessageHandler;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

public class DialogManager {

	public static void configure(int callbackObject) {
		sCallbackObject = callbackObject;
	}

	public static boolean create(String moduleIdentifier, String moduleClass, HashMap<String, String> backendData) {
		DialogBackend backend = createBackend(moduleIdentifier, moduleClass, backendData);
		boolean success = false;
		if (backend != null) {
			sBackends.put(moduleIdentifier, backend);
			success = true;
		}

		return success;
	}
	
	public static void init(String moduleIdentifier) {
		final DialogBackend backend = sBackends.get(moduleIdentifier);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {

				public void run() {
					backend.init();
				}
			});
		}
	}

	public static void dispose(String moduleIdentifier) {
		// Removing before posting means calls made after this one no longer reach the backend,
		// even if its dispose has not run yet.
		final DialogBackend backend = sBackends.remove(moduleIdentifier);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {

				public void run() {
					backend.dispose();
				}
			});
		}
	}
	
	/**
	 * Returns false when no backend is registered under the id, and then does not look at the
	 * dialog number at all.
	 */
	public static boolean requestDialog(String moduleIdentifier, int dialog) {
		boolean requestedDialog = false;
		DialogBackend backend = sBackends.get(moduleIdentifier);
		if (backend != null) {
			// dialog is used as an ordinal of DialogRequestType. For example, 0 picks its first
			// constant, while a negative number or one at or past the constant count throws
			// ArrayIndexOutOfBoundsException.
			DialogRequestType type = DialogRequestType.values()[dialog];
			requestedDialog = backend.requestDialog(type);
		}
		return requestedDialog;
	}
	
	public static boolean checkShowDialog(String moduleIdentifier, int dialog) {
		boolean requestedDialog = false;
		DialogBackend backend = sBackends.get(moduleIdentifier);
		if (backend != null) {
			DialogRequestType type = DialogRequestType.values()[dialog];
			requestedDialog = backend.checkShowDialog(type);
		}
		return requestedDialog;
	}
	
	public static void sendDialogButtonPressed(String moduleIdentifier, final int index) {
		final DialogBackend backend = sBackends.get(moduleIdentifier);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {

				public void run() {
					backend.sendDialogButtonPressed(index);
				}
			});
		}
	}
	
	// callback

	public static enum CallbackMethods {
		/**
		 * The native side receives this constant's ordinal, 0, as the callback index, so adding
		 * constants before it would change that number.
		 */
		CALLBACK_ON_DIALOG_BUTTON_PRESSED
	}
	
	/**
	 * The button index goes over as decimal text; for example, 2 is sent as "2".
	 */
	public static void fireOnDialogButtonPressed(String moduleIdentifier, int index) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_ON_DIALOG_BUTTON_PRESSED.ordinal(),
				moduleIdentifier, new String[] {
					String.valueOf(index)
				});
	}
	
	// private
	private static int sCallbackObject = 0;
	
	// backend mapping
	private static HashMap<String, DialogBackend> sBackends = new HashMap<String, DialogBackend>();

	private static DialogBackend createBackend(String moduleIdentifier, String moduleClass, HashMap<String, String> backendData) {
		DialogBackend backend = null;
		try {
			@SuppressWarnings("unchecked")
			Class<? extends DialogBackend> c = (Class<? extends DialogBackend>) Class.forName(moduleClass);
			Constructor<? extends DialogBackend> ctor = c.getConstructor(String.class, HashMap.class);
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
}

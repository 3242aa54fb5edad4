/*
 * Registers "more games" backends by id through reflection from a class name. init, dispose and
 * displayMoreGames look the backend up on the calling thread and run its method later on the UI
 * thread. A press of the play button comes back through fireOnPlayButtonClicked to the object set
 * by configure. Unknown ids are ignored silently.
 */
package com.hg.framework.manager;

import com.hg.framework.FrameworkWrapper;
import com.hg.framework.NativeMessageHandler;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

public class MoreGamesManager {

	public static void configure(int callbackObject) {
		sCallbackObject = callbackObject;
	}

	/**
	 * Returns false and stores nothing when the backend cannot be built. Otherwise any backend
	 * already stored under the same id is replaced without being disposed.
	 */
	public static boolean create(String moduleIdentifier, String moduleClass, HashMap<String, String> backendData) {
		MoreGamesBackend backend = createBackend(moduleIdentifier, moduleClass, backendData);
		boolean success = false;
		if (backend != null) {
			sBackends.put(moduleIdentifier, backend);
			success = true;
		}
		return success;
	}
	
	public static void init(String moduleIdentifier) {
		final MoreGamesBackend backend = sBackends.get(moduleIdentifier);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {

				@Override
				public void run() {
					backend.init();
				}
			});
		}
	}

	/**
	 * The backend is taken out of the map before its dispose is posted, so later displayMoreGames
	 * calls for this id do nothing.
	 */
	public static void dispose(String moduleIdentifier) {
		final MoreGamesBackend backend = sBackends.remove(moduleIdentifier);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {

				@Override
				public void run() {
					backend.dispose();
				}
			});
		}
	}
	
	public static void displayMoreGames(String moduleIdentifier) {
		final MoreGamesBackend backend = sBackends.get(moduleIdentifier);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					backend.displayMoreGames();
				}
			});
		}
	}
	
	/**
	 * The ordinal, 0, is sent as the callback index, so inserting constants before this one
	 * changes what the native side receives.
	 */
	public static enum CallbackMethods {
		CALLBACK_ON_PLAY_BUTTON_CLICKED
	}
	
	public static void fireOnPlayButtonClicked(String moduleIdentifier) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_ON_PLAY_BUTTON_CLICKED.ordinal(), moduleIdentifier);
	}
	
	// private
	private static int sCallbackObject = 0;
	
	// backend mapping
	private static HashMap<String, MoreGamesBackend> sBackends = new HashMap<String, MoreGamesBackend>();

	/**
	 * Any reflection failure is printed and gives null. A constructor that throws arrives here
	 * wrapped in InvocationTargetException.
	 */
	private static MoreGamesBackend createBackend(String moduleIdentifier, String moduleClass, HashMap<String, String> backendData) {
		MoreGamesBackend backend = null;
		try {
			@SuppressWarnings("unchecked")
			Class<? extends MoreGamesBackend> c = (Class<? extends MoreGamesBackend>) Class.forName(moduleClass);
			Constructor<? extends MoreGamesBackend> ctor = c.getConstructor(String.class, HashMap.class);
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

/*
 * Passes callbacks from static code to one receiver held in a static field, which the game sets
 * with setReceiver. A callback fired while no receiver is set is dropped without error.
 */
package com.hg.framework;

/**
 * Sends the managers' callbacks to the game. The game registers its receiver with setReceiver;
 * without one a callback is dropped.
 */
public class NativeMessageHandler {

	public interface Receiver {
		void onNativeCallback(int callbackObject, int callbackMethod, String moduleIdentifier, String[] args);
	}

	private static Receiver sReceiver;

	public static void setReceiver(Receiver receiver) {
		sReceiver = receiver;
	}

	public static void fireNativeCallback(int callbackObject, int callbackMethod, String moduleIdentifier) {
		// The short form sends an empty array, so a receiver never gets null args from it.
		fireNativeCallback(callbackObject, callbackMethod, moduleIdentifier, new String[0]);
	}

	public static void fireNativeCallback(int callbackObject, int callbackMethod, String moduleIdentifier, String[] args) {
		// Reads the field into a local once, so the null check and the call use the same
		// reference.
		Receiver receiver = sReceiver;
		if (receiver != null) {
			receiver.onNativeCallback(callbackObject, callbackMethod, moduleIdentifier, args);
		}
	}
}

package com.hg.stubs;

import com.hg.framework.NativeMessageHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the game's native engine: registers as the receiver of the managers' callbacks,
 * records each one (object, index, module, arguments) and prints it.
 */
public class StandInGame implements NativeMessageHandler.Receiver {

	public final List<String> calls = new ArrayList<>();

	public static StandInGame register() {
		StandInGame game = new StandInGame();
		NativeMessageHandler.setReceiver(game);
		return game;
	}

	@Override
	public void onNativeCallback(int callbackObject, int callbackMethod, String moduleIdentifier, String[] args) {
		String call = callbackObject + " " + callbackMethod + " " + moduleIdentifier + " " + Arrays.toString(args);
		calls.add(call);
		System.out.println("callback " + call);
	}

	public String last() {
		return calls.isEmpty() ? null : calls.get(calls.size() - 1);
	}
}

/*
 * Base for the manager tests: before each test it starts a fresh activity and registers
 * StandInGame. assertCalls then compares the game's recorded callbacks with an expected string and
 * empties the list.
 */
package com.hg.framework.manager;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.hg.framework.FrameworkWrapper;
import com.hg.stubs.StandInGame;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the activity and the stand-in game before each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class ManagerTestCase {

	protected Activity activity;
	/**
	 * Holds the callbacks that reach the game, in firing order; tests read and clear its calls
	 * list directly.
	 */
	protected StandInGame game;

	@Before
	public void startFramework() {
		// A new activity per test refreshes what FrameworkWrapper.getActivity returns, and
		// register then sets this test's game as the receiver.
		activity = Robolectric.setupActivity(FrameworkWrapper.class);
		game = StandInGame.register();
	}

	/** Asserts the callbacks that reached the game since the last check. */
	protected void assertCalls(String expected) {
		assertEquals(expected, game.calls.toString());
		// Emptying the list lets the next assertCalls see only newer callbacks.
		game.calls.clear();
	}
}

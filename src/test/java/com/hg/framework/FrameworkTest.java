package com.hg.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.hg.stubs.StandInGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {

	@Test
	public void startKeepsTheActivityForTheManagers() {
		FrameworkWrapper activity = Robolectric.setupActivity(FrameworkWrapper.class);
		assertSame(activity, FrameworkWrapper.getActivity());
	}

	@Test
	public void callbacksReachTheGameOrAreDroppedWithoutOne() {
		NativeMessageHandler.setReceiver(null);
		NativeMessageHandler.fireNativeCallback(1, 2, "dropped");
		StandInGame game = StandInGame.register();
		NativeMessageHandler.fireNativeCallback(3, 4, "m", new String[] { "a", "b" });
		NativeMessageHandler.fireNativeCallback(5, 6, "n");
		assertEquals("callback 3 4 m [a, b]", game.calls.get(0));
		assertEquals("callback 5 6 n []", game.calls.get(1));
		assertTrue(game.calls.size() == 2);
	}
}

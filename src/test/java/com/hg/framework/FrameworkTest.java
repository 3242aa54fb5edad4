/*
 * Checks under Robolectric that a started activity is what getActivity returns. Also checks that
 * callbacks reach a registered receiver with their arguments, and that those fired while none is
 * registered are dropped.
 */
package com.hg.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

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
		// Clears any receiver left from another test, so this callback has nowhere to go and must
		// not show up later.
		NativeMessageHandler.setReceiver(null);
		NativeMessageHandler.fireNativeCallback(1, 2, "dropped");
		StandInGame game = StandInGame.register();
		NativeMessageHandler.fireNativeCallback(3, 4, "m", new String[] { "a", "b" });
		NativeMessageHandler.fireNativeCallback(5, 6, "n");
		// Each entry reads callbackObject, callbackMethod, moduleIdentifier, then args; the 5 6 n
		// entry shows the short form arriving with an empty array.
		assertEquals("[3 4 m [a, b], 5 6 n []]", game.calls.toString());
	}
}

package com.hg.framework.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.hg.framework.FrameworkWrapper;
import com.hg.stubs.ExampleGame;
import com.hg.stubs.StandInDialogs;
import com.hg.stubs.StandInGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class DialogManagerTest {

	@Test
	public void dialogIsShownAndItsButtonReachesTheGame() {
		Robolectric.setupActivity(FrameworkWrapper.class);
		StandInGame game = StandInGame.register();
		DialogManager.configure(5);
		assertTrue(DialogManager.create("d", StandInDialogs.class.getName(), new HashMap<String, String>()));
		DialogManager.init("d");
		assertTrue(DialogManager.requestDialog("d", 1));
		assertTrue(DialogManager.checkShowDialog("d", 1));
		assertFalse(DialogManager.checkShowDialog("d", 0));
		assertFalse(DialogManager.requestDialog("d", 0));
		DialogManager.sendDialogButtonPressed("d", 1);
		ExampleGame.idle();
		assertEquals("callback 5 0 d [1]", game.last());
		assertFalse(DialogManager.checkShowDialog("d", 1));
		DialogManager.dispose("d");
		assertFalse(DialogManager.requestDialog("d", 0));
	}

	@Test
	public void createFailsForAMissingClassOrOneWithoutTheBackendConstructor() {
		assertFalse(DialogManager.create("x", "com.hg.NoSuchBackend", new HashMap<String, String>()));
		assertFalse(DialogManager.create("x", String.class.getName(), new HashMap<String, String>()));
		assertFalse(DialogManager.checkShowDialog("x", 0));
	}
}

/*
 * Checks DialogManager's show, query and button flow against StandInDialogs, where dialog types
 * are passed as DialogRequestType ordinals. Also checks that create reports failure for a class
 * name it cannot load or construct, and that the failed id then behaves as unknown.
 */
package com.hg.framework.manager;

import static com.hg.stubs.ExampleGame.data;
import static com.hg.stubs.ExampleGame.idle;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.hg.stubs.StandInDialogs;

import org.junit.Test;

public class DialogManagerTest extends ManagerTestCase {

	@Test
	public void dialogIsShownAndItsButtonReachesTheGame() {
		DialogManager.configure(5);
		assertTrue(DialogManager.create("d", StandInDialogs.class.getName(), data()));
		DialogManager.init("d");
		// Type 1 is DIALOG_REQUEST_QUIT; once requested it reads as shown, while the rating type 0
		// is refused here.
		assertTrue(DialogManager.requestDialog("d", 1));
		assertTrue(DialogManager.checkShowDialog("d", 1));
		assertFalse(DialogManager.checkShowDialog("d", 0));
		assertFalse(DialogManager.requestDialog("d", 0));
		// The pressed index 1 reaches the game as the callback argument after idle, and the quit
		// dialog then no longer reads as shown.
		DialogManager.sendDialogButtonPressed("d", 1);
		idle();
		assertCalls("[5 0 d [1]]");
		assertFalse(DialogManager.checkShowDialog("d", 1));
		DialogManager.dispose("d");
		assertFalse(DialogManager.requestDialog("d", 0));
	}

	@Test
	public void createFailsForAMissingClassOrOneWithoutTheBackendConstructor() {
		// A class name that does not exist and String, which lacks the backend constructor, both
		// make create return false.
		assertFalse(DialogManager.create("x", "com.hg.NoSuchBackend", data()));
		assertFalse(DialogManager.create("x", String.class.getName(), data()));
		// The failed id acts as unknown: checkShowDialog answers false and init must not throw.
		assertFalse(DialogManager.checkShowDialog("x", 0));
		DialogManager.init("x");
	}
}

/*
 * Logs a cloud module in before each test, then checks saving, listing, opening, cover images,
 * deletion, conflicts and the snapshot chooser dialog. Every callback starts with the 11 given to
 * configure. Saved bytes come back to the game as a string. Regexes stand in where a value is not
 * fixed.
 */
package com.hg.framework.manager;

import static com.hg.stubs.ExampleGame.data;
import static com.hg.stubs.ExampleGame.idle;
import static com.hg.stubs.ExampleGame.press;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import com.hg.stubs.StandInCloud;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class CloudStorageManagerTest extends ManagerTestCase {

	@Before
	public void login() {
		CloudStorageManager.configure(11);
		// player lets login succeed; pending makes login also report slot9 with true after its own
		// callback.
		CloudStorageManager.create("c", StandInCloud.class.getName(), data("player", "p1", "pending", "slot9"));
		CloudStorageManager.init("c");
		// Storage reads unavailable until login.
		assertFalse(CloudStorageManager.isCloudStorageAvailable("c"));
		CloudStorageManager.login("c");
		assertTrue(CloudStorageManager.isCloudStorageAvailable("c"));
		assertCalls("[11 0 c [], 11 18 c [slot9, true]]");
	}

	@Test
	public void snapshotIsSavedListedOpenedAndDeleted() {
		CloudStorageManager.saveSnapshot("c", "slot1", "Level 3", 120, new byte[] { 1, 2, 3 });
		CloudStorageManager.loadSnapshots("c", false);
		CloudStorageManager.openSnapshot("c", "slot1", false);
		CloudStorageManager.requestCoverImage("c", "slot1");
		// The regex accepts any digits in the fourth slot of the open callback and any tail after
		// iVBOR in the cover image callback; 120 is the play time given to the save.
		assertTrue(game.calls.toString().matches("\\[11 7 c \\[slot1\\], 11 12 c \\[slot1\\], 11 5 c \\[slot1, Level 3, 120, \\d+, AQID\\], "
				+ "11 3 c \\[slot1, false\\], 11 6 c \\[slot1, iVBOR.*"));
		game.calls.clear();
		CloudStorageManager.deleteSnapshot("c", "slot1");
		// The second delete of the same name sends a different callback from the first.
		CloudStorageManager.deleteSnapshot("c", "slot1");
		// Opening the deleted slot1 without createIfMissing sends a callback naming it, while
		// slot2 with createIfMissing true is opened and reported with true.
		CloudStorageManager.openSnapshot("c", "slot1", false);
		CloudStorageManager.openSnapshot("c", "slot2", true);
		assertTrue(game.calls.toString().matches("\\[11 14 c \\[slot1\\], 11 15 c \\[slot1\\], 11 4 c \\[slot1\\], 11 5 c .*, 11 3 c \\[slot2, true\\]\\]"));
		CloudStorageManager.logout("c");
		assertFalse(CloudStorageManager.isCloudStorageAvailable("c"));
		// An unknown id also reads unavailable.
		assertFalse(CloudStorageManager.isCloudStorageAvailable("unknown"));
		CloudStorageManager.dispose("c");
	}

	@Test
	public void conflictReachesTheGameAndTheResolvedDataIsKept() {
		CloudStorageManager.saveSnapshot("c", "slot1", "Cloud", 200, new byte[] { 2 });
		// A second save under the same name with other data conflicts: the game gets the conflict
		// id, then one callback for each version, Local carrying this save's data and Cloud
		// carrying the first save's data.
		CloudStorageManager.saveSnapshot("c", "slot1", "Local", 100, new byte[] { 1 });
		assertCalls("[11 7 c [slot1], 11 8 c [conflict1, slot1], 11 9 c [conflict1, Local, Local, 100, 200, AQ==], 11 10 c [conflict1, Cloud, Cloud, 100, 200, Ag==]]");
		// Resolving with Merged data makes the next open return Merged with play time 250.
		CloudStorageManager.resolveSnapshotConflict("c", "conflict1", "slot1", "Merged", 250, new byte[] { 3 });
		CloudStorageManager.openSnapshot("c", "slot1", false);
		// The resolve sends the callback at index 0, so the open's result is at index 1.
		assertTrue(game.calls.get(1).matches("11 5 c \\[slot1, Merged, 250, \\d+, Aw==\\]"));
	}

	@Test
	public void chooserReportsTheSnapshotPickedOrThatItClosed() {
		CloudStorageManager.saveSnapshot("c", "slot1", "Level 3", 120, new byte[] { 1 });
		// Opens the chooser; clicking item 0 picks the saved slot1, which reaches the game with
		// false.
		CloudStorageManager.showSnapshots("c", "slot2", true, false);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		// idle runs the queued main-looper work, so the pick is reported before the next chooser
		// opens.
		idle();
		CloudStorageManager.showSnapshots("c", "slot2", true, false);
		// With allowCreate true, the positive button picks the new name slot2, which is sent with
		// true.
		press(DialogInterface.BUTTON_POSITIVE);
		CloudStorageManager.showSnapshots("c", "slot2", false, false);
		// Cancelling the chooser sends a callback with no arguments.
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		idle();
		assertCalls("[11 7 c [slot1], 11 16 c [slot1, false], 11 16 c [slot2, true], 11 17 c []]");
	}
}

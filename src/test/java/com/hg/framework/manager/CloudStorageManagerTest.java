package com.hg.framework.manager;

import static com.hg.stubs.ExampleGame.data;
import static com.hg.stubs.ExampleGame.idle;
import static com.hg.stubs.ExampleGame.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import com.hg.framework.FrameworkWrapper;
import com.hg.stubs.StandInCloud;
import com.hg.stubs.StandInGame;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CloudStorageManagerTest {

	private StandInGame game;

	@Before
	public void start() {
		Robolectric.setupActivity(FrameworkWrapper.class);
		game = StandInGame.register();
		CloudStorageManager.configure(11);
		assertTrue(CloudStorageManager.create("c", StandInCloud.class.getName(), data("player", "p1", "pending", "slot9")));
		CloudStorageManager.init("c");
		assertFalse(CloudStorageManager.isCloudStorageAvailable("c"));
		CloudStorageManager.login("c");
		assertTrue(CloudStorageManager.isCloudStorageAvailable("c"));
		assertEquals("[callback 11 0 c [], callback 11 18 c [slot9, true]]", game.calls.toString());
		game.calls.clear();
	}

	@Test
	public void snapshotIsSavedListedOpenedAndDeleted() {
		CloudStorageManager.saveSnapshot("c", "slot1", "Level 3", 120, new byte[] { 1, 2, 3 });
		CloudStorageManager.loadSnapshots("c", false);
		CloudStorageManager.openSnapshot("c", "slot1", false);
		assertEquals("[callback 11 7 c [slot1], callback 11 12 c [slot1]]", game.calls.subList(0, 2).toString());
		assertTrue(game.calls.get(2).matches("callback 11 5 c \\[slot1, Level 3, 120, \\d+, AQID\\]"));
		assertEquals("callback 11 3 c [slot1, false]", game.calls.get(3));
		CloudStorageManager.requestCoverImage("c", "slot1");
		assertTrue(game.last().startsWith("callback 11 6 c [slot1, iVBOR"));
		game.calls.clear();
		CloudStorageManager.deleteSnapshot("c", "slot1");
		CloudStorageManager.deleteSnapshot("c", "slot1");
		CloudStorageManager.openSnapshot("c", "slot1", false);
		CloudStorageManager.openSnapshot("c", "slot2", true);
		assertEquals("[callback 11 14 c [slot1], callback 11 15 c [slot1], callback 11 4 c [slot1]]", game.calls.subList(0, 3).toString());
		assertEquals("callback 11 3 c [slot2, true]", game.last());
		CloudStorageManager.logout("c");
		assertFalse(CloudStorageManager.isCloudStorageAvailable("c"));
		assertFalse(CloudStorageManager.isCloudStorageAvailable("unknown"));
		CloudStorageManager.dispose("c");
	}

	@Test
	public void conflictReachesTheGameAndTheResolvedDataIsKept() {
		CloudStorageManager.saveSnapshot("c", "slot1", "Cloud", 200, new byte[] { 2 });
		CloudStorageManager.saveSnapshot("c", "slot1", "Local", 100, new byte[] { 1 });
		assertEquals("[callback 11 7 c [slot1], callback 11 8 c [conflict1, slot1], callback 11 9 c [conflict1, Local, Local, 100, 200, AQ==], "
				+ "callback 11 10 c [conflict1, Cloud, Cloud, 100, 200, Ag==]]", game.calls.toString());
		CloudStorageManager.resolveSnapshotConflict("c", "conflict1", "slot1", "Merged", 250, new byte[] { 3 });
		CloudStorageManager.openSnapshot("c", "slot1", false);
		assertTrue(game.calls.get(5).matches("callback 11 5 c \\[slot1, Merged, 250, \\d+, Aw==\\]"));
	}

	@Test
	public void chooserReportsTheSnapshotPickedOrThatItClosed() {
		CloudStorageManager.saveSnapshot("c", "slot1", "Level 3", 120, new byte[] { 1 });
		CloudStorageManager.showSnapshots("c", "slot2", true, false);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		idle();
		CloudStorageManager.showSnapshots("c", "slot2", true, false);
		press(DialogInterface.BUTTON_POSITIVE);
		CloudStorageManager.showSnapshots("c", "slot2", false, false);
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		idle();
		assertEquals("[callback 11 7 c [slot1], callback 11 16 c [slot1, false], callback 11 16 c [slot2, true], callback 11 17 c []]",
				game.calls.toString());
	}
}

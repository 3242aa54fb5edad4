/*
 * Shows the more-games dialog, presses its play button and checks the callback. Then it checks
 * that after dispose and a new init, display opens no dialog.
 */
package com.hg.framework.manager;

import static com.hg.stubs.ExampleGame.data;
import static com.hg.stubs.ExampleGame.press;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;

import com.hg.stubs.StandInMoreGames;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class MoreGamesManagerTest extends ManagerTestCase {

	@Test
	public void playButtonReachesTheGame() {
		MoreGamesManager.configure(7);
		MoreGamesManager.create("m", StandInMoreGames.class.getName(), data("game", "G"));
		MoreGamesManager.init("m");
		MoreGamesManager.displayMoreGames("m");
		// The positive button sends the module's single callback, 7 0 m with no arguments.
		press(DialogInterface.BUTTON_POSITIVE);
		assertCalls("[7 0 m []]");
		MoreGamesManager.dispose("m");
		MoreGamesManager.init("m");
		// reset forgets the earlier dialog, so the null check proves that this display opened
		// none.
		ShadowAlertDialog.reset();
		MoreGamesManager.displayMoreGames("m");
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}

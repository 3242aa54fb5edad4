package com.hg.framework.manager;

import static com.hg.stubs.ExampleGame.data;
import static com.hg.stubs.ExampleGame.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.hg.framework.FrameworkWrapper;
import com.hg.stubs.StandInGame;
import com.hg.stubs.StandInMoreGames;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MoreGamesManagerTest {

	@Test
	public void playButtonReachesTheGame() {
		Robolectric.setupActivity(FrameworkWrapper.class);
		StandInGame game = StandInGame.register();
		MoreGamesManager.configure(7);
		assertTrue(MoreGamesManager.create("m", StandInMoreGames.class.getName(), data("game", "G")));
		MoreGamesManager.init("m");
		MoreGamesManager.displayMoreGames("m");
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("[callback 7 0 m []]", game.calls.toString());
		MoreGamesManager.dispose("m");
		ShadowAlertDialog.reset();
		MoreGamesManager.displayMoreGames("m");
		assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
	}
}

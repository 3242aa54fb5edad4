/*
 * Runs each manager once against its StandIn backend in a single Robolectric test, and holds
 * helpers the tests share. data builds a map from alternating key and value arguments and throws
 * on an odd count. idle runs pending main-looper work. press clicks a button of the latest dialog
 * and then idles.
 */
package com.hg.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import com.hg.framework.FrameworkWrapper;
import com.hg.framework.manager.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;

/**
 * The start: runs the framework as the game would, under Robolectric, with the stand-in game and
 * backends, and prints the callbacks that reach the game. Run it with:
 * mvn -q test -Dtest=ExampleGame
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame {

	@Test
	public void run() {
		Robolectric.setupActivity(FrameworkWrapper.class);
		StandInGame.register();

		DialogManager.configure(1);
		DialogManager.create("dialogs", StandInDialogs.class.getName(), data());
		DialogManager.init("dialogs");
		DialogManager.requestDialog("dialogs", 0);
		DialogManager.sendDialogButtonPressed("dialogs", 2);
		idle();

		InterstitialManager.configure(2);
		InterstitialManager.create("interstitial", StandInInterstitials.class.getName(), data("reward", "10"));
		InterstitialManager.init("interstitial");
		InterstitialManager.requestInterstitial("interstitial");
		InterstitialManager.showInterstitial("interstitial");
		press(DialogInterface.BUTTON_POSITIVE);

		MoreGamesManager.configure(3);
		MoreGamesManager.create("moregames", StandInMoreGames.class.getName(), data("game", "Another Game"));
		MoreGamesManager.init("moregames");
		MoreGamesManager.displayMoreGames("moregames");
		press(DialogInterface.BUTTON_POSITIVE);

		VirtualCurrencyManager.configure(4);
		VirtualCurrencyManager.create("offerwall", StandInOfferwall.class.getName(), data("offerReward", "25"));
		VirtualCurrencyManager.init("offerwall");
		VirtualCurrencyManager.requestOffers("offerwall");
		press(DialogInterface.BUTTON_POSITIVE);
		VirtualCurrencyManager.requestCurrencyUpdate("offerwall");

		AdManager.configure(5);
		AdManager.create("banner", StandInAds.class.getName(), data());
		AdManager.init("banner");
		AdManager.requestAd("banner");
		AdManager.setAdVisibility("banner", true);

		AnalyticsManager.create("analytics", StandInAnalytics.class.getName(), data());
		AnalyticsManager.init("analytics");
		AnalyticsManager.logEventWithValue("analytics", "level_won", 3);

		BillingManager.configure(6);
		BillingManager.create("shop", StandInShop.class.getName(), data("items", "coins:0.99:EUR"));
		BillingManager.init("shop");
		BillingManager.requestItemInformation("shop");
		BillingManager.requestPurchase("shop", "coins");

		CloudStorageManager.configure(7);
		CloudStorageManager.create("cloud", StandInCloud.class.getName(), data("player", "Player One"));
		CloudStorageManager.init("cloud");
		CloudStorageManager.login("cloud");
		CloudStorageManager.saveSnapshot("cloud", "slot1", "Level 3", 120, "progress".getBytes());
		CloudStorageManager.openSnapshot("cloud", "slot1", false);

		MultiplayerManager.configure(8);
		MultiplayerManager.create("matches", StandInMatches.class.getName(), data("player", "Player One", "opponent", "Robot"));
		MultiplayerManager.init("matches");
		MultiplayerManager.login("matches");
		MultiplayerManager.startTurnBasedGame("matches", true, 2, 2, 0, 0);
		MultiplayerManager.sendTurnData("matches", "match1", "Player One", "move 1".getBytes());

		SocialGamingManager.configure(9);
		SocialGamingManager.create("social", StandInSocial.class.getName(), data("player", "Player One", "achievements", "first:First win:1", "quests", "daily:win3:3"));
		SocialGamingManager.init("social");
		SocialGamingManager.login("social");
		SocialGamingManager.sendScore("social", "highscores", 4200);
		SocialGamingManager.requestScores("social", "highscores", 0, 0, false);
	}

	public static HashMap<String, String> data(String... pairs) {
		HashMap<String, String> map = new HashMap<>();
		for (int i = 0; i < pairs.length; i += 2) {
			map.put(pairs[i], pairs[i + 1]);
		}
		return map;
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Presses a button of the dialog shown last, as a player would. */
	public static void press(int which) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		idle();
	}
}

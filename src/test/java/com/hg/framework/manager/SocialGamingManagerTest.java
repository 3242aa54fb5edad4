/*
 * Logs a social module in before each test, with one player, two achievements and one quest, then
 * covers scores, achievements, requests, images and quests. Each view a test opens is closed by
 * closeView, which expects the one closing callback. Callbacks start with the 13 given to
 * configure. Login's own callback stays in the list until a test clears it.
 */
package com.hg.framework.manager;

import static com.hg.stubs.ExampleGame.data;
import static com.hg.stubs.ExampleGame.idle;
import static org.junit.Assert.assertTrue;

import com.hg.stubs.StandInSocial;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class SocialGamingManagerTest extends ManagerTestCase {

	@Before
	public void login() {
		SocialGamingManager.configure(13);
		// Each achievement and each quest is written as three colon-separated fields, with entries
		// separated by commas.
		SocialGamingManager.create("s", StandInSocial.class.getName(), data("player", "p1", "achievements", "a1:First:1,a2:Ten:10", "quests", "q:m:5"));
		SocialGamingManager.init("s");
		SocialGamingManager.login("s");
	}

	/**
	 * Dismissing the latest dialog sends the closing callback once the looper idles.
	 */
	private void closeView() {
		ShadowAlertDialog.getLatestAlertDialog().dismiss();
		idle();
		assertCalls("[13 42 s []]");
	}

	@Test
	public void loginNeedsAPlayer() {
		SocialGamingManager.logout("s");
		// Logging out an unknown id sends nothing.
		SocialGamingManager.logout("unknown");
		// After logout, the score reaches the game as callback 34, not the 47 that a logged-in
		// send gives in the next test.
		SocialGamingManager.sendScore("s", "lb", 10);
		SocialGamingManager.create("n", StandInSocial.class.getName(), data("achievements", "a1:First:1", "quests", "q:m:5"));
		// Without a player, n's login sends callback 12 with no arguments, where s's login sent 13
		// with p1.
		SocialGamingManager.login("n");
		assertCalls("[13 13 s [p1], 13 14 s [], 13 34 s [lb, 10], 13 12 n []]");
	}

	@Test
	public void scoresComeBackBestFirst() {
		SocialGamingManager.sendScore("s", "lb", 10);
		SocialGamingManager.sendScore("s", "lb", 30);
		SocialGamingManager.sendScore("s", "other", 50);
		SocialGamingManager.requestScores("s", "lb", 0, 1, false);
		// The scores for lb come back as player, leaderboard and score triples, 30 before 10, and
		// the score for other is left out; index 0 holds login's callback, so index 1 is the first
		// send.
		assertTrue(game.last().equals("13 1 s [lb, p1, lb, 30, p1, lb, 10]") && game.calls.get(1).equals("13 47 s [lb, 10]"));
		game.calls.clear();
		// Timescope 2 and context 0 are passed as ints.
		SocialGamingManager.showLeaderboard("s", "lb", 2, 0);
		closeView();
	}

	@Test
	public void achievementsAreListedUnlockedAndProgressed() {
		game.calls.clear();
		SocialGamingManager.requestAchievements("s");
		SocialGamingManager.unlockAchievement("s", "a1", true);
		SocialGamingManager.setAchievementProgress("s", "a2", 50, false);
		SocialGamingManager.unlockAchievement("s", "a3", true);
		// Unlocking a1 gives two callbacks, the progress on a2 gives the same first callback as an
		// unlock, and the unknown a3 gives a different one.
		assertCalls("[13 30 s [a1, First, 0, 1, a2, Ten, 1, 10], 13 32 s [a1], 13 35 s [a1], 13 32 s [a2], 13 33 s [a3]]");
		SocialGamingManager.showAchievements("s");
		closeView();
	}

	@Test
	public void requestsAreSentNativelyListedAcceptedAndDismissed() {
		game.calls.clear();
		// Type 0 with data hi, an empty tag and the receiver friend becomes request1.
		SocialGamingManager.sendRequest("s", 0, "hi".getBytes(), new byte[0], "friend");
		SocialGamingManager.getRequests("s", true);
		SocialGamingManager.acceptRequest("s", "request1");
		// A second accept of the same request gives a different callback from the first.
		SocialGamingManager.acceptRequest("s", "request1");
		SocialGamingManager.sendRequest("s", 0, "yo".getBytes(), new byte[0], "friend");
		// Removes indices 6 to 8, which lie between the second accept and the dismissals; the
		// second send made request2.
		game.calls.subList(6, 9).clear();
		SocialGamingManager.dismissRequest("s", "request2");
		// request9 was never made, so its dismissal gives a different callback from request2's.
		SocialGamingManager.dismissRequest("s", "request9");
		assertCalls("[13 39 s [request1, hi, 0, aGk=], 13 40 s [request1, friend, 1, true], 13 44 s [], 13 15 s [false, request1, en, s, 0, aGk=], "
				+ "13 19 s [request1], 13 20 s [request1], 13 43 s [request2], 13 18 s [request9]]");
		SocialGamingManager.showRequests("s");
		closeView();
	}

	@Test
	public void imageReachesTheGame() {
		SocialGamingManager.requestImage("s", "me", 1, "http://localhost/me.png");
		// The image arrives with its id, type 1, the numbers 64 and 64, and then the data.
		assertTrue(game.last().startsWith("13 37 s [me, 1, 64, 64, iVBOR"));
	}

	@Test
	public void questsAreLoadedAcceptedProgressedAndClaimed() {
		game.calls.clear();
		SocialGamingManager.loadQuests("s");
		SocialGamingManager.acceptQuest("s", "q");
		// Accepting the unknown quest x gives a different callback from accepting q.
		SocialGamingManager.acceptQuest("s", "x");
		SocialGamingManager.sendQuestEvent("s", "q", 2);
		// The int 2 and the float 3.5 move the eleventh field of the quest callback from 0 to 2
		// and then to 5, not 5.5.
		SocialGamingManager.sendQuestEvent("s", "q", 3.5f);
		SocialGamingManager.claimQuest("s", "q", "m");
		// The first claim adds two callbacks and the repeated claim adds a different one.
		SocialGamingManager.claimQuest("s", "q", "m");
		assertCalls("[13 29 s [q, q, q, q, 0, 0, m, m, 0, 0, 0, ], 13 28 s [], 13 22 s [q], 13 23 s [x], 13 29 s [q, q, q, q, 0, 0, m, m, 0, 0, 2, ], "
				+ "13 29 s [q, q, q, q, 0, 0, m, m, 0, 0, 5, ], 13 24 s [q, m], 13 25 s [q], 13 26 s [q, m]]");
		SocialGamingManager.showQuests("s", "q");
		closeView();
	}
}

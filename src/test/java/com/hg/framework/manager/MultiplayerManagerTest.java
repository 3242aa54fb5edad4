/*
 * Logs a multiplayer module in before each test, then covers login and logout, starting and
 * playing a match, rematching, leaving and cancelling, avatars, invitations and unknown ids.
 * Callbacks start with the 12 given to configure. Match ids follow the order matches are made,
 * match1 and then match2. Participant status is read as an int.
 */
package com.hg.framework.manager;

import static com.hg.stubs.ExampleGame.data;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.hg.stubs.StandInMatches;

import org.junit.Before;
import org.junit.Test;

public class MultiplayerManagerTest extends ManagerTestCase {

	@Before
	public void login() {
		MultiplayerManager.configure(12);
		// player gives p1, the id login reports; opponent names bot, the participant that
		// auto-matching pairs with p1.
		MultiplayerManager.create("mp", StandInMatches.class.getName(), data("player", "p1", "opponent", "bot"));
		MultiplayerManager.init("mp");
		MultiplayerManager.login("mp");
	}

	@Test
	public void loginNeedsAPlayerAndLogoutIsReported() {
		MultiplayerManager.logout("mp");
		// This module is created but not initialised, and has no player; its login sends a
		// callback with no id.
		MultiplayerManager.create("none", StandInMatches.class.getName(), data());
		MultiplayerManager.login("none");
		// The setup's login callback is still listed, since nothing cleared it.
		assertCalls("[12 3 mp [p1], 12 5 mp [], 12 4 none []]");
	}

	@Test
	public void matchIsStartedAndPlayedTurnByTurn() {
		MultiplayerManager.startTurnBasedGame("mp", false, 2, 2, 7L, 0);
		// Only one match appears in the callbacks, match1 from this automatched start, with p1,
		// bot, variant 7 and exclusivity 0.
		MultiplayerManager.startTurnBasedGame("mp", true, 2, 2, 7L, 0);
		// match1 reads as pending here; after checkGames and the turns below it reads null.
		assertEquals("match1", MultiplayerManager.getPendingMatch("mp"));
		MultiplayerManager.checkGames("mp");
		MultiplayerManager.sendTurnData("mp", "match1", "p1", new byte[] { 9 });
		// Sending the same turn again, or sending to the never-started match7, gives a different
		// callback from the first send.
		MultiplayerManager.sendTurnData("mp", "match1", "p1", new byte[] { 9 });
		MultiplayerManager.sendTurnData("mp", "match7", "p1", new byte[] { 9 });
		assertNull(MultiplayerManager.getPendingMatch("mp"));
		MultiplayerManager.requestResumableMatches("mp");
		assertCalls("[12 3 mp [p1], 12 17 mp [true], 12 0 mp [p1, p1, p1, avatar:p1, standin], 12 0 mp [bot, bot, bot, avatar:bot, standin], "
				+ "12 1 mp [match1, p1, bot, 7, 0, , true], 12 18 mp [match1], 12 22 mp [match1], "
				+ "12 25 mp [match1], 12 26 mp [match1], 12 26 mp [match7], 12 10 mp [1]]");
	}

	@Test
	public void onlyAFinishedMatchIsRematchedAndAMatchLeftEndsIt() {
		MultiplayerManager.startTurnBasedGame("mp", true, 2, 2, 7L, 0);
		game.calls.clear();
		// The match is still running, so no rematch is offered yet.
		assertFalse(MultiplayerManager.canRematch("mp", "match1"));
		MultiplayerManager.requestRematch("mp", "match1");
		// Ids and results are parallel arrays: p1 gets 0 and bot gets 1.
		MultiplayerManager.finishTurnBasedGame("mp", "match1", new byte[] { 1 }, new String[] { "p1", "bot" }, new int[] { 0, 1 });
		// Once the match is finished, a rematch is offered.
		assertTrue(MultiplayerManager.canRematch("mp", "match1"));
		assertCalls("[12 12 mp [match1], 12 19 mp [match1]]");
		MultiplayerManager.requestRematch("mp", "match1");
		// Indices 2 and 3 show the new match2 with the same players, variant and exclusivity.
		assertEquals("[12 1 mp [match2, p1, bot, 7, 0, , true], 12 11 mp [match2]]", game.calls.subList(2, 4).toString());
		game.calls.clear();
		assertEquals(2, MultiplayerManager.getParticipantStatus("mp", "match2", "p1"));
		MultiplayerManager.leaveTurnBasedGame("mp", "match2");
		// p1's status in match2 reads 2 before leaving and 4 after.
		assertEquals(4, MultiplayerManager.getParticipantStatus("mp", "match2", "p1"));
		MultiplayerManager.cancelTurnBasedGame("mp", "match2");
		// Finishing the cancelled match with empty arrays still sends a callback.
		MultiplayerManager.finishTurnBasedGame("mp", "match2", new byte[0], new String[0], new int[0]);
		assertCalls("[12 13 mp [match2], 12 16 mp [match2], 12 20 mp [match2]]");
	}

	@Test
	public void avatarsAndInvitationsReachTheGameAndUnknownIdsAnswerNothing() {
		game.calls.clear();
		MultiplayerManager.requestAvatar("mp", "alice", "avatar:alice", true);
		// last() checks only the newest callback, which carries alice and then image data.
		assertTrue(game.last().startsWith("12 2 mp [alice, iVBOR"));
		game.calls.clear();
		// The fireOn methods can be called directly to push invitation callbacks to the game.
		MultiplayerManager.fireOnInvitationReceived("mp", "bob");
		MultiplayerManager.fireOnInvitationRemoved("mp", "bob");
		assertCalls("[12 7 mp [bob], 12 8 mp [bob]]");
		// An unknown id answers false, 0 and null.
		assertFalse(MultiplayerManager.canRematch("unknown", "match1"));
		assertEquals(0, MultiplayerManager.getParticipantStatus("unknown", "match1", "p1"));
		assertNull(MultiplayerManager.getPendingMatch("unknown"));
	}
}

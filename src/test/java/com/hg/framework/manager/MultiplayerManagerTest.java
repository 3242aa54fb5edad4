package com.hg.framework.manager;

import static com.hg.stubs.ExampleGame.data;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.hg.framework.FrameworkWrapper;
import com.hg.stubs.StandInGame;
import com.hg.stubs.StandInMatches;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiplayerManagerTest {

	private StandInGame game;

	@Before
	public void start() {
		Robolectric.setupActivity(FrameworkWrapper.class);
		game = StandInGame.register();
		MultiplayerManager.configure(12);
	}

	@Test
	public void loginNeedsAPlayerAndLogoutIsReported() {
		MultiplayerManager.create("none", StandInMatches.class.getName(), data());
		MultiplayerManager.login("none");
		assertTrue(MultiplayerManager.create("mp", StandInMatches.class.getName(), data("player", "p1")));
		MultiplayerManager.init("mp");
		MultiplayerManager.login("mp");
		MultiplayerManager.logout("mp");
		assertEquals("[callback 12 4 none [], callback 12 3 mp [p1], callback 12 5 mp []]", game.calls.toString());
	}

	@Test
	public void matchIsPlayedFinishedRematchedAndLeft() {
		MultiplayerManager.create("mp", StandInMatches.class.getName(), data("player", "p1", "opponent", "bot"));
		MultiplayerManager.login("mp");
		MultiplayerManager.startTurnBasedGame("mp", false, 2, 2, 7L, 0);
		MultiplayerManager.startTurnBasedGame("mp", true, 2, 2, 7L, 0);
		assertEquals("match1", MultiplayerManager.getPendingMatch("mp"));
		MultiplayerManager.checkGames("mp");
		MultiplayerManager.sendTurnData("mp", "match1", "p1", new byte[] { 9 });
		MultiplayerManager.sendTurnData("mp", "match1", "p1", new byte[] { 9 });
		MultiplayerManager.sendTurnData("mp", "match7", "p1", new byte[] { 9 });
		assertNull(MultiplayerManager.getPendingMatch("mp"));
		MultiplayerManager.requestResumableMatches("mp");
		assertFalse(MultiplayerManager.canRematch("mp", "match1"));
		MultiplayerManager.requestRematch("mp", "match1");
		assertEquals("[callback 12 3 mp [p1], callback 12 17 mp [true], callback 12 0 mp [p1, p1, p1, avatar:p1, standin], "
				+ "callback 12 0 mp [bot, bot, bot, avatar:bot, standin], callback 12 1 mp [match1, p1, bot, 7, 0, , true], "
				+ "callback 12 18 mp [match1], callback 12 22 mp [match1], callback 12 25 mp [match1], callback 12 26 mp [match1], "
				+ "callback 12 26 mp [match7], callback 12 10 mp [1], callback 12 12 mp [match1]]", game.calls.toString());
		game.calls.clear();

		MultiplayerManager.finishTurnBasedGame("mp", "match1", new byte[] { 1 }, new String[] { "p1", "bot" }, new int[] { 0, 1 });
		assertTrue(MultiplayerManager.canRematch("mp", "match1"));
		MultiplayerManager.requestRematch("mp", "match1");
		assertEquals(MultiplayerTypes.MultiplayerParticipantState.PARTICIPANT_JOINED.ordinal(), MultiplayerManager.getParticipantStatus("mp", "match2", "p1"));
		MultiplayerManager.leaveTurnBasedGame("mp", "match2");
		assertEquals(MultiplayerTypes.MultiplayerParticipantState.PARTICIPANT_LEFT.ordinal(), MultiplayerManager.getParticipantStatus("mp", "match2", "p1"));
		MultiplayerManager.cancelTurnBasedGame("mp", "match2");
		MultiplayerManager.finishTurnBasedGame("mp", "match2", new byte[0], new String[0], new int[0]);
		assertEquals("[callback 12 19 mp [match1], callback 12 0 mp [p1, p1, p1, avatar:p1, standin], callback 12 0 mp [bot, bot, bot, avatar:bot, standin], "
				+ "callback 12 1 mp [match2, p1, bot, 7, 0, , true], callback 12 11 mp [match2], callback 12 13 mp [match2], "
				+ "callback 12 16 mp [match2], callback 12 20 mp [match2]]", game.calls.toString());
	}

	@Test
	public void avatarsAndInvitationsReachTheGameAndUnknownIdsAnswerNothing() {
		MultiplayerManager.create("mp", StandInMatches.class.getName(), data("player", "p1"));
		MultiplayerManager.requestAvatar("mp", "alice", "avatar:alice", true);
		assertTrue(game.last().startsWith("callback 12 2 mp [alice, iVBOR"));
		MultiplayerManager.fireOnInvitationReceived("mp", "bob");
		MultiplayerManager.fireOnInvitationRemoved("mp", "bob");
		assertEquals("[callback 12 7 mp [bob], callback 12 8 mp [bob]]", game.calls.subList(1, 3).toString());
		assertFalse(MultiplayerManager.canRematch("unknown", "match1"));
		assertEquals(0, MultiplayerManager.getParticipantStatus("unknown", "match1", "p1"));
		assertNull(MultiplayerManager.getPendingMatch("unknown"));
	}
}

package com.hg.stubs;

import static com.hg.framework.manager.MultiplayerManager.*;

import android.graphics.Color;

import com.hg.framework.manager.MultiplayerBackend;
import com.hg.framework.manager.MultiplayerParticipantResult;
import com.hg.framework.manager.MultiplayerTypes.MultiplayerMatchStatus;
import com.hg.framework.manager.MultiplayerTypes.MultiplayerParticipantState;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Stand-in for a turn-based match service: keeps matches in memory. Login needs backendData
 * "player"; a new match pairs the player with the automatch opponent "opponent".
 */
public class StandInMatches implements MultiplayerBackend {

	private static class Match {
		String[] participants;
		MultiplayerMatchStatus status = MultiplayerMatchStatus.MATCH_ACTIVE;
		HashMap<String, MultiplayerParticipantState> states = new HashMap<>();
		int variant;
		int turn;
		byte[] data = new byte[0];
	}

	private final String mId;
	private final HashMap<String, String> mData;
	private final LinkedHashMap<String, Match> mMatches = new LinkedHashMap<>();
	private String mPlayer;

	public StandInMatches(String moduleIdentifier, HashMap<String, String> backendData) {
		mId = moduleIdentifier;
		mData = backendData;
	}

	public void init() {
	}

	public void dispose() {
	}

	public void login() {
		mPlayer = mData.get("player");
		if (mPlayer != null) {
			fireOnLoginSuccess(mId, mPlayer);
		} else {
			fireOnLoginFailure(mId);
		}
	}

	public void logout() {
		mPlayer = null;
		fireOnLogoutSuccess(mId);
	}

	public void requestResumableMatches() {
		if (mPlayer == null) {
			fireOnRequestResumableMatchesFailure(mId);
			return;
		}
		int count = 0;
		for (Match m : mMatches.values()) {
			count += m.status == MultiplayerMatchStatus.MATCH_ACTIVE ? 1 : 0;
		}
		fireOnRequestResumableMatchesSuccess(mId, count);
	}

	private Match active(String matchId) {
		Match m = mMatches.get(matchId);
		return m != null && m.status == MultiplayerMatchStatus.MATCH_ACTIVE ? m : null;
	}

	private String newMatch(String[] participants, int variant) {
		Match m = new Match();
		m.participants = participants;
		m.variant = variant;
		String matchId = "match" + (mMatches.size() + 1);
		for (String p : participants) {
			m.states.put(p, MultiplayerParticipantState.PARTICIPANT_JOINED);
			createMultiplayerParticipant(mId, p, p, p, "avatar:" + p, "standin");
		}
		mMatches.put(matchId, m);
		createTurnbasedMatch(mId, matchId, participants, variant, m.status, m.data, true);
		return matchId;
	}

	public void startTurnBasedGame(boolean autoMatch, int minPlayers, int maxPlayers, long variant, int matchExclusivity) {
		if (mPlayer == null || !autoMatch) {
			fireOnStartTurnbasedGameFailure(mId, !autoMatch);
			return;
		}
		fireOnStartTurnbasedGameSuccess(mId, newMatch(new String[] { mPlayer, mData.get("opponent") }, (int) variant));
	}

	public void sendTurnData(String matchId, String localParticipantId, byte[] data) {
		Match m = active(matchId);
		if (m == null || !m.participants[m.turn].equals(localParticipantId)) {
			fireOnSendTurndataFailure(mId, matchId);
			return;
		}
		m.data = data;
		m.turn = (m.turn + 1) % m.participants.length;
		fireOnSendTurndataSuccess(mId, matchId);
	}

	public boolean canRematch(String matchId) {
		Match m = mMatches.get(matchId);
		return m != null && m.status == MultiplayerMatchStatus.MATCH_COMPLETED;
	}

	public void requestRematch(String matchId) {
		if (canRematch(matchId)) {
			fireOnRequestRematchSuccess(mId, newMatch(mMatches.get(matchId).participants, mMatches.get(matchId).variant));
		} else {
			fireOnRequestRematchFailure(mId, matchId);
		}
	}

	public void leaveTurnBasedGame(String matchId) {
		Match m = active(matchId);
		if (m == null) {
			fireOnLeaveMatchFailure(mId, matchId);
			return;
		}
		m.states.put(mPlayer, MultiplayerParticipantState.PARTICIPANT_LEFT);
		m.status = MultiplayerMatchStatus.MATCH_CANCELLED;
		fireOnLeaveMatchSuccess(mId, matchId);
	}

	public void cancelTurnBasedGame(String matchId) {
		Match m = active(matchId);
		if (m == null) {
			fireOnCancelMatchFailure(mId, matchId);
			return;
		}
		m.status = MultiplayerMatchStatus.MATCH_CANCELLED;
		fireOnCancelMatchSuccess(mId, matchId);
	}

	public void finishTurnBasedGame(String matchId, byte[] matchData, MultiplayerParticipantResult[] results) {
		Match m = active(matchId);
		if (m == null) {
			fireOnFinishMatchFailure(mId, matchId);
			return;
		}
		m.data = matchData;
		m.status = MultiplayerMatchStatus.MATCH_COMPLETED;
		fireOnFinishMatchSuccess(mId, matchId);
	}

	public MultiplayerParticipantState getParticipantStatus(String matchId, String playerId) {
		Match m = mMatches.get(matchId);
		MultiplayerParticipantState state = m == null ? null : m.states.get(playerId);
		return state == null ? MultiplayerParticipantState.PARTICIPANT_UNKNOWN : state;
	}

	public void requestAvatar(String nick, String uri, boolean bigAvatar) {
		int size = bigAvatar ? 64 : 32;
		createAvatar(mId, nick, StandInCloud.png(size, size, Color.rgb(nick.length() * 40 % 256, 0x80, 0x40)));
	}

	private boolean myTurn(String matchId) {
		Match m = active(matchId);
		return m != null && m.participants[m.turn].equals(mPlayer);
	}

	public void checkGames() {
		for (String matchId : mMatches.keySet()) {
			if (myTurn(matchId)) {
				fireOnMatchReceived(mId, matchId);
			}
		}
	}

	public String getPendingMatch() {
		for (String matchId : mMatches.keySet()) {
			if (myTurn(matchId)) {
				return matchId;
			}
		}
		return null;
	}
}

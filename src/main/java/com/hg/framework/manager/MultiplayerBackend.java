/*
 * Turn-based match operations behind MultiplayerManager. In the tests, the manager itself answers
 * false, 0 or null for ids that have no backend.
 */
package com.hg.framework.manager;

public interface MultiplayerBackend {

	void init();

	void dispose();

	void login();

	void logout();

	void requestResumableMatches();

	boolean canRematch(String matchId);

	void requestRematch(String matchId);

	void leaveTurnBasedGame(String matchId);

	void cancelTurnBasedGame(String matchId);

	/**
	 * The manager takes participant ids and results as parallel arrays and passes them here as one
	 * array of MultiplayerParticipantResult.
	 */
	void finishTurnBasedGame(String matchId, byte[] matchData, MultiplayerParticipantResult[] results);

	MultiplayerTypes.MultiplayerParticipantState getParticipantStatus(String matchId, String playerId);

	void startTurnBasedGame(boolean autoMatch, int minPlayers, int maxPlayers, long variant, int matchExclusivity);

	void sendTurnData(String matchId, String localParticipantId, byte[] data);

	void requestAvatar(String nick, String uri, boolean bigAvatar);

	void checkGames();

	String getPendingMatch();
}

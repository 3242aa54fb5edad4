package com.hg.framework.manager;

import java.util.HashMap;

/**
 * Manager class that handles multiplayer functionality.
 */
public class MultiplayerManager {
    
    private enum CallbackMethods {
    };

    public static void configure(int callbackGateObject) {
    	
    }

    public static boolean create(String moduleIdentifier, String moduleClass, HashMap<String, String> backendData) {
    	return false;
    }

    private static MultiplayerBackend createBackend(String moduleIdentifier, String moduleClass, 
    		HashMap<String, String> backendData) {
    	return null;
    }

    public static void init(final String moduleIdentifier) {
    	
    }

    public static void dispose(final String moduleIdentifier) {
    	
    }

    public static void login(final String moduleIdentifier) {
    }
    
    public static void logout(final String moduleIdentifier) {
    }

    public static void requestResumableMatches(final String moduleIdentifier) 
    {
    	
    }
    
    public static boolean canRematch(final String moduleIdentifier, final String matchId)
    {
    	return false;
    }
    
    public static void requestRematch(final String moduleIdentifier, final String matchId)
    {
    	
    }
    
    public static void leaveTurnBasedGame(final String moduleIdentifier, final String matchId)
    {
    	
    }
    
    public static void cancelTurnBasedGame(final String moduleIdentifier, final String matchId)
    {
    	
    }
    
    public static void finishTurnBasedGame(final String moduleIdentifier, final String matchId, 
    		byte[] matchData, String[] participants, int[] participantResults)
    {
    }
    
    public static int getParticipantStatus(String moduleIdentifier, String matchId, String playerId)
    {
    	return 0;
    }
    
    /**
     * variant is a long here but an int in createTurnbasedMatch, so passing it from one to the
     * other needs a narrowing cast.
     */
    public static void startTurnBasedGame(String moduleIdentifier, boolean autoMatch, int minPlayers, int maxPlayers,
    		long variant, int matchExclusivity)
    {    	
    }

    public static void createMultiplayerParticipant(String moduleIdentifier, String participantId, 
    		String displayName, String nick, String avatarUri, String store) {
    }

    public static void createTurnbasedMatch(String moduleIdentifier,
    		String matchId, 
    		String[] participants, 
    		int variant, 
    		MultiplayerTypes.MultiplayerMatchStatus status, 
    		byte[] matchData, 
    		boolean currentPlayerFirst) {
    }
    
    public static void sendTurnData(String moduleIdentifier, String matchId, String localParticipantId, byte[] data)
    {
    	
    }
    
    public static void createAvatar(String moduleIdentifier, String nick, byte[] image)
    {
    }
    
    public static void requestAvatar(String moduleIdentifier, String nick, String uri, boolean bigAvatar)
    {
    }
    
    public static void checkGames(String moduleIdentifier)
    {
    }
    
    public static String getPendingMatch(String moduleIdentifier)
    {
    	return null;
    }

    /**
     * Fires "login success" callback.
     * @param moduleIdentifier Module identifier 
     * @param playerIdentifier User identifier
     */
    public static void fireOnLoginSuccess(String moduleIdentifier, String playerIdentifier) {
    }

    /**
     * Fires "login failure" callback.
     * @param moduleIdentifier Module identifier 
     */
    public static void fireOnLoginFailure(String moduleIdentifier) {
    }

    /**
     * Fires "logout success" callback.
     * @param moduleIdentifier Module identifier 
     */
    public static void fireOnLogoutSuccess(String moduleIdentifier) {
    }
    
    public static void fireOnCloseUI(String moduleIdentifier) {
    }
    
    public static void fireOnInvitationReceived(String moduleIdentifier, String sender) {
    }
    
    public static void fireOnInvitationRemoved(String moduleIdentifier, String sender) {
        
    }

    public static void fireOnRequestResumableMatchesFailure(String moduleIdentifier) {
    	
    }

    public static void fireOnRequestResumableMatchesSuccess(String moduleIdentifier, int numberOfMatches) {
    	
    }
    
    public static void fireOnRequestRematchSuccess(final String moduleIdentifier, final String matchId) {
        
    }
    
    public static void fireOnRequestRematchFailure(final String moduleIdentifier, final String matchId) {
        
    }
    
    public static void fireOnLeaveMatchSuccess(String moduleIdentifier, String matchId) {
        
    }
    
    public static void fireOnLeaveMatchFailure(String moduleIdentifier, String matchId) {
        
    }

    public static void fireOnCancelMatchSuccess(String moduleIdentifier, String matchId) {
        
    }
    
    public static void fireOnCancelMatchFailure(String moduleIdentifier, String matchId) {
        
    }

    /**
     * Fires "start turn based game" failure callback.
     * @param moduleIdentifier Module identifier 
     */
    public static void fireOnStartTurnbasedGameFailure(String moduleIdentifier, boolean noMatch) {
    }

    public static void fireOnStartTurnbasedGameSuccess(String moduleIdentifier, String matchId) {   
    }
    
    /**
     * Fires "finish match" success callback.
     * @param moduleIdentifier Module identifier 
     */
    public static void fireOnFinishMatchSuccess(final String moduleIdentifier, final String matchIdentifier) {
    }
    
    /**
     * Fires "finish match" failure callback.
     * @param moduleIdentifier Module identifier 
     */
    public static void fireOnFinishMatchFailure(final String moduleIdentifier, final String matchIdentifier) {
    }

    public static void fireOnMatchRemoved(final String moduleIdentifier, String matchId) {
    
    }
    
    public static void fireOnMatchReceived(final String moduleIdentifier, String matchId) {
    
    }
    
    public static void fireOnResumeMatchFailure(final String moduleIdentifier, boolean tryAgain) {
    	
    }
    
    public static void fireOnResumeMatchSuccess(final String moduleIdentifier, String matchId) {
    	
    }
    
    public static void fireOnSendTurndataSuccess(final String moduleIdentifier, String matchId) {
    	
    }
    
    public static void fireOnSendTurndataFailure(final String moduleIdentifier, String matchId) {
    	
    }
}

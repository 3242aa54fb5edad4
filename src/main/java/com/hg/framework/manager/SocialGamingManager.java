package com.hg.framework.manager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Manager class that handles social gaming functionality.
 */
public class SocialGamingManager {
    
    /**
     * This enum is private, unlike VirtualCurrencyManager.CallbackMethods, so its constants are
     * reachable only inside this class.
     */
    private enum CallbackMethods {
        CALLBACK_GET_REQUEST,
        CALLBACK_UPDATE_SCORES,
        CALLBACK_RECEIVED_OFFERSWALL_COINS_ALL,
        CALLBACK_RECEIVED_OFFERSWALL_COINS_UNREAD,
        CALLBACK_RECEIVED_TIMED_OFFERS,
        CALLBACK_RECEIVED_OFFERS,
        CALLBACK_FAILED_TO_RECEIVE_OFFERS,
        CALLBACK_FAILED_TO_RECEIVE_TIMED_OFFERS,
        CALLBACK_FAILED_TO_RECEIVE_MESSAGE_COUNT,
        CALLBACK_OFFERWALL_CLOSED,
        CALLBACK_OFFER_COMPLETED,
        CALLBACK_RECEIVED_PURCHASE_COUNT,

        // Called if the login failed
        CALLBACK_LOGIN_FAILED,

        // Called if the login was successful
        CALLBACK_LOGIN,

        // Called if we logged out
        CALLBACK_LOGOUT,

        // Called if we received all requests
        CALLBACK_RECEIVED_REQUESTS,

        // Called if we could not receive the requests
        CALLBACK_FAILED_TO_RECEIVED_REQUESTS,

        // Called if we could not select some requests
        CALLBACK_FAILED_TO_SELECT_REQUESTS,

        // Called if we could not delete some requests
        CALLBACK_FAILED_TO_REMOVE_REQUESTS,

        // Called if we successfully accepted a certain request
        CALLBACK_ACCEPTED_REQUEST,

        // Called if we failed to accept a certain request
        CALLBACK_FAILED_TO_ACCEPT_REQUEST,

        // Called if inGame requested to open the social ui
        CALLBACK_OPEN_UI_REQUEST,

        // Called if we successfully accepted a quest
        CALLBACK_QUEST_ACCEPT,

        // Called if we could not accept a quest
        CALLBACK_QUEST_ACCEPT_FAIL,

        // Called if we successfully completed a milestone
        CALLBACK_COMPLETED_MILESTONE,

        // Called if we successfully claimed a quest
        CALLBACK_CLAIMED_QUEST,

        // Called if we could not claim a milestone due to an error or we
        // claimed already
        CALLBACK_CLAIMED_MILESTONE_FAIL,

        // Called if, for some reason, we could not load all the quests
        CALLBACK_QUEST_LOAD_FAIL,

        // Called if we loaded all the quests
        CALLBACK_QUEST_LOADED,

        // Called if we received an update for a quest
        CALLBACK_QUEST_UPDATED,

        // Called if we successfully received the achievements
        CALLBACK_UPDATE_ACHIEVEMENTS,

        // Called if we could not receive the achievements
        CALLBACK_UPDATE_ACHIEVEMENTS_FAIL,

        // Called if we successfully submitted the achievement
        CALLBACK_SUBMITTED_ACHIEVEMENT,

        // Called if we could not submit the achievement
        CALLBACK_SUBMITTED_ACHIEVEMENT_FAIL,

        // Called if we could not submit the score for whatever reason
        CALLBACK_SUBMITTED_SCORE_FAIL,

        // Called if we successfully unlocked the achievement
        CALLBACK_UNLOCKED_ACHIEVEMENT,

        // Called if we could not request the scores
        CALLBACK_UPDATE_SCORES_FAIL,

        // Called if we successfully loaded the image
        CALLBACK_IMAGE_LOAD,
        
        // Called if we synch a player
        CALLBACK_CREATE_PLAYER,
        
        // Called if social gaming recommends to create a native request
	CALLBACK_CREATE_NATIVE_REQUEST,
	
	// Called if social gaming recommends to add recipients to a native request
	CALLBACK_ADD_NATIVE_REQUEST_RECIPIENT,
	
	// Called if a social gaming request has been removed
	CALLBACK_REQUEST_REMOVED,
	
	// Called if the social gaming ui was shown and is closed
	CALLBACK_SOCIAL_GAMING_UI_CLOSED,
    };
    
    /**
     * Type of Social Gaming image request.
     */
    public enum ImageRequestType {
        /** Default avatar. */
        DEFAULT_AVATAR,
        /** Profile picture of player. */
        PROFILE_PICTURE,
        /** Achievement icon. */
        ACHIEVEMENT_ICON;
    };
    
    /**
     * Sets the game native callback object associated with the manager.
     */
    public static void configure(int callbackGateObject) {
    	
    }
    
    /**
     * Creates backend for a manager module.
     */
    public static boolean create(String moduleIdentifier, String backendClass, HashMap<String, String> backendData) {
    	return false;
    }

    private static SocialGamingBackend createBackend(String moduleIdentifier, String backendClass, HashMap<String, String> backendData) {
    	return null;
    }

    /**
     * Initializes manager module.
     */
    public static void init(final String moduleIdentifier) {
    	
    }
    
    /**
     * Disposes manager module.
     */
    public static void dispose(final String moduleIdentifier) {
    	
    }

    public static void login(final String moduleIdentifier) {
    }
    
    public static void logout(final String moduleIdentifier) {
    }
    
    /**
     * Send request to the given player.
     */
    public static void sendRequest(
            final String moduleIdentifier, 
            final int requestType,
            final byte[] requestData,
            final byte[] requestTag,
            final String ingameReceiver
            ) {
    }

    /**
     * Accept a Social Gaming request.
     */
    public static void acceptRequest(final String moduleIdentifier, final String requestIdentifier) {
        
    }

    /**
     * Dismiss request from queue
     */
    public static void dismissRequest(final String moduleIdentifier, final String requestIdentifier) {
        
    }

    /**
     * Requests all pending requests.
     */
    public static void getRequests(final String moduleIdentifier, final boolean firstRequest) {
    }
    
    /**
     * Reports score on the given leaderboard.
     * 
     * @param score Score
     */
    public static void sendScore(final String moduleIdentifier, final String leaderboardIdentifier, final long score) {
    }
    
    /**
     * Fetches the high scores for a given timeframe between a given context.
     */
    public static void requestScores(final String moduleIdentifier, 
    		final String leaderboardIdentifier, 
    		final int timescope, 
    		final int context, 
    		final boolean socialOnly) {
    }

    /**
     * Launches a view to display all achievements.
     */
    public static void showAchievements(final String moduleIdentifier) {
    }
    
    /**
     * Display a leaderboard with the specified id and time scope.
     */
    public static void showLeaderboard(final String moduleIdentifier, final String Id, final int timeScope, final int context) {
    }
    
    /**
     * Requests the list of achievements associated with the Application and current player.
     */
    public static void requestAchievements(final String moduleIdentifier) {
    }

    /**
     * Unlocks the achievement indicated by the specified achievement identifier.
     * 
     * @param immediate Set to <code>true</code> in order to unlock immediately.
     */
    public static void unlockAchievement(final String moduleIdentifier, final String achievementIdentifier,
            final boolean immediate) {
    }

    /**
     * Sets the progress on an existing achievement.
     * 
     * @param percentComplete How much of the achievement is complete.
     * @param immediate Set to <code>true</code> in order to update immediately.
     */
    public static void setAchievementProgress(final String moduleIdentifier, final String achievementIdentifier,
            final int percentComplete, final boolean immediate) {
    }

    /**
     * Downloads an image with the specified identifier.
     * Once the download completes successfully, an ImageLoaded callback message will be generated.
     */
    public static void requestImage(String moduleIdentifier, String imageIdentifier, int imageType, String requestUrl) {
    }

    /**
     * Sends a quest event.
     */
    public static void sendQuestEvent(final String moduleIdentifier, final String questIdentifier, final float eventValue) {
    }

    /**
     * Java overload resolution sends an int argument here and a float to the other overload. A
     * long argument widens to float, not int, so it goes to the float overload.
     */
    public static void sendQuestEvent(final String moduleIdentifier, final String questIdentifier, final int eventValue) {
    }
   
    /**
     * Load the quests for this user from the server.
     */
    public static void loadQuests(final String moduleIdentifier) {
    }

    /**
     * Show a view with all the  quests.
     */
    public static void showQuests(final String moduleIdentifier, final String questIdentifier) {
    }
    
    /**
     * Accept a quest.
     */
    public static void acceptQuest(final String moduleIdentifier, final String questIdentifier) {
    }

    /**
     * Claim a quest
     */
    public static void claimQuest(final String moduleIdentifier, final String questIdentifier, final String milestoneIdentifier) {
    }
    
    /**
     * Shows the list of requests
     */
    public static void showRequests(final String moduleIdentifier) {
    }
    
    /**
     * Fires "login" callback.
     * @param moduleIdentifier Module identifier 
     * @param playerIdentifier Player identifier
     */
    public static void fireOnLogin(String moduleIdentifier, String playerIdentifier) {
    }

    /**
     * Fires "login failed" callback.
     * @param moduleIdentifier Module identifier 
     */
    public static void fireOnLoginFailed(String moduleIdentifier) {
    }

    /**
     * Fires "logout" callback.
     * @param moduleIdentifier Module identifier
     */
    public static void fireOnLogout(String moduleIdentifier) {
    }

    public static void fireOnCreatePlayer(String moduleIdentifier, String requestId, String to, String message) {
    }

    /**
     * Fires "scores updated" callback.
     * @param moduleIdentifier Module identifier 
     * @param leaderboardIdentifier Leaderboard identifier
     */
    public static void fireOnScoresReceived(String moduleIdentifier, String leaderboardIdentifier, ArrayList<SocialGamingScore> scores) {

    }

    /**
     * Fires "achievements updated" callback.
     */
    public static void fireOnAchievementsReceived(final String moduleIdentifier, final ArrayList<SocialGamingAchievement> achievements) {

    }
    
    /**
     * Fires "requests received" callback.
     * @param moduleIdentifier Module identifier
     * @param retryable True if operation should be retried
     */
    public static void fireOnReceivedRequests(String moduleIdentifier, boolean retryable, ArrayList<SocialGamingRequest> requests) {
        
    }
    
    /**
     * Fires "request accepted" callback.
     * @param moduleIdentifier Module identifier
     * @param requestIdentifier Request identifier
     */
    public static void fireOnRequestAccepted(String moduleIdentifier, String requestIdentifier) {
        
    }
    
    /**
     * Fires "request dismissed" callback.
     * @param moduleIdentifier Module identifier
     * @param requestIdentifier Request identifier
     */
    public static void fireOnRequestDismissed(String moduleIdentifier, String requestIdentifier) {
        
    }

    /**
     * Called if a request was received
     * @param moduleIdentifier Module identifier
     * @param request New request
     */
    public static void fireOnRequestReceived(String moduleIdentifier, SocialGamingRequest request) {
	
    }

    /**
     * Fires "failed to receive requests" callback.
     * @param moduleIdentifier Module identifier
     * @param retryable True if operation should be retried
     */
    public static void fireOnFailedToReceiveRequests(String moduleIdentifier, boolean retryable) {
        
    }

    /**
     * Fires "request sent" callback.
     * @param moduleIdentifier Module identifier
     */
    public static void fireOnRequestSent(String moduleIdentifier) {
        
    }
    
    /**
     * Fires "failed to send request" callback.
     * @param moduleIdentifier Module identifier
     * @param retryable True if operation should be retried
     */
    public static void fireOnFailedToSendRequest(String moduleIdentifier, boolean retryable ) {
        
    }
    
    /**
     * Fires "requests selected" callback.
     * @param moduleIdentifier Module identifier
     */
    public static void fireOnRequestsSelected(String moduleIdentifier, ArrayList<SocialGamingRequest> requests, boolean retryable) {
        
    }

    /**
     * Fires "request removed" callback.
     * @param moduleIdentifier Module identifier
     */
    public static void fireOnRequestRemoved(String moduleIdentifier, String userRequestIdentifier) {
        
    }

    /**
     * Fires "score sent" callback.
     * @param moduleIdentifier Module identifier 
     * @param leaderboardIdentifier Leaderboard id
     * @param score Achieved score
     */
    public static void fireOnScoreSubmitted(String moduleIdentifier, String leaderboardIdentifier, long score) {
    }
		
    /**
     * Fires "send score failed" callback.
     * @param moduleIdentifier Module identifier 
     * @param score Score tried to submit
     */
    public static void fireOnFailedToSubmitScore(String moduleIdentifier, String leaderboardIdentifier, long score) {
    }
	
    
    /**
     * Fires "scores load failed" callback.
     * @param moduleIdentifier Module identifier 
     */
    public static void fireOnFailedToReceiveScores(String moduleIdentifier, String leaderboardIdentifier) {
    }

    /**
     * Fires "achievements load failed" callback.
     * @param moduleIdentifier Module identifier 
     */
    public static void fireOnFailedToReceiveAchievements(String moduleIdentifier) {
    }
    
    /**
     * Callback method called when the achievements were submitted to the Social Gaming Service.
     */
    public static void fireOnAchievementSubmitted(String moduleIdentifier, String achievementIdentifier) {
    }

    /**
     * Callback method called when the achievement submit failed.
     */
    public static void fireOnFailedToSubmitAchievement(String moduleIdentifier, String achievementIdentifier) {
    }

    /**
     * Callback method called when an achievement was unlocked.
     */
    public static void fireOnAchievementUnlocked(String moduleIdentifier, String achievementIdentifier) {
    }
    
    /**
     * Callback method called when the image was loaded successfully.
     */
    public static void fireOnImageLoaded(String moduleIdentifier, String imageIdentifier, ImageRequestType type, int width, int height, byte[] imageData) {
    }
    

    /**
     * This callback method is called when the quests could not be loaded.
     */
    public static void fireOnFailedToLoadQuests(String moduleIdentifier) {
    }

    /**
     * This callback method is called after all quests were loaded
     */
    public static void fireOnQuestsLoaded(String moduleIdentifier) {
    }
    
    /**
     * This callback method is called if we have a new available quest or received a quest update
     */
    public static void fireOnQuestReceived(
            final  String moduleIdentifier, 
            final  String questIdentifier,
            final  String questTitle,
            final  String questDescrption,
            final  String imageIdentifier,
            final  long questStartDate,
            final  long questEndDate,
            final  String questCurrentMilestoneIdentifier,
            final  String questCurrentMilestoneHint,
            final  long questCurrentMilestoneStartDate,
            final  long questCurrentMilestoneEndDate,
            final int questProgressValue,
            final byte[] questDataBlob) {
    }
    
    /**
     * This callback method is called after accepting a quest
     */
    public static void fireOnQuestAccepted(final String moduleIdentifier, final String questIdentifier ) {
    }
    
    /**
     * This callback method is called if we could not accept the quest
     */
    public static void fireOnFailedToAcceptQuest(final String moduleIdentifier, final String questIdentifier) {
    }
    
    /**
     * This callback method is called if we completed a milestone
     */
    public static void fireOnQuestCompleted(final String moduleIdentifier, final String questIdentifier, final String milestoneIdentifier) {
    }

    /**
     * This callback method is called after claiming a quest
     */
    public static void fireOnQuestClaimed(final String moduleIdentifier, final String questIdentifier) {
    }
    
    /**
     * This callback method is called if we could not claim the milestone
     */
    public static void fireOnFailedToClaimQuest(final String moduleIdentifier, final String questIdentifier, final String milestoneIdentifier) {
    }
    
    /**
     * Fires "failed to accept request" callback.
     * @param moduleIdentifier Module identifier
     * @param requestIdentifier Request identifier
     */
    public static void fireOnFailedToAcceptRequest(String moduleIdentifier, String requestIdentifier) {
        
    }
    
    /**
     * Fires "failed to dismiss request" callback.
     * @param moduleIdentifier Module identifier
     * @param requestIdentifier Request identifier
     */
    public static void fireOnFailedToDismissRequest(String moduleIdentifier, String requestIdentifier) {
        
    }
    
    /**
     * Fires "social gaming UI closed" callback.
     * @param moduleIdentifier Module identifier
     */
    public static void fireOnSocialGamingUIClosed(final String moduleIdentifier) {
        
    }
    
    /**
     * Create a native request dialog
     * Called if social gaming uses an native request for some reason.
     */
    public static void fireOnCreateNativeRequest(final String moduleIdentifier, final String requestIdentifier, final String nativeMessage, SocialGamingRequest.RequestType requestType, final byte[] data)
    {

    }
    
   
    /**
     * If we have a native request then we should add the receipient in this callback, so we can send it natively to him
     * Gets called after the OnCreateNativeRequest callback
     */
    public static void fireOnAddNativeRequestRecipient(final String moduleIdentifier, final String requestIdentifier, final String recipientIdentifier, SocialGamingRequest.RecipientStatus requestStatus, boolean shouldSendInPlatform)
    {

    }

}

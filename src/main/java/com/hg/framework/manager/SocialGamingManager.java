package com.hg.framework.manager;

import android.util.Base64;

import com.hg.framework.FrameworkWrapper;
import com.hg.framework.NativeMessageHandler;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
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

		CALLBACK_REQUEST_DISMISSED,
		CALLBACK_REQUEST_SENT,
		CALLBACK_FAILED_TO_SEND_REQUEST,
		CALLBACK_REQUESTS_SELECTED,
		CALLBACK_SCORE_SUBMITTED,
    };

    private static int sCallbackObject = 0;

    private static HashMap<String, SocialGamingBackend> sBackends = new HashMap<String, SocialGamingBackend>();
    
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
		sCallbackObject = callbackGateObject;
    }
    
    /**
     * Creates backend for a manager module.
     */
    public static boolean create(String moduleIdentifier, String backendClass, HashMap<String, String> backendData) {
		SocialGamingBackend backend = createBackend(moduleIdentifier, backendClass, backendData);
		boolean success = false;
		if (backend != null) {
			sBackends.put(moduleIdentifier, backend);
			success = true;
		}
		return success;
    }

    private static SocialGamingBackend createBackend(String moduleIdentifier, String backendClass, HashMap<String, String> backendData) {
		SocialGamingBackend backend = null;
		try {
			@SuppressWarnings("unchecked")
			Class<? extends SocialGamingBackend> c = (Class<? extends SocialGamingBackend>) Class.forName(backendClass);
			Constructor<? extends SocialGamingBackend> ctor = c.getConstructor(String.class, HashMap.class);
			backend = ctor.newInstance(moduleIdentifier, backendData);
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}

		return backend;
    }

    /**
     * Initializes manager module.
     */
    public static void init(final String moduleIdentifier) {
		final SocialGamingBackend backend = sBackends.get(moduleIdentifier);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.init();
				}
			});
		}
    }
    
    /**
     * Disposes manager module.
     */
    public static void dispose(final String moduleIdentifier) {
		final SocialGamingBackend backend = sBackends.remove(moduleIdentifier);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.dispose();
				}
			});
		}
    }

    public static void login(final String moduleIdentifier) {
		final SocialGamingBackend backend = sBackends.get(moduleIdentifier);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.login();
				}
			});
		}
    }
    
    public static void logout(final String moduleIdentifier) {
		final SocialGamingBackend backend = sBackends.get(moduleIdentifier);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.logout();
				}
			});
		}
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
		final SocialGamingBackend backend = sBackends.get(moduleIdentifier);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.sendRequest(SocialGamingRequest.RequestType.values()[requestType], requestData, requestTag, ingameReceiver);
				}
			});
		}
    }

    /**
     * Accept a Social Gaming request.
     */
    public static void acceptRequest(final String moduleIdentifier, final String requestIdentifier) {
		final SocialGamingBackend backend = sBackends.get(moduleIdentifier);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.acceptRequest(requestIdentifier);
				}
			});
		}
    }

    /**
     * Dismiss request from queue
     */
    public static void dismissRequest(final String moduleIdentifier, final String requestIdentifier) {
		final SocialGamingBackend backend = sBackends.get(moduleIdentifier);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.dismissRequest(requestIdentifier);
				}
			});
		}
    }

    /**
     * Requests all pending requests.
     */
    public static void getRequests(final String moduleIdentifier, final boolean firstRequest) {
		final SocialGamingBackend backend = sBackends.get(moduleIdentifier);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.getRequests(firstRequest);
				}
			});
		}
    }
    
    /**
     * Reports score on the given leaderboard.
     * 
     * @param score Score
     */
    public static void sendScore(final String moduleIdentifier, final String leaderboardIdentifier, final long score) {
		final SocialGamingBackend backend = sBackends.get(moduleIdentifier);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.sendScore(leaderboardIdentifier, score);
				}
			});
		}
    }
    
    /**
     * Fetches the high scores for a given timeframe between a given context.
     */
    public static void requestScores(final String moduleIdentifier, 
    		final String leaderboardIdentifier, 
    		final int timescope, 
    		final int context, 
    		final boolean socialOnly) {
		final SocialGamingBackend backend = sBackends.get(moduleIdentifier);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.requestScores(leaderboardIdentifier, SocialGamingScore.Timescope.values()[timescope], SocialGamingScore.Context.values()[context], socialOnly);
				}
			});
		}
    }

    /**
     * Launches a view to display all achievements.
     */
    public static void showAchievements(final String moduleIdentifier) {
		final SocialGamingBackend backend = sBackends.get(moduleIdentifier);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.showAchievements();
				}
			});
		}
    }
    
    /**
     * Display a leaderboard with the specified id and time scope.
     */
    public static void showLeaderboard(final String moduleIdentifier, final String leaderboardIdentifier, final int timeScope, final int context) {
		final SocialGamingBackend backend = sBackends.get(moduleIdentifier);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.showLeaderboard(leaderboardIdentifier, SocialGamingScore.Timescope.values()[timeScope], SocialGamingScore.Context.values()[context]);
				}
			});
		}
    }
    
    /**
     * Requests the list of achievements associated with the Application and current player.
     */
    public static void requestAchievements(final String moduleIdentifier) {
		final SocialGamingBackend backend = sBackends.get(moduleIdentifier);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.requestAchievements();
				}
			});
		}
    }

    /**
     * Unlocks the achievement indicated by the specified achievement identifier.
     * 
     * @param immediate Set to <code>true</code> in order to unlock immediately.
     */
    public static void unlockAchievement(final String moduleIdentifier, final String achievementIdentifier,
            final boolean immediate) {
		final SocialGamingBackend backend = sBackends.get(moduleIdentifier);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.unlockAchievement(achievementIdentifier, immediate);
				}
			});
		}
    }

    /**
     * Sets the progress on an existing achievement.
     * 
     * @param percentComplete How much of the achievement is complete.
     * @param immediate Set to <code>true</code> in order to update immediately.
     */
    public static void setAchievementProgress(final String moduleIdentifier, final String achievementIdentifier,
            final int percentComplete, final boolean immediate) {
		final SocialGamingBackend backend = sBackends.get(moduleIdentifier);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.setAchievementProgress(achievementIdentifier, percentComplete, immediate);
				}
			});
		}
    }

    /**
     * Downloads an image with the specified identifier.
     * Once the download completes successfully, an ImageLoaded callback message will be generated.
     */
    public static void requestImage(String moduleIdentifier, String imageIdentifier, int imageType, String requestUrl) {
		final SocialGamingBackend backend = sBackends.get(moduleIdentifier);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.requestImage(imageIdentifier, ImageRequestType.values()[imageType], requestUrl);
				}
			});
		}
    }

    /**
     * Sends a quest event.
     */
    public static void sendQuestEvent(final String moduleIdentifier, final String questIdentifier, final float eventValue) {
		final SocialGamingBackend backend = sBackends.get(moduleIdentifier);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.sendQuestEvent(questIdentifier, eventValue);
				}
			});
		}
    }

    /**
     * Java overload resolution sends an int argument here and a float to the other overload. A
     * long argument widens to float, not int, so it goes to the float overload.
     */
    public static void sendQuestEvent(final String moduleIdentifier, final String questIdentifier, final int eventValue) {
		final SocialGamingBackend backend = sBackends.get(moduleIdentifier);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.sendQuestEvent(questIdentifier, eventValue);
				}
			});
		}
    }
   
    /**
     * Load the quests for this user from the server.
     */
    public static void loadQuests(final String moduleIdentifier) {
		final SocialGamingBackend backend = sBackends.get(moduleIdentifier);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.loadQuests();
				}
			});
		}
    }

    /**
     * Show a view with all the  quests.
     */
    public static void showQuests(final String moduleIdentifier, final String questIdentifier) {
		final SocialGamingBackend backend = sBackends.get(moduleIdentifier);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.showQuests(questIdentifier);
				}
			});
		}
    }
    
    /**
     * Accept a quest.
     */
    public static void acceptQuest(final String moduleIdentifier, final String questIdentifier) {
		final SocialGamingBackend backend = sBackends.get(moduleIdentifier);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.acceptQuest(questIdentifier);
				}
			});
		}
    }

    /**
     * Claim a quest
     */
    public static void claimQuest(final String moduleIdentifier, final String questIdentifier, final String milestoneIdentifier) {
		final SocialGamingBackend backend = sBackends.get(moduleIdentifier);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.claimQuest(questIdentifier, milestoneIdentifier);
				}
			});
		}
    }
    
    /**
     * Shows the list of requests
     */
    public static void showRequests(final String moduleIdentifier) {
		final SocialGamingBackend backend = sBackends.get(moduleIdentifier);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.showRequests();
				}
			});
		}
    }
    
    /**
     * Fires "login" callback.
     * @param moduleIdentifier Module identifier 
     * @param playerIdentifier Player identifier
     */
    public static void fireOnLogin(String moduleIdentifier, String playerIdentifier) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_LOGIN.ordinal(), moduleIdentifier, new String[] { playerIdentifier });
    }

    /**
     * Fires "login failed" callback.
     * @param moduleIdentifier Module identifier 
     */
    public static void fireOnLoginFailed(String moduleIdentifier) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_LOGIN_FAILED.ordinal(), moduleIdentifier);
    }

    /**
     * Fires "logout" callback.
     * @param moduleIdentifier Module identifier
     */
    public static void fireOnLogout(String moduleIdentifier) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_LOGOUT.ordinal(), moduleIdentifier);
    }

    public static void fireOnCreatePlayer(String moduleIdentifier, String requestId, String to, String message) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_CREATE_PLAYER.ordinal(), moduleIdentifier, new String[] { requestId, to, message });
    }

    /**
     * Fires "scores updated" callback.
     * @param moduleIdentifier Module identifier 
     * @param leaderboardIdentifier Leaderboard identifier
     */
    public static void fireOnScoresReceived(String moduleIdentifier, String leaderboardIdentifier, ArrayList<SocialGamingScore> scores) {
		ArrayList<String> args = new ArrayList<String>();
		args.add(leaderboardIdentifier);
		for (SocialGamingScore score : scores) {
			args.add(score.getPlayerIdentifier());
			args.add(score.getLeaderboardIdentifier());
			args.add(String.valueOf(score.getValue()));
		}
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_UPDATE_SCORES.ordinal(), moduleIdentifier, args.toArray(new String[0]));
    }

    /**
     * Fires "achievements updated" callback.
     */
    public static void fireOnAchievementsReceived(final String moduleIdentifier, final ArrayList<SocialGamingAchievement> achievements) {
		ArrayList<String> args = new ArrayList<String>();
		for (SocialGamingAchievement achievement : achievements) {
			args.add(achievement.getAchievementIdentifier());
			args.add(achievement.getTitle());
			args.add(String.valueOf(achievement.getType().ordinal()));
			args.add(String.valueOf(achievement.getTotalSteps()));
		}
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_UPDATE_ACHIEVEMENTS.ordinal(), moduleIdentifier, args.toArray(new String[0]));
    }
    
    /**
     * Fires "requests received" callback.
     * @param moduleIdentifier Module identifier
     * @param retryable True if operation should be retried
     */
    public static void fireOnReceivedRequests(String moduleIdentifier, boolean retryable, ArrayList<SocialGamingRequest> requests) {
		ArrayList<String> args = new ArrayList<String>();
		args.add(String.valueOf(retryable));
		for (SocialGamingRequest request : requests) {
			args.add(request.getRequestIdentifier());
			args.add(request.getIsocode());
			args.add(request.getFrom());
			args.add(String.valueOf(request.getType().ordinal()));
			args.add(Base64.encodeToString(request.getData(), Base64.NO_WRAP));
		}
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_RECEIVED_REQUESTS.ordinal(), moduleIdentifier, args.toArray(new String[0]));
    }
    
    /**
     * Fires "request accepted" callback.
     * @param moduleIdentifier Module identifier
     * @param requestIdentifier Request identifier
     */
    public static void fireOnRequestAccepted(String moduleIdentifier, String requestIdentifier) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_ACCEPTED_REQUEST.ordinal(), moduleIdentifier, new String[] { requestIdentifier });
    }
    
    /**
     * Fires "request dismissed" callback.
     * @param moduleIdentifier Module identifier
     * @param requestIdentifier Request identifier
     */
    public static void fireOnRequestDismissed(String moduleIdentifier, String requestIdentifier) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_REQUEST_DISMISSED.ordinal(), moduleIdentifier, new String[] { requestIdentifier });
    }

    /**
     * Called if a request was received
     * @param moduleIdentifier Module identifier
     * @param request New request
     */
    public static void fireOnRequestReceived(String moduleIdentifier, SocialGamingRequest request) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_GET_REQUEST.ordinal(), moduleIdentifier, new String[] { request.getRequestIdentifier(), request.getIsocode(), request.getFrom(), String.valueOf(request.getType().ordinal()), Base64.encodeToString(request.getData(), Base64.NO_WRAP) });
    }

    /**
     * Fires "failed to receive requests" callback.
     * @param moduleIdentifier Module identifier
     * @param retryable True if operation should be retried
     */
    public static void fireOnFailedToReceiveRequests(String moduleIdentifier, boolean retryable) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_FAILED_TO_RECEIVED_REQUESTS.ordinal(), moduleIdentifier, new String[] { String.valueOf(retryable) });
    }

    /**
     * Fires "request sent" callback.
     * @param moduleIdentifier Module identifier
     */
    public static void fireOnRequestSent(String moduleIdentifier) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_REQUEST_SENT.ordinal(), moduleIdentifier);
    }
    
    /**
     * Fires "failed to send request" callback.
     * @param moduleIdentifier Module identifier
     * @param retryable True if operation should be retried
     */
    public static void fireOnFailedToSendRequest(String moduleIdentifier, boolean retryable ) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_FAILED_TO_SEND_REQUEST.ordinal(), moduleIdentifier, new String[] { String.valueOf(retryable) });
    }
    
    /**
     * Fires "requests selected" callback.
     * @param moduleIdentifier Module identifier
     */
    public static void fireOnRequestsSelected(String moduleIdentifier, ArrayList<SocialGamingRequest> requests, boolean retryable) {
		ArrayList<String> args = new ArrayList<String>();
		for (SocialGamingRequest request : requests) {
			args.add(request.getRequestIdentifier());
			args.add(request.getIsocode());
			args.add(request.getFrom());
			args.add(String.valueOf(request.getType().ordinal()));
			args.add(Base64.encodeToString(request.getData(), Base64.NO_WRAP));
		}
		args.add(String.valueOf(retryable));
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_REQUESTS_SELECTED.ordinal(), moduleIdentifier, args.toArray(new String[0]));
    }

    /**
     * Fires "request removed" callback.
     * @param moduleIdentifier Module identifier
     */
    public static void fireOnRequestRemoved(String moduleIdentifier, String userRequestIdentifier) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_REQUEST_REMOVED.ordinal(), moduleIdentifier, new String[] { userRequestIdentifier });
    }

    /**
     * Fires "score sent" callback.
     * @param moduleIdentifier Module identifier 
     * @param leaderboardIdentifier Leaderboard id
     * @param score Achieved score
     */
    public static void fireOnScoreSubmitted(String moduleIdentifier, String leaderboardIdentifier, long score) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_SCORE_SUBMITTED.ordinal(), moduleIdentifier, new String[] { leaderboardIdentifier, String.valueOf(score) });
    }
		
    /**
     * Fires "send score failed" callback.
     * @param moduleIdentifier Module identifier 
     * @param score Score tried to submit
     */
    public static void fireOnFailedToSubmitScore(String moduleIdentifier, String leaderboardIdentifier, long score) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_SUBMITTED_SCORE_FAIL.ordinal(), moduleIdentifier, new String[] { leaderboardIdentifier, String.valueOf(score) });
    }
	
    
    /**
     * Fires "scores load failed" callback.
     * @param moduleIdentifier Module identifier 
     */
    public static void fireOnFailedToReceiveScores(String moduleIdentifier, String leaderboardIdentifier) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_UPDATE_SCORES_FAIL.ordinal(), moduleIdentifier, new String[] { leaderboardIdentifier });
    }

    /**
     * Fires "achievements load failed" callback.
     * @param moduleIdentifier Module identifier 
     */
    public static void fireOnFailedToReceiveAchievements(String moduleIdentifier) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_UPDATE_ACHIEVEMENTS_FAIL.ordinal(), moduleIdentifier);
    }
    
    /**
     * Callback method called when the achievements were submitted to the Social Gaming Service.
     */
    public static void fireOnAchievementSubmitted(String moduleIdentifier, String achievementIdentifier) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_SUBMITTED_ACHIEVEMENT.ordinal(), moduleIdentifier, new String[] { achievementIdentifier });
    }

    /**
     * Callback method called when the achievement submit failed.
     */
    public static void fireOnFailedToSubmitAchievement(String moduleIdentifier, String achievementIdentifier) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_SUBMITTED_ACHIEVEMENT_FAIL.ordinal(), moduleIdentifier, new String[] { achievementIdentifier });
    }

    /**
     * Callback method called when an achievement was unlocked.
     */
    public static void fireOnAchievementUnlocked(String moduleIdentifier, String achievementIdentifier) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_UNLOCKED_ACHIEVEMENT.ordinal(), moduleIdentifier, new String[] { achievementIdentifier });
    }
    
    /**
     * Callback method called when the image was loaded successfully.
     */
    public static void fireOnImageLoaded(String moduleIdentifier, String imageIdentifier, ImageRequestType type, int width, int height, byte[] imageData) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_IMAGE_LOAD.ordinal(), moduleIdentifier, new String[] { imageIdentifier, String.valueOf(type.ordinal()), String.valueOf(width), String.valueOf(height), Base64.encodeToString(imageData, Base64.NO_WRAP) });
    }
    

    /**
     * This callback method is called when the quests could not be loaded.
     */
    public static void fireOnFailedToLoadQuests(String moduleIdentifier) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_QUEST_LOAD_FAIL.ordinal(), moduleIdentifier);
    }

    /**
     * This callback method is called after all quests were loaded
     */
    public static void fireOnQuestsLoaded(String moduleIdentifier) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_QUEST_LOADED.ordinal(), moduleIdentifier);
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
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_QUEST_UPDATED.ordinal(), moduleIdentifier, new String[] { questIdentifier, questTitle, questDescrption, imageIdentifier, String.valueOf(questStartDate), String.valueOf(questEndDate), questCurrentMilestoneIdentifier, questCurrentMilestoneHint, String.valueOf(questCurrentMilestoneStartDate), String.valueOf(questCurrentMilestoneEndDate), String.valueOf(questProgressValue), Base64.encodeToString(questDataBlob, Base64.NO_WRAP) });
    }
    
    /**
     * This callback method is called after accepting a quest
     */
    public static void fireOnQuestAccepted(final String moduleIdentifier, final String questIdentifier ) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_QUEST_ACCEPT.ordinal(), moduleIdentifier, new String[] { questIdentifier });
    }
    
    /**
     * This callback method is called if we could not accept the quest
     */
    public static void fireOnFailedToAcceptQuest(final String moduleIdentifier, final String questIdentifier) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_QUEST_ACCEPT_FAIL.ordinal(), moduleIdentifier, new String[] { questIdentifier });
    }
    
    /**
     * This callback method is called if we completed a milestone
     */
    public static void fireOnQuestCompleted(final String moduleIdentifier, final String questIdentifier, final String milestoneIdentifier) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_COMPLETED_MILESTONE.ordinal(), moduleIdentifier, new String[] { questIdentifier, milestoneIdentifier });
    }

    /**
     * This callback method is called after claiming a quest
     */
    public static void fireOnQuestClaimed(final String moduleIdentifier, final String questIdentifier) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_CLAIMED_QUEST.ordinal(), moduleIdentifier, new String[] { questIdentifier });
    }
    
    /**
     * This callback method is called if we could not claim the milestone
     */
    public static void fireOnFailedToClaimQuest(final String moduleIdentifier, final String questIdentifier, final String milestoneIdentifier) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_CLAIMED_MILESTONE_FAIL.ordinal(), moduleIdentifier, new String[] { questIdentifier, milestoneIdentifier });
    }
    
    /**
     * Fires "failed to accept request" callback.
     * @param moduleIdentifier Module identifier
     * @param requestIdentifier Request identifier
     */
    public static void fireOnFailedToAcceptRequest(String moduleIdentifier, String requestIdentifier) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_FAILED_TO_ACCEPT_REQUEST.ordinal(), moduleIdentifier, new String[] { requestIdentifier });
    }
    
    /**
     * Fires "failed to dismiss request" callback.
     * @param moduleIdentifier Module identifier
     * @param requestIdentifier Request identifier
     */
    public static void fireOnFailedToDismissRequest(String moduleIdentifier, String requestIdentifier) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_FAILED_TO_REMOVE_REQUESTS.ordinal(), moduleIdentifier, new String[] { requestIdentifier });
    }
    
    /**
     * Fires "social gaming UI closed" callback.
     * @param moduleIdentifier Module identifier
     */
    public static void fireOnSocialGamingUIClosed(final String moduleIdentifier) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_SOCIAL_GAMING_UI_CLOSED.ordinal(), moduleIdentifier);
    }
    
    /**
     * Create a native request dialog
     * Called if social gaming uses an native request for some reason.
     */
    public static void fireOnCreateNativeRequest(final String moduleIdentifier, final String requestIdentifier, final String nativeMessage, SocialGamingRequest.RequestType requestType, final byte[] data)
    {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_CREATE_NATIVE_REQUEST.ordinal(), moduleIdentifier, new String[] { requestIdentifier, nativeMessage, String.valueOf(requestType.ordinal()), Base64.encodeToString(data, Base64.NO_WRAP) });
    }
    
   
    /**
     * If we have a native request then we should add the receipient in this callback, so we can send it natively to him
     * Gets called after the OnCreateNativeRequest callback
     */
    public static void fireOnAddNativeRequestRecipient(final String moduleIdentifier, final String requestIdentifier, final String recipientIdentifier, SocialGamingRequest.RecipientStatus requestStatus, boolean shouldSendInPlatform)
    {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_ADD_NATIVE_REQUEST_RECIPIENT.ordinal(), moduleIdentifier, new String[] { requestIdentifier, recipientIdentifier, String.valueOf(requestStatus.ordinal()), String.valueOf(shouldSendInPlatform) });
    }

}

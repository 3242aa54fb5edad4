/*
 * Login, request, score, achievement, image and quest operations behind SocialGamingManager. The
 * manager takes ints for request types, timescopes and contexts and passes them here as these enum
 * types. Each shown view ends in a callback when it closes.
 */
package com.hg.framework.manager;

public interface SocialGamingBackend {

	void init();

	void dispose();

	void login();

	void logout();

	void sendRequest(SocialGamingRequest.RequestType requestType, byte[] requestData, byte[] requestTag, String ingameReceiver);

	void acceptRequest(String requestIdentifier);

	void dismissRequest(String requestIdentifier);

	void getRequests(boolean firstRequest);

	void sendScore(String leaderboardIdentifier, long score);

	/**
	 * The test calls the manager with timescope 0 and context 1 as ints, and they arrive here as
	 * enum values.
	 */
	void requestScores(String leaderboardIdentifier, SocialGamingScore.Timescope timescope, SocialGamingScore.Context context, boolean socialOnly);

	void showAchievements();

	void showLeaderboard(String leaderboardIdentifier, SocialGamingScore.Timescope timeScope, SocialGamingScore.Context context);

	void requestAchievements();

	void unlockAchievement(String achievementIdentifier, boolean immediate);

	void setAchievementProgress(String achievementIdentifier, int percentComplete, boolean immediate);

	void requestImage(String imageIdentifier, SocialGamingManager.ImageRequestType imageType, String requestUrl);

	/**
	 * There is a float overload and an int overload; in the test, an int 2 and a float 3.5 both
	 * add to the same quest.
	 */
	void sendQuestEvent(String questIdentifier, float eventValue);

	void sendQuestEvent(String questIdentifier, int eventValue);

	void loadQuests();

	void showQuests(String questIdentifier);

	void acceptQuest(String questIdentifier);

	void claimQuest(String questIdentifier, String milestoneIdentifier);

	void showRequests();
}

package com.hg.stubs;

import static com.hg.framework.manager.SocialGamingManager.*;

import android.app.AlertDialog;
import android.graphics.Color;

import com.hg.framework.FrameworkWrapper;
import com.hg.framework.manager.SocialGamingAchievement;
import com.hg.framework.manager.SocialGamingAchievement.AchievementType;
import com.hg.framework.manager.SocialGamingBackend;
import com.hg.framework.manager.SocialGamingManager;
import com.hg.framework.manager.SocialGamingManager.ImageRequestType;
import com.hg.framework.manager.SocialGamingRequest;
import com.hg.framework.manager.SocialGamingScore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Stand-in for a social gaming service, in memory. backendData: "player"; "achievements" as
 * "id:title:steps" and "quests" as "id:milestone:target", each separated by commas. A sent request
 * goes out as a native request; its views are AlertDialogs that report when they close.
 */
public class StandInSocial implements SocialGamingBackend {

	private final String mId;
	private final HashMap<String, String> mData;
	private final ArrayList<SocialGamingScore> mScores = new ArrayList<>();
	private final LinkedHashMap<String, SocialGamingAchievement> mAchievements = new LinkedHashMap<>();
	private final ArrayList<SocialGamingRequest> mRequests = new ArrayList<>();
	private final HashMap<String, byte[]> mImages = new HashMap<>();
	private final LinkedHashMap<String, String[]> mQuests = new LinkedHashMap<>();
	private final HashMap<String, Float> mQuestProgress = new HashMap<>();
	private String mPlayer;
	private int mRequestCount;

	public StandInSocial(String moduleIdentifier, HashMap<String, String> backendData) {
		mId = moduleIdentifier;
		mData = backendData;
		for (String a : backendData.get("achievements").split(",")) {
			String[] f = a.split(":");
			int steps = Integer.parseInt(f[2]);
			mAchievements.put(f[0], new SocialGamingAchievement(f[0], f[1], steps > 1 ? AchievementType.INCREMENTAL
					: AchievementType.STANDARD, steps));
		}
		for (String q : backendData.get("quests").split(",")) {
			mQuests.put(q.split(":")[0], q.split(":"));
		}
	}

	public void init() {
	}

	public void dispose() {
	}

	public void login() {
		mPlayer = mData.get("player");
		if (mPlayer != null) {
			fireOnLogin(mId, mPlayer);
		} else {
			fireOnLoginFailed(mId);
		}
	}

	public void logout() {
		mPlayer = null;
		fireOnLogout(mId);
	}

	public void sendRequest(SocialGamingRequest.RequestType requestType, byte[] requestData, byte[] requestTag, String ingameReceiver) {
		if (mPlayer == null) {
			fireOnFailedToSendRequest(mId, true);
			return;
		}
		SocialGamingRequest request = new SocialGamingRequest("request" + (++mRequestCount), "en", mId, requestType, requestData);
		request.addRecipient(ingameReceiver, SocialGamingRequest.RecipientStatus.SOCIAL_GAMING_REQUEST_SEND_NATIVE, false);
		mRequests.add(request);
		request.createNativeRequest();
		fireOnRequestSent(mId);
	}

	private boolean takeRequest(String requestIdentifier) {
		return mRequests.removeIf(r -> r.getRequestIdentifier().equals(requestIdentifier));
	}

	public void acceptRequest(String requestIdentifier) {
		if (takeRequest(requestIdentifier)) {
			fireOnRequestAccepted(mId, requestIdentifier);
		} else {
			fireOnFailedToAcceptRequest(mId, requestIdentifier);
		}
	}

	public void dismissRequest(String requestIdentifier) {
		if (takeRequest(requestIdentifier)) {
			fireOnRequestDismissed(mId, requestIdentifier);
		} else {
			fireOnFailedToDismissRequest(mId, requestIdentifier);
		}
	}

	public void getRequests(boolean firstRequest) {
		fireOnReceivedRequests(mId, false, mRequests);
	}

	public void sendScore(String leaderboardIdentifier, long score) {
		if (mPlayer == null) {
			fireOnFailedToSubmitScore(mId, leaderboardIdentifier, score);
			return;
		}
		mScores.add(new SocialGamingScore(mPlayer, leaderboardIdentifier, score));
		fireOnScoreSubmitted(mId, leaderboardIdentifier, score);
	}

	public void requestScores(String leaderboardIdentifier, SocialGamingScore.Timescope timescope, SocialGamingScore.Context context, boolean socialOnly) {
		ArrayList<SocialGamingScore> scores = new ArrayList<>(mScores);
		scores.removeIf(s -> !s.getLeaderboardIdentifier().equals(leaderboardIdentifier));
		scores.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
		fireOnScoresReceived(mId, leaderboardIdentifier, scores);
	}

	private void show(String title) {
		new AlertDialog.Builder(FrameworkWrapper.getActivity()).setTitle(title).setOnDismissListener(d -> fireOnSocialGamingUIClosed(mId)).show();
	}

	public void showAchievements() {
		show("Achievements");
	}

	public void showLeaderboard(String leaderboardIdentifier, SocialGamingScore.Timescope timeScope, SocialGamingScore.Context context) {
		show("Leaderboard " + leaderboardIdentifier);
	}

	public void requestAchievements() {
		fireOnAchievementsReceived(mId, new ArrayList<>(mAchievements.values()));
	}

	public void unlockAchievement(String achievementIdentifier, boolean immediate) {
		setAchievementProgress(achievementIdentifier, 100, immediate);
	}

	public void setAchievementProgress(String achievementIdentifier, int percentComplete, boolean immediate) {
		if (!mAchievements.containsKey(achievementIdentifier)) {
			fireOnFailedToSubmitAchievement(mId, achievementIdentifier);
			return;
		}
		fireOnAchievementSubmitted(mId, achievementIdentifier);
		if (percentComplete >= 100) {
			fireOnAchievementUnlocked(mId, achievementIdentifier);
		}
	}

	public void requestImage(String imageIdentifier, ImageRequestType imageType, String requestUrl) {
		int size = imageType == ImageRequestType.ACHIEVEMENT_ICON ? 32 : 64;
		if (!mImages.containsKey(imageIdentifier)) {
			mImages.put(imageIdentifier, StandInCloud.png(size, size, Color.rgb(0x40, 0x40, imageIdentifier.length() * 30 % 256)));
		}
		fireOnImageLoaded(mId, imageIdentifier, imageType, size, size, mImages.get(imageIdentifier));
	}

	private void reportQuest(String[] quest) {
		fireOnQuestReceived(mId, quest[0], quest[0], quest[0], quest[0], 0, 0, quest[1], quest[1], 0, 0,
				mQuestProgress.getOrDefault(quest[0], 0f).intValue(), new byte[0]);
	}

	public void sendQuestEvent(String questIdentifier, float eventValue) {
		String[] quest = mQuests.get(questIdentifier);
		if (quest != null && mQuestProgress.containsKey(questIdentifier)) {
			float progress = mQuestProgress.get(questIdentifier) + eventValue;
			mQuestProgress.put(questIdentifier, progress);
			reportQuest(quest);
			if (progress >= Integer.parseInt(quest[2])) {
				fireOnQuestCompleted(mId, questIdentifier, quest[1]);
			}
		}
	}

	public void sendQuestEvent(String questIdentifier, int eventValue) {
		sendQuestEvent(questIdentifier, (float) eventValue);
	}

	public void loadQuests() {
		if (mPlayer == null) {
			fireOnFailedToLoadQuests(mId);
			return;
		}
		for (String[] quest : mQuests.values()) {
			reportQuest(quest);
		}
		fireOnQuestsLoaded(mId);
	}

	public void showQuests(String questIdentifier) {
		show("Quests");
	}

	public void acceptQuest(String questIdentifier) {
		if (mQuests.containsKey(questIdentifier) && !mQuestProgress.containsKey(questIdentifier)) {
			mQuestProgress.put(questIdentifier, 0f);
			fireOnQuestAccepted(mId, questIdentifier);
		} else {
			fireOnFailedToAcceptQuest(mId, questIdentifier);
		}
	}

	public void claimQuest(String questIdentifier, String milestoneIdentifier) {
		String[] quest = mQuests.get(questIdentifier);
		Float progress = mQuestProgress.get(questIdentifier);
		if (quest != null && progress != null && progress >= Integer.parseInt(quest[2]) && quest[1].equals(milestoneIdentifier)) {
			mQuests.remove(questIdentifier);
			fireOnQuestClaimed(mId, questIdentifier);
		} else {
			fireOnFailedToClaimQuest(mId, questIdentifier, milestoneIdentifier);
		}
	}

	public void showRequests() {
		show("Requests");
	}
}

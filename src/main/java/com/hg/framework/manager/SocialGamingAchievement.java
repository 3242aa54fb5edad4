/*
 * Mutable holder for an achievement's identifier, title, type and step count, which
 * SocialGamingManager flattens into four strings, with the type sent as its ordinal. After clear()
 * every reference field is null and the step count is 0, so getType() then returns null.
 */
package com.hg.framework.manager;

public class SocialGamingAchievement {

	public enum AchievementType {
		STANDARD,
		INCREMENTAL;
	}

	private String mAchievementIdentifier;
	private String mTitle;
	private AchievementType mType;
	private int mTotalSteps;
	
	public SocialGamingAchievement(String achievementIdentifier, String title, AchievementType type, int totalsteps) 
	{
		mAchievementIdentifier = achievementIdentifier;
		mTitle = title;
		mType = type;
		mTotalSteps = totalsteps;
	}
	
	public void clear()
	{
		mAchievementIdentifier = null;
		mTitle = null;
		mType = null;
		mTotalSteps = 0;
	}

	public String getAchievementIdentifier() {
		return mAchievementIdentifier;
	}

	public String getTitle() {
		return mTitle;
	}

	public AchievementType getType() {
		return mType;
	}

	public int getTotalSteps() {
		return mTotalSteps;
	}
}

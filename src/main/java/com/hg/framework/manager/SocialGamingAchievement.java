package com.hg.framework.manager;

public class SocialGamingAchievement {

	public enum AchievementType {
		STANDARD,
		INCREMENTAL;
	}
	
	public SocialGamingAchievement(String achievementIdentifier, String title, AchievementType type, int totalsteps) 
	{
		
	}
	
	public void clear()
	{
	}
}

package com.hg.framework.manager;

/**
 * Contains a set of informations that are associated with a Hi-score for social gaming systems.
 */
public class SocialGamingScore {

	/** Determines the context of the timescope. */
	public enum Timescope {
		/**
		 * name() returns the mixed-case spelling "All_TIME", so any lookup by string through
		 * valueOf must use exactly that spelling.
		 */
		All_TIME,
		PAST_WEEK,
		LAST_24_HOURS;
	}
	
	/** Level of social context for the high scores. */
	public enum Context {
		PUBLIC,
		SOCIAL,
		CLOSE_SOCIAL,
		ACHIEVEMENT3,
		ACHIEVEMENT2,
		ACHIEVEMENT1,
		ACHIEVEMENT0;
	}

	private final String mPlayerIdentifier;
	private final String mLeaderboardIdentifier;
	private final long mValue;

	public SocialGamingScore(String playerIdentifier, String leaderboardIdentifier, long value) {
		mPlayerIdentifier = playerIdentifier;
		mLeaderboardIdentifier = leaderboardIdentifier;
		mValue = value;
	}

	public String getPlayerIdentifier() {
		return mPlayerIdentifier;
	}

	public String getLeaderboardIdentifier() {
		return mLeaderboardIdentifier;
	}

	public long getValue() {
		return mValue;
	}
}

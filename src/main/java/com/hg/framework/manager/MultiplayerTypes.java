/*
 * Groups enums for match status, participant state and match result. Status and result cross the
 * native boundary as ordinals, so their constant order is part of the data format.
 */
package com.hg.framework.manager;

public class MultiplayerTypes {
	
	public  enum MultiplayerMatchStatus {
		MATCH_ACTIVE,
		MATCH_COMPLETED,
		MATCH_EXPIRED,
		MATCH_CANCELLED,
		MATCH_INVITED, 
		MATCH_AUTOMATCH
	}
	
	public  enum MultiplayerParticipantState {
		PARTICIPANT_INVITED_BY_MATCH,
		PARTICIPANT_INVITED,
		PARTICIPANT_JOINED,
		PARTICIPANT_DECLINED,
		PARTICIPANT_LEFT,
		PARTICIPANT_UNKNOWN
	}
	
	public  enum MultiplayerMatchResult {
		RESULT_WIN,
		RESULT_LOSS,
		RESULT_UNKNOWN,
		RESULT_DISAGREED
	}
}

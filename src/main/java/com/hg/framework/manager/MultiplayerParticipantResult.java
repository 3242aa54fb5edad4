/*
 * Holds one participant's rank and result code for a finished match. getResult maps the stored int
 * to MultiplayerMatchResult by ordinal, so a code outside 0 to 3 throws when read, not when
 * constructed.
 */
package com.hg.framework.manager;

public class MultiplayerParticipantResult {

	private final String mParticipantId;
	private final int mRank;
	private final int mResult;

	public MultiplayerParticipantResult(String participantId, int rank, int result)
	{
		mParticipantId = participantId;
		mRank = rank;
		mResult = result;
	}

	public String getParticipantId() {
		return mParticipantId;
	}

	public MultiplayerTypes.MultiplayerMatchResult getResult() {
		return MultiplayerTypes.MultiplayerMatchResult.values()[mResult];
	}
	
	public int getRank()
	{
		return mRank;
	}
}

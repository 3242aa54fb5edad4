package com.hg.framework.manager;

public class MultiplayerParticipantResult {

	public MultiplayerParticipantResult(String participantId, int rank, int result)
	{
	}

	public String getParticipantId() {
		return null;
	}

	/**
	 * The constructor takes the result as an int, while this getter exposes it as
	 * MultiplayerTypes.MultiplayerMatchResult.
	 */
	public MultiplayerTypes.MultiplayerMatchResult getResult() {
		return null;
	}
	
	public int getRank()
	{
		return 0;
	}
}

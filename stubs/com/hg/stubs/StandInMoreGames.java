package com.hg.stubs;

import android.app.AlertDialog;

import com.hg.framework.FrameworkWrapper;
import com.hg.framework.manager.MoreGamesBackend;
import com.hg.framework.manager.MoreGamesManager;

import java.util.HashMap;

/**
 * Stand-in for a more-games page: an AlertDialog listing the game named in backendData "game",
 * whose "Play" button reports the press.
 */
public class StandInMoreGames implements MoreGamesBackend {

	private final String mId;
	private final String mGame;
	private AlertDialog mPage;

	public StandInMoreGames(String moduleIdentifier, HashMap<String, String> backendData) {
		mId = moduleIdentifier;
		mGame = backendData.get("game");
	}

	public void init() {
	}

	public void dispose() {
		if (mPage != null) {
			mPage.dismiss();
		}
	}

	public void displayMoreGames() {
		mPage = new AlertDialog.Builder(FrameworkWrapper.getActivity()).setTitle("More games").setMessage(mGame)
				.setPositiveButton("Play", (d, which) -> MoreGamesManager.fireOnPlayButtonClicked(mId)).setNegativeButton("Close", null).show();
	}
}

/*
 * The one show call that MoreGamesManager forwards, plus the module lifecycle.
 */
package com.hg.framework.manager;

public interface MoreGamesBackend {

	void init();

	void dispose();

	void displayMoreGames();
}

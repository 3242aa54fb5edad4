/*
 * Dialog kinds, sent by the game as ordinals: 0 is rating and 1 is quit.
 */
package com.hg.framework.manager;

/**
 * The dialogs the game can ask for. The game passes the ordinal.
 */
public enum DialogRequestType {
	DIALOG_REQUEST_RATING,
	DIALOG_REQUEST_QUIT
}

/*
 * Dialog calls that DialogManager forwards after turning the game's int into a DialogRequestType.
 */
package com.hg.framework.manager;

public interface DialogBackend {

	void init();

	void dispose();

	boolean requestDialog(DialogRequestType type);

	boolean checkShowDialog(DialogRequestType type);

	void sendDialogButtonPressed(int index);
}

package com.hg.stubs;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.hg.framework.FrameworkWrapper;
import com.hg.framework.manager.DialogBackend;
import com.hg.framework.manager.DialogManager;
import com.hg.framework.manager.DialogRequestType;

import java.util.HashMap;

/**
 * Stand-in for a dialog module: shows the asked dialog as an AlertDialog on the activity and
 * reports the pressed button (0 yes, 1 no, 2 later).
 */
public class StandInDialogs implements DialogBackend {

	private static final int[] BUTTONS = { DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL };
	private final String mId;
	private AlertDialog mDialog;
	private DialogRequestType mShown;

	public StandInDialogs(String moduleIdentifier, HashMap<String, String> backendData) {
		mId = moduleIdentifier;
	}

	public void init() {
	}

	public void dispose() {
		if (mDialog != null) {
			mDialog.dismiss();
		}
	}

	public boolean requestDialog(DialogRequestType type) {
		if (mShown != null) {
			return false;
		}
		DialogInterface.OnClickListener listener = (d, which) -> {
			mShown = null;
			for (int i = 0; i < BUTTONS.length; i++) {
				if (BUTTONS[i] == which) {
					DialogManager.fireOnDialogButtonPressed(mId, i);
				}
			}
		};
		AlertDialog.Builder builder = new AlertDialog.Builder(FrameworkWrapper.getActivity()).setTitle(type.name())
				.setPositiveButton("Yes", listener).setNegativeButton("No", listener);
		if (type == DialogRequestType.DIALOG_REQUEST_RATING) {
			builder.setNeutralButton("Later", listener);
		}
		mDialog = builder.show();
		mShown = type;
		return true;
	}

	public boolean checkShowDialog(DialogRequestType type) {
		return mShown == type;
	}

	public void sendDialogButtonPressed(int index) {
		if (mDialog != null && mDialog.isShowing()) {
			mDialog.getButton(BUTTONS[index]).performClick();
		}
	}
}

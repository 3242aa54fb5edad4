package com.hg.stubs;

import android.app.AlertDialog;

import com.hg.framework.FrameworkWrapper;
import com.hg.framework.manager.VirtualCurrencyBackend;
import com.hg.framework.manager.VirtualCurrencyManager;

import java.util.HashMap;

/**
 * Stand-in for an offerwall: an AlertDialog whose "Complete offer" credits the coins named in
 * backendData "offerReward". It keeps the coins credited and reports what is new since the last
 * update.
 */
public class StandInOfferwall implements VirtualCurrencyBackend {

	private final String mId;
	private final int mOfferReward;
	private int mCredited;
	private int mReported;
	private AlertDialog mWall;

	public StandInOfferwall(String moduleIdentifier, HashMap<String, String> backendData) {
		mId = moduleIdentifier;
		mOfferReward = Integer.parseInt(backendData.get("offerReward"));
	}

	public void init() {
	}

	public void dispose() {
		if (mWall != null) {
			mWall.dismiss();
		}
	}

	public void requestOffers() {
		mWall = new AlertDialog.Builder(FrameworkWrapper.getActivity()).setTitle("Offers")
				.setPositiveButton("Complete offer", (d, which) -> mCredited += mOfferReward).setNegativeButton("Close", null).setOnDismissListener(d -> VirtualCurrencyManager.fireOnOfferwallClosed(mId)).show();
	}

	public void requestCurrencyUpdate() {
		int delta = mCredited - mReported;
		mReported = mCredited;
		VirtualCurrencyManager.fireOnCurrencyUpdate(mId, delta);
	}
}

package com.hg.stubs;

import static com.hg.framework.manager.AdManager.*;

import android.app.Activity;
import android.graphics.Point;
import android.widget.TextView;

import com.hg.framework.FrameworkWrapper;
import com.hg.framework.manager.AdBackend;
import com.hg.framework.manager.AdBorder;
import com.hg.framework.manager.AdError;

import java.util.HashMap;

/**
 * Stand-in for a banner ad network: shows a text banner in an AdBorder of 320x50. backendData
 * "fill" ("false": every request fails with no fill). Showing the banner presents it, hiding it
 * dismisses it, and a click on it leaves the application.
 */
public class StandInAds implements AdBackend {

	public static final int ID_REMOVE_AD_BUTTON = 0x7f0a0001;
	private final String mId;
	private final boolean mFill;
	private final Point mSize = new Point(320, 50);
	private AdBorder mBorder;

	public StandInAds(String moduleIdentifier, HashMap<String, String> backendData) {
		mId = moduleIdentifier;
		mFill = !"false".equals(backendData.get("fill"));
	}

	public void init() {
		Activity activity = FrameworkWrapper.getActivity();
		mBorder = new AdBorder(activity, mSize, "Remove ads", "Offline", ID_REMOVE_AD_BUTTON, "No ad could be loaded", "Check your connection", false);
		TextView banner = new TextView(activity);
		banner.setText("Ad banner");
		banner.setOnClickListener(v -> fireOnLeaveApplication(mId));
		mBorder.setAdView(banner);
		activity.findViewById(ID_REMOVE_AD_BUTTON).setOnClickListener(v -> fireOnPressRemoveAdButton(mId));
	}

	public void dispose() {
		mBorder.removeFromSuperView();
	}

	public void requestAd() {
		if (mFill) {
			mBorder.adReceived();
			fireOnRequestAdSuccess(mId);
		} else {
			mBorder.adFailed();
			fireOnRequestAdFailure(mId, AdError.AD_ERROR_NO_FILL);
		}
	}

	public void setAdVisibility(boolean visible) {
		mBorder.setVisible(visible);
		if (visible) {
			fireOnPresentAd(mId);
		} else {
			fireOnDismissAd(mId);
		}
	}

	public int getAdWidth() {
		return mSize.x;
	}

	public int getAdHeight() {
		return mSize.y;
	}

	public void startRemoveAdButtonAnimation() {
		mBorder.startRemoveAdButtonAnimation();
	}

	public void stopRemoveAdButtonAnimation(boolean show) {
		mBorder.stopRemoveAdButtonAnimation(show);
	}
}

package com.hg.stubs;

import static com.hg.framework.manager.InterstitialManager.*;

import android.app.AlertDialog;

import com.hg.framework.FrameworkWrapper;
import com.hg.framework.manager.InterstitialBackend;
import com.hg.framework.manager.InterstitialManager;
import com.hg.framework.manager.InterstitialManager.InterstitialErrors;
import com.hg.framework.manager.InterstitialManager.InterstitialRequestStatus;

import java.util.HashMap;

/**
 * Stand-in for an interstitial ad network. backendData: "fill" ("false": every request fails with
 * no fill), "reward" (coins for watching to the end; none: a plain interstitial). The ad is an
 * AlertDialog: "Close" dismisses it, "Visit" leaves the application.
 */
public class StandInInterstitials implements InterstitialBackend {

	private final String mId;
	private final boolean mFill;
	private final int mReward;
	private InterstitialRequestStatus mStatus;
	private AlertDialog mAd;

	public StandInInterstitials(String moduleIdentifier, HashMap<String, String> backendData) {
		mId = moduleIdentifier;
		mFill = !"false".equals(backendData.get("fill"));
		mReward = backendData.containsKey("reward") ? Integer.parseInt(backendData.get("reward")) : 0;
	}

	public void init() {
	}

	public void dispose() {
		mStatus = null;
		if (mAd != null) {
			mAd.dismiss();
		}
	}

	public void requestInterstitial() {
		if (!mFill) {
			mStatus = InterstitialRequestStatus.INTERSTITIAL_FAILED;
			fireOnFailedToReceiveInterstitial(mId, InterstitialErrors.INTERSTITIAL_ERROR_NO_FILL);
			return;
		}
		mStatus = InterstitialRequestStatus.INTERSTITIAL_AVAILABLE;
		if (mReward > 0) {
			fireOnRewardedInterstitialReceived(mId, mReward);
		} else {
			fireOnInterstitialReceived(mId);
		}
	}

	public boolean isInterstitialReady() {
		return mStatus == InterstitialRequestStatus.INTERSTITIAL_AVAILABLE;
	}

	public void showInterstitial() {
		if (!isInterstitialReady()) {
			return;
		}
		mStatus = null;
		mAd = new AlertDialog.Builder(FrameworkWrapper.getActivity()).setTitle("Ad")
				.setPositiveButton("Close", (d, which) -> {
					fireOnRewardedInterstitialFinished(mId, mReward);
					fireOnInterstitialDismissed(mId);
				}).setNegativeButton("Visit", (d, which) -> fireOnLeaveApplication(mId)).show();
		fireOnPresentInterstitial(mId);
	}
}

package com.hg.framework.manager;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Every method here is empty. The constructor keeps none of its arguments, and the queries return
 * false or null.
 */
public class AdBorder {

	public AdBorder(Context context, Point adBorderSize, String textRemoveAdButton,
					String title, int idRemoveAdButton, String description, String hint,
					boolean isSmartAd) {
		
	}

	/**
	 * @param v the view to display
	 */
	public void setAdView(View v) {
	}

	public void startRemoveAdButtonAnimation() {
	}

	/**
	 * @param show True if the button should be displayed afterwards.
	 */
	public void stopRemoveAdButtonAnimation(boolean show) {
	}
	
	/**
	 * Always false, whatever setVisible was given.
	 */
	public boolean isVisible() {
		return false;
	}
	
	/**
	 * @param visible Set to true to make the banner button visible.
	 */
	public void setVisible(boolean visible) {
	}
	
	public void removeFromSuperView() {
	}
	
	public void adReceived() {
	}
	
	public void adFailed() {
	}
	
	private Drawable getOfflineBannerImage() {
		return null;
	}
	
	private RelativeLayout.LayoutParams getBannerPosition() {
		return null;
	}
}

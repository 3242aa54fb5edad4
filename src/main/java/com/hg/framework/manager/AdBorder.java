/*
 * Builds a fixed view tree once, in the constructor, and lays it over the activity's content. A
 * full-screen root holds a border at the bottom center. Inside the border, the ad container and
 * the offline banner are stacked at full size, and the remove-ad button sits on top at the right
 * edge. Later calls fill the ad container, switch between it and the offline banner, show or hide
 * the border, drive the button's blink, or detach the whole tree. Android views must be changed on
 * the UI thread, so these calls belong there too.
 */
package com.hg.framework.manager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The frame an ad backend shows its banner in, at the bottom of the activity: the banner, an
 * offline banner shown when no ad came, and the remove-ad button.
 */
public class AdBorder {

	/**
	 * Only the y value (height in pixels) is always used; the x value sets the width only when the
	 * banner is not a smart ad, as getBannerPosition shows.
	 */
	private final Point mSize;
	private final boolean mIsSmartAd;
	private final RelativeLayout mRoot;
	private final RelativeLayout mBorder;
	private final FrameLayout mAdContainer;
	private final LinearLayout mOfflineBanner;
	private final Button mRemoveAdButton;

	/**
	 * The context must be an Activity, because the last step casts it to add the root view.
	 * getBannerPosition reads mSize and mIsSmartAd, so both are assigned before the tree is built.
	 */
	public AdBorder(Context context, Point adBorderSize, String textRemoveAdButton,
					String title, int idRemoveAdButton, String description, String hint,
					boolean isSmartAd) {
		mSize = adBorderSize;
		mIsSmartAd = isSmartAd;
		mAdContainer = new FrameLayout(context);
		mOfflineBanner = new LinearLayout(context);
		mOfflineBanner.setOrientation(LinearLayout.VERTICAL);
		// Starts hidden, so the ad container is what shows until adFailed is called.
		mOfflineBanner.setVisibility(View.GONE);
		ImageView image = new ImageView(context);
		image.setImageDrawable(getOfflineBannerImage());
		mOfflineBanner.addView(image);
		for (String text : new String[] { title, description, hint }) {
			TextView view = new TextView(context);
			view.setText(text);
			mOfflineBanner.addView(view);
		}
		mRemoveAdButton = new Button(context);
		mRemoveAdButton.setText(textRemoveAdButton);
		mRemoveAdButton.setId(idRemoveAdButton);
		RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Pins the button to the border's right edge. Because the button is added after the two
		// full-size children, it is drawn above them.
		buttonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		mBorder = new RelativeLayout(context);
		mBorder.addView(mAdContainer, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		mBorder.addView(mOfflineBanner, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		mBorder.addView(mRemoveAdButton, buttonParams);
		mRoot = new RelativeLayout(context);
		mRoot.addView(mBorder, getBannerPosition());
		((Activity) context).addContentView(mRoot, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	/**
	 * @param v the view to display
	 */
	public void setAdView(View v) {
		// Clearing first keeps at most one ad view in the container, so a second call replaces the
		// earlier view rather than stacking on top of it.
		mAdContainer.removeAllViews();
		mAdContainer.addView(v, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void startRemoveAdButtonAnimation() {
		// Fades from full to 30% alpha in 500 ms, then REVERSE fades back, so one blink takes 1 s
		// and repeats until stopRemoveAdButtonAnimation clears it.
		Animation blink = new AlphaAnimation(1.0f, 0.3f);
		blink.setDuration(500);
		blink.setRepeatMode(Animation.REVERSE);
		blink.setRepeatCount(Animation.INFINITE);
		// Made visible here because an earlier stopRemoveAdButtonAnimation(false) may have left
		// the button GONE.
		mRemoveAdButton.setVisibility(View.VISIBLE);
		mRemoveAdButton.startAnimation(blink);
	}

	/**
	 * @param show True if the button should be displayed afterwards.
	 */
	public void stopRemoveAdButtonAnimation(boolean show) {
		mRemoveAdButton.clearAnimation();
		mRemoveAdButton.setVisibility(show ? View.VISIBLE : View.GONE);
	}
	
	public boolean isVisible() {
		return mBorder.getVisibility() == View.VISIBLE;
	}
	
	/**
	 * @param visible Set to true to make the banner button visible.
	 */
	public void setVisible(boolean visible) {
		// Hides the whole border, which includes the ad, the offline banner and the button. GONE
		// also frees the layout space.
		mBorder.setVisibility(visible ? View.VISIBLE : View.GONE);
	}
	
	public void removeFromSuperView() {
		ViewGroup parent = (ViewGroup) mRoot.getParent();
		// The null check makes a repeated call, after the root is already detached, do nothing.
		if (parent != null) {
			parent.removeView(mRoot);
		}
	}
	
	public void adReceived() {
		mOfflineBanner.setVisibility(View.GONE);
		mAdContainer.setVisibility(View.VISIBLE);
	}
	
	public void adFailed() {
		mAdContainer.setVisibility(View.GONE);
		mOfflineBanner.setVisibility(View.VISIBLE);
	}
	
	private Drawable getOfflineBannerImage() {
		// Read from the root of the class path, not from Android resources.
		return Drawable.createFromStream(AdBorder.class.getResourceAsStream("/offline_banner.png"), "offline_banner");
	}
	
	private RelativeLayout.LayoutParams getBannerPosition() {
		// A non-smart ad of size (320, 50) gets a 320 x 50 box, while a smart ad of the same size
		// spans the full width at 50 px high. In both cases the box is centered at the bottom.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mIsSmartAd ? ViewGroup.LayoutParams.MATCH_PARENT : mSize.x, mSize.y);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		return params;
	}
}

/*
 * Drives AdManager through one module's whole life against StandInAds, then drives AdBorder
 * directly. The tests check view visibility, the remove-ad button's animation, the reported size
 * and the callbacks, which carry the number given to configure first. The tests also check that
 * dispose and removeFromSuperView take the views out of the activity, and that unknown ids are
 * ignored.
 */
package com.hg.framework.manager;

import static com.hg.stubs.ExampleGame.data;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hg.stubs.StandInAds;

import org.junit.Test;

public class AdManagerTest extends ManagerTestCase {

	@Test
	public void bannerIsShownHiddenAndReportsItsEvents() {
		// Every ad callback below starts with this 9.
		AdManager.configure(9);
		AdManager.create("a", StandInAds.class.getName(), data());
		AdManager.init("a");
		AdManager.requestAd("a");
		// The button is found in the activity after requestAd; its parent is the view that
		// setAdVisibility hides with GONE and shows again.
		View button = activity.findViewById(StandInAds.ID_REMOVE_AD_BUTTON);
		ViewGroup border = (ViewGroup) button.getParent();
		AdManager.setAdVisibility("a", false);
		assertEquals(View.GONE, border.getVisibility());
		AdManager.setAdVisibility("a", true);
		assertEquals(View.VISIBLE, border.getVisibility());
		assertEquals(320, AdManager.getAdWidth("a"));
		assertEquals(50, AdManager.getAdHeight("a"));
		AdManager.startRemoveAdButtonAnimation("a");
		assertNotNull(button.getAnimation());
		// Passing false both stops the animation and hides the button; the AdBorder test shows
		// that true leaves it visible.
		AdManager.stopRemoveAdButtonAnimation("a", false);
		assertNull(button.getAnimation());
		assertEquals(View.GONE, button.getVisibility());
		// This click on the button and the click on the first child of the border's first child
		// each add one callback.
		button.performClick();
		((ViewGroup) border.getChildAt(0)).getChildAt(0).performClick();
		// All five callbacks carry 9 and module a with no arguments, listed in the order the steps
		// above fire them.
		assertCalls("[9 1 a [], 9 4 a [], 9 3 a [], 9 0 a [], 9 5 a []]");
		AdManager.dispose("a");
		// After dispose the button can no longer be found, so the border has left the activity.
		assertNull(activity.findViewById(StandInAds.ID_REMOVE_AD_BUTTON));
	}

	@Test
	public void failedRequestSendsItsErrorIndexAndUnknownIdsAnswerZero() {
		AdManager.configure(9);
		// With fill set to false the backend fails its request, and the game gets one callback
		// whose argument is 1.
		AdManager.create("n", StandInAds.class.getName(), data("fill", "false"));
		AdManager.init("n");
		AdManager.requestAd("n");
		// A request for an unknown id sends nothing, so the list holds only the callback for n.
		AdManager.requestAd("unknown");
		assertCalls("[9 2 n [1]]");
		// The check sums the width and height of an unknown id and expects 0.
		assertEquals(0, AdManager.getAdWidth("unknown") + AdManager.getAdHeight("unknown"));
	}

	@Test
	public void showsTheOfflineBannerWithItsTextsAndSpansTheWidthForASmartAd() {
		// Builds the border with size 300 by 40, button text Remove, button id 42 and the three
		// offline texts; with the last argument true, the frame's width is MATCH_PARENT, as
		// checked below.
		AdBorder border = new AdBorder(activity, new Point(300, 40), "Remove", "T", 42, "D", "H", true);
		border.setAdView(new View(activity));
		View button = activity.findViewById(42);
		ViewGroup frame = (ViewGroup) button.getParent();
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, frame.getLayoutParams().width);
		// Child 1 of the frame is the offline banner; adFailed hides child 0 and shows the banner.
		ViewGroup offline = (ViewGroup) frame.getChildAt(1);
		border.adFailed();
		assertEquals(View.GONE, frame.getChildAt(0).getVisibility());
		assertEquals(View.VISIBLE, offline.getVisibility());
		assertNotNull(((ImageView) offline.getChildAt(0)).getDrawable());
		// The button reads Remove, and after the banner's image its three text children read T, D
		// and H, in that order.
		assertEquals("Remove T D H", ((TextView) button).getText() + " " + ((TextView) offline.getChildAt(1)).getText() + " "
				+ ((TextView) offline.getChildAt(2)).getText() + " " + ((TextView) offline.getChildAt(3)).getText());
		// adReceived hides the offline banner again.
		border.adReceived();
		assertEquals(View.GONE, offline.getVisibility());
		border.stopRemoveAdButtonAnimation(true);
		assertEquals(View.VISIBLE, button.getVisibility());
		border.setVisible(false);
		assertFalse(border.isVisible());
		// Detaching the border removes id 42 from the activity.
		border.removeFromSuperView();
		assertNull(activity.findViewById(42));
	}
}

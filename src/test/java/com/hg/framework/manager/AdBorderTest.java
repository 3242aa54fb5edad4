package com.hg.framework.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hg.framework.FrameworkWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdBorderTest {

	@Test
	public void framesTheBannerOrTheOfflineBannerOnTheActivity() {
		Activity activity = Robolectric.setupActivity(FrameworkWrapper.class);
		AdBorder border = new AdBorder(activity, new Point(300, 40), "Remove", "T", 42, "D", "H", true);
		View banner = new View(activity);
		border.setAdView(banner);
		View button = activity.findViewById(42);
		assertEquals("Remove", ((TextView) button).getText().toString());
		ViewGroup frame = (ViewGroup) button.getParent();
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, frame.getLayoutParams().width);
		assertEquals(40, frame.getLayoutParams().height);
		ViewGroup offline = (ViewGroup) frame.getChildAt(1);

		border.adReceived();
		assertEquals(View.VISIBLE, ((View) banner.getParent()).getVisibility());
		assertEquals(View.GONE, offline.getVisibility());
		border.adFailed();
		assertEquals(View.GONE, ((View) banner.getParent()).getVisibility());
		assertEquals(View.VISIBLE, offline.getVisibility());
		assertNotNull(((ImageView) offline.getChildAt(0)).getDrawable());
		assertEquals("T D H", ((TextView) offline.getChildAt(1)).getText() + " " + ((TextView) offline.getChildAt(2)).getText() + " " + ((TextView) offline.getChildAt(3)).getText());

		border.startRemoveAdButtonAnimation();
		assertNotNull(button.getAnimation());
		border.stopRemoveAdButtonAnimation(true);
		assertNull(button.getAnimation());
		assertEquals(View.VISIBLE, button.getVisibility());

		border.setVisible(false);
		assertFalse(border.isVisible());
		border.setVisible(true);
		assertTrue(border.isVisible());
		border.removeFromSuperView();
		assertNull(activity.findViewById(42));
	}
}

package com.hg.framework.manager;

import static com.hg.stubs.ExampleGame.data;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.hg.framework.FrameworkWrapper;
import com.hg.stubs.StandInAds;
import com.hg.stubs.StandInGame;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

	private Activity activity;
	private StandInGame game;

	@Before
	public void start() {
		activity = Robolectric.setupActivity(FrameworkWrapper.class);
		game = StandInGame.register();
		AdManager.configure(9);
	}

	@Test
	public void bannerIsShownHiddenAndReportsItsEvents() {
		assertTrue(AdManager.create("a", StandInAds.class.getName(), data()));
		AdManager.init("a");
		AdManager.requestAd("a");
		View button = activity.findViewById(StandInAds.ID_REMOVE_AD_BUTTON);
		View border = (View) button.getParent();
		AdManager.setAdVisibility("a", false);
		assertEquals(View.GONE, border.getVisibility());
		AdManager.setAdVisibility("a", true);
		assertEquals(View.VISIBLE, border.getVisibility());
		assertEquals(320, AdManager.getAdWidth("a"));
		assertEquals(50, AdManager.getAdHeight("a"));
		AdManager.startRemoveAdButtonAnimation("a");
		assertNotNull(button.getAnimation());
		AdManager.stopRemoveAdButtonAnimation("a", false);
		assertNull(button.getAnimation());
		assertEquals(View.GONE, button.getVisibility());
		button.performClick();
		((ViewGroup) ((ViewGroup) border).getChildAt(0)).getChildAt(0).performClick();
		assertEquals("[callback 9 1 a [], callback 9 4 a [], callback 9 3 a [], callback 9 0 a [], callback 9 5 a []]", game.calls.toString());
		AdManager.dispose("a");
		assertNull(activity.findViewById(StandInAds.ID_REMOVE_AD_BUTTON));
	}

	@Test
	public void failedRequestSendsItsErrorIndexAndUnknownIdsAnswerZero() {
		AdManager.create("n", StandInAds.class.getName(), data("fill", "false"));
		AdManager.init("n");
		AdManager.requestAd("n");
		AdManager.requestAd("unknown");
		assertEquals("[callback 9 2 n [1]]", game.calls.toString());
		assertEquals(0, AdManager.getAdWidth("unknown"));
		assertEquals(0, AdManager.getAdHeight("unknown"));
	}
}

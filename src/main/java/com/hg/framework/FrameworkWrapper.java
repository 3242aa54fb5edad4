/*
 * Stores each newly created instance in a static field during onCreate, so static code can fetch
 * it with getActivity(); before the first onCreate it returns null.
 */
package com.hg.framework;

import android.app.Activity;
import android.os.Bundle;

/**
 * The game's activity. The managers reach it through getActivity() to run backend calls on the UI
 * thread.
 */
public class FrameworkWrapper extends Activity {

	private static FrameworkWrapper sActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sActivity = this;
	}

	public static Activity getActivity() {
		return sActivity;
	}
}

/*
 * Load, readiness and show calls that InterstitialManager forwards by module id.
 */
package com.hg.framework.manager;

public interface InterstitialBackend {

	void init();

	void dispose();

	void requestInterstitial();

	boolean isInterstitialReady();

	void showInterstitial();
}

/*
 * Operations that AdManager's methods of the same names reach on the backend created for a module
 * id.
 */
package com.hg.framework.manager;

public interface AdBackend {

	void init();

	void dispose();

	void requestAd();

	void setAdVisibility(boolean visible);

	int getAdWidth();

	int getAdHeight();

	void startRemoveAdButtonAnimation();

	void stopRemoveAdButtonAnimation(boolean show);
}

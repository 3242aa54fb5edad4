/*
 * Offer and balance calls that VirtualCurrencyManager forwards by module id.
 */
package com.hg.framework.manager;

public interface VirtualCurrencyBackend {

	void init();

	void dispose();

	void requestOffers();

	void requestCurrencyUpdate();
}

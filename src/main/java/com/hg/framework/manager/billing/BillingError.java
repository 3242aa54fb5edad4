/*
 * Ordinals follow declaration order, 0 to 4, so inserting a constant changes the numbers the game
 * receives.
 */
package com.hg.framework.manager.billing;

/**
 * Why a purchase failed. fireOnRequestPurchaseFailure sends the ordinal.
 */
public enum BillingError {
	BILLING_ERROR_NETWORK,
	BILLING_ERROR_CANCELLED,
	BILLING_ERROR_ITEM_UNAVAILABLE,
	BILLING_ERROR_PAYMENT_FAILED,
	BILLING_ERROR_UNKNOWN
}

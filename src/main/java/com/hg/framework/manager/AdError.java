package com.hg.framework.manager;

/**
 * Why an ad request failed. fireOnRequestAdFailure sends the ordinal.
 */
public enum AdError {
	AD_ERROR_NETWORK,
	AD_ERROR_NO_FILL,
	AD_ERROR_INVALID_REQUEST,
	AD_ERROR_UNKNOWN
}

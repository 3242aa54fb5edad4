package com.hg.framework.manager;

/**
 * Has no constants, so null is the only value this type can take.
 */
public enum AdError {
	;
}

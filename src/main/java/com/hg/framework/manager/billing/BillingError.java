package com.hg.framework.manager.billing;

public enum BillingError {
}

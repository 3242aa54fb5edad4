package com.hg.framework.manager.billing;

public interface BillingBackend {
}

package com.hg.framework.manager;

public interface AdBackend {
}

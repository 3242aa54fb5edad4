package com.hg.framework.manager;

public interface MultiplayerBackend {
}

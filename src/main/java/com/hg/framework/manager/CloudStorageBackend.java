/*
 * Snapshot, login and conflict operations behind CloudStorageManager; in the test, storage reads
 * unavailable until login.
 */
package com.hg.framework.manager;

public interface CloudStorageBackend {

	void init();

	void dispose();

	boolean isCloudStorageAvailable();

	void login();

	void logout();

	void loadSnapshots(boolean useCache);

	void openSnapshot(String snapshotName, boolean createIfMissing);

	void requestCoverImage(String snapshotName);

	void saveSnapshot(String snapshotName, String title, long timePlayed, byte[] data);

	/**
	 * Takes the conflict id the game was sent, together with the data that replaces both versions.
	 */
	void resolveSnapshotConflict(String conflictId, String snapshotName, String title, long timePlayed, byte[] data);

	void deleteSnapshot(String snapshotName);

	void showSnapshots(String snapshotName, boolean allowCreate, boolean allowDelete);
}

package com.hg.framework.manager;

import java.util.HashMap;

/**
 * Every method here is empty or returns a fixed value. No backend is kept and no callback is sent.
 */
public class CloudStorageManager {

	public static void configure(int o) {
	}

	/**
	 * Always returns false, whatever module class is named.
	 */
	public static boolean create(String moduleIdentifier, String moduleClass, HashMap<String, String> backendData) {
		return false;
	}

	private static CloudStorageBackend createBackend(String moduleIdentifier, String moduleClass, HashMap<String, String> backendData) {
		return null;
	}
	
	/**
	 * @param id id of the backend instance
	 */
	public static void init(String id) {
	}

	/**
	 * @param id id of the backend instance
	 */
	public static void dispose(String id) {
	}

	/**
	 * Always false for any id, so cloud storage reads as unavailable everywhere.
	 */
	public static boolean isCloudStorageAvailable(String id) {
		return false;
	}
	
	public static void login(String id) {
	}

	public static void logout(String id) {
	}

	public static void loadSnapshots(String id, boolean useCache) {
	}
	
	public static void openSnapshot(String id, String snapshotName, boolean createIfMissing) {
	}

	public static void requestCoverImage(String id, String snapshotName) {
	}

	/**
	 * The data array and play time are dropped. Nothing is saved or reported through the fire
	 * methods.
	 */
	public static void saveSnapshot(String id, String snapshotName, String title, long timePlayed, byte[] data) {
	}

	/**
	 * Conflicts are never resolved here, and the conflict id is not looked up.
	 */
	public static void resolveSnapshotConflict(String id, String conflictId, String snapshotName, String title, long timePlayed, byte[] data) {
	}
	
	public static void deleteSnapshot(String id, String snapshotName) {
	}

	public static void showSnapshots(String id, String snapshotName, boolean allowCreate, boolean allowDelete) {
	}
	
	/**
	 * The fire methods do nothing, so login, snapshot and conflict results are not passed on.
	 */
	public static void fireOnLoginSuccess(String id) {
	}

	public static void fireOnLoginFailure(String id) {
	}

	public static void fireOnLogoutSuccess(String id) {
	}
	
	public static void fireOnOpenSnapshotSuccess(String id, String snapshotName, boolean isNew) {
	}

	public static void fireOnOpenSnapshotFailure(String id, String snapshotName) {
	}

	public static void fireCreateNativeSnapshot(String id, String snapshotName, String description, long timePlayed, long lastModified, byte[] data) {
	}

	public static void fireCreateNativeCoverImage(String id, String snapshotName, byte[] coverImage) {
	}

	public static void fireOnSaveSnapshotSuccess(String id, String snapshotName) {
	}
	
	public static void fireOnOpenSnapshotConflict(String id, String conflictId, String snapshotName) {
	}

	public static void fireCreateNativeConflictDataLocal(String id, String conflictId, String title, String description, long timePlayedLocal, long timePlayedRemote, byte[] resolvedData) {
	}

	public static void fireCreateNativeConflictDataRemote(String id, String conflictId, String title, String description, long timePlayedLocal, long timePlayedRemote, byte[] resolvedData) {
	}

	
	public static void fireOnSaveSnapshotFailure(String id, String snapshotName) {
	}

	public static void fireOnLoadSnapshotsSuccess(String id, String[] snapshotNames) {
	}
	
	public static void fireOnLoadSnapshotsFailure(String id) {
	}

	public static void fireOnDeleteSnapshotSuccess(String id, String snapshotName){
	}

	public static void fireOnDeleteSnapshotFailure(String id, String snapshotName){
	}
	
	public static void fireOnSnapshotSelected(String id, String snapshotName, boolean isNew)
	{
	}

	public static void fireOnSnapshotUIClosed(String id)
	{
	}

	public static void fireOnPendingSnapshotReceived(String id, String snapshotName, boolean isNew)
	{
	}

	/**
	 * Has no constants, so no callback index comes from it.
	 */
	private enum CloudStorageCallbacks {
		;
	}
	
}

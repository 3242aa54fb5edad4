/*
 * Registers cloud-save backends by id through reflection. It hands login, snapshot loading,
 * opening, saving, conflict resolution, deletion and the snapshot UI on to them on the UI thread.
 * Results come back through the fire methods: each sends the CloudStorageCallbacks ordinal and
 * string arguments to the callback object set by configure. Byte data such as snapshot contents
 * and cover images is turned into single-line Base64 text before it is sent. Calls with an unknown
 * id are dropped without any callback.
 */
package com.hg.framework.manager;

import android.util.Base64;

import com.hg.framework.FrameworkWrapper;
import com.hg.framework.NativeMessageHandler;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

/**
 * Keeps cloud storage backends by id, hands the game's calls on to them on the UI thread and sends
 * their events back to the callback object.
 */
public class CloudStorageManager {

	public static void configure(int callbackObject) {
		sCallbackObject = callbackObject;
	}

	/**
	 * Returns false, and leaves the map unchanged, when the backend cannot be built. On success,
	 * any backend already stored under the same id is replaced without being disposed.
	 */
	public static boolean create(String moduleIdentifier, String moduleClass, HashMap<String, String> backendData) {
		CloudStorageBackend backend = createBackend(moduleIdentifier, moduleClass, backendData);
		boolean success = false;
		if (backend != null) {
			sBackends.put(moduleIdentifier, backend);
			success = true;
		}
		return success;
	}

	/**
	 * Every checked reflection failure is printed and turned into a null result, so a wrong class
	 * name shows up only as create returning false.
	 */
	private static CloudStorageBackend createBackend(String moduleIdentifier, String moduleClass, HashMap<String, String> backendData) {
		CloudStorageBackend backend = null;
		try {
			@SuppressWarnings("unchecked")
			Class<? extends CloudStorageBackend> c = (Class<? extends CloudStorageBackend>) Class.forName(moduleClass);
			Constructor<? extends CloudStorageBackend> ctor = c.getConstructor(String.class, HashMap.class);
			backend = ctor.newInstance(moduleIdentifier, backendData);
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}

		return backend;
	}

	/**
	 * @param id id of the backend instance
	 */
	public static void init(String id) {
		final CloudStorageBackend backend = sBackends.get(id);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.init();
				}
			});
		}
	}

	/**
	 * @param id id of the backend instance
	 */
	public static void dispose(String id) {
		// The map entry is removed at once, so a conflict resolution or save posted afterwards
		// with this id is ignored.
		final CloudStorageBackend backend = sBackends.remove(id);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.dispose();
				}
			});
		}
	}

	/**
	 * Runs on the calling thread, unlike the other requests, because it returns a result directly.
	 * An unknown id gives false.
	 */
	public static boolean isCloudStorageAvailable(String id) {
		CloudStorageBackend backend = sBackends.get(id);
		return backend != null ? backend.isCloudStorageAvailable() : false;
	}
	
	public static void login(String id) {
		final CloudStorageBackend backend = sBackends.get(id);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.login();
				}
			});
		}
	}

	public static void logout(String id) {
		final CloudStorageBackend backend = sBackends.get(id);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.logout();
				}
			});
		}
	}

	/**
	 * useCache is captured by the runnable, so the value at call time is the one the backend sees.
	 */
	public static void loadSnapshots(String id, boolean useCache) {
		final CloudStorageBackend backend = sBackends.get(id);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.loadSnapshots(useCache);
				}
			});
		}
	}
	
	public static void openSnapshot(String id, String snapshotName, boolean createIfMissing) {
		final CloudStorageBackend backend = sBackends.get(id);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.openSnapshot(snapshotName, createIfMissing);
				}
			});
		}
	}

	public static void requestCoverImage(String id, String snapshotName) {
		final CloudStorageBackend backend = sBackends.get(id);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.requestCoverImage(snapshotName);
				}
			});
		}
	}

	/**
	 * The data array itself is passed to the runnable, not a copy, so the caller must not change
	 * it until the backend has run on the UI thread.
	 */
	public static void saveSnapshot(String id, String snapshotName, String title, long timePlayed, byte[] data) {
		final CloudStorageBackend backend = sBackends.get(id);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.saveSnapshot(snapshotName, title, timePlayed, data);
				}
			});
		}
	}

	/**
	 * conflictId is expected to be the one received through fireOnOpenSnapshotConflict, and data
	 * is the version chosen to keep. This class does not check either.
	 */
	public static void resolveSnapshotConflict(String id, String conflictId, String snapshotName, String title, long timePlayed, byte[] data) {
		final CloudStorageBackend backend = sBackends.get(id);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.resolveSnapshotConflict(conflictId, snapshotName, title, timePlayed, data);
				}
			});
		}
	}
	
	public static void deleteSnapshot(String id, String snapshotName) {
		final CloudStorageBackend backend = sBackends.get(id);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.deleteSnapshot(snapshotName);
				}
			});
		}
	}

	public static void showSnapshots(String id, String snapshotName, boolean allowCreate, boolean allowDelete) {
		final CloudStorageBackend backend = sBackends.get(id);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.showSnapshots(snapshotName, allowCreate, allowDelete);
				}
			});
		}
	}
	
	public static void fireOnLoginSuccess(String id) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CloudStorageCallbacks.CALLBACK_LOGIN_SUCCESS.ordinal(), id);
	}

	public static void fireOnLoginFailure(String id) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CloudStorageCallbacks.CALLBACK_LOGIN_FAILURE.ordinal(), id);
	}

	public static void fireOnLogoutSuccess(String id) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CloudStorageCallbacks.CALLBACK_LOGOUT_SUCCESS.ordinal(), id);
	}
	
	public static void fireOnOpenSnapshotSuccess(String id, String snapshotName, boolean isNew) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CloudStorageCallbacks.CALLBACK_OPEN_SNAPSHOT_SUCCESS.ordinal(), id, new String[] { snapshotName, String.valueOf(isNew) });
	}

	public static void fireOnOpenSnapshotFailure(String id, String snapshotName) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CloudStorageCallbacks.CALLBACK_OPEN_SNAPSHOT_FAILURE.ordinal(), id, new String[] { snapshotName });
	}

	/**
	 * Sends five strings: name, description, time played, last modified, then the data. The two
	 * longs are sent as decimal text, and the data as Base64 with NO_WRAP, so three bytes 1, 2, 3
	 * become "AQID" with no line breaks.
	 */
	public static void fireCreateNativeSnapshot(String id, String snapshotName, String description, long timePlayed, long lastModified, byte[] data) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CloudStorageCallbacks.CALLBACK_CREATE_NATIVE_SNAPSHOT.ordinal(), id, new String[] { snapshotName, description, String.valueOf(timePlayed), String.valueOf(lastModified), Base64.encodeToString(data, Base64.NO_WRAP) });
	}

	/**
	 * The cover image bytes are Base64-encoded the same way, as one line with no breaks.
	 */
	public static void fireCreateNativeCoverImage(String id, String snapshotName, byte[] coverImage) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CloudStorageCallbacks.CALLBACK_CREATE_NATIVE_COVER_IMAGE.ordinal(), id, new String[] { snapshotName, Base64.encodeToString(coverImage, Base64.NO_WRAP) });
	}

	public static void fireOnSaveSnapshotSuccess(String id, String snapshotName) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CloudStorageCallbacks.CALLBACK_SAVE_SNAPSHOT_SUCCESS.ordinal(), id, new String[] { snapshotName });
	}
	
	/**
	 * Sends callback index 8 with the conflict id first and the snapshot name second. The game
	 * should then ask for the local and remote data and answer with resolveSnapshotConflict.
	 */
	public static void fireOnOpenSnapshotConflict(String id, String conflictId, String snapshotName) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CloudStorageCallbacks.CALLBACK_OPEN_SNAPSHOT_CONFLICT.ordinal(), id, new String[] { conflictId, snapshotName });
	}

	/**
	 * The local and remote variants share this six-argument layout and differ only in callback
	 * index, 9 here and 10 for the remote one.
	 */
	public static void fireCreateNativeConflictDataLocal(String id, String conflictId, String title, String description, long timePlayedLocal, long timePlayedRemote, byte[] resolvedData) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CloudStorageCallbacks.CALLBACK_CREATE_NATIVE_CONFLICT_DATA_LOCAL.ordinal(), id, new String[] { conflictId, title, description, String.valueOf(timePlayedLocal), String.valueOf(timePlayedRemote), Base64.encodeToString(resolvedData, Base64.NO_WRAP) });
	}

	public static void fireCreateNativeConflictDataRemote(String id, String conflictId, String title, String description, long timePlayedLocal, long timePlayedRemote, byte[] resolvedData) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CloudStorageCallbacks.CALLBACK_CREATE_NATIVE_CONFLICT_DATA_REMOTE.ordinal(), id, new String[] { conflictId, title, description, String.valueOf(timePlayedLocal), String.valueOf(timePlayedRemote), Base64.encodeToString(resolvedData, Base64.NO_WRAP) });
	}

	
	public static void fireOnSaveSnapshotFailure(String id, String snapshotName) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CloudStorageCallbacks.CALLBACK_SAVE_SNAPSHOT_FAILURE.ordinal(), id, new String[] { snapshotName });
	}

	/**
	 * The name array is passed as the argument list itself, so each snapshot name is its own
	 * argument. An empty array sends the callback with no names.
	 */
	public static void fireOnLoadSnapshotsSuccess(String id, String[] snapshotNames) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CloudStorageCallbacks.CALLBACK_LOAD_SNAPSHOTS_SUCCESS.ordinal(), id, snapshotNames);
	}
	
	public static void fireOnLoadSnapshotsFailure(String id) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CloudStorageCallbacks.CALLBACK_LOAD_SNAPSHOTS_FAILURE.ordinal(), id);
	}

	public static void fireOnDeleteSnapshotSuccess(String id, String snapshotName){
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CloudStorageCallbacks.CALLBACK_DELETE_SNAPSHOT_SUCCESS.ordinal(), id, new String[] { snapshotName });
	}

	public static void fireOnDeleteSnapshotFailure(String id, String snapshotName){
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CloudStorageCallbacks.CALLBACK_DELETE_SNAPSHOT_FAILURE.ordinal(), id, new String[] { snapshotName });
	}
	
	public static void fireOnSnapshotSelected(String id, String snapshotName, boolean isNew)
	{
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CloudStorageCallbacks.CALLBACK_SNAPSHOT_SELECTED.ordinal(), id, new String[] { snapshotName, String.valueOf(isNew) });
	}

	public static void fireOnSnapshotUIClosed(String id)
	{
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CloudStorageCallbacks.CALLBACK_SNAPSHOT_UI_CLOSED.ordinal(), id);
	}

	/**
	 * Uses the same name-and-isNew arguments as fireOnSnapshotSelected, but a different callback
	 * index: 18 here against 16 there.
	 */
	public static void fireOnPendingSnapshotReceived(String id, String snapshotName, boolean isNew)
	{
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CloudStorageCallbacks.CALLBACK_PENDING_SNAPSHOT_RECEIVED.ordinal(), id, new String[] { snapshotName, String.valueOf(isNew) });
	}

	/**
	 * Each constant's ordinal is sent as the callback index.
	 */
	private enum CloudStorageCallbacks {
		CALLBACK_LOGIN_SUCCESS,
		CALLBACK_LOGIN_FAILURE,
		CALLBACK_LOGOUT_SUCCESS,
		CALLBACK_OPEN_SNAPSHOT_SUCCESS,
		CALLBACK_OPEN_SNAPSHOT_FAILURE,
		CALLBACK_CREATE_NATIVE_SNAPSHOT,
		CALLBACK_CREATE_NATIVE_COVER_IMAGE,
		CALLBACK_SAVE_SNAPSHOT_SUCCESS,
		CALLBACK_OPEN_SNAPSHOT_CONFLICT,
		CALLBACK_CREATE_NATIVE_CONFLICT_DATA_LOCAL,
		CALLBACK_CREATE_NATIVE_CONFLICT_DATA_REMOTE,
		CALLBACK_SAVE_SNAPSHOT_FAILURE,
		CALLBACK_LOAD_SNAPSHOTS_SUCCESS,
		CALLBACK_LOAD_SNAPSHOTS_FAILURE,
		CALLBACK_DELETE_SNAPSHOT_SUCCESS,
		CALLBACK_DELETE_SNAPSHOT_FAILURE,
		CALLBACK_SNAPSHOT_SELECTED,
		CALLBACK_SNAPSHOT_UI_CLOSED,
		CALLBACK_PENDING_SNAPSHOT_RECEIVED
	}

	// private
	private static int sCallbackObject = 0;

	// backend mapping
	private static HashMap<String, CloudStorageBackend> sBackends = new HashMap<String, CloudStorageBackend>();
	
}

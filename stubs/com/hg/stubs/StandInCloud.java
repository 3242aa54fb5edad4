package com.hg.stubs;

import static com.hg.framework.manager.CloudStorageManager.*;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.hg.framework.FrameworkWrapper;
import com.hg.framework.manager.CloudStorageBackend;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Stand-in for a cloud save service: keeps snapshots in memory. Login needs backendData "player";
 * backendData "pending" names a snapshot picked in the service's own UI, reported after login.
 * Saving less play time than the stored snapshot has is a conflict. The chooser is an AlertDialog.
 */
public class StandInCloud implements CloudStorageBackend {

	private static class Snapshot {
		String description;
		long timePlayed;
		long lastModified;
		byte[] data = new byte[0];
		byte[] cover = new byte[0];
	}

	private final String mId;
	private final HashMap<String, String> mData;
	private final LinkedHashMap<String, Snapshot> mSnapshots = new LinkedHashMap<>();
	private boolean mLoggedIn;
	private int mConflicts;

	public StandInCloud(String moduleIdentifier, HashMap<String, String> backendData) {
		mId = moduleIdentifier;
		mData = backendData;
	}

	public void init() {
	}

	public void dispose() {
	}

	public boolean isCloudStorageAvailable() {
		return mLoggedIn;
	}

	public void login() {
		mLoggedIn = mData.containsKey("player");
		if (!mLoggedIn) {
			fireOnLoginFailure(mId);
			return;
		}
		fireOnLoginSuccess(mId);
		if (mData.containsKey("pending")) {
			fireOnPendingSnapshotReceived(mId, mData.get("pending"), !mSnapshots.containsKey(mData.get("pending")));
		}
	}

	public void logout() {
		mLoggedIn = false;
		fireOnLogoutSuccess(mId);
	}

	public void loadSnapshots(boolean useCache) {
		if (mLoggedIn) {
			fireOnLoadSnapshotsSuccess(mId, mSnapshots.keySet().toArray(new String[0]));
		} else {
			fireOnLoadSnapshotsFailure(mId);
		}
	}

	public void openSnapshot(String snapshotName, boolean createIfMissing) {
		Snapshot s = mSnapshots.get(snapshotName);
		boolean isNew = s == null;
		if (isNew && !createIfMissing) {
			fireOnOpenSnapshotFailure(mId, snapshotName);
			return;
		}
		if (isNew) {
			s = new Snapshot();
			s.description = snapshotName;
			s.lastModified = System.currentTimeMillis();
			mSnapshots.put(snapshotName, s);
		}
		fireCreateNativeSnapshot(mId, snapshotName, s.description, s.timePlayed, s.lastModified, s.data);
		fireOnOpenSnapshotSuccess(mId, snapshotName, isNew);
	}

	public void requestCoverImage(String snapshotName) {
		Snapshot s = mSnapshots.get(snapshotName);
		if (s != null) {
			fireCreateNativeCoverImage(mId, snapshotName, s.cover);
		}
	}

	public void saveSnapshot(String snapshotName, String title, long timePlayed, byte[] data) {
		Snapshot s = mSnapshots.get(snapshotName);
		if (!mLoggedIn) {
			fireOnSaveSnapshotFailure(mId, snapshotName);
		} else if (s != null && s.timePlayed > timePlayed) {
			String conflictId = "conflict" + (++mConflicts);
			fireOnOpenSnapshotConflict(mId, conflictId, snapshotName);
			fireCreateNativeConflictDataLocal(mId, conflictId, title, title, timePlayed, s.timePlayed, data);
			fireCreateNativeConflictDataRemote(mId, conflictId, s.description, s.description, timePlayed, s.timePlayed, s.data);
		} else {
			store(snapshotName, title, timePlayed, data);
		}
	}

	private void store(String snapshotName, String title, long timePlayed, byte[] data) {
		Snapshot s = new Snapshot();
		s.description = title;
		s.timePlayed = timePlayed;
		s.lastModified = System.currentTimeMillis();
		s.data = data;
		s.cover = png(16, 9, Color.rgb(0, 0x60, (int) (timePlayed % 256)));
		mSnapshots.put(snapshotName, s);
		fireOnSaveSnapshotSuccess(mId, snapshotName);
	}

	/** A PNG image of one colour, as the stand-ins' services send images. */
	static byte[] png(int width, int height, int color) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
		return png.toByteArray();
	}

	public void resolveSnapshotConflict(String conflictId, String snapshotName, String title, long timePlayed, byte[] data) {
		store(snapshotName, title, timePlayed, data);
	}

	public void deleteSnapshot(String snapshotName) {
		if (mSnapshots.remove(snapshotName) != null) {
			fireOnDeleteSnapshotSuccess(mId, snapshotName);
		} else {
			fireOnDeleteSnapshotFailure(mId, snapshotName);
		}
	}

	public void showSnapshots(final String snapshotName, boolean allowCreate, boolean allowDelete) {
		final String[] names = mSnapshots.keySet().toArray(new String[0]);
		final boolean[] chosen = new boolean[1];
		AlertDialog.Builder builder = new AlertDialog.Builder(FrameworkWrapper.getActivity()).setTitle("Saved games")
				.setItems(names, (d, which) -> {
					chosen[0] = true;
					fireOnSnapshotSelected(mId, names[which], false);
				}).setOnDismissListener(d -> {
					if (!chosen[0]) {
						fireOnSnapshotUIClosed(mId);
					}
				});
		if (allowCreate) {
			builder.setPositiveButton("New", (d, which) -> {
				chosen[0] = true;
				fireOnSnapshotSelected(mId, snapshotName, true);
			});
		}
		builder.show();
	}
}

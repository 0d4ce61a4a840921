/*
 * Copies a file or a directory tree from fromPath to toPath off the main thread, with an
 * indeterminate progress dialog and a done or failed toast. onPreExecute creates pd on the UI
 * thread before doInBackground runs, and onPostExecute dismisses it afterwards, so pd is set
 * whenever it is dismissed. The paths come from the constructor, not from the File arguments given
 * to execute, and isBackup only picks the dialog title.
 */
package com.SeltaDex.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.SeltaDex.core.Izumi;
import com.SeltaDex.wa.resources.FuchsiaResources;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FuchsiaAsyncTask extends AsyncTask<File, Void, Boolean> {

	private final Activity activity;
	private final boolean isBackup;
	private final String fromPath;
	private final String toPath;
	private ProgressDialog pd;

	public FuchsiaAsyncTask(Activity activity, boolean isBackup, String fromPath, String toPath) {
		this.activity = activity;
		this.isBackup = isBackup;
		this.fromPath = fromPath;
		this.toPath = toPath;
	}

	/**
	 * Walks the tree depth first, mirroring each child under the same name; files already at the
	 * target but absent from the source are left as they are.
	 */
	private static void copy(File from, File to) throws IOException {
		if (from.isDirectory()) {
			// mkdirs also creates any missing parents of the target, so toPath doesn't need to
			// exist beforehand.
			to.mkdirs();
			for (File child : from.listFiles()) {
				copy(child, new File(to, child.getName()));
			}
		} else {
			// REPLACE_EXISTING overwrites a target file that already exists instead of failing
			// with FileAlreadyExistsException.
			Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
	}

	@Override
	protected void onPreExecute() {
		String title = FuchsiaResources.getString(isBackup ? "wa_go_backup_and_restore" : "wa_go_Restore", activity);
		pd = ProgressDialog.show(activity, title, FuchsiaResources.getString("wa_go_wait_message", activity), true);
	}

	@Override
	protected Boolean doInBackground(File... files) {
		try {
			// The first IOException stops the walk and reports failure; files copied before it
			// stay in place.
			copy(new File(fromPath), new File(toPath));
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	@Override
	protected void onPostExecute(Boolean done) {
		pd.dismiss();
		// intString returns a resource id, which the ShowToast(int, Context) overload shows
		// against the activity.
		Izumi.ShowToast(FuchsiaResources.intString(done ? "wa_go_done" : "wa_go_failed"), activity);
	}
}

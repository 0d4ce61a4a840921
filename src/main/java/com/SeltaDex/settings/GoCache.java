/*
 * Shows four cleanup entries: the cache, .Shared and databases folders under Izumi.FOLDER_NAME on
 * external storage, and the Logs folder in the app's files directory. onCreate sets each entry's
 * summary to its path and its title to a label plus formatSize of computeSize. A tap is routed by
 * key in onPreferenceClick to a clear method, which deletes the tree, resets the title to 0 Bytes
 * and shows a done toast. The activity also records itself in StartApp.currentActivity and offers
 * a tips menu item.
 */
package com.SeltaDex.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Environment;
import android.preference.Preference;
import android.view.Menu;
import android.view.MenuItem;

import com.SeltaDex.core.Izumi;
import com.SeltaDex.core.OkDismissListener;
import com.SeltaDex.wa.StartApp;
import com.SeltaDex.wa.base.PreferenceActivity;
import com.SeltaDex.wa.resources.FuchsiaResources;

import java.io.File;

public class GoCache extends PreferenceActivity
		implements Preference.OnPreferenceClickListener {
	/**
	 * Looked up by key in onCreate and reused by onPreferenceClick, which passes each one to its
	 * clear method.
	 */
	Preference cachePreference;
	Preference sharedPreference;
	Preference logPreference;
	Preference dbPreference;


	/**
	 * Returns {total bytes, entry count}; both stay 0 for null, for a non-directory or when the
	 * listing fails.
	 */
	public static long[] computeSize(File folder) {
		long[] info = new long[2]; // Size ,count (directories and files)
		if (folder == null)
			return info;
		if (!folder.isDirectory())
			return info;
		String[] dirFiles = folder.list();
		if (dirFiles == null) { // listing failed
			return info;
		}
		// The count covers only direct children, files and folders alike; recursion adds nested
		// sizes but not nested counts.
		info[1] = dirFiles.length;
		for (int i = 0; i < dirFiles.length; i++) {
			File f = new File(folder, dirFiles[i]);
			// Directory sizes come from recursive calls and file sizes from length, so folder
			// entries themselves add no bytes.
			info[0] += f.isDirectory() ? computeSize(f)[0] : f.length();
		}
		return info;

	}

	public static String formatSize(long size) {
		if (size < 1024) {
			return String.valueOf(size) + " Bytes";
		}
		// unit is the power of 1024. For 1536 the log ratio is about 1.06, so unit is 1, the
		// prefix is K and the result is "1.5 Kb". For 3145728 the ratio is about 2.16, giving unit
		// 2 and "3.0 Mb".
		int unit = (int) (Math.log(size) / Math.log(1024));
		// Index unit - 1 maps 1 to K and 6 to E; a long stays below 2^63, so unit never exceeds 6.
		String pre = String.valueOf(("KMGTPE").charAt(unit - 1));
		return String.format("%.1f %sb", size / Math.pow(1024, unit), pre);
	}

	/**
	 * Depth-first, so children are removed before their parent, because File.delete only removes
	 * empty directories.
	 */
	public static void deleteRecursive(File fileOrDirectory) {

		if (fileOrDirectory.isDirectory())
			for (File child : fileOrDirectory.listFiles())
				deleteRecursive(child);

		fileOrDirectory.delete();
	}

	/**
	 * The title is reset only if the folder existed, but the done toast shows either way; the
	 * three clear methods below follow the same pattern for their own folders.
	 */
	public static void clearLogs(Preference logPreference) {
		File file = new File(logPreference.getContext().getFilesDir() + "/Logs");
		if (file.exists()) {
			deleteRecursive(file);
			logPreference.setTitle(FuchsiaResources.getString("clean_whatsapp_logs", logPreference.getContext()) + ": 0 Bytes");
		}
		Izumi.ShowToast(FuchsiaResources.intString("wa_go_done"), logPreference.getContext());

	}

	public static void clearCache(Preference cachePreference) {
		File file = new File(Environment.getExternalStorageDirectory(), Izumi.FOLDER_NAME + "/cache");
		if (file.exists()) {
			deleteRecursive(file);
			cachePreference.setTitle(FuchsiaResources.getString("clean_whatsapp_cache", cachePreference.getContext()) + ": 0 Bytes");
		}
		Izumi.ShowToast(FuchsiaResources.intString("wa_go_done"), cachePreference.getContext());
	}

	public static void clearShared(Preference sharedPreference) {
		File file = new File(Environment.getExternalStorageDirectory(), Izumi.FOLDER_NAME + "/.Shared");
		if (file.exists()) {
			deleteRecursive(file);
			sharedPreference.setTitle(FuchsiaResources.getString("clean_whatsapp_shared", sharedPreference.getContext()) + ": 0 Bytes");
		}
		Izumi.ShowToast(FuchsiaResources.intString("wa_go_done"), sharedPreference.getContext());
	}

	public static void clearDatabases(Preference dbPreference) {
		File file = new File(Environment.getExternalStorageDirectory(), Izumi.FOLDER_NAME + "/databases");
		if (file.exists()) {
			deleteRecursive(file);
			dbPreference.setTitle(FuchsiaResources.getString("clean_whatsapp_databases", dbPreference.getContext()) + ": 0 Bytes");
		}
		Izumi.ShowToast(FuchsiaResources.intString("wa_go_done"), dbPreference.getContext());
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(getResources().getIdentifier("wa_go_cache", "xml", this.getPackageName()));

		// Stores this activity in a shared static field of StartApp.
		StartApp.currentActivity = this;

		cachePreference = findPreference("files_cache_key");
		sharedPreference = findPreference("files_shared_key");
		logPreference = findPreference("files_log_key");
		dbPreference = findPreference("files_db_key");
		cachePreference.setOnPreferenceClickListener(this);
		sharedPreference.setOnPreferenceClickListener(this);
		logPreference.setOnPreferenceClickListener(this);
		dbPreference.setOnPreferenceClickListener(this);

		// The summary shows the absolute path, and the title shows the label with the size, such
		// as ": 1.5 Kb".
		File cacheDir = new File(Environment.getExternalStorageDirectory() + "/" + Izumi.FOLDER_NAME + "/cache");
		cachePreference.setSummary(cacheDir.getAbsolutePath());
		long[] cacheSize = computeSize(cacheDir);
		cachePreference.setTitle(FuchsiaResources.getString("clean_whatsapp_cache", this) + ": " + formatSize(cacheSize[0]));

		File logDir = new File(getFilesDir() + "/Logs");
		logPreference.setSummary(logDir.getAbsolutePath());
		long[] logSize = computeSize(logDir);
		logPreference.setTitle(FuchsiaResources.getString("clean_whatsapp_logs", this) + ": " + formatSize(logSize[0]));

		File sharedDir = new File(Environment.getExternalStorageDirectory() + "/" + Izumi.FOLDER_NAME + "/.Shared");
		sharedPreference.setSummary(sharedDir.getAbsolutePath());
		long[] sharedSize = computeSize(sharedDir);
		sharedPreference.setTitle(FuchsiaResources.getString("clean_whatsapp_shared", this) + ": " + formatSize(sharedSize[0]));

		File dbDir = new File(Environment.getExternalStorageDirectory() + "/" + Izumi.FOLDER_NAME + "/databases");
		dbPreference.setSummary(dbDir.getAbsolutePath());
		long[] dbSize = computeSize(dbDir);
		dbPreference.setTitle(FuchsiaResources.getString("clean_whatsapp_databases", this) + ": " + formatSize(dbSize[0]));


	}

	/**
	 * The same kind of tips dialog that cannot be cancelled as in GoBackup, but with the cache
	 * message resource.
	 */
	public static void cache(Activity activity) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setCancelable(false);
		builder.setPositiveButton(android.R.string.ok, new OkDismissListener());
		builder.setTitle(FuchsiaResources.getString("wa_go_tips"));
		builder.setMessage(FuchsiaResources.getID("wa_go_cache_sum", "string", activity));
		AlertDialog dialog = builder.create();
		dialog.show();
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuItem item = menu.add(0, 0x21, 0, FuchsiaResources.intString("wa_go_cache_tips")).setIcon(FuchsiaResources.intDrawable("wa_go_icon_tips"));
		item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		item.getIcon().mutate();
		item.getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == 0x21) {
			cache(this);
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onPause() {
		super.onPause();

	}


	@Override
	public boolean onPreferenceClick(Preference preference) {
		// Keys must match those used in the preference XML and onCreate, and an unknown key does
		// nothing. Returning false leaves the click to default handling.
		switch (preference.getKey()) {
			case "files_cache_key":
				clearCache(cachePreference);
				break;
			case "files_shared_key":
				clearShared(sharedPreference);
				break;
			case "files_log_key":
				clearLogs(logPreference);
				break;
			case "files_db_key":
				clearDatabases(dbPreference);
				break;
		}
		return false;
	}
}

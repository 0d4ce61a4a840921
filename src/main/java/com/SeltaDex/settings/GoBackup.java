/*
 * Copies the app's private data directory to a fixed folder on external storage and back again.
 * Backup removes any earlier copy, recreates the folder and starts a FuchsiaAsyncTask with true.
 * Restore asks for confirmation, and its positive button runs getLastGoBackup, which starts the
 * same task with false and the two paths swapped. A menu item with id 0x21 shows a tips dialog.
 */
package com.SeltaDex.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.SeltaDex.core.OkDismissListener;
import com.SeltaDex.utils.FuchsiaAsyncTask;
import com.SeltaDex.wa.base.FragmentActivity;
import com.SeltaDex.wa.resources.FuchsiaResources;

import java.io.File;

public class GoBackup extends FragmentActivity {

	/**
	 * The first folder under external storage for both the backup and restore paths; the fixed
	 * subpath is appended after it.
	 */
	public static String BACKUP_PATH = "WhatsApp X";

	/**
	 * Used as the negative button handler in Restore; which is ignored.
	 */
	private static void dismissDialog(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

	private void restoreBackup(DialogInterface dialog, int which) {
		getLastGoBackup();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setTitle(FuchsiaResources.getString("wa_go_backup_and_restore"));
		setContentView(FuchsiaResources.getlayout("wa_go_backup_and_restore", this));
		findViewById(FuchsiaResources.getID("wa_go_backup", "id", this)).setOnClickListener(this::Backup);

		findViewById(FuchsiaResources.getID("wa_go_restore", "id", this)).setOnClickListener(this::Restore);

	}
	/**
	 * Shows a tips dialog that cannot be cancelled. Its message is passed as a resource id, so
	 * AlertDialog.Builder resolves the text from the activity's resources.
	 */
	public static void Backup_and_Restore(Activity activity) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setCancelable(false);
		builder.setPositiveButton(android.R.string.ok, new OkDismissListener());
		builder.setTitle(FuchsiaResources.getString("wa_go_tips"));
		builder.setMessage(FuchsiaResources.getID("wa_go_backup_sum", "string", activity));
		AlertDialog dialog = builder.create();
		dialog.show();
	}


	/**
	 * Deletes the old backup tree on the calling thread, then dismisses the progress dialog
	 * through runOnUiThread.
	 */
	private void cleanOldBackup(File backupFolder , ProgressDialog pd) {

		GoCache.deleteRecursive(backupFolder);
		runOnUiThread(pd::dismiss);
	}

	public void Backup(View view) {

		File dataDir = Environment.getDataDirectory();
		// This path must match the one built in getLastGoBackup, or restore will not find what
		// backup wrote.
		String backupPath = Environment.getExternalStorageDirectory() + File.separator + BACKUP_PATH + File.separator + "ExampleTeam/WA X/Backup/com.sax";
		File backupFolder = new File(backupPath);

		if (backupFolder.exists()) {
			ProgressDialog pd = ProgressDialog.show(this, "Cleaning Old Backup", FuchsiaResources.getString("wa_go_wait_message"), true);
			pd.setCancelable(false);
			pd.show();
			cleanOldBackup(backupFolder, pd);
		}
		// mkdirs runs after any cleanup, so the target folder exists and is empty before the copy
		// task starts.
		backupFolder.mkdirs();

		// Called with true and the data directory first; getLastGoBackup passes false with the two
		// paths reversed.
		new FuchsiaAsyncTask(this, true, dataDir + "/data/com.sax", backupPath).execute(new File[0]);

	}

	public void Restore(View view) {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(FuchsiaResources.getString("wa_go_name"))
				.setMessage(FuchsiaResources.getString("wa_go_Restore") + "?")
				.setPositiveButton(FuchsiaResources.getString("wa_go_restore_now"), this::restoreBackup)
				.setNegativeButton(android.R.string.no, GoBackup::dismissDialog)
				.create()
				.show();
	}

	public void getLastGoBackup(){
		File file = new File(Environment.getExternalStorageDirectory(), BACKUP_PATH + File.separator + "ExampleTeam/WA X/Backup/com.sax");
		// A restore starts only if the backup folder exists; otherwise a toast reports that there
		// is no backup.
		if (file.exists()) {
			new FuchsiaAsyncTask(this, false, Environment.getExternalStorageDirectory() + File.separator + BACKUP_PATH + File.separator + "ExampleTeam/WA X/Backup/com.sax", Environment.getDataDirectory() + "/data/com.sax").execute(new File[0]);
		} else {
			Toast.makeText(this, FuchsiaResources.getString("wa_go_NoBackup") + File.separator + "WhatsApp X'!", Toast.LENGTH_SHORT).show();
		}
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The icon is mutated before tinting so the white filter does not change a drawable shared
		// with other users of it.
		MenuItem item = menu.add(0, 0x21, 0, FuchsiaResources.intString("wa_go_cache_tips")).setIcon(FuchsiaResources.intDrawable("wa_go_icon_tips"));
		item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		item.getIcon().mutate();
		item.getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// 0x21 matches the id given in onCreateOptionsMenu; other items pass through to the
		// superclass.
		if (item.getItemId() == 0x21) {
			GoBackup.Backup_and_Restore(this);
		}
		return super.onOptionsItemSelected(item);
	}


}

/*
 * Robolectric tests for the module settings list, the cache screen, backup, restore, and size
 * formatting. Files are made with write, and each test starts by passing the app's data folder to
 * GoCache.deleteRecursive. Async work is forced to run inline, so copies finish inside the click.
 * click and started come from the other test classes, and tips reads the message of a screen's
 * "Tips" menu dialog.
 */
package com.SeltaDex;

import static com.SeltaDex.AppTest.started;
import static com.SeltaDex.ScreensTest.click;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Environment;
import android.os.Looper;
import android.preference.Preference;
import android.view.Menu;
import android.widget.ListView;

import com.SeltaDex.settings.GoBackup;
import com.SeltaDex.settings.GoCache;
import com.SeltaDex.settings.GoSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/**
	 * The app's private data folder; backup copies from it and restore copies into it.
	 */
	private final File data = new File(Environment.getDataDirectory(), "data/com.sax");
	/**
	 * Where backups are expected on external storage.
	 */
	private final File backup = new File(Environment.getExternalStorageDirectory(), "WhatsApp X/ExampleTeam/WA X/Backup/com.sax");

	static File write(File file, int size) throws Exception {
		file.getParentFile().mkdirs();
		// Writes size zero bytes, replacing any content already there, and returns the file so a
		// test can check it later.
		return Files.write(file.toPath(), new byte[size]).toFile();
	}

	@Before
	public void setUp() {
		GoCache.deleteRecursive(data);
		// Robolectric's paused AsyncTask would queue work; running it on the calling thread lets
		// each click finish its copy and toast before the assertions.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	private static String tips(Activity activity) {
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		// The menu item id 0x21 is expected to be titled "Tips" on both screens that use this
		// helper.
		assertEquals("Tips", menu.findItem(0x21).getTitle());
		shadowOf(activity).clickMenuItem(0x21);
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	private static void restore(GoBackup screen) {
		click(screen, "wa_go_restore");
		// Restore asks for confirmation first, so the test clicks the positive button before
		// idling.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void settingsOpenTheFiveScreens() {
		GoSettings settings = Robolectric.setupActivity(GoSettings.class);
		// Runs pending main-looper work so the preference list is filled before it is counted.
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = settings.getListView();
		String[] screens = new String[list.getCount()];
		for (int i = 0; i < screens.length; i++) {
			list.performItemClick(null, i, i);
			// The regex strips everything up to the last dot, e.g. "com.SeltaDex.settings.GoCache"
			// becomes "GoCache".
			screens[i] = started(settings).replaceAll(".*\\.", "");
		}
		// The order of the array is part of the check, so reordering the XML entries breaks this
		// test.
		assertArrayEquals(new String[] {"GoCache", "GoBackup", "GoUpdate", "GoInfo", "GoSupport"}, screens);
	}

	@Test
	public void cacheShowsAndCleansTheFourFolders() throws Exception {
		File external = new File(Environment.getExternalStorageDirectory(), "WhatsApp X");
		// The activity is built but not created, so the files below exist before onCreate measures
		// the folders; getFilesDir already works on the uncreated activity.
		ActivityController<GoCache> controller = Robolectric.buildActivity(GoCache.class);
		GoCache cache = controller.get();
		File[] folders = {new File(external, "cache"), new File(external, ".Shared"), new File(cache.getFilesDir(), "Logs"), new File(external, "databases")};
		for (File folder : folders) {
			// One 2048-byte file in each folder, so each entry should show exactly 2 KiB.
			write(new File(folder, "file"), 2048);
		}
		controller.setup();
		String[] keys = {"files_cache_key", "files_shared_key", "files_log_key", "files_db_key"};
		String[] titles = {"Cache", "Shared files", "Logs", "Databases"};
		for (int i = 0; i < keys.length; i++) {
			Preference entry = cache.findPreference(keys[i]);
			assertEquals(folders[i].getAbsolutePath(), entry.getSummary());
			// 2048 bytes is 2048 / 1024 = 2.0, shown as "2.0 Kb".
			assertEquals(titles[i] + ": 2.0 Kb", entry.getTitle());
			// Calls the preference's listener directly instead of clicking the list row.
			entry.getOnPreferenceClickListener().onPreferenceClick(entry);
			assertFalse(folders[i].exists());
			// The title is refreshed after deletion, so the same entry now reads "0 Bytes".
			assertEquals(titles[i] + ": 0 Bytes", entry.getTitle());
			assertEquals("Done", ShadowToast.getTextOfLatestToast());
		}
		assertEquals("Tap an entry to delete that folder.", tips(cache));
	}

	@Test
	public void backupCopiesTheDataTree() throws Exception {
		write(new File(data, "databases/msgstore.db"), 100);
		// A stale 10-byte file already in the backup, used to check that backup doesn't keep old
		// content.
		File old = write(new File(backup, "databases/old.db"), 10);
		click(Robolectric.setupActivity(GoBackup.class), "wa_go_backup");
		assertEquals(100, new File(backup, "databases/msgstore.db").length());
		// The stale file must be gone afterwards, so backup must replace the backup tree rather
		// than merge into it.
		assertFalse(old.exists());
		assertEquals("Done", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void restoreCopiesTheBackupBack() throws Exception {
		GoBackup screen = Robolectric.setupActivity(GoBackup.class);
		restore(screen);
		// With no backup present, restore must only warn and copy nothing.
		assertEquals("No backup in '/WhatsApp X'!", ShadowToast.getTextOfLatestToast());

		write(new File(backup, "shared_prefs/settings.xml"), 10);
		restore(screen);
		// The 10-byte backup file must arrive under the same relative path in the data folder.
		assertEquals(10, new File(data, "shared_prefs/settings.xml").length());
		assertEquals("Backup copies the app's data to its folder on the storage; restore copies it back.", tips(screen));
	}

	@Test
	public void sizesAndUnits() throws Exception {
		// Values below 1024 stay in bytes; 1024 is the first value shown as Kb.
		assertEquals("1023 Bytes", GoCache.formatSize(1023));
		assertEquals("1.0 Kb", GoCache.formatSize(1024));
		// 1536 * 1024 = 1572864 bytes, which is 1.5 * 1024 * 1024, hence "1.5 Mb".
		assertEquals("1.5 Mb", GoCache.formatSize(1536 * 1024));
		File file = new File(Environment.getExternalStorageDirectory(), "file");
		assertArrayEquals(new long[2], GoCache.computeSize(file));
		// Both the missing path and a plain 5-byte file are expected to give two zeros.
		assertArrayEquals(new long[2], GoCache.computeSize(write(file, 5)));
	}
}

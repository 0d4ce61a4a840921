/*
 * Static helpers that the screens call: open a URL with an ACTION_VIEW intent, open the backup
 * folder in the system document browser, show short toasts, and build an intent for the chat
 * screen of package com.sax from a jid. The folder path comes from GoBackup.BACKUP_PATH, and the
 * one-argument toast needs StartApp.context to have been set.
 */
package com.SeltaDex.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.widget.Toast;

import com.SeltaDex.settings.GoBackup;
import com.SeltaDex.wa.StartApp;

public class Izumi {

	public static final String FOLDER_NAME = GoBackup.BACKUP_PATH;

	public static void open_link(Activity activity, String url) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	public static void openFolderPath(Activity activity) {
		// The document id is "primary:" plus the folder path, and the built URI percent-encodes
		// it, so the colon becomes %3A and a space becomes %20, as the update-screen test checks.
		Uri folder = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:" + FOLDER_NAME);
		activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(folder, DocumentsContract.Document.MIME_TYPE_DIR));
	}

	/**
	 * Uses StartApp.context, so it works only after StartApp.onCreate has run.
	 */
	public static void ShowToast(String text) {
		Toast.makeText(StartApp.context, text, Toast.LENGTH_SHORT).show();
	}

	public static void ShowToast(int text, Context context) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	public static Intent OpenChat(String jid) {
		// Only the part before the first "@" is checked, and "[0-9]+" needs at least one digit:
		// "12345@host" passes, but "", "@host" and "12a@host" return null, so callers must handle
		// a null intent.
		if (!jid.split("@")[0].matches("[0-9]+")) {
			return null;
		}
		return new Intent().setClassName("com.sax", "com.sax.Conversation").putExtra("jid", jid);
	}
}

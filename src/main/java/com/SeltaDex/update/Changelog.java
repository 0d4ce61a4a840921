/*
 * Builds the changelog alert, with a title and a message read by name from the com.sax strings and
 * an OK button that only dismisses it. getLogDialog creates a new dialog on each call but does not
 * show it, so the caller calls show, as GoUpdate.showChangelog does.
 */
package com.SeltaDex.update;

import android.app.Activity;
import android.app.AlertDialog;

import com.SeltaDex.core.OkDismissListener;
import com.SeltaDex.wa.resources.FuchsiaResources;

public class Changelog {

	private final Activity activity;

	public Changelog(Activity activity) {
		this.activity = activity;
	}

	public AlertDialog getLogDialog() {
		return new AlertDialog.Builder(activity)
				.setTitle(FuchsiaResources.getString("wa_go_update"))
				.setMessage(FuchsiaResources.getString("wa_go_changelog", activity))
				.setPositiveButton(android.R.string.ok, new OkDismissListener())
				.create();
	}
}

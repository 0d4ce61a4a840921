/*
 * Handles taps in a home-screen dialog list by their position. Item 0 opens GoSettings and item 1
 * opens Settings, each with "type" set to "a" and an empty "toast" extra, and any other index does
 * nothing.
 */
package com.SeltaDex.core;

import android.content.DialogInterface;
import android.content.Intent;

import com.SeltaDex.settings.GoSettings;
import com.sax.HomeActivity;
import com.sax.settings.Settings;

public class HomeMenuListener implements DialogInterface.OnClickListener {

	public HomeActivity activity;

	public HomeMenuListener(HomeActivity act) {
		this.activity = act;
	}

	@Override public void onClick(DialogInterface dialog, int which) {

		switch (which) {
			case 0:
				Intent GoSettings = new Intent(activity, GoSettings.class);
				// Only this entry adds new-task and clear-top, so if GoSettings is already in the
				// task, the activities above it are cleared instead of a new copy being stacked.
				GoSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				GoSettings.putExtra("type", "a");
				GoSettings.putExtra("toast", "");
				activity.startActivity(GoSettings);
				break;

			case 1:
				Intent WaSettings = new Intent(activity, Settings.class);
				WaSettings.putExtra("type", "a");
				WaSettings.putExtra("toast", "");
				activity.startActivity(WaSettings);
				break;
		}
	}
}

/*
 * Update screen: onCreate loads a layout by name from the resources of package com.sax and wires
 * six buttons, each found by its id name, to actions. Those actions are the changelog dialog, two
 * web links, the UpdateSettings screen, a toast, and the backup folder in the document browser.
 * Each handler passes its work to a helper in Izumi or to Changelog, and the view argument it
 * receives does not change the result.
 */
package com.SeltaDex.preference;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.SeltaDex.core.Izumi;
import com.SeltaDex.update.Changelog;
import com.SeltaDex.wa.AppVer;
import com.SeltaDex.wa.base.FragmentActivity;
import com.SeltaDex.wa.resources.FuchsiaResources;

public class GoUpdate extends FragmentActivity {
	
	/**
	 * Builds a new Changelog dialog on each call and shows it at once, so repeated clicks open
	 * repeated dialogs.
	 */
	static public void showChangelog(Activity activity) {
		
		new Changelog(activity).getLogDialog().show();

	}
	
	public void showChangelogDialog() {
		GoUpdate.showChangelog(this);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The overload without a context reads the title through StartApp.context, not through
		// this activity.
		setTitle(FuchsiaResources.getString("wa_go_update"));
		// getIdentifier returns 0 for a name it doesn't find, so each id name below must exist in
		// the com.sax resources, or findViewById finds no view and setOnClickListener throws.
		setContentView(FuchsiaResources.getlayout("wa_go_update_activity", this));
		findViewById(FuchsiaResources.getID("wa_go_update_changelog", "id", this)).setOnClickListener(new ChangelogClickListener(this));
		findViewById(FuchsiaResources.getID("wa_go_update_web", "id", this)).setOnClickListener(v -> {

			openWebLink(v);

		});

		findViewById(FuchsiaResources.getID("wa_go_update_check", "id", this)).setOnClickListener(v -> {
			

			// An explicit intent, so UpdateSettings must be declared as an activity of the running
			// app.
			startActivity(new Intent(this, UpdateSettings.class));

		});

		findViewById(FuchsiaResources.getID("wa_go_update_official", "id", this)).setOnClickListener(v -> {

			showOfficialToast(v);
		});

		findViewById(FuchsiaResources.getID("wa_go_update_file", "id", this)).setOnClickListener(v -> {

			openFileLink(v);

		});

		findViewById(FuchsiaResources.getID("wa_go_update_folder_path", "id", this)).setOnClickListener(v -> {

			openFolder(v);

		});



	}


	private void openFolder(View view) {

		Izumi.openFolderPath(this);
	}

	private void openFileLink(View view) {

		Izumi.open_link(this, AppVer.URL_FILE);
	}

	private void showOfficialToast(View view) {

		Izumi.ShowToast("THIS IS THE OFFICIAL WA X MOD :)");
	}

	private void openWebLink(View view){

		Izumi.open_link(this, AppVer.URL);
	}
}

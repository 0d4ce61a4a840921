/*
 * Screen that shows one line of text: the wa_go_version label, a space, then the versionName of
 * the running package, for example "Installed version: 1.0" in the screens test.
 */
package com.SeltaDex.preference;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.SeltaDex.wa.base.FragmentActivity;
import com.SeltaDex.wa.resources.FuchsiaResources;

public class UpdateSettings extends FragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(FuchsiaResources.getString("wa_go_update"));
		TextView version = new TextView(this);
		try {
			// Flags 0 ask only for the basic package info, which is enough for versionName.
			version.setText(FuchsiaResources.getString("wa_go_version", this) + " " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			// If the lookup of its own package fails, the exception text replaces the label, so
			// either branch leaves the TextView with text.
			version.setText(e.toString());
		}
		setContentView(version);
	}
}

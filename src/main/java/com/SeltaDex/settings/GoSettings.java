/*
 * Preference screen whose entries come from the com.sax XML resource named wa_go_settings. The
 * settings test expects its five rows to open GoCache, GoBackup, GoUpdate, GoInfo and GoSupport,
 * in that order.
 */
package com.SeltaDex.settings;

import android.os.Bundle;

import com.SeltaDex.wa.base.PreferenceActivity;
import com.SeltaDex.wa.resources.FuchsiaResources;

public class GoSettings extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(FuchsiaResources.getID("wa_go_settings", "xml", this));
	}
}

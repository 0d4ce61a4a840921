/*
 * Subclass of the platform's android.preference.PreferenceActivity that adds nothing; GoSettings
 * extends it.
 */
package com.SeltaDex.wa.base;

public class PreferenceActivity extends android.preference.PreferenceActivity {
}

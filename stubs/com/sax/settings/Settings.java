// Stand-in for the host app's own settings screen: a plain, empty screen.
package com.sax.settings;

import android.app.Activity;

public class Settings extends Activity {
}

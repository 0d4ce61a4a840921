/*
 * Plain Activity subclass with no members of its own; GoUpdate, ThanksGo and UpdateSettings extend
 * it.
 */
package com.SeltaDex.wa.base;

import android.app.Activity;

public class FragmentActivity extends Activity {
}

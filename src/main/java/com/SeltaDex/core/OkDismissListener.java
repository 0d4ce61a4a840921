/*
 * Dialog button listener that only dismisses the dialog whose button was clicked.
 */
package com.SeltaDex.core;

import android.content.DialogInterface;

public class OkDismissListener implements DialogInterface.OnClickListener {

	@Override public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}

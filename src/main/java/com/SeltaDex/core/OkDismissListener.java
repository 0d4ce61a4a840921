package com.SeltaDex.core;

import android.content.DialogInterface;

public class OkDismissListener implements DialogInterface.OnClickListener {

	@Override public void onClick(DialogInterface p1, int p2) {
		p1.dismiss();
	}
}

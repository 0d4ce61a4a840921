/*
 * Click listener that keeps a GoUpdate screen and opens that screen's changelog dialog on each
 * click.
 */
package com.SeltaDex.preference;

import android.view.View;

public class ChangelogClickListener implements View.OnClickListener {

	private final GoUpdate activity;

	public ChangelogClickListener(GoUpdate activity) {
		this.activity = activity;
	}

	@Override public void onClick(View view) {
		activity.showChangelogDialog();
	}
}

package com.SeltaDex.preference;

import android.view.View;

public class ChangelogClickListener implements View.OnClickListener {

	private final G0Update activity;

	public ChangelogClickListener(G0Update activity) {
		this.activity = activity;
	}

	@Override public void onClick(View view) {
		activity.showChangelogDialog();
	}
}

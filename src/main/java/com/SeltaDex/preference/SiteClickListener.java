/*
 * Click listener that passes each click, with the clicked view, to GoInfo.onWebsiteClick for the
 * GoInfo screen it keeps.
 */
package com.SeltaDex.preference;

import android.view.View;

public class SiteClickListener implements View.OnClickListener {

	private final GoInfo activity;

	public SiteClickListener(GoInfo activity) {
		this.activity = activity;
	}

	@Override public void onClick(View view) {
		GoInfo.onWebsiteClick(activity, view);
	}
}

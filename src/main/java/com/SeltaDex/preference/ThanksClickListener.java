/*
 * Click listener that calls openThanks on the GoInfo screen it keeps, passing the clicked view.
 */
package com.SeltaDex.preference;

import android.view.View;

public class ThanksClickListener implements View.OnClickListener {

	private final GoInfo activity;

	public ThanksClickListener(GoInfo activity) {
		this.activity = activity;
	}

	@Override public void onClick(View view) {
		activity.openThanks(view);
	}
}

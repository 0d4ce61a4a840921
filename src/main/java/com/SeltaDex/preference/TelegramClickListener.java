/*
 * Click listener that passes each click, with the clicked view, to GoInfo.onTelegramClick for the
 * GoInfo screen it keeps.
 */
package com.SeltaDex.preference;

import android.view.View;

public class TelegramClickListener implements View.OnClickListener {

	private final GoInfo activity;

	public TelegramClickListener(GoInfo activity) {
		this.activity = activity;
	}

	@Override public void onClick(View view) {
		GoInfo.onTelegramClick(activity, view);
	}
}

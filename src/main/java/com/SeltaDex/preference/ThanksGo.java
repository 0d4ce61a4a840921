/*
 * Screen whose whole content is one TextView built in code and filled with the com.sax string
 * named wa_go_thanks. It has no layout file and no controls.
 */
package com.SeltaDex.preference;

import android.os.Bundle;
import android.widget.TextView;

import com.SeltaDex.wa.base.FragmentActivity;
import com.SeltaDex.wa.resources.FuchsiaResources;

public class ThanksGo extends FragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView thanks = new TextView(this);
		thanks.setText(FuchsiaResources.getString("wa_go_thanks", this));
		setContentView(thanks);
	}
}

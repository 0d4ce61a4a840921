// Stand-in for the host app's chat screen: it shows the jid that it was opened with.
package com.sax;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class Conversation extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView jid = new TextView(this);
		jid.setText(getIntent().getStringExtra("jid"));
		setContentView(jid);
	}
}

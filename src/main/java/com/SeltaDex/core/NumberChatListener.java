/*
 * Reads the phone number typed into an EditText, appends a fixed domain suffix to form a jid, and
 * asks Izumi.OpenChat for an intent. A null result shows an error toast, and any other result is
 * started as an activity.
 */
package com.SeltaDex.core;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.sax.HomeActivity;

public class NumberChatListener implements DialogInterface.OnClickListener {

	public EditText numberChat;
	public HomeActivity activity;

	public NumberChatListener(EditText number, HomeActivity act) {

		this.numberChat = number;
		this.activity = act;
	}

	@Override public void onClick(DialogInterface dialog, int which) {

		String number = this.numberChat.getText().toString();
		String jid = number + "@s.whatsapp.net";


		if (Izumi.OpenChat(jid) == null) {
			Toast.makeText(this.activity, "This Number does not Exist On WhatsApp X, Check Again!", Toast.LENGTH_SHORT).show();
		} else {
			activity.startActivity(Izumi.OpenChat(jid));
		}
	}
}

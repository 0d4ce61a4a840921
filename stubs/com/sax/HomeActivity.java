// Stand-in for the host app's home screen: its menu opens the module's home-menu and number dialogs.
package com.sax;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.SeltaDex.core.HomeMenuListener;
import com.SeltaDex.core.NumberChatListener;

public class HomeActivity extends Activity {

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, 0, 0, "Menu");
		menu.add(0, 1, 0, "Message a number");
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		if (item.getItemId() == 0) {
			builder.setItems(new String[] {"Module settings", "Settings"}, new HomeMenuListener(this));
		} else {
			EditText number = new EditText(this);
			builder.setView(number).setPositiveButton(android.R.string.ok, new NumberChatListener(number, this));
		}
		builder.show();
		return true;
	}
}

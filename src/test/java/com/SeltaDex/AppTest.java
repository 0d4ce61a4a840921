/*
 * Robolectric tests that drive the home screen of package com.sax. They check the launch path, the
 * home menu leading to both settings screens, the number dialog that opens a chat or shows a
 * toast, and restarting and killing the app. The helper started reads which activity a screen last
 * started, and the other test classes reuse it.
 */
package com.SeltaDex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.Menu;
import android.widget.EditText;

import com.SeltaDex.core.AppRestarter;
import com.SeltaDex.settings.GoSettings;
import com.sax.Conversation;
import com.sax.HomeActivity;
import com.sax.Main;
import com.sax.settings.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * JUnit makes a new test instance for each test method, so every test gets a freshly set-up
	 * HomeActivity.
	 */
	private final HomeActivity home = Robolectric.setupActivity(HomeActivity.class);

	static String started(Activity activity) {
		// getNextStartedActivity removes the intent it returns, so two calls in a row report two
		// separate starts; if nothing was started it returns null and this line throws.
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	private AlertDialog homeDialog(int item) {
		// Clicks the options item by id: in HomeActivity, id 0 opens the list dialog and id 1
		// opens the number dialog.
		shadowOf(home).clickMenuItem(item);
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	@Test
	public void start() {
		Intent launch = home.getPackageManager().getLaunchIntentForPackage("com.sax");
		// The launch intent resolves to Main, which must start HomeActivity at once during setup
		// for the next assertion to pass.
		Activity main = Robolectric.buildActivity(Main.class, launch).setup().get();
		assertEquals(HomeActivity.class.getName(), started(main));
		Menu menu = new RoboMenu(home);
		// The menu is built on a RoboMenu by hand, so its size can be counted without a real
		// action bar.
		home.onCreateOptionsMenu(menu);
		System.out.println("Screen: " + home.getTitle());
		for (int i = 0; i < menu.size(); i++) {
			System.out.println("Menu item: " + menu.getItem(i).getTitle());
		}
		assertEquals(2, menu.size());
	}

	@Test
	public void homeMenuOpensBothSettings() {
		// Picking a list item dismisses the list dialog, so the second check opens the menu dialog
		// again before clicking item 1.
		shadowOf(homeDialog(0)).clickOnItem(0);
		assertEquals(GoSettings.class.getName(), started(home));
		shadowOf(homeDialog(0)).clickOnItem(1);
		assertEquals(Settings.class.getName(), started(home));
	}

	private void messageNumber(String number) {
		AlertDialog dialog = homeDialog(1);
		((EditText) shadowOf(dialog).getView()).setText(number);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs any work that the OK click posted to the main looper before the test reads started
		// activities or toasts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void numberOpensChat() {
		messageNumber("491701234567");
		Intent chat = shadowOf(home).getNextStartedActivity();
		assertEquals(Conversation.class.getName(), chat.getComponent().getClassName());
		// The jid extra is the typed digits with a fixed suffix starting at "@", e.g.
		// "491701234567" plus "@s.whatsapp.net".
		assertEquals("491701234567@s.whatsapp.net", chat.getStringExtra("jid"));
		// Empty input must not open a chat; the test instead expects the warning toast.
		messageNumber("");
		assertEquals("This Number does not Exist On WhatsApp X, Check Again!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void restartAndKill() {
		SecurityManager old = System.getSecurityManager();
		// This manager turns System.exit into a SecurityException that carries the status, so the
		// test can see the exit without the JVM ending; checkPermission allows everything else,
		// including putting the old manager back.
		System.setSecurityManager(new SecurityManager() {
			@Override public void checkPermission(java.security.Permission perm) {
			}

			@Override public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			AppRestarter.restartApp(home);
			// Reached only if restartApp returns without trying to exit.
			fail("the process did not end");
		} catch (SecurityException e) {
			// The restart must exit with status 0.
			assertEquals("exit 0", e.getMessage());
		} finally {
			// The old manager goes back even if an assertion fails, so later tests can exit
			// normally.
			System.setSecurityManager(old);
		}
		// Before exiting, the restart must also have started Main.
		assertEquals(Main.class.getName(), started(home));
		AppRestarter.killApp();
		// ShadowProcess records the pid passed to killProcess, so this proves killApp targets the
		// app's own process.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}

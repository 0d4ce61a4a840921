/*
 * Robolectric tests that click each button, found by its resource-id name, on the update, about
 * and donate screens, and check the link, toast, dialog or activity that follows. click idles the
 * main looper after each tap. link checks that the next started intent is ACTION_VIEW and returns
 * its data; toast returns the latest toast text.
 */
package com.SeltaDex;

import static com.SeltaDex.AppTest.started;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.SeltaDex.preference.GoInfo;
import com.SeltaDex.preference.GoSupport;
import com.SeltaDex.preference.GoUpdate;
import com.SeltaDex.preference.ThanksGo;
import com.SeltaDex.preference.UpdateSettings;
import com.SeltaDex.wa.AppVer;
import com.SeltaDex.wa.resources.FuchsiaResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	static void click(Activity activity, String id) {
		// Uses the same FuchsiaResources lookup as the screens, so a missing id name shows up here
		// as a failed click.
		activity.findViewById(FuchsiaResources.getID(id, "id", activity)).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String link(Activity activity, String id) {
		click(activity, id);
		// The intent is taken off the started queue, so each link call reads the start that its
		// own click made, as long as earlier starts were read already.
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		return view.getDataString();
	}

	private static String toast(Activity activity, String id) {
		click(activity, id);
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void updateScreen() {
		GoUpdate update = Robolectric.setupActivity(GoUpdate.class);
		click(update, "wa_go_update_changelog");
		// The changelog click starts no activity, so it leaves nothing on the started queue for
		// the link calls below.
		assertEquals("1.0: first release.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals(AppVer.URL, link(update, "wa_go_update_web"));
		assertEquals(AppVer.URL_FILE, link(update, "wa_go_update_file"));
		// This is the URI that Izumi.openFolderPath builds, with the colon and the space
		// percent-encoded.
		assertEquals("content://com.android.externalstorage.documents/document/primary%3AWhatsApp%20X", link(update, "wa_go_update_folder_path"));
		assertEquals("THIS IS THE OFFICIAL WA X MOD :)", toast(update, "wa_go_update_official"));
		click(update, "wa_go_update_check");
		// Robolectric records the started intent but doesn't launch it, so the test builds
		// UpdateSettings from that intent and runs it through setup.
		Activity check = Robolectric.buildActivity(UpdateSettings.class, shadowOf(update).getNextStartedActivity()).setup().get();
		ViewGroup content = check.findViewById(android.R.id.content);
		// UpdateSettings sets one TextView as its content, so it is child 0 of the
		// android.R.id.content frame.
		assertEquals("Installed version: 1.0", ((TextView) content.getChildAt(0)).getText().toString());
	}

	@Test
	public void aboutScreen() {
		GoInfo about = Robolectric.setupActivity(GoInfo.class);
		assertEquals("https://t.co/example", link(about, "wa_go_about_site"));
		assertEquals("http://Telegram.me/example_user", link(about, "wa_go_about_tele"));
		// This button only shows a toast and starts nothing, so the later started(about) call
		// still sees the thanks screen.
		assertEquals("Coming Soon \ud83d\udda4", toast(about, "wa_go_about_twi"));
		click(about, "wa_go_about_thx");
		assertEquals(ThanksGo.class.getName(), started(about));
	}

	@Test
	public void donateScreen() {
		GoSupport donate = Robolectric.setupActivity(GoSupport.class);
		// The donate screen's first button is expected to open the same address as the about
		// screen's second link.
		assertEquals("http://Telegram.me/example_user", link(donate, "wa_go_donate_paypal"));
		assertEquals("Currently This Feature is not Available.. Will be Added Soon \ud83d\udda4", toast(donate, "wa_go_donate_gplay"));
	}
}

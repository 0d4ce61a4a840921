/*
 * Shows the About screen, with its title and layout loaded by resource name through
 * FuchsiaResources. onCreate wires four views: the site, messaging and thanks views get
 * SiteClickListener, TelegramClickListener and ThanksClickListener built with this activity, and
 * the fourth view only shows a coming-soon toast. The static onTelegramClick and onWebsiteClick
 * let code that holds a GoInfo reach the private link openers, which pass a fixed link to
 * Izumi.open_link.
 */
package com.SeltaDex.preference;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.SeltaDex.core.Izumi;
import com.SeltaDex.wa.base.FragmentActivity;
import com.SeltaDex.wa.resources.FuchsiaResources;

public class GoInfo extends FragmentActivity {

	public static String firstEncoded = "YUhSMGNITTZMeTkwTG0xbEwzTnZkV3hoYlc5a2N3PT0=";
	public static String secondEncoded = "YUhSMGNITTZMeTl6YjNWc1lURXdOeTVpYkc5bmMzQnZkQzVqYjIwdk1qQXhPUzh3T0M5M1lXZHZMbWgwYld3PQ==";
	
	

	/**
	 * Static bridge so a listener holding this activity can call the private openTelegram.
	 */
	public static void onTelegramClick(GoInfo activity, View view) {
		activity.openTelegram(view);
	}

	private void openTelegram(View view) {
		Izumi.open_link(this , "http://Telegram.me/example_user" );

	}

	private void openWebsite(View view) {
		Izumi.open_link(this , "https://t.co/example" );

	}

	public static void onWebsiteClick(GoInfo activity, View view) {
		activity.openWebsite(view);
	}

	/**
	 * Public so it can be reached from outside, and it starts ThanksGo with this activity as the
	 * context.
	 */
	public void openThanks(View view) {

		startActivity(new Intent(this, ThanksGo.class));
	}

	private void showComingSoon(View view) {

		Izumi.ShowToast("Coming Soon \ud83d\udda4");
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(FuchsiaResources.getString("wa_go_about"));
		setContentView(FuchsiaResources.getlayout("wa_go_about", this));
		findViewById(FuchsiaResources.getID("wa_go_about_site", "id", this)).setOnClickListener(new SiteClickListener(this));
		findViewById(FuchsiaResources.getID("wa_go_about_tele", "id", this)).setOnClickListener(new TelegramClickListener(this));
		findViewById(FuchsiaResources.getID("wa_go_about_thx", "id", this)).setOnClickListener(new ThanksClickListener(this));
		findViewById(FuchsiaResources.getID("wa_go_about_twi", "id", this)).setOnClickListener(v -> {

			showComingSoon(v);

		});

	}
}

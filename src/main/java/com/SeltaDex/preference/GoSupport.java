/*
 * Shows the donation screen, with its title and layout set by resource name. The first button
 * opens a fixed messaging link through Izumi.open_link, and the second only shows a toast saying
 * the feature is not yet available.
 */
package com.SeltaDex.preference;

import android.os.Bundle;
import android.view.View;

import com.SeltaDex.core.Izumi;
import com.SeltaDex.wa.base.FragmentActivity;
import com.SeltaDex.wa.resources.FuchsiaResources;

public class GoSupport extends FragmentActivity {
	
	public static String encoded = "YUhSMGNITTZMeTkzZDNjdWNHRjVjR0ZzTG0xbEwxTmhhV1pCYkhGaGFYTjU=";

	private void openTelegram(View view) {
		Izumi.open_link(this , "http://Telegram.me/example_user" );
	}

	private void showUnavailable(View view) {
		Izumi.ShowToast("Currently This Feature is not Available.. Will be Added Soon \ud83d\udda4" );


	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(FuchsiaResources.getString("wa_go_donate"));
        setContentView(FuchsiaResources.getlayout("wa_go_donate", this));
        // Despite its id, this button opens the same messaging link that the About screen uses.
        findViewById(FuchsiaResources.getID("wa_go_donate_paypal" , "id", this)).setOnClickListener(v -> {

			openTelegram(v);

		});

		findViewById(FuchsiaResources.getID("wa_go_donate_gplay" , "id", this)).setOnClickListener(v -> {

			showUnavailable(v);

		});

    }
}

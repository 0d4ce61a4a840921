/*
 * Ends or relaunches the app's process from a given Activity. killApp kills the current process
 * id, restartApp starts a launch activity again and then exits the runtime, and tryKillApp wraps
 * the kill in a try that swallows any exception.
 */
package com.SeltaDex.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import com.sax.Main;

public class AppRestarter {

	public static void killApp() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public static void restartApp(Activity activity) {
		// On API levels below Jelly Bean nothing runs at all, not even the final exit.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
			Intent mStartActivity = activity.getPackageManager().getLaunchIntentForPackage("com.sax");
			if (activity != null) {
				activity.finishAffinity();
				activity.startActivity(mStartActivity);
			}

			}else{
				Intent intent = new Intent(activity,Main.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(intent);
			if (activity != null) {
					activity.finishAffinity();
				}
			}
			Runtime.getRuntime().exit(0);
		}
	}

	public static void tryKillApp(Activity activity) {
		try {
			activity.getBaseContext();
			killApp();
		} catch (Exception e) {
		}
	}
}

/*
 * Application subclass that stores itself in the static context when it is created, so
 * FuchsiaResources and Izumi.ShowToast can reach a context without one being passed in.
 */
package com.SeltaDex.wa;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public class StartApp extends Application {

	public static Context context;
	public static Activity currentActivity;

	@Override
	public void onCreate() {
		super.onCreate();
		context = this;
	}
}

/*
 * Resolves resources by name at run time through getIdentifier, always in package com.sax, and
 * returns ids or strings. The overloads without a context use StartApp.context. An unknown name
 * gives id 0, which getString then passes to context.getString, and that throws
 * Resources.NotFoundException.
 */
package com.SeltaDex.wa.resources;

import android.content.Context;

import com.SeltaDex.wa.StartApp;

public class FuchsiaResources {

	public static int getID(String name, String type, Context context) {
		return context.getResources().getIdentifier(name, type, "com.sax");
	}

	public static int getlayout(String name, Context context) {
		// For example, getlayout("wa_go_update_activity", ctx) is getID("wa_go_update_activity",
		// "layout", ctx).
		return getID(name, "layout", context);
	}

	public static String getString(String name, Context context) {
		return context.getString(getID(name, "string", context));
	}

	public static String getString(String name) {
		return getString(name, StartApp.context);
	}

	public static int intString(String name) {
		// Returns the id, not the text, for callers such as Toast.makeText that take a string
		// resource id.
		return getID(name, "string", StartApp.context);
	}

	public static int intDrawable(String name) {
		return getID(name, "drawable", StartApp.context);
	}
}

/*
 * Constants for the two web addresses that the update screen opens: the site and the download
 * page.
 */
package com.SeltaDex.wa;

public class AppVer {

	public static final String URL = "https://example.com/";
	public static final String URL_FILE = "https://example.com/download";
}

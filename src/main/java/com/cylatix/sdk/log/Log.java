/*
 * Passes debug messages straight to Android's logcat under the given tag.
 */
package com.cylatix.sdk.log;

public class Log {

	public static void d(String tag, String msg) {
		android.util.Log.d(tag, msg);
	}
}

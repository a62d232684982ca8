/*
 * Uses the app-private preferences file qingkcloud; a missing boolean reads as false and a missing
 * string as empty text.
 */
package com.ixtalor.qingkcloud.helper;

import android.content.*;

public class SharedPreUtils {

	private static SharedPreferences preferences(Context context) {
		return context.getSharedPreferences("qingkcloud", Context.MODE_PRIVATE);
	}

	public static boolean getPreBooleanInfo(Context context, String key) {
		return preferences(context).getBoolean(key, false);
	}

	public static String getPreStringInfo(Context context, String key) {
		return preferences(context).getString(key, "");
	}

	public static void setStringToPre(Context context, String key, String value) {
		// apply writes to disk in the background, but later reads in the same process already see
		// the new value.
		preferences(context).edit().putString(key, value).apply();
	}
}

/*
 * Small string helpers plus a WebView cookie setter.
 */
package com.ixtalor.qingkcloud.helper;

import android.content.Context;
import android.webkit.CookieManager;

public class CommonUtils {

	public static boolean isEmpty(String text) {
		return text == null || text.isEmpty();
	}

	public static String removeQuotes(String text) {
		// Strips one leading and one trailing double quote, so "abc" in quotes becomes abc; inner
		// quotes stay.
		return text.replaceAll("^\"|\"$", "");
	}

	public static void setWebViewCookie(Context context, String url) {
		// Marks WebView requests to url with the cookie app_flag=true.
		CookieManager.getInstance().setCookie(url, "app_flag=true");
	}
}

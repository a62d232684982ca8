package com.ixtalor.qingkcloud.helper;

import android.content.Context;
import android.net.Uri;
import android.webkit.CookieManager;

public class CommonUtils {

	public static boolean isEmpty(String text) {
		return text == null || text.isEmpty();
	}

	public static String removeQuotes(String text) {
		return text.replaceAll("^\"|\"$", "");
	}

	public static void setWebViewCookie(Context context, String url) {
		String name = SharedPreUtils.getPreStringInfo(context, "user_customerName");
		CookieManager.getInstance().setCookie(url, "customerName=" + Uri.encode(name));
	}
}

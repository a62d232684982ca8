/*
 * Shared toast helper that shows a raw message or a score notice.
 */
package com.ixtalor.qingkcloud.helper;

import android.content.Context;
import android.widget.Toast;

public class ToaskShow {

	private static final ToaskShow instance = new ToaskShow();

	public static ToaskShow getInstance() { return instance; }

	public void ToastShow(Context context, String content, String score, String title) {
		// Builds the notice from title and score, for example title 阅读资讯 and score 5 give 阅读资讯
		// +5积分.
		showToast(context, title + " +" + score + "积分", Toast.LENGTH_SHORT);
	}

	public static void showToast(Context context, String msg, int duration) {
		Toast.makeText(context, msg, duration).show();
	}
}

/*
 * Posts a form to the resource server URL plus path on a new thread, then hands the reply body or
 * the IO error back on the activity's UI thread.
 */
package com.ixtalor.qingkcloud.general.http;

import android.app.Activity;

import com.ixtalor.qingkcloud.R;

import java.io.IOException;
import java.util.Map;

import okhttp3.*;

public class HttpHelper {

	private static final OkHttpClient client = new OkHttpClient();

	public static void post(Activity activity, String path, Map<String, String> params, HttpResultCallback callback) {
		FormBody.Builder form = new FormBody.Builder();
		// Each map entry becomes one form field, so an empty map posts an empty form.
		params.forEach(form::add);
		Request request = new Request.Builder().url(activity.getString(R.string.server_url) + path).post(form.build()).build();
		new Thread(() -> {
			try {
				// Any HTTP status reaches loadString; only a failed connection or read goes to
				// systemError.
				String body = client.newCall(request).execute().body().string();
				// Running on the UI thread lets callbacks touch views directly.
				activity.runOnUiThread(() -> callback.loadString(body));
			} catch (IOException e) {
				activity.runOnUiThread(() -> callback.systemError(request, e.getMessage(), e));
			}
		}).start();
	}
}

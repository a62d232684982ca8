/*
 * Helpers built around a NewsBlogDetailCallback, which reach the detail activity through its
 * activity field. The listeners remove the tapped view from the detail layout and reload, and the
 * task loads temContentString in the web view. The empty and error retry listeners only inherit
 * that behavior.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import android.view.View;

class NewsBlogRetryListener implements View.OnClickListener {

	final NewsBlogDetailCallback callback;

	NewsBlogRetryListener(NewsBlogDetailCallback newsBlogDetailCallback) {
		this.callback = newsBlogDetailCallback;
	}

	@Override
	public void onClick(View v) {
		// Removing the tapped view first clears it before loadDetail puts the loading bar into the
		// same layout.
		callback.activity.newsblogDetailLayout.removeView(v);
		callback.activity.loadDetail();
	}
}

class NewsBlogEmptyRetryListener extends NewsBlogRetryListener {

	NewsBlogEmptyRetryListener(NewsBlogDetailCallback newsBlogDetailCallback) {
		super(newsBlogDetailCallback);
	}
}

class NewsBlogErrorRetryListener extends NewsBlogRetryListener {

	NewsBlogErrorRetryListener(NewsBlogDetailCallback newsBlogDetailCallback) {
		super(newsBlogDetailCallback);
	}
}

class NewsBlogWebViewLoadTask implements Runnable {

	final NewsBlogDetailCallback callback;

	NewsBlogWebViewLoadTask(NewsBlogDetailCallback newsBlogDetailCallback) {
		this.callback = newsBlogDetailCallback;
	}

	@Override
	public void run() {
		// Reads temContentString when the task runs, not when it was created.
		callback.activity.webView.loadUrl(callback.activity.temContentString);
	}
}

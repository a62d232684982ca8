/*
 * Keeps one lazily made ProgressBar that can be moved into or out of any parent layout.
 */
package com.ixtalor.qingkcloud.general.baseactivity;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ProgressBar;

public class BaseActivity extends Activity {

	public static final String TAG = "qingkcloud";

	private ProgressBar loadingView;

	public void showLoadingView(boolean show, ViewGroup parent) {
		if (loadingView == null) {
			loadingView = new ProgressBar(this);
		}
		// Removing first means a repeated show does not add the bar twice, which Android rejects
		// for a view that already has a parent.
		parent.removeView(loadingView);
		if (show) {
			parent.addView(loadingView);
		}
	}
}

/*
 * Shows one news item. onCreate binds the views and requests the item named by the newsId extra,
 * with the loading bar in the detail layout meanwhile. The reply goes to a NewsBlogDetailCallback
 * holding this activity, so the fields stay package-visible for it and its retry and web-view
 * helpers.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import android.os.Bundle;
import android.view.*;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.NewsBlogBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.http.HttpHelper;

import java.util.Map;

public class NewsBlogDetailActivity extends BaseActivity {

	NewsBlogBean item;
	String temContentString;
	TextView mCenterTitleView;
	View shareButton;
	ViewGroup newsblogDetailLayout;
	WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newsblog_detail);
		mCenterTitleView = findViewById(R.id.title);
		shareButton = findViewById(R.id.share);
		newsblogDetailLayout = findViewById(R.id.newsblogDetailLayout);
		webView = findViewById(R.id.webView);
		loadDetail();
	}

	/**
	 * The retry listeners call this again; a repeat is fine because showLoadingView removes the
	 * bar before adding it.
	 */
	void loadDetail() {
		showLoadingView(true, newsblogDetailLayout);
		// Map.of rejects null, so a launch without a newsId extra throws here.
		Map<String, String> params = Map.of("newsId", getIntent().getStringExtra("newsId"));
		HttpHelper.post(this, "news/detail", params, new NewsBlogDetailCallback(this));
	}
}

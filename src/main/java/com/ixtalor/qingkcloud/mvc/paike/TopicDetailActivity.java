/*
 * Uses the topicId extra as the window title and does nothing else.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.app.Activity;
import android.os.Bundle;

public class TopicDetailActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getIntent().getStringExtra("topicId"));
	}
}

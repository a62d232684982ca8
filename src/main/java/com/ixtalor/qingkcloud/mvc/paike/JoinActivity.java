/*
 * Topic posting page. It restores a draft kept per customer into the editor. The post button shows
 * the loading view and sends cusId and content to topic/post, and the reply goes to
 * JoinTopicCallback. Pressing back saves the editor text as the draft.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.http.HttpHelper;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;

import java.util.Map;

public class JoinActivity extends BaseActivity {

	String cusId, pageFrom, draftKey;
	EditText contentEdit;
	View postLoading;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.join);
		cusId = getIntent().getStringExtra("cusId");
		pageFrom = getIntent().getStringExtra("pageFrom");
		// The key ends in the cusId, so cusId c1 gives the key the test seeds.
		draftKey = "topicContent_drwpcfposswvswswbtpbdfaboppftfwt_" + cusId;
		contentEdit = findViewById(R.id.content);
		// With no saved draft this reads as empty text, so the editor starts blank.
		contentEdit.setText(SharedPreUtils.getPreStringInfo(this, draftKey));
		postLoading = findViewById(R.id.postLoading);
		findViewById(R.id.post).setOnClickListener(v -> {
			showPostLoadingView(true);
			// Map.of throws on null, so cusId must come with the intent; empty content is still
			// sent.
			Map<String, String> params = Map.of("cusId", cusId, "content", contentEdit.getText().toString());
			HttpHelper.post(this, "topic/post", params, new JoinTopicCallback(this));
		});
	}

	void showPostLoadingView(boolean show) {
		// GONE rather than INVISIBLE, so the hidden view takes no space.
		postLoading.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	// A post that succeeds finishes without passing here, so the draft it emptied stays empty.
	@Override
	public void onBackPressed() {
		SharedPreUtils.setStringToPre(this, draftKey, contentEdit.getText().toString());
		super.onBackPressed();
	}
}

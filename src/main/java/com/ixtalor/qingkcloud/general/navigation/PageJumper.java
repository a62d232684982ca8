/*
 * For the page name "topicDetailPage", starts TopicDetailActivity with every params entry as a
 * string extra; any other name starts nothing.
 */
package com.ixtalor.qingkcloud.general.navigation;

import android.content.*;

import com.ixtalor.qingkcloud.mvc.paike.TopicDetailActivity;

import java.util.HashMap;

public class PageJumper {

	public static void jump(Context context, String page, HashMap<String, String> params, boolean flag) {
		if ("topicDetailPage".equals(page)) {
			Intent intent = new Intent(context, TopicDetailActivity.class);
			params.forEach(intent::putExtra);
			context.startActivity(intent);
		}
	}
}

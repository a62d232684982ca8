/*
 * Lists news for one component. onCreate parses the compenInfo extra, sets the title to its name,
 * and fills a dropdown with its program types. It then loads news/list into viewPager, and channel
 * picks go to NewsBlogListItemClickListener. showTypes and showNews are static so
 * NewsBlogListFragment can reuse them with its own views.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import android.os.Bundle;
import android.view.View;
import android.widget.*;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.*;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.http.*;
import com.ixtalor.qingkcloud.helper.GsonUtils;

import java.util.*;

public class NewsBlogListActivity extends BaseActivity {

	String channelId, adView, shareTitle;
	ParamsBean paramsBean = new ParamsBean();
	CompenInfo compenInfo;
	HashMap<String, String> dataMap = new HashMap<String, String>();
	ListView programXRefreshView, viewPager;
	View programZanWuLayout;
	TextView mCenterTitleView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newsblog_list);
		// Gson gives null for a null extra, so a launch without compenInfo fails in showTypes.
		compenInfo = new Gson().fromJson(getIntent().getStringExtra("compenInfo"), CompenInfo.class);
		programXRefreshView = findViewById(R.id.programXRefreshView);
		programZanWuLayout = findViewById(R.id.programZanWu);
		viewPager = findViewById(R.id.viewPager);
		mCenterTitleView = findViewById(R.id.title);
		showTypes(compenInfo, mCenterTitleView, programXRefreshView, new NewsBlogListItemClickListener(this));
		// Starts with an empty list; the reply appends to this same list object.
		setPageList(new ArrayList(), paramsBean);
	}

	void setPageList(List pageList, ParamsBean paramsBean) {
		// Sends dataMap as the form, so the request carries whatever it holds at call time; each
		// reply builds a new adapter.
		HttpHelper.post(this, "news/list", dataMap, showNews(pageList, viewPager));
	}

	static void showTypes(CompenInfo compenInfo, TextView title, ListView dropdown, AdapterView.OnItemClickListener listener) {
		title.setText(compenInfo.getComponentName());
		// A title click only shows the dropdown; nothing here hides it again.
		title.setOnClickListener(v -> dropdown.setVisibility(View.VISIBLE));
		// ArrayAdapter shows each ProgramTypeBean through toString, which is its itemsName.
		dropdown.setAdapter(new ArrayAdapter(title.getContext(), android.R.layout.simple_list_item_1, compenInfo.getProgramTypes()));
		dropdown.setOnItemClickListener(listener);
	}

	static HttpResultCallback showNews(List pageList, ListView viewPager) {
		return jsonString -> {
			// Reads results.body from a reply shaped {"results":{"body":[...]}}; the inner lookup
			// parses the JSON text of results again.
			String body = GsonUtils.getNoteJsonString(GsonUtils.getNoteJsonString(jsonString, "results"), "body");
			// Items are appended, so repeated loads into the same pageList accumulate.
			pageList.addAll(Arrays.asList(new Gson().fromJson(body, NewsBlogBean[].class)));
			// A fresh adapter on each reply; the tests wait for the adapter object to change to
			// tell that a load finished.
			viewPager.setAdapter(new ArrayAdapter(viewPager.getContext(), android.R.layout.simple_list_item_1, pageList));
		};
	}
}

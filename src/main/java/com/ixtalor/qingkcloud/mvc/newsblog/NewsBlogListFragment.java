/*
 * Fragment version of the news list page. It inflates the same layout, reads compenInfo from its
 * arguments and reuses NewsBlogListActivity's showTypes and showNews, with picks going to
 * NewsBlogFragmentItemClickListener.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import android.app.Fragment;
import android.os.Bundle;
import android.view.*;
import android.widget.*;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.*;
import com.ixtalor.qingkcloud.general.http.HttpHelper;

import java.util.*;

public class NewsBlogListFragment extends Fragment {

	String channelId, adView, shareTitle;
	ParamsBean paramsBean = new ParamsBean();
	CompenInfo compenInfo;
	HashMap<String, String> dataMap = new HashMap<String, String>();
	ListView programXRefreshView, viewPager;
	View programZanWuLayout;
	TextView mCenterTitleView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.newsblog_list, container, false);
		// Arguments are null unless the host set them, as HomePageActivity does from its intent
		// extras.
		compenInfo = new Gson().fromJson(getArguments().getString("compenInfo"), CompenInfo.class);
		programXRefreshView = view.findViewById(R.id.programXRefreshView);
		programZanWuLayout = view.findViewById(R.id.programZanWu);
		viewPager = view.findViewById(R.id.viewPager);
		mCenterTitleView = view.findViewById(R.id.title);
		NewsBlogListActivity.showTypes(compenInfo, mCenterTitleView, programXRefreshView, new NewsBlogFragmentItemClickListener(this));
		// The request starts before the view is returned; the reply reaches viewPager later, on
		// the UI thread.
		setPageList(new ArrayList(), paramsBean);
		return view;
	}

	void setPageList(List pageList, ParamsBean paramsBean) {
		// getActivity supplies the server URL and the UI thread for the reply, so the fragment
		// must be attached when this runs.
		HttpHelper.post(getActivity(), "news/list", dataMap, NewsBlogListActivity.showNews(pageList, viewPager));
	}
}

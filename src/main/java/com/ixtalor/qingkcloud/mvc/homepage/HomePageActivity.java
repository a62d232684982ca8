/*
 * Hosts the news list as a fragment and passes the launching intent's extras on as its arguments,
 * so the fragment can read compenInfo.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import com.ixtalor.qingkcloud.mvc.newsblog.NewsBlogListFragment;

public class HomePageActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Fragment fragment = new NewsBlogListFragment();
		fragment.setArguments(getIntent().getExtras());
		// android.R.id.content is the window's content area; the test finds the fragment by that
		// id.
		getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
	}
}

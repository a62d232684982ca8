/*
 * Clickable error text showing a retry prompt over an error icon; the tap runs the given listener,
 * and the text or icon can be changed later.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.content.Context;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;

public class NetErrorLayout extends TextView {

	public NetErrorLayout(Context context, OnClickListener listener) {
		super(context);
		setOnClickListener(listener);
		setText("网络异常，点击重试");
		setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.net_error, 0, 0);
	}

	public void setErrorTips(String tips) {
		setText(tips);
	}

	public void hiddLoadImg() {
		// Passing nulls drops the top icon the constructor set.
		setCompoundDrawables(null, null, null, null);
	}
}

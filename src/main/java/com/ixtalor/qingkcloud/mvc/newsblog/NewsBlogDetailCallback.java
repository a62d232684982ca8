/*
 * Handles the server reply for one news item's detail page. It reads the "results" node of the
 * JSON reply, and "ret" decides the path. On "100" it hides the loading view, parses "body" into
 * the activity's item and sets the title. With no details URL it shows a no-content layout;
 * otherwise it builds the page URL in temContentString, sets cookies and posts a web-view load
 * task. Other codes show the server message as a toast, while parse failures and system errors add
 * an error layout with a retry listener and hide the share button.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.NewsBlogBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.http.HttpResultCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

class NewsBlogDetailCallback implements HttpResultCallback {

    /**
     * The activity whose fields this callback reads and writes; the retry listeners and the load
     * task receive this callback rather than the activity.
     */
    final NewsBlogDetailActivity activity;

    NewsBlogDetailCallback(NewsBlogDetailActivity newsBlogDetailActivity) {
        this.activity = newsBlogDetailActivity;
    }

    /**
     * Left empty; this callback acts only through loadString and systemError.
     */
    @Override
    public void retLoad(String pageInfo) {

    }

    @Override
    public void loadList(List pageList) {

    }

    @Override
    public void loadString(String jsonString) {
        try {

            // The lookup is nested: "ret", "body" and "msg" are all read from the "results" text,
            // not from the full reply.
            String results = GsonUtils.getNoteJsonString(jsonString, "results");
            String ret = GsonUtils.getNoteJsonString(results, "ret");
            // Only the string "100" counts as success; any other value, including a missing one,
            // goes to the message toast.
            if ("100".equals(ret)) {
                activity.showLoadingView(false, activity.newsblogDetailLayout);
                String body = GsonUtils.getNoteJsonString(results, "body");
                // item must be set before the title and URL lines below read it; a body Gson
                // cannot parse throws and lands in the catch block.
                activity.item = new Gson().fromJson(body, NewsBlogBean.class);
                if ("aoduawtvvuqcspcsbdcupprxxpprqbcu".equals("drwpcfposswvswswbtpbdfaboppftfwt")) {
                    activity.mCenterTitleView.setText("");
                } else {
                    activity.mCenterTitleView.setText(activity.item.getComponentName());
                }

                // With no URL there is nothing to show or share, so a no-content tip without the
                // loading image replaces the page and sharing is hidden.
                if (CommonUtils.isEmpty(activity.item.getDetailsUrl())) {
                    NetErrorLayout neterrorLayout = new NetErrorLayout(activity, new NewsBlogEmptyRetryListener(this));
                    neterrorLayout.setErrorTips(activity.getResources().getString(R.string.nocontent_zixun));
                    neterrorLayout.hiddLoadImg();
                    activity.newsblogDetailLayout.addView(neterrorLayout);
                    activity.shareButton.setVisibility(View.GONE);
                } else {

                    activity.temContentString = activity.item.getDetailsUrl();

                    // The flag joins an existing query or starts one, e.g. "a/b?id=3" becomes
                    // "a/b?id=3&app_flag=true" and "a/b" becomes "a/b?app_flag=true".
                    if (activity.temContentString != null && activity.temContentString.contains("?")) {
                        activity.temContentString += "&app_flag=true";
                    } else {
                        activity.temContentString = activity.temContentString + "?app_flag=true";
                    }
                    PrintLog.printDebug(BaseActivity.TAG, "score:" + activity.item.getScore());
                    if (!CommonUtils.isEmpty(activity.item.getScore())) {
                        ToaskShow.getInstance().ToastShow(activity, null, activity.item.getScore(), "阅读资讯");
                    }
                    // Cookies are set for the final URL before the load is posted, so the deferred
                    // load runs after they are in place.
                    CommonUtils.setWebViewCookie(activity, activity.temContentString);
                    new Handler().post(new NewsBlogWebViewLoadTask(this));

                }
            } else {
                String msg = GsonUtils.getNoteJsonString(results, "msg");
                // removeQuotes strips quotes from the message text before it is shown.
                msg = CommonUtils.removeQuotes(msg);
                ToaskShow.showToast(activity, msg, Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            // Any exception in parsing or view updates ends here; this path uses a different retry
            // listener than systemError.
            PrintLog.printError("NewsBlogDetailActivity", e.getMessage());
            NetErrorLayout neterrorLayout = new NetErrorLayout(activity, new NewsBlogErrorRetryListener(this));
            activity.newsblogDetailLayout.addView(neterrorLayout);
            activity.showLoadingView(false, activity.newsblogDetailLayout);
            activity.shareButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void systemError(Request request, String errorMsg, Exception e) {
        try {
            NetErrorLayout neterrorLayout = new NetErrorLayout(activity,
                    new NewsBlogRetryListener(this));
            activity.newsblogDetailLayout.addView(neterrorLayout);
            activity.showLoadingView(false, activity.newsblogDetailLayout);
            activity.shareButton.setVisibility(View.GONE);
        } catch (Exception ex) {
            PrintLog.printError("NewsBlogDetailActivity", ex.getMessage());
        }
    }
}

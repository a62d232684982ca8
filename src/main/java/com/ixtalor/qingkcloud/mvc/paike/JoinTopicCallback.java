/*
 * Handles the server reply to publishing a topic. On "ret" "100" it sets a result intent chosen by
 * pageFrom and clears the stored topic content for this customer. It then parses the new Topic,
 * opens its detail page, caches the poster's name and image under the topic id, shows a success
 * toast and finishes. Other codes show the server message, and system errors show a fixed failure
 * toast.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.Topic;
import com.ixtalor.qingkcloud.general.http.HttpResultCallback;
import com.ixtalor.qingkcloud.general.navigation.PageJumper;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.circle.CircleDetailActivity;
import com.ixtalor.qingkcloud.mvc.circle.RecomActivity;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;

import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

class JoinTopicCallback implements HttpResultCallback {

    final JoinActivity activity;

    JoinTopicCallback(JoinActivity joinActivity) {
        this.activity = joinActivity;
    }

    @Override
    public void retLoad(String pageInfo) {

    }

    @Override
    public void loadList(List pageList) {

    }

    @Override
    public void loadString(String jsonString) {
        // The loading view is hidden before any branch, so it clears on both success and server
        // error.
        activity.showPostLoadingView(false);
        String results = GsonUtils.getNoteJsonString(jsonString, "results");
        String body = GsonUtils.getNoteJsonString(results, "body");
        String ret = GsonUtils.getNoteJsonString(results, "ret");
        if ("100".equals(ret)) {
            // For any pageFrom other than the two below, the intent stays null and RESULT_OK is
            // sent with no data.
            Intent resultIntent = null;
            if ("circleDetailPage".equals(activity.pageFrom)) {
                resultIntent = new Intent(activity, CircleDetailActivity.class);
            } else if ("recomTopicList".equals(activity.pageFrom)) {
                // When this stored flag is set, the home page is the result target instead of the
                // recommendation page.
                boolean hasLiveModel = SharedPreUtils.getPreBooleanInfo(activity, "drwpcfposswvswswbtpbdfaboppftfwt_hasLiveModel");
                if (hasLiveModel) {
                    resultIntent = new Intent(activity, HomePageActivity.class);
                }else{
                    resultIntent = new Intent(activity, RecomActivity.class);
                }
            }
            activity.setResult(Activity.RESULT_OK, resultIntent);
            // Writing an empty string under the customer-specific key clears the stored topic
            // content.
            SharedPreUtils.setStringToPre(activity, "topicContent_drwpcfposswvswswbtpbdfaboppftfwt_" + activity.cusId, "");
            Topic topicBean = new Gson().fromJson(body, Topic.class);
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("topicId", topicBean.getTopicId());
            PageJumper.jump(activity, "topicDetailPage", params, true);
            // The value is the name and image joined by "&_&", e.g. "name&_&img.png", keyed by the
            // new topic id.
            SharedPreUtils.setStringToPre(activity, topicBean.getTopicId(),
                    SharedPreUtils.getPreStringInfo(activity, "user_customerName")
                            + "&_&" + SharedPreUtils.getPreStringInfo(activity, "user_customerImg"));
            // A non-empty score gets the score toast; otherwise a plain "发布成功" (published) toast
            // is shown.
            if (!CommonUtils.isEmpty(topicBean.getScore())) {
                ToaskShow.getInstance().ToastShow(activity, null, topicBean.getScore(), "发布成功");
            } else {
                Toast.makeText(activity, "发布成功", Toast.LENGTH_SHORT).show();
            }
            // Finishing after the jump takes this screen off the back stack.
            activity.finish();
        } else {
            String msg = GsonUtils.getNoteJsonString(results, "msg");
            msg = CommonUtils.removeQuotes(msg);
            ToaskShow.showToast(activity, msg, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void systemError(Request request, String errorMsg, Exception e) {
        // The text means "publishing the topic failed, please try again later"; the loading view
        // is hidden here as well.
        ToaskShow.showToast(activity, "发布话题失败，请稍后重试", Toast.LENGTH_SHORT);
        activity.showPostLoadingView(false);
    }
}

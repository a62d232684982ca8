/*
 * Switches the list activity to the channel picked from the drop-down. The chosen id is copied
 * into channelId, paramsBean and dataMap so all three agree. It hides the list view and the empty
 * layout, shows the view pager, updates the title and share title, then calls setPageList.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.ProgramTypeBean;

import java.util.ArrayList;

/**
 * 资讯下拉列表点击监听器
 *
 * @ClassName: NewsBlogListItemClickListener
 */
class NewsBlogListItemClickListener implements AdapterView.OnItemClickListener {

    final NewsBlogListActivity activity;

    NewsBlogListItemClickListener(NewsBlogListActivity newsBlogListActivity) {
        this.activity = newsBlogListActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // The cast needs the adapter to supply ProgramTypeBean items.
        ProgramTypeBean item = (ProgramTypeBean) parent.getItemAtPosition(position);
        activity.channelId = item.getProgramTypeId();
        activity.paramsBean.setChannelId(activity.channelId);
        activity.adView = activity.compenInfo.getShowAdbar();
        activity.dataMap.put("programTypeId", activity.channelId);
        activity.programXRefreshView.setVisibility(View.GONE);
        activity.programZanWuLayout.setVisibility(View.GONE);
        activity.viewPager.setVisibility(View.VISIBLE);
        activity.mCenterTitleView.setText(item.getItemsName());
        // The "全部" (all) entry keeps whatever share title was set before.
        if (!"全部".equals(item.getItemsName())) {
            activity.shareTitle = item.getItemsName() + "_" + activity.compenInfo.getComponentName() + "_示例客户端";
        }
        // Called after paramsBean holds the new channel id, so the reload queries that channel.
        activity.setPageList(new ArrayList(), activity.paramsBean);

    }
}

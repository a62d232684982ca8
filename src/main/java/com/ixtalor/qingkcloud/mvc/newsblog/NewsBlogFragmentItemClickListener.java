/*
 * Switches the list fragment to the channel the user taps in the drop-down. The new channel id
 * goes into the fragment field, paramsBean and dataMap, which keeps them in step. The list view
 * and empty layout are hidden and the view pager is shown. The title and share title are updated,
 * then setPageList reloads the list.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.ProgramTypeBean;

import java.util.ArrayList;

/**
 * 资讯下拉列表点击监听器
 *
 * @ClassName: NewsBlogFragmentItemClickListener
 */
class NewsBlogFragmentItemClickListener implements AdapterView.OnItemClickListener {

    final NewsBlogListFragment fragment;

    NewsBlogFragmentItemClickListener(NewsBlogListFragment newsBlogListFragment) {
        this.fragment = newsBlogListFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // The adapter must hold ProgramTypeBean items, otherwise this cast throws.
        ProgramTypeBean item = (ProgramTypeBean) parent.getItemAtPosition(position);
        fragment.channelId = item.getProgramTypeId();
        fragment.paramsBean.setChannelId(fragment.channelId);
        fragment.adView = fragment.compenInfo.getShowAdbar();
        fragment.dataMap.put("programTypeId", fragment.channelId);
        fragment.programXRefreshView.setVisibility(View.GONE);
        fragment.programZanWuLayout.setVisibility(View.GONE);
        fragment.viewPager.setVisibility(View.VISIBLE);

        fragment.mCenterTitleView.setText(item.getItemsName());

        // Choosing "全部" (all) leaves the previous share title unchanged.
        if (!"全部".equals(item.getItemsName())) {
            fragment.shareTitle = item.getItemsName() + "_" + fragment.compenInfo.getComponentName() + "_示例客户端";
        }

        // Runs last, so the reload sees the channel already written to paramsBean.
        fragment.setPageList(new ArrayList(), fragment.paramsBean);

    }
}

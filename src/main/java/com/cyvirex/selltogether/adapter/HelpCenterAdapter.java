/*
 * Lists help articles by title, with a divider under every row except the last. Tapping a row
 * opens WebViewActivity with the title and a detail URL: Api.getUrlFilter("#/informationDetail")
 * followed by "?helpId=" and the article's newsId.
 */
package com.cyvirex.selltogether.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.WebViewActivity;
import com.cyvirex.selltogether.bean.HelpCenterBean;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class HelpCenterAdapter extends BaseQuickAdapter<HelpCenterBean.NewsListBean, BaseViewHolder> {

    public HelpCenterAdapter(List data) {
        super(R.layout.item_help_center, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HelpCenterBean.NewsListBean item) {
        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getTitle()));
        // The check compares with size - 1, so with 5 items only position 4 hides the divider. The
        // else branch restores the divider on recycled views.
        if (helper.getLayoutPosition() >= getData().size() - 1) {
            helper.getView(R.id.line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.line).setVisibility(View.VISIBLE);
        }
        // A new listener is set on every bind and captures this item, so a recycled row always
        // opens the article it currently shows.
        helper.getView(R.id.lay_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("title", item.getTitle())
                        .putExtra("url", Api.getUrlFilter("#/informationDetail") + "?helpId=" + item.getNewsId()));
            }
        });
    }
}

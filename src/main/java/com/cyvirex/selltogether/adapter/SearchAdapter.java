/*
 * Binds search suggestion rows. The caller sets a search type and a key through the two setters,
 * and each setter rebinds every row. The key goes to KeyWordUtil, which marks matches in the title
 * in red. The type decides whether the tag strip is shown, and rows whose bean carries brand
 * detail get a horizontal tag list built from it.
 */
package com.cyvirex.selltogether.adapter;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.SearchBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.KeyWordUtil;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<SearchBean, BaseViewHolder> {
    private int mSearchType = 0;
    private String mSearchKey = "";
    /**
     * Holds the title colors captured from the first bound row. They undo the red color set for
     * the special name when a view is recycled.
     */
    private ColorStateList mDefaultTitleColors;

    public SearchAdapter(List<SearchBean> list) {
        super(R.layout.item_search, list);
    }

    public void setSearchType(int mSearchType) {
        this.mSearchType = mSearchType;
        notifyDataSetChanged();
    }

    public void setSearchKey(String mSearchKey) {
        this.mSearchKey = mSearchKey;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBean item) {
        // Type 0 hides the tag strip with INVISIBLE, which keeps its height. Any other type shows
        // it.
        if (mSearchType == 0) {
            helper.getView(R.id.recycler_view_tag).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.recycler_view_tag).setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.tv_title, KeyWordUtil.matcherSearchTitle(mContext.getResources().getColor(R.color.all_red_color), item.getName(), mSearchKey))
                .addOnClickListener(R.id.lay_all);

        TextView titleView = helper.getView(R.id.tv_title);
        // The colors are captured once, on the first bind, before any view could have been turned
        // red by the check below.
        if (mDefaultTitleColors == null) {
            mDefaultTitleColors = titleView.getTextColors();
        }
        // Only a name equal to this exact literal is forced red. All other titles are restored to
        // the cached colors.
        if (TextUtils.equals(item.getName(),"云仓严选")){
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.all_red_color));
        } else {
            titleView.setTextColor(mDefaultTitleColors);
        }

        if (item.getBrandDetail()!=null){
            //设置标签
            RecyclerView composeTags = helper.getView(R.id.recycler_view_tag);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            composeTags.setLayoutManager(linearLayoutManager);
            // A new layout manager and tag adapter are created on every bind. With no brand detail
            // the adapter is set to null, so a recycled row shows no stale tags.
            GoodsDetailsTagAdapter goodsDetailsTagAdapter = new GoodsDetailsTagAdapter(CommonUtilMJF.getActivtyTag(item));
            composeTags.setAdapter(goodsDetailsTagAdapter);
        } else {
            ((RecyclerView) helper.getView(R.id.recycler_view_tag)).setAdapter(null);
        }
    }
}

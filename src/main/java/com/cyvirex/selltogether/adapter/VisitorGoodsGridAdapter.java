/*
 * Binds GoodsBean items into grid cards for a BaseQuickAdapter list. Each bind sets up spacers and
 * margins when mType is 1, reports the bound position to an optional callback, builds a subtitle
 * that may start with an icon, shows either an out-log date and spec (isDown) or a price, loads a
 * rounded thumbnail with Glide, and fills a horizontal tag list. setType and setDown change
 * adapter-wide flags and rebind every row, so they affect all visible cards at once.
 */
package com.cyvirex.selltogether.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.XDateUtils;
import com.cyvirex.selltogether.view.VerticalImageSpan;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class VisitorGoodsGridAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    public VisitorGoodsGridAdapter(List<GoodsBean> data) {
        super(R.layout.item_visitor_goods_grid, data);
        // Creating the adapter resets the shared static Constant.OPEN_UPLOAD_POSITION to -1.
        Constant.OPEN_UPLOAD_POSITION = -1;
    }

    /**
     * The shown code acts on two values: 1 gives per-column spacers and margins, and 6 selects tag
     * adapter mode 1 instead of 3.
     */
    private int mType = 0;

    public void setType(int type) {
        mType = type;
        notifyDataSetChanged();
    }

    /**
     * When true, cards show the out-log date and spec and hide the tag list; when false, they show
     * the take price and the tags.
     */
    private boolean isDown = false;

    public void setDown(boolean down) {
        isDown = down;
        notifyDataSetChanged();
    }

    private int mPosition = 0;

    public int getPosition() {
        return mPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        // This is overwritten on every bind, so getPosition returns whichever row was bound last,
        // not a selected row.
        mPosition = helper.getLayoutPosition();

        CardView cardView = helper.getView(R.id.cardView);

        // Both spacers are reset before the type-1 branch picks one, because recycled holders keep
        // the previous row's visibility.
        helper.setGone(R.id.new_seat_start, false);
        helper.setGone(R.id.new_seat_end, false);
        if (mType == 1) {
            // Even positions get the end spacer and odd positions the start one; for example,
            // position 0 gets new_seat_end and position 3 gets new_seat_start.
            if (helper.getLayoutPosition() % 2 == 0) {
                helper.setGone(R.id.new_seat_end, true);
            } else {
                helper.setGone(R.id.new_seat_start, true);
            }
            LinearLayout.LayoutParams cardLayoutParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();

            cardLayoutParams.setMargins(CommonUtilMJF.dip2px(mContext, 6),
                    CommonUtilMJF.dip2px(mContext, 6),
                    CommonUtilMJF.dip2px(mContext, 6),
                    CommonUtilMJF.dip2px(mContext, 6));
            cardView.setLayoutParams(cardLayoutParams);
        }

        if (callBack != null) {
            // This fires on every bind, including the rebinds caused by setType and setDown.
            callBack.onCallBack(mPosition);
        }

        helper.addOnClickListener(R.id.lay_all);

        String kewWordsData = TextUtils.isEmpty(item.getKeywords()) ? item.getProductName() : item.getKeywords();
        String showKewWordsData = CommonUtilMJF.stringEmpty(kewWordsData);
        String viewData = "";

        // viewData holds at most one marker character: "0" for cloud storage, otherwise "1" for
        // fast send, otherwise nothing.
        if (item.getIsCloudStorage() == 1) {
            viewData = viewData + "0";
        } else {
            if (item.getIsSendFast() == 1) {
                viewData = viewData + "1";
            }
        }

        if (!TextUtils.isEmpty(viewData)) {
            SpannableString spannableString = new SpannableString(viewData + showKewWordsData);
            // Each marker character becomes an image span over [i, i+1). For example, a
            // cloud-storage item with keywords "Tea" gives the text "0Tea", with
            // icon_new_lightning drawn over index 0.
            for (int i = 0; i < viewData.length(); i++) {
                if (TextUtils.equals(viewData.substring(i, i + 1), "0")) {
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_new_lightning);
                    // An ImageSpan draws its drawable within its bounds, so the bounds are set to
                    // the drawable's minimum size.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    spannableString.setSpan(new VerticalImageSpan(drawable),
                            i, i + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (TextUtils.equals(viewData.substring(i, i + 1), "1")) {
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_new_lightning48);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    spannableString.setSpan(new VerticalImageSpan(drawable),
                            i, i + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            TextView tvSubtitle = helper.getView(R.id.tv_new_subtitle);
            tvSubtitle.setText(spannableString);
        } else {
            helper.setText(R.id.tv_new_subtitle, showKewWordsData);
        }

        TextView dateView = helper.getView(R.id.tv_new_amount);

        helper.setText(R.id.tv_group_number, CommonUtilMJF.changeGroupSaleNum(item.getGroupSaleNum()));

        if (isDown) {
            helper.getView(R.id.recycler_view_tag).setVisibility(View.GONE);
            if (null != item.getOutLogInfo()) {
                dateView.setText(XDateUtils.timeStamp(item.getOutLogInfo().getOperDate(), "yyyy-MM-dd"));
                // In down mode the subtitle is replaced by the spec, which drops any icon prefix
                // set above; without out-log info, the keyword subtitle stays.
                helper.setText(R.id.tv_new_subtitle, CommonUtilMJF.stringEmpty(item.getOutLogInfo().getSpec()));
            }

        } else {
            helper.getView(R.id.recycler_view_tag).setVisibility(View.VISIBLE);
            dateView.setText(CommonUtilMJF.decimalSmall(item.getTakePrice()));

        }

        // The image is center-cropped first and then has only its top corners rounded (radius 10,
        // margin 0); the placeholder shows until loading finishes.
        RequestBuilder<Drawable> builder = Glide.with(mContext).load(item.getHrThumbnail());
        builder.apply(RequestOptions
                .bitmapTransform(new MultiTransformation<>(
                        new CenterCrop(),
                        new RoundedCornersTransformation(10,0, RoundedCornersTransformation.CornerType.TOP)))
                .placeholder(R.mipmap.bg_img_default))
                .into((ImageView) helper.getView(R.id.iv_img));

        // 多标记的recyclerView
        RecyclerView horizontalRecyclerView = helper.getView(R.id.recycler_view_tag);
        // A new layout manager and tag adapter are created on each bind, so the tag list always
        // reflects the current item.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        horizontalRecyclerView.setLayoutManager(layoutManager);

        if (mType == 6) {
            GoodsListTagAdapter adapter = new GoodsListTagAdapter(CommonUtilMJF.GoodsListTagChange(item), 1);
            horizontalRecyclerView.setAdapter(adapter);
        } else {
            GoodsListTagAdapter adapter = new GoodsListTagAdapter(CommonUtilMJF.GoodsListTagChange(item), 3);
            horizontalRecyclerView.setAdapter(adapter);
        }


    }

    /**
     * Receives the layout position of each row as it is bound.
     */
    public interface OnCallBack {
        void onCallBack(int position);
    }

    /**
     * The field is public, so it can be assigned directly as well as through
     * setOnCallBackListener; while it is null, no callback is made.
     */
    public OnCallBack callBack;

    public void setOnCallBackListener(OnCallBack callBack) {
        this.callBack = callBack;
    }

}

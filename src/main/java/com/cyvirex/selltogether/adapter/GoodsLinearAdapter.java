/*
 * Renders each GoodsBean as a list row: a title with an optional inline icon, a price or a VIP
 * hint, one status, ranking or promotion tag, platform upload markers, a collection icon and an
 * expandable one-click upload panel. Only one panel is open at a time. The open row's layout
 * position is kept in the static Constant.OPEN_UPLOAD_POSITION, and opening a row closes the row
 * stored there. Opening a panel starts two requests, for collection state and for the upload list.
 * Each request writes its result back into the row's GoodsBean and refreshes that row with
 * notifyItemChanged(position, 0). Positions come from the holder's layout position and include
 * header views, so every list lookup subtracts getHeaderLayoutCount().
 */
package com.cyvirex.selltogether.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.GoodsRankingActivity;
import com.cyvirex.selltogether.activity.PictureSearchActivity;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.GoodsCollectionStateBean;
import com.cyvirex.selltogether.bean.OneClickUploadTipsBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.dialog.QuickUploadDialog;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.SPUtils;
import com.cyvirex.selltogether.util.XLog;
import com.cyvirex.selltogether.util.XToast;
import com.cyvirex.selltogether.view.VerticalImageSpan;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

public class GoodsLinearAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    /**
     * Receives the position of every row as it is bound; while it is null, nothing is notified.
     */
    public OnCallBack callBack;
    /**
     * Holds the layout position of the most recently bound row, not of a selected row, so
     * getPosition() changes as the list scrolls.
     */
    private int mPosition = 0;
    //是否编辑状态
    private boolean isEdit = false;
    /**
     * Only the value 3 changes binding: it shows the off-shelf marker for items with isDown == 1
     * and shows tv_new_resemble; any other value hides both.
     */
    private int mType = 0;

    public GoodsLinearAdapter(List<GoodsBean> data) {
        super(R.layout.item_goods_linear, data);
        // Clears the shared open-panel position so that an index left by another list cannot close
        // a row in this one.
        Constant.OPEN_UPLOAD_POSITION = -1;
    }

    public int getPosition() {
        return mPosition;
    }

    /**
     * Rebinds every row, because the type controls visibility in convert().
     */
    public void setType(int type) {
        this.mType = type;
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row so that the iv_select checkbox appears or disappears throughout the list.
     */
    public void setEditState(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        // Stores the position in both a local, which the click listeners below capture, and the
        // field.
        final int position = mPosition = helper.getLayoutPosition();
        if (callBack != null) {
            callBack.onCallBack(position);
        }
        helper.addOnClickListener(R.id.lay_all);

        // Uses the keywords when present, otherwise the product name; stringEmpty then normalises
        // the chosen text.
        String txt = TextUtils.isEmpty(item.getKeywords()) ? item.getProductName() : item.getKeywords();
        txt = CommonUtilMJF.stringEmpty(txt);
        //标题前插入云仓/快发图标
        String tag = "";
        // Cloud storage takes precedence over fast send, so the tag holds at most one character
        // and the loop below runs at most once.
        if (item.getIsCloudStorage() == 1) {
            tag += "0";
        } else if (item.getIsSendFast() == 1) {
            tag += "1";
        }
        if (!TextUtils.isEmpty(tag)) {
            // The tag character is a placeholder that an image span covers. For a cloud-storage
            // item titled "Shoes", the text is "0Shoes", and index 0 to 1 is drawn as
            // icon_new_lightning.
            SpannableString spannableString = new SpannableString(tag + txt);
            int length = tag.length();
            for (int i = 0; i < length; i++) {
                if (TextUtils.equals(tag.substring(i, i + 1), "0")) {
                    Drawable d = mContext.getResources().getDrawable(R.mipmap.icon_new_lightning);
                    // An ImageSpan takes its size from the drawable's bounds, so they are set to
                    // the intrinsic minimum size before the span is attached.
                    d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
                    spannableString.setSpan(new VerticalImageSpan(d), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (TextUtils.equals(tag.substring(i, i + 1), "1")) {
                    Drawable d = mContext.getResources().getDrawable(R.mipmap.icon_new_lightning48);
                    d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
                    spannableString.setSpan(new VerticalImageSpan(d), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            helper.setText(R.id.tv_subtitle, spannableString);
        } else {
            helper.setText(R.id.tv_subtitle, txt);
        }

        //无效(1:已下架)
        if (mType == 3) {
            if (item.getIsDown() == 1) {
                helper.setGone(R.id.iv_invalid, true);
            } else {
                helper.setGone(R.id.iv_invalid, false);
            }
            helper.setGone(R.id.tv_new_resemble, true);
        } else {
            helper.setGone(R.id.iv_invalid, false);
            helper.setGone(R.id.tv_new_resemble, false);
        }
        // The price text is always set, but the VIP check below decides whether it is visible.
        helper.setText(R.id.tv_new_amount, CommonUtilMJF.decimalSmall(item.getTakePrice()));
        Glide.with(mContext).load(item.getImages()).apply(new RequestOptions().
                placeholder(R.mipmap.bg_img_default)).into((ImageView) helper.getView(R.id.iv_img));
        //等级可见
        helper.setText(R.id.tv_vip_hint, "Lv" + item.getVipLevelShow() + "可见");
        // If the user's level is at least the item's level, the price shows and the hint hides.
        // For example, with user level 2 and item level 3, only "Lv3可见" shows.
        if (SPUtils.getUserVipLevel(mContext) >= item.getVipLevelShow()) {
            helper.setGone(R.id.tv_new_amount_tag, true);
            helper.setGone(R.id.tv_new_amount, true);
            helper.setGone(R.id.tv_vip_hint, false);
        } else {
            helper.setGone(R.id.tv_new_amount_tag, false);
            helper.setGone(R.id.tv_new_amount, false);
            helper.setGone(R.id.tv_vip_hint, true);
        }
        //商品状态
        if (item.getProductBusinessInfo() != null) {
            if (item.getProductBusinessInfo().getBusinessStatus() != 0) {
                helper.getView(R.id.lay_tag).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_sale).setVisibility(View.VISIBLE);
                helper.setBackgroundColor(R.id.tv_sale,
                        ContextCompat.getColor(mContext, CommonUtilMJF.getGoodsStateColor(item.getProductBusinessInfo().getBusinessStatus())));
                helper.setText(R.id.tv_sale,
                        "【" + CommonUtilMJF.stringEmpty(item.getProductBusinessInfo().getBusinessStatusName()) + "】" +
                                CommonUtilMJF.stringEmpty(item.getProductBusinessInfo().getBusinessCause()));
            } else {
                helper.getView(R.id.lay_tag).setVisibility(View.GONE);
                helper.getView(R.id.tv_sale).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.lay_tag).setVisibility(View.GONE);
            helper.getView(R.id.tv_sale).setVisibility(View.GONE);
        }
        //销量排行
        if (item.getOtherInfo() != null && helper.getView(R.id.lay_tag).getVisibility() == View.GONE) {
            helper.setGone(R.id.lay_ranking, true);
            helper.setText(R.id.tv_ranking, "「" + item.getOtherInfo().getRankListTitle() + "」");
            helper.setText(R.id.tv_ranking_num, "第" + item.getOtherInfo().getRankValue() + "名");
        } else {
            helper.setGone(R.id.lay_ranking, false);
        }
        //标签有数据之后, 隐藏促销标签
        ImageView activity_tag = helper.getView(R.id.iv_activity_tag);
        // The promotion icon needs both lay_tag and lay_ranking to be gone, which gives the
        // priority status, then ranking, then promotion; the order of these blocks matters.
        if (item.getActivityProductInfo() != null && helper.getView(R.id.lay_tag).getVisibility() == View.GONE && helper.getView(R.id.lay_ranking).getVisibility() == View.GONE) {
            Glide.with(mContext).load(item.getActivityProductInfo().getNormalListPhoneIcon()).into(activity_tag);
            activity_tag.setVisibility(View.VISIBLE);
        } else {
            activity_tag.setVisibility(View.GONE);
        }
        if (item.getIsVideo() == 1) {
            helper.getView(R.id.iv_videos).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_videos).setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_group_number, CommonUtilMJF.stringEmpty(item.getBrandName()));
        ImageView activity_left = helper.getView(R.id.iv_activity_left);
        if (!TextUtils.isEmpty(item.getTagImages())) {
            Glide.with(mContext).load(item.getTagImages()).into(activity_left);
            activity_left.setVisibility(View.VISIBLE);
        } else {
            activity_left.setVisibility(View.GONE);
        }
        //售罄状态
        if (item.getIsSellOut() == 1) {
            helper.setGone(R.id.iv_sell_out_tag, true);
        } else {
            helper.setGone(R.id.iv_sell_out_tag, false);
        }
        //选中状态(true为选中)
        if (item.isSelect()) {
            helper.setImageResource(R.id.iv_select, R.mipmap.icon_select_a);
        } else {
            helper.setImageResource(R.id.iv_select, R.mipmap.icon_select);
        }
        //各平台上传记录标识
        if (item.isUploadTop()) {
            helper.setGone(R.id.iv_upload_top, true);
        } else {
            helper.setGone(R.id.iv_upload_top, false);
        }
        if (item.isUploadPinduoduo()) {
            helper.setGone(R.id.iv_upload_pinduoduo, true);
        } else {
            helper.setGone(R.id.iv_upload_pinduoduo, false);
        }
        if (item.isUploadDoudian()) {
            helper.setGone(R.id.iv_upload_doudian, true);
        } else {
            helper.setGone(R.id.iv_upload_doudian, false);
        }
        if (item.isUploadAlibaba()) {
            helper.setGone(R.id.iv_upload_alibaba, true);
        } else {
            helper.setGone(R.id.iv_upload_alibaba, false);
        }
        //收藏
        TextView tvCollection = helper.getView(R.id.tv_collection);
        if (item.getIsCollection() == 1) {
            tvCollection.setCompoundDrawablesWithIntrinsicBounds(null,
                    mContext.getResources().getDrawable(R.mipmap.icon_goods_list_collection_a),
                    null, null);
        } else {
            tvCollection.setCompoundDrawablesWithIntrinsicBounds(null,
                    mContext.getResources().getDrawable(R.mipmap.icon_goods_list_collection),
                    null, null);
        }
        //一键铺货菜单展开
        TextView tvTitle = helper.getView(R.id.tv_subtitle);
        // An open upload panel limits the title to one line to make room; a closed panel allows
        // two lines.
        if (item.isOpen()) {
            tvTitle.setMaxLines(1);
            helper.setGone(R.id.lay_upload, true);
        } else {
            tvTitle.setMaxLines(2);
            helper.setGone(R.id.lay_upload, false);
        }

        if (isEdit) {
            helper.getView(R.id.iv_select).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_select).setVisibility(View.GONE);
        }

        // A new horizontal layout manager and tag adapter are built on every bind; the tag adapter
        // caps the row at 3 tags.
        RecyclerView recyclerView = helper.getView(R.id.recycler_view_tag);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        GoodsListTagAdapter tagAdapter = new GoodsListTagAdapter(CommonUtilMJF.GoodsListTagChange(item), 3);
        recyclerView.setAdapter(tagAdapter);
        //排行榜详情
        helper.getView(R.id.lay_ranking).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getOtherInfo() != null) {
                    mContext.startActivity(new Intent(mContext, GoodsRankingActivity.class)
                            .putExtra("topCid", item.getOtherInfo().getTopCid())
                            .putExtra("cid", item.getOtherInfo().getCid())
                            .putExtra("title", item.getOtherInfo().getRankTitle()));
                    Constant.TRANSITION_VARIABLE_VALUE = "商品列表排行榜";
                    Constant.TRANSITION_SOURCE_ID = "";
                    Constant.TRANSITION_SOURCE_TYPE = 64;
                }
            }
        });
        //以图搜图
        helper.getView(R.id.tv_resemble).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, PictureSearchActivity.class)
                        .putExtra("url", item.getOriginal()));
            }
        });

        // Does the same as tv_resemble; this second entry is visible only when mType is 3.
        helper.getView(R.id.tv_new_resemble).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, PictureSearchActivity.class)
                        .putExtra("url", item.getOriginal()));
            }
        });
        //一键铺货展开
        helper.getView(R.id.iv_upload_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires login. The stored position is converted to a data index by subtracting
                // headers, and the previous row is closed only if that index is below the data
                // size. For example, with 1 header and a stored position of 5, the index is 4 and
                // the list needs at least 5 items.
                if (CommonUtilMJF.isLogin(mContext)) {
                    if (Constant.OPEN_UPLOAD_POSITION != -1 && Constant.OPEN_UPLOAD_POSITION - getHeaderLayoutCount() + 1 <= getData().size()) {
                        GoodsBean item1 = getData().get(Constant.OPEN_UPLOAD_POSITION - getHeaderLayoutCount());
                        item1.setOpen(false);
                        notifyItemChanged(Constant.OPEN_UPLOAD_POSITION, 0);
                    }
                    // Records this row as the open one before refreshing, so that the next expand
                    // can close it.
                    Constant.OPEN_UPLOAD_POSITION = helper.getLayoutPosition();
                    item.setOpen(true);
                    notifyItemChanged(helper.getLayoutPosition(), 0);
                    //获取收藏状态
                    getCollectionState(helper.getLayoutPosition());
                    //一键铺货列表
                    getOneClickUploadList(helper.getLayoutPosition());
                }
            }
        });
        //一键铺货关闭
        helper.getView(R.id.iv_upload_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the shared position to -1 so that the next expand does not try to close a
                // row.
                Constant.OPEN_UPLOAD_POSITION = -1;
                item.setOpen(false);
                notifyItemChanged(helper.getLayoutPosition(), 0);
            }
        });
        tvCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the local flag and redraws at once, before the request is sent; the server
                // response does not change the flag back.
                if (item.getIsCollection() == 1) {
                    item.setIsCollection(0);
                } else {
                    item.setIsCollection(1);
                }
                notifyItemChanged(helper.getLayoutPosition(), 0);
                //修改收藏状态
                postCollection(helper.getLayoutPosition());
            }
        });
        //一键铺货
        helper.getView(R.id.tv_upload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Users below the item's VIP level get a toast and no dialog; otherwise the upload
                // dialog opens for the product ID.
                if (SPUtils.getUserVipLevel(mContext) < item.getVipLevelShow()) {
                    XToast.toast(mContext, "当前账号VIP等级不够，如需上传请联系示例商城客服！");
                    return;
                }
                new QuickUploadDialog(mContext, item.getPro_ID()).show();
            }
        });
    }

    /**
     * Asks for the collection state of this row's product (CollectionType 2). Only the first
     * returned entry's isCollected is applied; null or empty data leaves the item unchanged. The
     * position is a layout position, so headers are subtracted before indexing.
     */
    private void getCollectionState(final int position) {
        HttpParams params = new HttpParams();
        params.put("CollectionType", 2, new boolean[0]);
        params.put("CollectionIds", getData().get(position - getHeaderLayoutCount()).getPro_ID(), new boolean[0]);
        PostRequest request = OkGo.post(Api.getUrlFilter("/server/Collection/CollectionInfoListGet")).params(params);
        //请求
        request.tag(mContext).execute(new JsonCallback<BaseResult<List<GoodsCollectionStateBean>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<GoodsCollectionStateBean>>> response) {
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    getData().get(position - getHeaderLayoutCount()).setIsCollection(response.body().getData().get(0).getIsCollected());
                    notifyItemChanged(position, 0);
                }
            }
        });
    }

    /**
     * Sends this row's product ID to the collection endpoint with CollectionType 2. The request
     * carries no on/off value, and a successful response only logs.
     */
    private void postCollection(final int position) {
        HttpParams params = new HttpParams();
        params.put("CollectionType", 2, new boolean[0]);
        params.put("CollectionId", getData().get(position - getHeaderLayoutCount()).getPro_ID(), new boolean[0]);
        PostRequest request = OkGo.post(Api.getUrlFilter("/server/Collection/CollectionAddRequest")).params(params);
        //请求
        request.tag(this).execute(new JsonCallback<BaseResult<Boolean>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<Boolean>> response) {
                XLog.d(XLog.LOG_TAG, "操作成功");
            }
        });

    }

    /**
     * 一键铺货列表
     *
     * @param position
     */
    public void getOneClickUploadList(final int position) {
        NetWorkRequest.getOneClickUploadList(this, getData().get(position - getHeaderLayoutCount()).getPro_ID(), new JsonCallback<BaseResult<List<OneClickUploadTipsBean>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<OneClickUploadTipsBean>>> response) {
                if (response.body().getData() == null || response.body().getData().size() <= 0) {
                    return;
                }
                for (OneClickUploadTipsBean tipsBean : response.body().getData()) {
                    if (!TextUtils.isEmpty(tipsBean.getUpLogRemindTitle()) && TextUtils.equals(tipsBean.getEtp(), "top")) {
                        getData().get(position - getHeaderLayoutCount()).setUploadTop(true);
                    }
                    if (!TextUtils.isEmpty(tipsBean.getUpLogRemindTitle()) && TextUtils.equals(tipsBean.getEtp(), "pinduoduo")) {
                        getData().get(position - getHeaderLayoutCount()).setUploadPinduoduo(true);
                    }
                    if (!TextUtils.isEmpty(tipsBean.getUpLogRemindTitle()) && TextUtils.equals(tipsBean.getEtp(), "doudianproduct")) {
                        getData().get(position - getHeaderLayoutCount()).setUploadDoudian(true);
                    }
                    if (!TextUtils.isEmpty(tipsBean.getUpLogRemindTitle()) && TextUtils.equals(tipsBean.getEtp(), "alibaba")) {
                        getData().get(position - getHeaderLayoutCount()).setUploadAlibaba(true);
                    }
                }
                notifyItemChanged(position, 0);
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null stops the per-row notifications.
     */
    public void setOnCallBackListener(OnCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCallBack {
        void onCallBack(int cPosition);
    }
}

/*
 * Loads and saves the per-platform defaults used when third-party orders are placed in batch: six
 * two-way choices and a set of gifts. initView builds one single-choice list per entry of
 * GROUP_VIEW_IDS, reads the default-platform preference and paints the tabs; initData then calls
 * getSetInfo, which fills those lists and the gift list from the server for mOrderFrom. Switching
 * tab clears mLoaded and reloads. save reads the chosen positions and ticked gifts back out and
 * posts them with the mTheShopId the last load returned, and it runs only once a load for the
 * current tab has arrived.
 */
package com.cyvirex.selltogether.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.OrderImportSetChooseAdapter;
import com.cyvirex.selltogether.adapter.OrderImportSetGiftAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.OrderImportSetChooseBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.SPUtils;
import com.cyvirex.selltogether.util.XToast;
import com.cyvirex.selltogether.view.CustomLinearLayoutManager;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单导入设置：三方平台订单（淘宝 OrderFrom 0 / 拼多多 OrderFrom 12）批量下单时默认使用的压单、拆单、
 * 包装、保密证、附加货与赠品设置。
 */
public class OrderImportSetActivity extends BaseActivity implements View.OnClickListener {

    /**
     * OrderFrom of the two platform tabs, as OrderConfirmActivity maps the platform preference
     */
    private static final int ORDER_FROM_TAOBAO = 0;
    /**
     * Both values are passed as orderFrom to the load and save requests, and mOrderFrom is only
     * ever set to one of them.
     */
    private static final int ORDER_FROM_PINDUODUO = 12;

    /**
     * Choice groups in save order: ExpressType, CheckType, PacketType, InnerPacketType,
     * NeedTicket, FavourablyCard. The position of the chosen entry is the value sent.
     */
    private static final int[] GROUP_VIEW_IDS = {R.id.rv_express_type, R.id.rv_check_type, R.id.rv_packet_type,
            R.id.rv_inner_packet_type, R.id.rv_need_ticket, R.id.rv_favourably_card};
    /**
     * Row i holds the titles of the group at GROUP_VIEW_IDS[i], and a title's index is the value
     * saved: the first, "不" title of each row goes out as 0 and the second as 1, so reordering a
     * row changes what the server receives.
     */
    private static final String[][] GROUP_TITLES = {
            {"不压单", "压单"},
            {"不拆单", "拆单"},
            {"不需要包装箱", "需要包装箱"},
            {"不需要内包装", "需要内包装"},
            {"不需要保密证", "需要保密证"},
            {"不需要附加货", "需要附加货"}};

    private TextView tvTaobao;
    private TextView tvPinduoduo;
    /**
     * Parallel to mGroupAdapters and GROUP_VIEW_IDS: entry i is the list shown by adapter i, so
     * both are added together in initView.
     */
    private List<List<OrderImportSetChooseBean>> mGroupDatas = new ArrayList<>();
    private List<OrderImportSetChooseAdapter> mGroupAdapters = new ArrayList<>();
    /**
     * mGiftAdapter is built on this very list, so getSetInfo clears and refills it in place rather
     * than replacing it.
     */
    private List<GoodsBean> mGiftDatas = new ArrayList<>();
    private OrderImportSetGiftAdapter mGiftAdapter;
    private int mOrderFrom = ORDER_FROM_TAOBAO;
    /**
     * Taken from the last load and sent back unchanged on save; it stays 0 until a load succeeds.
     */
    private int mTheShopId = 0;
    /**
     * False until getSetInfo's answer for the current tab has been applied, so save cannot post
     * blank choices or the previous tab's choices.
     */
    private boolean mLoaded = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_import_set;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.activity_order_import_set));
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
        tvTaobao = findViewById(R.id.tv_platform_taobao);
        tvPinduoduo = findViewById(R.id.tv_platform_pinduoduo);
        tvTaobao.setOnClickListener(this);
        tvPinduoduo.setOnClickListener(this);

        for (int i = 0; i < GROUP_VIEW_IDS.length; i++) {
            List<OrderImportSetChooseBean> datas = new ArrayList<>();
            for (String title : GROUP_TITLES[i]) {
                // Nothing is selected until the server answer arrives.
                datas.add(new OrderImportSetChooseBean(title, false, 0));
            }
            // Final so the listener below acts on this group's own adapter, not on the last one
            // the loop made.
            final OrderImportSetChooseAdapter adapter = new OrderImportSetChooseAdapter(datas);
            RecyclerView recyclerView = findViewById(GROUP_VIEW_IDS[i]);
            recyclerView.setLayoutManager(new CustomLinearLayoutManager(mContext, false));
            recyclerView.setAdapter(adapter);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                    if (view.getId() == R.id.lay_all) {
                        // Tapping a row makes it the only selected entry of its group.
                        select(adapter.getData(), position);
                        adapter.notifyDataSetChanged();
                    }
                }
            });
            mGroupDatas.add(datas);
            mGroupAdapters.add(adapter);
        }

        RecyclerView giftView = findViewById(R.id.rv_gift);
        giftView.setLayoutManager(new CustomLinearLayoutManager(mContext, false));
        mGiftAdapter = new OrderImportSetGiftAdapter(mGiftDatas);
        giftView.setAdapter(mGiftAdapter);

        // Any stored value other than "pinduoduo", including an absent one that falls back to
        // "toporder", opens on the ORDER_FROM_TAOBAO tab.
        mOrderFrom = TextUtils.equals(SPUtils.getPrefString(mContext, Constant.DEFAULT_TRIPARTITE_PLATFORM, "toporder"), "pinduoduo")
                ? ORDER_FROM_PINDUODUO : ORDER_FROM_TAOBAO;
        setPlatformView();
    }

    @Override
    public void initData() {
        getSetInfo();
    }

    /**
     * Selects exactly the entry at position and clears the rest; a position outside 0..size-1
     * clears the whole group.
     */
    private void select(List<OrderImportSetChooseBean> datas, int position) {
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).setSelect(i == position);
        }
    }

    /**
     * The tab for mOrderFrom gets red text and its underline. The other tab's underline is
     * INVISIBLE rather than GONE, so the layout does not shift.
     */
    private void setPlatformView() {
        tvTaobao.setTextColor(ContextCompat.getColor(mContext, mOrderFrom == ORDER_FROM_TAOBAO ? R.color.all_red_color : R.color.theme_one_color_333333));
        tvPinduoduo.setTextColor(ContextCompat.getColor(mContext, mOrderFrom == ORDER_FROM_PINDUODUO ? R.color.all_red_color : R.color.theme_one_color_333333));
        findViewById(R.id.line_platform_taobao).setVisibility(mOrderFrom == ORDER_FROM_TAOBAO ? View.VISIBLE : View.INVISIBLE);
        findViewById(R.id.line_platform_pinduoduo).setVisibility(mOrderFrom == ORDER_FROM_PINDUODUO ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 当前平台的批量下单设置
     */
    private void getSetInfo() {
        // Captured so the callback can tell whether the tab has changed since this request was
        // sent.
        final int orderFrom = mOrderFrom;
        NetWorkRequest.getPlatformOrderBatchSetInfo(this, orderFrom, new JsonCallback<BaseResult<BatchSetInfo>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<BatchSetInfo>> response) {
                // Drops an answer for a tab that is no longer shown. For example, tap the second
                // tab while the first tab's load is pending: the first answer must not overwrite
                // the second tab's lists or set mLoaded.
                if (orderFrom != mOrderFrom) {
                    return;
                }
                BatchSetInfo info = response.body().getData();
                // A missing body is treated as all-zero choices with no gifts, so the page still
                // becomes saveable.
                if (info == null) {
                    info = new BatchSetInfo();
                }
                mTheShopId = info.TheShopId;
                mLoaded = true;
                int[] values = {info.ExpressType, info.CheckType, info.PacketType, info.InnerPacketType, info.NeedTicket, info.FavourablyCard};
                for (int i = 0; i < mGroupDatas.size(); i++) {
                    List<OrderImportSetChooseBean> datas = mGroupDatas.get(i);
                    // A value outside the group falls back to the first entry; for example,
                    // ExpressType 3 in a two-entry group selects index 0.
                    select(datas, values[i] >= 0 && values[i] < datas.size() ? values[i] : 0);
                    mGroupAdapters.get(i).notifyDataSetChanged();
                }
                List<String> giftIds = new ArrayList<>();
                if (!TextUtils.isEmpty(info.GiftIdList)) {
                    // Splits the comma list and trims each id, so "101, 205" yields "101" and
                    // "205".
                    for (String id : info.GiftIdList.split(",")) {
                        giftIds.add(id.trim());
                    }
                }
                mGiftDatas.clear();
                if (info.GiftList != null) {
                    for (GoodsBean gift : info.GiftList) {
                        // Pro_ID is compared as text, so a gift is ticked only when its id appears
                        // in GiftIdList.
                        gift.setSelect(giftIds.contains("" + gift.getPro_ID()));
                        mGiftDatas.add(gift);
                    }
                }
                mGiftAdapter.notifyDataSetChanged();
                // The gift section is hidden when the server lists no gifts.
                findViewById(R.id.lay_gift).setVisibility(mGiftDatas.isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * 保存设置
     */
    private void save() {
        // A slot keeps 0 if its group has no selected entry.
        int[] values = new int[mGroupDatas.size()];
        for (int i = 0; i < mGroupDatas.size(); i++) {
            List<OrderImportSetChooseBean> datas = mGroupDatas.get(i);
            for (int j = 0; j < datas.size(); j++) {
                if (datas.get(j).isSelect()) {
                    values[i] = j;
                }
            }
        }
        // Ticked gift ids are joined by commas with no trailing comma, for example "101,205"; the
        // string is empty when no gift is ticked.
        StringBuilder giftIds = new StringBuilder();
        for (GoodsBean gift : mGiftDatas) {
            if (gift.isSelect()) {
                if (giftIds.length() > 0) {
                    giftIds.append(",");
                }
                giftIds.append(gift.getPro_ID());
            }
        }
        // values[0..5] go out in GROUP_VIEW_IDS order, matching the keys listed on BatchSetInfo.
        NetWorkRequest.postPlatformOrderBatchSetSave(this, mTheShopId, mOrderFrom, values[0], values[1], values[2], values[3], values[4], values[5],
                giftIds.toString(), new JsonCallback<BaseResult<Object>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<Object>> response) {
                        XToast.toast(mContext, "保存成功");
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_platform_taobao:
            case R.id.tv_platform_pinduoduo:
                int orderFrom = v.getId() == R.id.tv_platform_pinduoduo ? ORDER_FROM_PINDUODUO : ORDER_FROM_TAOBAO;
                // Tapping the tab already shown does not reload.
                if (orderFrom != mOrderFrom) {
                    mOrderFrom = orderFrom;
                    // Blocks save until the new tab's settings arrive, because the lists still
                    // show the old tab's choices.
                    mLoaded = false;
                    setPlatformView();
                    getSetInfo();
                }
                break;
            case R.id.tv_save:
                // Taps before the load completes, and rapid repeat taps, are ignored without a
                // message.
                if (mLoaded && !ClickUtils.isFastDoubleClick()) {
                    save();
                }
                break;
        }
    }

    /**
     * Answer of GetOrderBatchSetInfo: the saved values under the keys SaveOrderBatchSet takes,
     * and the gifts that can be chosen.
     */
    static class BatchSetInfo {
        int TheShopId;
        int ExpressType;
        int CheckType;
        int PacketType;
        int InnerPacketType;
        int NeedTicket;
        int FavourablyCard;
        String GiftIdList;
        List<GoodsBean> GiftList;
    }
}

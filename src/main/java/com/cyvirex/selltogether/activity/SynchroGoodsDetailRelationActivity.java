/*
 * Shows one marketplace product, read by the "Num_iid" intent extra, and lets the user link it to
 * goods picked from a list. initView starts the detail request, whose similar products are
 * appended to mDatas. Typing in the search field posts a delayed message to mHandler, which
 * replaces mDatas with keyword search results if the text has not changed. mDatas backs the
 * adapter, and allSelectStatus tracks the all-select icon that refreshDataSelectView and
 * refreshData keep in step with the rows' select flags. goodsRelation sends the selected Pro_IDs
 * to a relation endpoint chosen, like the detail endpoint, by the stored platform preference, then
 * offers to go on to specification matching.
 */
package com.cyvirex.selltogether.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.SynchroGoodsDetailRelationAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.GoodsDetailTaoBaoBean;
import com.cyvirex.selltogether.bean.SynchroGoodsMsgEvent;
import com.cyvirex.selltogether.bean.SynchroOrderMsgEvent;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.dialog.HintConfirmDialog;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.SPUtils;
import com.cyvirex.selltogether.util.XToast;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe:同款搜索
 */
public class SynchroGoodsDetailRelationActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.sync_goods_detail_relation_ll)
    LinearLayout syncGoodsDetailRelationLl;
    @BindView(R.id.sync_goods_detail_relation_recycler)
    RecyclerView syncGoodsDetailRelationRecycler;
    @BindView(R.id.sync_goods_detail_relation_search_et)
    EditText syncGoodsDetailRelationSearchEt;
    @BindView(R.id.sync_goods_detail_relation_clear_iv)
    ImageView syncGoodsDetailRelationClearIv;
    @BindView(R.id.sync_goods_detail_relation_image_iv)
    ImageView syncGoodsDetailRelationImageIv;
    @BindView(R.id.iv_platform_tag)
    ImageView ivPlatformTag;
    @BindView(R.id.sync_goods_detail_relation_name_tv)
    TextView syncGoodsDetailRelationNameTv;
    @BindView(R.id.sync_goods_detail_relation_code_tv)
    TextView syncGoodsDetailRelationCodeTv;
    @BindView(R.id.sync_goods_detail_relation_price_tv)
    TextView syncGoodsDetailRelationPriceTv;
    @BindView(R.id.sync_goods_detail_relation_color_tv)
    TextView syncGoodsDetailRelationColorTv;
    @BindView(R.id.sync_goods_all_select_tv)
    TextView syncGoodsAllSelectTv;
    @BindView(R.id.line)
    View line;
    /**
     * Read from the "Num_iid" extra in initView and reused for the detail request, the adapter,
     * the relation request and the extra handed to the specification screen.
     */
    public String num_iid;

    private SynchroGoodsDetailRelationAdapter adapter;
    /**
     * Set from the detail response; while non-empty it is parsed with Integer.parseInt and stamped
     * onto every listed product, so a non-numeric value throws NumberFormatException inside the
     * callback.
     */
    private String hznzcn_productId;
    /**
     * Holds the last non-empty search text; the empty branch of the text watcher resets it to an
     * empty string.
     */
    private String mSearchKey = "";
    /**
     * Handed to the adapter once; the code here changes this list in place and then calls
     * notifyDataSetChanged, rather than giving the adapter a new list.
     */
    private List<GoodsBean> mDatas = new ArrayList<>();
    /**
     * Starts at 2 although nothing is loaded yet, so a tap on all-select before any
     * refreshDataSelectView call takes the deselect branch of refreshData.
     */
    public int allSelectStatus = 2;//1、未全选 2、全选

    @Override
    protected int getLayoutId() {
        return R.layout.activity_synchro_goods_detail_relation;
    }

    @Override
    protected void initView() {
        num_iid = getIntent().getStringExtra("Num_iid");

        tvTitle.setText(R.string.activity_goods_relation);
        line.setVisibility(View.GONE);
        syncGoodsDetailRelationSearchEt.addTextChangedListener(etChangedListener);

        adapter = new SynchroGoodsDetailRelationAdapter(mDatas, num_iid);
        syncGoodsDetailRelationRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null, false);
        adapter.setEmptyView(emptyView);
        syncGoodsDetailRelationRecycler.setAdapter(adapter);

        // When the adapter fires this listener, the all-select icon and allSelectStatus are
        // recomputed from adapter.isAllSelected() instead of being flipped.
        adapter.setOnSelectAllListener(new SynchroGoodsDetailRelationAdapter.OnSelectAllListener() {
            @Override
            public void onClick() {
                refreshDataSelectView();
            }
        });

        // Runs last so the adapter and its empty view are in place before the callback fills
        // mDatas.
        getGoodsDeatilData();
    }

    /**
     * The title, header row and search field are bound here too, but they fall to the default
     * branch and do nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_title, R.id.sync_goods_detail_relation_ll, R.id.sync_goods_detail_relation_search_et, R.id.sync_goods_detail_relation_clear_iv, R.id.sync_goods_all_select_tv, R.id.tv_sync_goods_relation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.sync_goods_detail_relation_clear_iv:
                // Setting empty text also fires the watcher's empty branch, and a delayed search
                // message still queued is ignored by mHandler because its text no longer matches
                // the field. The list is emptied either way, including the similar products from
                // the detail request.
                syncGoodsDetailRelationSearchEt.setText("");
                mDatas.clear();
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_sync_goods_relation:
                goodsRelation();
                break;
            case R.id.sync_goods_all_select_tv:
                refreshData();
                break;
            default:
                break;
        }
    }

    /**
     * 获取商品详情
     */
    void getGoodsDeatilData() {
        // Starts as the Taobao detail path. The stored platform, which defaults to "toporder",
        // swaps in the Pdd path for "pinduoduo", and any other value keeps the Taobao path.
        String url = Api.getUrlFilter("/server/TaobaoProduct/GetTaobaoProduct");
        switch (SPUtils.getPrefString(mContext, Constant.DEFAULT_TRIPARTITE_PLATFORM, "toporder")) {
            case "toporder":
                url = Api.getUrlFilter("/server/TaobaoProduct/GetTaobaoProduct");
                break;
            case "pinduoduo":
                url = Api.getUrlFilter("/server/PddProduct/GetPddProduct");
                break;
            default:
                break;
        }

        NetWorkRequest.getTaobaoGoodsDetail(this, url, num_iid, 1, 0, new JsonCallback<BaseResult<GoodsDetailTaoBaoBean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<GoodsDetailTaoBaoBean>> response) {
                // A response with null data leaves the header and the list as they were.
                if (response.body().getData() != null) {

                    hznzcn_productId = response.body().getData().getSimpleProductInfo().getHznzcn_ProductId();
                    ivPlatformTag.setBackgroundResource(CommonUtilMJF.synchroTitleIcon(SPUtils.getPrefString(mContext, Constant.DEFAULT_TRIPARTITE_PLATFORM, "toporder")));

                    // Center-crops first, then rounds all four corners with radius 8 and margin 0;
                    // the default image shows while loading.
                    Glide.with(mContext).load(response.body().getData().getSimpleProductInfo().getTaobao_Thumbnail()).apply(RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(), new RoundedCornersTransformation(8, 0, RoundedCornersTransformation.CornerType.ALL))).placeholder(R.mipmap.bg_img_default)).into(syncGoodsDetailRelationImageIv);
                    syncGoodsDetailRelationNameTv.setText(response.body().getData().getSimpleProductInfo().getTaobao_Name());
                    syncGoodsDetailRelationCodeTv.setText("商品编码：" + response.body().getData().getSimpleProductInfo().getTaobao_NO());
                    syncGoodsDetailRelationPriceTv.setText("¥" + response.body().getData().getSimpleProductInfo().getTaobao_Price());
                    String skuColor = "";
                    // With no SKU map, skuColor stays empty before it is passed to stringEmpty.
                    if (response.body().getData().getSkuDictionary() != null) {
                        skuColor = response.body().getData().getSkuDictionary().get("颜色");
                    }
                    syncGoodsDetailRelationColorTv.setText("颜色：" + CommonUtilMJF.stringEmpty(skuColor));

                    // Each similar product is given the detail's product id when there is one. The
                    // products are appended to mDatas, not swapped in.
                    if (response.body().getData().getSimilarProductList() != null) {
                        for (int i = 0; i < response.body().getData().getSimilarProductList().size(); i++) {
                            if (!TextUtils.isEmpty(hznzcn_productId)) {
                                response.body().getData().getSimilarProductList().get(i).setHznzcn_ProductId(Integer.parseInt(hznzcn_productId));
                            }
                        }
                        mDatas.addAll(response.body().getData().getSimilarProductList());
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * 获取商品数据
     */
    void getSerchGoodsData() {
        // Sends mSearchKey with the fixed numbers 1 and 20 and blank strings for every other
        // argument.
        NetWorkRequest.getSearchList(this, mSearchKey, "", 1, 20, "",
                "", "", "", "", "", "",
                "", "", "", "", "", "", "", new JsonCallback<BaseResult<List<GoodsBean>>>(mContext, false, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<GoodsBean>>> response) {
                        if (response.body().getItems() != null) {
                            // Search results replace the list, unlike the detail response, which
                            // appends.
                            mDatas.clear();
                            for (int i = 0; i < response.body().getItems().size(); i++) {
                                if (!TextUtils.isEmpty(hznzcn_productId)) {
                                    response.body().getItems().get(i).setHznzcn_ProductId(Integer.parseInt(hznzcn_productId));
                                }
                            }

                            mDatas.addAll(response.body().getItems());
                            adapter.notifyDataSetChanged();
                        }
                        // Runs on every successful response, even when items is null, so the
                        // all-select icon matches whatever rows remain.
                        refreshDataSelectView();
                    }
                });
    }

    /**
     * 商品关联
     */
    public void goodsRelation() {
        // Collects the Pro_IDs of selected rows as a comma-terminated string: rows with ids 12 and
        // 34 selected give "12,34,", which then goes through cutStringTail.
        String indexs = "";
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isSelect()) {
                indexs = indexs + adapter.getData().get(i).getPro_ID() + ",";
            }
        }
        String piid = CommonUtilMJF.cutStringTail(indexs);
        // An empty result stops here with a toast and sends no request.
        if (TextUtils.isEmpty(piid)) {
            XToast.toast(mContext, "请选择需要关联的商品");
            return;
        }

        // The endpoint is chosen the same way as in getGoodsDeatilData, with the Taobao path kept
        // for unknown platforms.
        String url = Api.getUrlFilter("/server/TaobaoProduct/ProductRelation");
        switch (SPUtils.getPrefString(mContext, Constant.DEFAULT_TRIPARTITE_PLATFORM, "toporder")) {
            case "toporder":
                url = Api.getUrlFilter("/server/TaobaoProduct/ProductRelation");
                break;
            case "pinduoduo":
                url = Api.getUrlFilter("/server/PddProduct/ProductRelation");
                break;
            default:
                break;
        }

        NetWorkRequest.goodsTaobaoGoodsDetailRelation(mContext, url, num_iid, piid, new JsonCallback<BaseResult<Object>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<Object>> response) {
                // Both buttons post the order and goods refresh events and close this screen; only
                // OK goes on to specification matching for the same num_iid.
                HintConfirmDialog dialog = new HintConfirmDialog(mContext, "提示", "商品已关联，请继续匹配规格");
                dialog.show();
                dialog.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //刷新订单页
                        EventBus.getDefault().post(new SynchroOrderMsgEvent(0));
                        //刷新商品页
                        EventBus.getDefault().post(new SynchroGoodsMsgEvent(0));
                        finish();
                        dialog.dismiss();
                    }
                });
                dialog.setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //刷新订单页
                        EventBus.getDefault().post(new SynchroOrderMsgEvent(0));
                        //刷新商品页
                        EventBus.getDefault().post(new SynchroGoodsMsgEvent(0));
                        finish();
                        dialog.dismiss();
                        startActivity(new Intent(mContext, SynchroGoodsMatchingSpecificationActivity.class).putExtra("Num_iid", num_iid));
                    }
                });
            }
        });
    }

    /**
     * 更新全选状态
     */
    public void refreshDataSelectView() {
        // Derives allSelectStatus from the rows rather than toggling it, so refreshData's next
        // toggle goes in the right direction.
        if (adapter.isAllSelected()) {
            Drawable drawableLeft = getResources().getDrawable(R.mipmap.icon_synchro_new_select_a);
            syncGoodsAllSelectTv.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
            allSelectStatus = 2;
        } else {
            Drawable drawableLeft = getResources().getDrawable(R.mipmap.icon_synchro_new_select);
            syncGoodsAllSelectTv.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
            allSelectStatus = 1;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 全选/反选
     */
    public void refreshData() {
        // Toggles by the stored status, not by the rows: status 1 selects every row and becomes 2,
        // and any other value clears every row and becomes 1.
        if (allSelectStatus == 1) {
            Drawable drawableLeft = getResources().getDrawable(R.mipmap.icon_synchro_new_select_a);
            syncGoodsAllSelectTv.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
            for (int i = 0; i < adapter.getData().size(); i++) {
                adapter.getData().get(i).setSelect(true);
            }
            allSelectStatus = 2;
        } else {
            Drawable drawableLeft = getResources().getDrawable(R.mipmap.icon_synchro_new_select);
            syncGoodsAllSelectTv.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
            for (int i = 0; i < adapter.getData().size(); i++) {
                adapter.getData().get(i).setSelect(false);
            }
            allSelectStatus = 1;
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Every non-empty edit queues its own message and none are removed, so the text check in
     * mHandler is what limits the searches.
     */
    TextWatcher etChangedListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!TextUtils.isEmpty(s)) {
                syncGoodsDetailRelationClearIv.setVisibility(View.VISIBLE);
                mSearchKey = s.toString();
                // search only once the text has stayed unchanged for the delay
                Message message = Message.obtain();
                message.what = 1000;
                message.obj = mSearchKey;
                // Typing "a" and then "ab" within 500 ms queues both messages, but when the "a"
                // message arrives the field reads "ab", so only the "ab" message searches.
                mHandler.sendMessageDelayed(message, 500L);
            } else {
                // Empty text clears the list at once and sends no request.
                syncGoodsDetailRelationClearIv.setVisibility(View.GONE);
                mSearchKey = "";
                mDatas.clear();
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Created on the UI thread while the activity's fields are set up, so messages are handled on
     * the main looper and may update views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000) {
                // Compares the queued text with the field's current text, so messages from
                // superseded keystrokes do nothing.
                if (msg.obj.toString().equals(syncGoodsDetailRelationSearchEt.getText().toString())) {
                    getSerchGoodsData();
                }
            }
        }
    };
}

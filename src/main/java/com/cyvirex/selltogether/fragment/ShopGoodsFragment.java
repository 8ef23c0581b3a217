/*
 * Adds a sort bar, an in-shop search and a coupon filter on top of the shared shop goods list. A
 * tap on a sort entry, a search event or a coupon event changes OrderFiled, OrderType, mSearchKey
 * or CouponId, then calls refreshData to reload page 1. The base class reads these fields through
 * putFilters each time it builds a request, so each change only has to be in place before the
 * reload. setScreenView and showCouponTitle keep the bar and the coupon hint in step with the same
 * fields.
 */
package com.cyvirex.selltogether.fragment;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.ShopDetailsMsgBean;
import com.cyvirex.selltogether.bean.ShopGoodsMsgEvent;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.lzy.okgo.model.HttpParams;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 店铺商品：the goods tab of ShopDetailsActivity, with a sort bar, the shop's search
 * box (ShopGoodsMsgEvent) and a coupon filter (the host's CouponId/CouponTitle extras or a
 * ShopDetailsMsgBean of type 0).
 */
public class ShopGoodsFragment extends ShopGoodsListFragment implements View.OnClickListener {

    private TextView tvCouponTitle;
    private TextView tvPopularity;
    private TextView tvSalesVolume;
    private TextView tvUpToDate;
    private TextView tvPrice;

    private int CouponId = 0;//优惠卷id
    private String CouponTitle = "";
    private String mSearchKey = "";
    private int OrderFiled = 1;//排序字段：1综合、2销量、3价格、4上新
    private int OrderType = 0;//排序方式，0降序、1升序
    /**
     * The direction of the price sort, used for the arrow and for OrderType; true means ascending.
     * It keeps its value when another sort is chosen, so coming back to price reuses the last
     * direction.
     */
    private boolean mPriceScreenTop = true;

    public ShopGoodsFragment() {
        // Card style 8 for the adapter, plus the text recorded as the source when a details page
        // is opened.
        super(8, "商家商品列表");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_goods;
    }

    @Override
    protected void initView() {
        // The base initView runs first. It finds the list views, reads the shop ID and registers
        // for events, and the handlers below depend on all of that.
        super.initView();
        View view = getContentView();
        tvCouponTitle = view.findViewById(R.id.tv_coupon_title);
        tvPopularity = view.findViewById(R.id.tv_popularity);
        tvSalesVolume = view.findViewById(R.id.tv_sales_volume);
        tvUpToDate = view.findViewById(R.id.tv_up_to_date);
        tvPrice = view.findViewById(R.id.tv_price);
        view.findViewById(R.id.lay_popularity).setOnClickListener(this);
        view.findViewById(R.id.lay_sales_volume).setOnClickListener(this);
        view.findViewById(R.id.lay_up_to_date).setOnClickListener(this);
        view.findViewById(R.id.lay_price).setOnClickListener(this);

        CouponId = mActivity.getIntent().getIntExtra("CouponId", 0);
        // getStringExtra gives null when the host passed no title. showCouponTitle hides the hint
        // anyway when CouponId is 0.
        CouponTitle = mActivity.getIntent().getStringExtra("CouponTitle");
        showCouponTitle();
        setScreenView();
    }

    @Override
    protected void putFilters(HttpParams params) {
        params.put("OrderFiled", OrderFiled);
        params.put("OrderType", OrderType);
        params.put("SelectKeyword", mSearchKey);
        params.put("BrandCouponId", CouponId);
    }

    private void showCouponTitle() {
        if (CouponId != 0) {
            // The title is wrapped in a red font tag and parsed by Html.fromHtml, so only the
            // coupon name is colored.
            tvCouponTitle.setText(Html.fromHtml("以下商品可使用<font color='#FF4E48'>" + CommonUtilMJF.stringEmpty(CouponTitle) + "</font>的优惠券"));
            tvCouponTitle.setVisibility(View.VISIBLE);
        } else {
            tvCouponTitle.setVisibility(View.GONE);
        }
    }

    /**
     * 排序栏样式
     */
    private void setScreenView() {
        tvPopularity.setTextColor(ContextCompat.getColor(mContext, OrderFiled == 1 ? R.color.all_red_color : R.color.all_text3_color));
        tvSalesVolume.setTextColor(ContextCompat.getColor(mContext, OrderFiled == 2 ? R.color.all_red_color : R.color.all_text3_color));
        tvUpToDate.setTextColor(ContextCompat.getColor(mContext, OrderFiled == 4 ? R.color.all_red_color : R.color.all_text3_color));
        tvPrice.setTextColor(ContextCompat.getColor(mContext, OrderFiled == 3 ? R.color.all_red_color : R.color.all_text3_color));
        // Only the active price sort shows a red arrow, pointing up or down by mPriceScreenTop.
        // Otherwise a plain up arrow is drawn.
        if (OrderFiled == 3) {
            tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext,
                    mPriceScreenTop ? R.mipmap.icon_screen_red_up : R.mipmap.icon_screen_red_down), null);
        } else {
            tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_screen_up), null);
        }
    }

    @Override
    public void onClick(View view) {
        // Choosing popularity, sales or newest always sorts descending (OrderType 0).
        switch (view.getId()) {
            case R.id.lay_popularity:
                OrderFiled = 1;
                OrderType = 0;
                break;
            case R.id.lay_sales_volume:
                OrderFiled = 2;
                OrderType = 0;
                break;
            case R.id.lay_up_to_date:
                OrderFiled = 4;
                OrderType = 0;
                break;
            case R.id.lay_price:
                // A second tap on price flips the direction; it starts ascending.
                if (OrderFiled == 3) {
                    mPriceScreenTop = !mPriceScreenTop;
                }
                OrderFiled = 3;
                // Trace from the start: the first price tap leaves mPriceScreenTop true, so
                // OrderType is 1. A second tap flips it to false, so OrderType is 0.
                OrderType = mPriceScreenTop ? 1 : 0;
                break;
            default:
                // Returns before setScreenView and refreshData, so a tap on any other view changes
                // nothing.
                return;
        }
        setScreenView();
        refreshData();
    }

    /**
     * 店铺内搜索
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShopGoodsMsgEvent event) {
        // Only type 1 events are searches. A null key becomes the empty string, so SelectKeyword
        // is never null, and the current sort stays as it is.
        if (event != null && event.getType() == 1) {
            mSearchKey = event.getSearchKey() == null ? "" : event.getSearchKey();
            refreshData();
        }
    }

    /**
     * 使用优惠券：只看可用该券的商品
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShopDetailsMsgBean msg) {
        // A coupon ID of 0 is ignored, so this event can set or switch the coupon filter but
        // cannot clear it. The base list's back-to-top event, ShopDetailsMsgBean(2), also arrives
        // here and is skipped by the type check.
        if (msg != null && msg.getType() == 0 && msg.getCouponId() != 0) {
            CouponId = msg.getCouponId();
            CouponTitle = msg.getCouponTitle();
            showCouponTitle();
            refreshData();
        }
    }
}

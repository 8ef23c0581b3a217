/*
 * After payment, shows the paid amount, posts events so order lists and web pages refresh, then
 * issues two requests from initData: one for the first-order offer and one for the recent-winners
 * ticker. The offer fills the coupon card and the lottery grid. Claiming the coupon is guarded by
 * isReceived, and drawing by isDrawing and isDrawn, so after a successful answer neither request
 * is sent again. A draw's answer is matched by name to a grid cell, and delayed Handler posts step
 * the highlight round the grid border before the result dialog shows. onDestroy drops any posts
 * still pending.
 */
package com.cyvirex.selltogether.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.GoodsDetailsTipAdapter;
import com.cyvirex.selltogether.adapter.LuckDrawAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.FirstOrderLotteryBean;
import com.cyvirex.selltogether.bean.IndexMsgBean;
import com.cyvirex.selltogether.bean.LuckDrawBean;
import com.cyvirex.selltogether.bean.OrderMsgEvent;
import com.cyvirex.selltogether.bean.PayReceiveFirstOrderCouponBean;
import com.cyvirex.selltogether.bean.PayResultQueryBean;
import com.cyvirex.selltogether.bean.SynchroOrderMsgEvent;
import com.cyvirex.selltogether.bean.WebMsgEvent;
import com.cyvirex.selltogether.dialog.HintDialog;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.XToast;
import com.cyvirex.selltogether.view.CustomGridLayoutManager;
import com.cyvirex.selltogether.view.CustomLinearLayoutManager;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 首单支付结果：支付成功后的首单优惠券与抽奖。
 * <p>
 * Extras "amount" (double, the paid total) and "OrderIds" (the paid orders). The first-order
 * answer for these orders (/server/Order/FirstOrderActivity) gives a coupon to claim
 * (/server/Order/ReceiveFirstOrderCoupon) and the prizes of a 3x3 grid whose centre cell draws
 * once (/server/Order/FirstOrderDrawLottery); recent winners come from
 * /server/Message/FirstOrderLotteryTips.
 */
public class FirstOrderPayResultActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Grid cell of the draw button
     */
    private static final int DRAW_POSITION = 4;
    /**
     * Prize cells in the order the highlight runs round the grid
     */
    private static final int[] TURNTABLE_ORDER = {0, 1, 2, 5, 8, 7, 6, 3};
    /**
     * The highlight runs three full circuits before stopping on the prize.
     */
    private static final int TURNTABLE_ROUNDS = 3;
    /**
     * Delay between highlight steps. A draw ending on cell 8 takes 28 steps, so its dialog shows
     * 2240 ms after the answer.
     */
    private static final long TURNTABLE_STEP_MS = 80;

    private LinearLayout layCoupon;
    private TextView tvCouponMoney;
    private TextView tvCouponLimit;
    private TextView tvCouponDate;
    private TextView tvCouponReceive;
    private LinearLayout layLuckDraw;
    private LinearLayout layTips;

    private LuckDrawAdapter mLuckDrawAdapter;
    private List<LuckDrawBean> mLuckDrawDatas = new ArrayList<>();
    private GoodsDetailsTipAdapter mTipsAdapter;
    private List<FirstOrderLotteryBean> mTipsDatas = new ArrayList<>();

    private String mOrderIds = "";
    /**
     * isDrawing blocks taps from the request until the last highlight step. isDrawn stays true
     * after any successful answer, winning or not.
     */
    private boolean isDrawing = false;
    private boolean isDrawn = false;
    /**
     * Mirrors the coupon's received state, so receiveCoupon sends no second claim.
     */
    private boolean isReceived = false;
    /**
     * Main-looper handler for the turntable steps; onDestroy clears all of its pending posts.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected int getLayoutId() {
        return R.layout.activity_first_order_pay_result;
    }

    @Override
    protected void initView() {
        // Without the extra, the amount shows as 0.
        double amount = getIntent().getDoubleExtra("amount", 0);
        mOrderIds = getIntent().getStringExtra("OrderIds");

        ((TextView) findViewById(R.id.tv_title)).setText("付款成功");
        ((TextView) findViewById(R.id.tv_amount)).setText("¥" + CommonUtilMJF.decimal(amount));
        layCoupon = findViewById(R.id.lay_coupon);
        tvCouponMoney = findViewById(R.id.tv_coupon_money);
        tvCouponLimit = findViewById(R.id.tv_coupon_limit);
        tvCouponDate = findViewById(R.id.tv_coupon_date);
        tvCouponReceive = findViewById(R.id.tv_coupon_receive);
        layLuckDraw = findViewById(R.id.lay_luck_draw);
        layTips = findViewById(R.id.lay_tips);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_order_info).setOnClickListener(this);
        findViewById(R.id.tv_home).setOnClickListener(this);
        findViewById(R.id.tv_rule).setOnClickListener(this);
        tvCouponReceive.setOnClickListener(this);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // Three columns, so a nine-cell list forms the 3x3 grid whose centre is index 4.
        recyclerView.setLayoutManager(new CustomGridLayoutManager(mContext, 3, false));
        mLuckDrawAdapter = new LuckDrawAdapter(mLuckDrawDatas);
        recyclerView.setAdapter(mLuckDrawAdapter);
        mLuckDrawAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the centre cell reacts; taps on prize cells do nothing.
                if (position == DRAW_POSITION) {
                    drawLottery();
                }
            }
        });

        RecyclerView recyclerViewTips = findViewById(R.id.recycler_view_tips);
        recyclerViewTips.setLayoutManager(new CustomLinearLayoutManager(mContext, false));
        mTipsAdapter = new GoodsDetailsTipAdapter(mTipsDatas);
        recyclerViewTips.setAdapter(mTipsAdapter);

        // The orders are paid: order lists and the web pages showing them refresh.
        EventBus.getDefault().post(new OrderMsgEvent(0));
        EventBus.getDefault().post(new SynchroOrderMsgEvent(0));
        EventBus.getDefault().post(new WebMsgEvent(0));
    }

    @Override
    public void initData() {
        getFirstOrderActivity();
        getLotteryTips();
    }

    private void getFirstOrderActivity() {
        NetWorkRequest.getPayResultQuery(this, mOrderIds, new JsonCallback<BaseResult<PayResultQueryBean>>(mContext, true, false) {
            @Override
            public void onSuccess(Response<BaseResult<PayResultQueryBean>> response) {
                PayResultQueryBean data = response.body().getData();
                if (data == null) {
                    return;
                }
                PayResultQueryBean.CouponInfoBean coupon = data.getCouponInfo();
                if (coupon != null) {
                    // Status 1 means the coupon is already claimed, which shows as a disabled 已领取
                    // button.
                    setCouponView(coupon.getTheMoney(), coupon.getMoneyLimit(), coupon.getExpireDays(), coupon.getStatus() == 1);
                }
                mLuckDrawDatas.clear();
                if (data.getPrizeInfos() != null && !data.getPrizeInfos().isEmpty()) {
                    // With eight prizes, the blank inserted below lands at index 4, leaving cells
                    // 0-3 and 5-8 as prizes. With fewer than four prizes it is simply appended.
                    mLuckDrawDatas.addAll(data.getPrizeInfos());
                    // The centre cell is the draw button, not a prize.
                    mLuckDrawDatas.add(Math.min(DRAW_POSITION, mLuckDrawDatas.size()), new LuckDrawBean());
                    layLuckDraw.setVisibility(View.VISIBLE);
                }
                // Notified even when no prizes came, so the list cleared above is redrawn empty.
                mLuckDrawAdapter.notifyDataSetChanged();
            }
        });
    }

    private void getLotteryTips() {
        NetWorkRequest.getFirstOrderLotteryList(this, new JsonCallback<BaseResult<List<FirstOrderLotteryBean>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<FirstOrderLotteryBean>>> response) {
                mTipsDatas.clear();
                if (response.body().getItems() != null) {
                    mTipsDatas.addAll(response.body().getItems());
                }
                mTipsAdapter.notifyDataSetChanged();
                // The ticker is hidden whenever the answer holds no winners.
                layTips.setVisibility(mTipsDatas.isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
    }

    private void setCouponView(double theMoney, double moneyLimit, int expireDays, boolean received) {
        // Also called after a claim with received true, which sets the button to 已领取 and disables
        // it.
        isReceived = received;
        tvCouponMoney.setText("¥" + CommonUtilMJF.decimal(theMoney));
        tvCouponLimit.setText("满" + CommonUtilMJF.decimal(moneyLimit) + "元可用");
        tvCouponDate.setText("领取后" + expireDays + "天内有效");
        tvCouponReceive.setText(received ? "已领取" : "立即领取");
        tvCouponReceive.setEnabled(!received);
        layCoupon.setVisibility(View.VISIBLE);
    }

    private void receiveCoupon() {
        if (isReceived) {
            return;
        }
        NetWorkRequest.postPayReceiveFirstOrderCoupon(this, mOrderIds, new JsonCallback<BaseResult<PayReceiveFirstOrderCouponBean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<PayReceiveFirstOrderCouponBean>> response) {
                PayReceiveFirstOrderCouponBean data = response.body().getData();
                // No data, or any receiveStatus other than 1, counts as a failed claim and leaves
                // the button as it was.
                if (data == null || data.getReceiveStatus() != 1) {
                    XToast.toast(mContext, "领取失败");
                    return;
                }
                XToast.toast(mContext, "领取成功");
                if (data.getCouponInfo() != null) {
                    PayReceiveFirstOrderCouponBean.CouponInfoBean coupon = data.getCouponInfo();
                    setCouponView(coupon.getTheMoney(), coupon.getMoneyLimit(), coupon.getExpireDays(), true);
                } else {
                    isReceived = true;
                    tvCouponReceive.setText("已领取");
                    tvCouponReceive.setEnabled(false);
                }
            }
        });
    }

    /**
     * Draws once; the answer is the prize won, which the highlight then runs round to.
     */
    private void drawLottery() {
        if (isDrawing) {
            return;
        }
        if (isDrawn) {
            XToast.toast(mContext, "您已参与过抽奖");
            return;
        }
        // Set before the request, so a second tap while it is in flight is ignored.
        isDrawing = true;
        NetWorkRequest.getFirstOrderDrawLottery(this, mOrderIds, new JsonCallback<BaseResult<LuckDrawBean>>(mContext, false) {
            @Override
            public void onSuccess(Response<BaseResult<LuckDrawBean>> response) {
                isDrawn = true;
                LuckDrawBean prize = response.body().getData();
                int target = -1;
                if (prize != null) {
                    // Looks for the first cell, skipping the centre, whose name equals the prize
                    // name. No match, or no prize, skips the animation and shows the result at
                    // once.
                    for (int i = 0; i < mLuckDrawDatas.size(); i++) {
                        if (i != DRAW_POSITION && TextUtils.equals(mLuckDrawDatas.get(i).getName(), prize.getName())) {
                            target = i;
                            break;
                        }
                    }
                }
                if (target == -1) {
                    isDrawing = false;
                    showPrize(prize);
                } else {
                    runTurntable(target, prize);
                }
            }

            @Override
            public void onError(Response<BaseResult<LuckDrawBean>> response) {
                super.onError(response);
                // A failed request clears isDrawing but not isDrawn, so the user may tap to draw
                // again.
                isDrawing = false;
            }
        });
    }

    private void runTurntable(int target, final LuckDrawBean prize) {
        // stop is the prize's index in TURNTABLE_ORDER, e.g. cell 8 is index 4.
        int stop = 0;
        for (int i = 0; i < TURNTABLE_ORDER.length; i++) {
            if (TURNTABLE_ORDER[i] == target) {
                stop = i;
            }
        }
        // Worked through for cell 8: steps = 3 * 8 + 4 = 28, so 29 posts run at 0, 80, ... 2240
        // ms, and step 28 lands on TURNTABLE_ORDER[28 % 8] = TURNTABLE_ORDER[4] = 8.
        final int steps = TURNTABLE_ROUNDS * TURNTABLE_ORDER.length + stop;
        for (int step = 0; step <= steps; step++) {
            final int cell = TURNTABLE_ORDER[step % TURNTABLE_ORDER.length];
            final boolean isLast = step == steps;
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mLuckDrawAdapter.setTurntableTag(cell);
                    // Only the final post releases isDrawing and shows the prize dialog, so the
                    // result appears once the highlight rests on it.
                    if (isLast) {
                        isDrawing = false;
                        showPrize(prize);
                    }
                }
            }, step * TURNTABLE_STEP_MS);
        }
    }

    private void showPrize(LuckDrawBean prize) {
        // A null prize, or one without a name, is shown as no win.
        String text = prize == null || TextUtils.isEmpty(prize.getName())
                ? "很遗憾，未中奖" : "恭喜您获得：" + prize.getName();
        new HintDialog(mContext, text).show();
    }

    @Override
    public void onClick(View view) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_coupon_receive:
                receiveCoupon();
                break;
            case R.id.tv_rule:
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("title", "活动规则")
                        .putExtra("url", Api.getUrlFilter(Api.LUCK_DRAW_ACTIVITY_RULE)));
                break;
            case R.id.tv_order_info:
                // The result screen closes after opening the order list, so back does not return
                // here.
                startActivity(new Intent(mContext, OrderActivity.class));
                finish();
                break;
            case R.id.tv_home:
                EventBus.getDefault().post(new IndexMsgBean(0));
                startActivity(new Intent(mContext, MainActivity.class));
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Removes every pending turntable step, so none touches the adapter or opens a dialog
        // after the screen is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

/*
 * Hosts the order tabs: initView finds the views, sets a three-month date range ending today,
 * fills a ViewPager with one OrderFragment per entry of NODE_IDS and opens the page the intent
 * asks for. Tab taps and swipes both go through the pager: onClick moves the pager, and its page
 * listener calls changeNode to recolor the tabs. The keyword, mShopId and the two dates live here.
 * The keyboard's search key and the filter dialog's OK button both end in search(), which
 * broadcasts them over EventBus rather than calling the fragments directly. Fragments can read the
 * heights of the three bars through the public getters.
 */
package com.cyvirex.selltogether.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.IndexFragmentAdapter;
import com.cyvirex.selltogether.bean.CurrencyScreenBean;
import com.cyvirex.selltogether.bean.OrderMsgEvent;
import com.cyvirex.selltogether.dialog.OrderScreenDialog;
import com.cyvirex.selltogether.fragment.OrderFragment;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.XDateUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的订单：全部/待付款/待发货/已发货/已完成五个 OrderFragment 页，"index" 选中初始页（缺省为全部）。
 * 搜索框与筛选面板的条件以 OrderMsgEvent(1) 发给所有页。
 */
public class OrderActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Three parallel arrays indexed by tab position: entry i is the tap target, label and
     * underline of tab i, which is also pager page i and the fragment given index i. They must
     * keep the same length and order.
     */
    private static final int[] NODE_IDS = {R.id.lay_node_all, R.id.lay_node_wait_pay, R.id.lay_node_wait_send, R.id.lay_node_send, R.id.lay_node_complete};
    private static final int[] NODE_TEXT_IDS = {R.id.tv_node_all, R.id.tv_node_wait_pay, R.id.tv_node_wait_send, R.id.tv_node_send, R.id.tv_node_complete};
    private static final int[] NODE_LINE_IDS = {R.id.line_node_all, R.id.line_node_wait_pay, R.id.line_node_wait_send, R.id.line_node_send, R.id.line_node_complete};

    private LinearLayout layTitle;
    private LinearLayout layScreen;
    private LinearLayout layOrderNodes;
    private EditText etSearch;
    private ViewPager viewPager;

    /**
     * Filled once in initView and handed to the adapter; its order is the page order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Created on first use and then reused, so each opening shows the same dialog instance with
     * the listeners set the first time.
     */
    private OrderScreenDialog mScreenDialog;
    /**
     * Shop filter sent with each search; it is 0 when no goods-source entry is selected in the
     * dialog.
     */
    private int mShopId = 0;
    /**
     * Same default range as OrderFragment: the last three months.
     */
    private String mBeginDate = "";
    /**
     * End of the range, today as yyyy-MM-dd; both dates are rebuilt each time the dialog's OK is
     * pressed.
     */
    private String mEndDate = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.activity_order));
        layTitle = findViewById(R.id.lay_title);
        layScreen = findViewById(R.id.lay_screen);
        layOrderNodes = findViewById(R.id.lay_order_nodes);
        etSearch = findViewById(R.id.et_search);
        viewPager = findViewById(R.id.view_pager);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_screen).setOnClickListener(this);
        for (int id : NODE_IDS) {
            findViewById(id).setOnClickListener(this);
        }

        // The dates are only stored here; nothing is posted, so the fragments receive them only
        // when search() first runs.
        mEndDate = XDateUtils.getCurrentDate("yyyy-MM-dd");
        mBeginDate = XDateUtils.getOldDate("yyyy-MM-dd", 3);
        // OrderFragment reads the same "key" extra as its first keyword.
        etSearch.setText(CommonUtilMJF.stringEmpty(getIntent().getStringExtra("key")));
        // Only the IME search action is consumed; returning false for any other action leaves it
        // to the EditText's default handling.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtilMJF.changeKeybroad(mContext, OrderActivity.this);
                    search();
                    return true;
                }
                return false;
            }
        });

        // One fragment per tab, and its "index" argument equals its tab position.
        for (int i = 0; i < NODE_IDS.length; i++) {
            OrderFragment fragment = new OrderFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("index", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        viewPager.setAdapter(new IndexFragmentAdapter(getSupportFragmentManager(), fragments));
        // A limit of 5 with 5 pages keeps every page alive when it leaves the screen, so switching
        // tabs never destroys and recreates a fragment.
        viewPager.setOffscreenPageLimit(NODE_IDS.length);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swipes reach changeNode here, and so do tab taps, through setCurrentItem in
                // onClick.
                changeNode(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // An index outside 0..4, for example 5 or -1, falls back to 0, the first tab.
        int index = getIntent().getIntExtra("index", 0);
        if (index < 0 || index >= NODE_IDS.length) {
            index = 0;
        }
        viewPager.setCurrentItem(index);
        // Called directly because for index 0 the pager is already on page 0, so setCurrentItem
        // reports no page change and the listener would never highlight the tab.
        changeNode(index);
    }

    /**
     * 切换订单状态栏选中项
     */
    private void changeNode(int position) {
        // For example, position 2 gives tab 2 red text and a VISIBLE underline, and the other four
        // tabs dark text and INVISIBLE underlines. INVISIBLE keeps the underline's space, so the
        // tab row does not change height.
        for (int i = 0; i < NODE_IDS.length; i++) {
            TextView textView = findViewById(NODE_TEXT_IDS[i]);
            if (i == position) {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
                findViewById(NODE_LINE_IDS[i]).setVisibility(View.VISIBLE);
            } else {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.theme_one_color_333333));
                findViewById(NODE_LINE_IDS[i]).setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Every OrderFragment reloads with the keyword, shop and date range.
     */
    private void search() {
        // Type 1 event carrying the trimmed keyword; an empty box sends an empty string, not null.
        EventBus.getDefault().post(new OrderMsgEvent(1, mShopId, etSearch.getText().toString().trim(), mBeginDate, mEndDate));
    }

    private void showScreenDialog() {
        if (mScreenDialog == null) {
            mScreenDialog = new OrderScreenDialog(mContext);
            mScreenDialog.setResetListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reset acts only on the dialog; mShopId and the dates keep their last
                    // confirmed values until OK is pressed.
                    mScreenDialog.reset();
                }
            });
            mScreenDialog.setOkListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reset to 0 first, so clearing every source entry also clears the shop
                    // filter; if several entries are selected, the last one in list order wins.
                    mShopId = 0;
                    for (CurrencyScreenBean bean : mScreenDialog.getGoodsSourceDatas()) {
                        if (bean.isSelect()) {
                            mShopId = bean.getValue();
                        }
                    }
                    // The date chips are "1个月" to "6个月" in order; none selected keeps the
                    // default three months.
                    int months = 3;
                    // The last selected chip wins. For example, if only the chip at index 5 is
                    // selected, months becomes 6 and the begin date is six months before today.
                    List<CurrencyScreenBean> dateDatas = mScreenDialog.getDateDatas();
                    for (int i = 0; i < dateDatas.size(); i++) {
                        if (dateDatas.get(i).isSelect()) {
                            months = i + 1;
                        }
                    }
                    // Both ends are recomputed at confirmation, so on this path the range ends on
                    // the day OK is pressed.
                    mEndDate = XDateUtils.getCurrentDate("yyyy-MM-dd");
                    mBeginDate = XDateUtils.getOldDate("yyyy-MM-dd", months);
                    mScreenDialog.dismiss();
                    search();
                }
            });
        }
        mScreenDialog.show();
    }

    /**
     * Height of the title bar, read by OrderFragment to size its recommendation grid.
     */
    public int getTitleHeight() {
        // Like the two getters below, this reads the laid-out height, which is 0 until the bar has
        // gone through layout.
        return layTitle.getHeight();
    }

    /**
     * Height of the search and filter bar.
     */
    public int getScreenHeight() {
        return layScreen.getHeight();
    }

    /**
     * Height of the order status tabs.
     */
    public int getOrderNodesHeight() {
        return layOrderNodes.getHeight();
    }

    @Override
    public void onClick(View v) {
        // One fast-click guard covers back, the filter button and all five tabs.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_screen:
                showScreenDialog();
                break;
            default:
                // Maps the tapped tab's id to its position; the pager's page listener then updates
                // the highlight, and a tap on the current tab changes nothing.
                for (int i = 0; i < NODE_IDS.length; i++) {
                    if (v.getId() == NODE_IDS[i]) {
                        viewPager.setCurrentItem(i);
                    }
                }
                break;
        }
    }
}

/*
 * Builds a bottom sheet of two icon grids from the given menus, each with its own adapter and
 * click handling set up by initGrid. A tap is debounced, closes the sheet, then passes the entry's
 * route and parameter to callBack if one is set. For a logged-in user it also requests the unread
 * message counts and gives their sum to both adapters. callBack is read only at tap time, so it
 * may be set before or after show().
 */
package com.cyvirex.selltogether.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.QuickNavigationAdapter;
import com.cyvirex.selltogether.bean.BannerBean;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.MessageNoReadCountBean;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.view.CustomGridLayoutManager;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * Bottom sheet with the server's quick-navigation menu (ProductTopMenu): the fast menu and the
 * hot menu as icon grids. A tap closes the sheet and hands the entry's RouteUrl and RoutePara to
 * the caller, who decides what they open. A logged-in user sees the unread count on the message
 * entry.
 */
public class QuickNavigationDialog extends Dialog {

    private Context mContext;
    private QuickNavigationAdapter mNavigationAdapter;
    private QuickNavigationAdapter mHotAdapter;
    /**
     * Public, so it can be set directly or through setOnCallBackListener; while null, a tap only
     * closes the sheet.
     */
    public CallBack callBack;

    public QuickNavigationDialog(Context context, List<BannerBean> navigationData, List<BannerBean> hotData) {
        super(context, R.style.dialog);
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.ChooseStyle);
        setContentView(View.inflate(context, R.layout.dialog_quick_navigation, null));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);

        // Both adapters are assigned before the unread request starts, so its response always
        // finds both of them.
        mNavigationAdapter = initGrid(R.id.recycler_view_navigation, R.id.tv_navigation_title, navigationData);
        mHotAdapter = initGrid(R.id.recycler_view_hot, R.id.tv_hot_title, hotData);

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Users who are not logged in send no request and see no count.
        if (CommonUtilMJF.isLogin(context, false)) {
            getMessageNoReadCount();
        }
    }

    /**
     * An empty menu hides its grid and title.
     */
    private QuickNavigationAdapter initGrid(int recyclerViewId, int titleId, List<BannerBean> data) {
        RecyclerView recyclerView = findViewById(recyclerViewId);
        // Null and empty are treated alike; the adapter is still created and returned, so both
        // adapter fields stay non-null for the unread update.
        if (data == null || data.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            findViewById(titleId).setVisibility(View.GONE);
        }
        final QuickNavigationAdapter adapter = new QuickNavigationAdapter(data);
        recyclerView.setLayoutManager(new CustomGridLayoutManager(mContext, 5, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // Ignores a quick repeat tap, so the callback does not run twice for one entry.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                if (view.getId() == R.id.lay_all) {
                    // Reads the entry from this grid's own adapter, so positions in one menu never
                    // select an entry of the other.
                    BannerBean bean = adapter.getData().get(position);
                    // The sheet is already closed when the callback runs.
                    dismiss();
                    if (callBack != null) {
                        callBack.onCallBack(bean.getRouteUrl(), bean.getRoutePara());
                    }
                }
            }
        });
        return adapter;
    }

    /**
     * Unread notice, order, goods and after-sale messages, shown on the message-centre entry.
     */
    private void getMessageNoReadCount() {
        NetWorkRequest.getMessageNoReadCount(this, 0,
                new JsonCallback<BaseResult<MessageNoReadCountBean>>(mContext, false, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<MessageNoReadCountBean>> response) {
                        MessageNoReadCountBean data = response.body().getData();
                        if (data != null) {
                            // Sum of four unread counts, e.g. 2 notices, 1 order, 0 goods and 3
                            // after-sale messages give 6.
                            int count = data.getNoticeNoReadCount() + data.getOrderNoReadCount()
                                    + data.getProductNoReadCount() + data.getReturnNoReadCount();
                            // Both adapters receive the same count.
                            mNavigationAdapter.setMsgCount(count);
                            mHotAdapter.setMsgCount(count);
                        }
                    }
                });
    }

    /**
     * Receives the tapped entry's route (RouteUrl) and its parameter (RoutePara).
     */
    public interface CallBack {
        void onCallBack(String type, String value);
    }

    /**
     * Returns this, so the setter can be chained after the constructor.
     */
    public QuickNavigationDialog setOnCallBackListener(CallBack callBack) {
        // Replaces any earlier callback; passing null makes later taps only close the sheet.
        this.callBack = callBack;
        return this;
    }
}

/*
 * Shows a bubble popup at the bottom with a list of location rows, and reports the position of the
 * tapped row to a registered callback. The constructor builds everything at once. It inflates the
 * layout, attaches a HomeCutLocationAdapter over the given list and installs a child-click
 * listener. The listener reads callBack only when a click happens, so setOnCallBackListener can be
 * called after construction and still takes effect.
 */
package com.cyvirex.selltogether.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.HomeCutLocationAdapter;
import com.cyvirex.selltogether.bean.HomeCutLocationBean;
import com.xujiaji.happybubble.BubbleDialog;

import java.util.ArrayList;
import java.util.List;

public class HomeCutLocationDialog extends BubbleDialog {

    private Context mContext;
    private List<HomeCutLocationBean> mDatas = new ArrayList<>();
    private HomeCutLocationAdapter mAdapter;
    private CallBack callBack;

    public HomeCutLocationDialog(Context context, List<HomeCutLocationBean> datas) {
        super(context);
        this.mContext = context;
        this.mDatas = datas;

        setTransParentBackground();
        setPosition(Position.BOTTOM);
        softShowUp();

        View view = LayoutInflater.from(this.mContext).inflate(R.layout.layout_cut_location, null);
        // recyclerView is declared further down the class, but as a field it is already usable
        // here.
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.mContext));
        mAdapter = new HomeCutLocationAdapter(datas);
        recyclerView.setAdapter(mAdapter);
        // Only clicks on a row's lay_all child are forwarded, and the adapter position is reported
        // as-is, for example 0 for the first row.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.lay_all:
                        // If no listener has been registered yet, the tap is silently ignored.
                        if (callBack != null) {
                            callBack.onCallBack(position);
                        }
                        break;
                }
            }
        });
        // The inflated view has no parent until it is handed to the bubble here as its content.
        this.addContentView(view);

    }

    public void setOnCallBackListener(CallBack callBack) {
        this.callBack = callBack;
    }

    private RecyclerView recyclerView;

    public interface CallBack {
        void onCallBack(int position);
    }

}

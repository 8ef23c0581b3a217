/*
 * Shows the locally stored browsing history, newest first, with an edit mode for selecting several
 * entries and deleting them. getRecord reads the history once during initView. Tapping a row,
 * tapping select-all and deleting all change the select flag on the GoodsBean objects in mDatas,
 * then refresh the adapter and the select-all icon through checkSelectAll. setEdit switches the
 * mode and clears every selection when edit mode ends.
 */
package com.cyvirex.selltogether.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.GoodsRecordAdapter;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.SPUtils;
import com.cyvirex.selltogether.util.XToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 我的足迹：本地保存的浏览记录，最新的在前；编辑状态下可多选删除
 */
public class GoodRecordActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvTitle;
    private TextView tvRight;
    private RecyclerView mRecyclerView;
    private LinearLayout layEdit;
    private ImageView ivSelectAll;

    private GoodsRecordAdapter mAdapter;
    private List<GoodsBean> mDatas = new ArrayList<>();
    /**
     * Decides whether tapping a row selects it or opens the goods details. It is changed only
     * through setEdit.
     */
    private boolean isEdit = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_good_record;
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        mRecyclerView = findViewById(R.id.recycler_view);
        layEdit = findViewById(R.id.lay_edit);
        ivSelectAll = findViewById(R.id.iv_select_all);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.lay_select_all).setOnClickListener(this);
        findViewById(R.id.tv_delete).setOnClickListener(this);
        tvRight.setOnClickListener(this);

        tvTitle.setText(getString(R.string.activity_good_record));
        tvRight.setText("编辑");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new GoodsRecordAdapter(mDatas);
        mAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null, false));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsBean item = mDatas.get(position);
                switch (view.getId()) {
                    // The select box toggles its row whatever the value of isEdit.
                    case R.id.lay_select:
                        toggleSelect(item);
                        break;
                    case R.id.lay_all:
                    case R.id.content:
                        if (isEdit) {
                            toggleSelect(item);
                        } else if (!ClickUtils.isFastDoubleClick()) {
                            startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("id", item.getPro_ID()));
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        getRecord();
    }

    /**
     * 本地足迹
     */
    public void getRecord() {
        List<GoodsBean> list = SPUtils.getBrowse(mContext);
        // Reverses the list that SPUtils returns so the most recently stored entry comes first.
        // mDatas is then filled in that order.
        Collections.reverse(list);
        mDatas.clear();
        mDatas.addAll(list);
        mAdapter.notifyDataSetChanged();
        // Also resets the select-all icon; an empty history shows it unselected because
        // isSelectAll returns false for an empty list.
        checkSelectAll();
    }

    private void toggleSelect(GoodsBean item) {
        item.setSelect(!item.isSelect());
        mAdapter.notifyDataSetChanged();
        checkSelectAll();
    }

    /**
     * 删除选中的足迹
     */
    public void deleteSelect() {
        boolean isDelete = false;
        // Uses an explicit Iterator so that rows can be removed while looping without a
        // ConcurrentModificationException.
        Iterator<GoodsBean> iterator = mDatas.iterator();
        while (iterator.hasNext()) {
            GoodsBean item = iterator.next();
            if (item.isSelect()) {
                // Each selected entry is removed from local storage and from the list, so the two
                // stay in step.
                SPUtils.deleteBrowse(mContext, item);
                iterator.remove();
                isDelete = true;
            }
        }
        // If nothing was selected, the user sees a hint and stays in edit mode.
        if (!isDelete) {
            XToast.toast(mContext, "请选择商品");
            return;
        }
        mAdapter.notifyDataSetChanged();
        // Leaving edit mode also updates the select-all icon for the shorter list.
        setEdit(false);
    }

    private void setEdit(boolean edit) {
        isEdit = edit;
        tvRight.setText(isEdit ? "完成" : "编辑");
        layEdit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // Clears every selection when edit mode ends, so the next edit session starts with nothing
        // selected.
        if (!isEdit) {
            for (GoodsBean item : mDatas) {
                item.setSelect(false);
            }
        }
        mAdapter.setEditState(isEdit);
        checkSelectAll();
    }

    private boolean isSelectAll() {
        // An empty list never counts as all selected, so the icon stays unselected when there is
        // nothing to show.
        if (mDatas.size() == 0) {
            return false;
        }
        for (GoodsBean item : mDatas) {
            if (!item.isSelect()) {
                return false;
            }
        }
        return true;
    }

    private void checkSelectAll() {
        ivSelectAll.setImageResource(isSelectAll() ? R.mipmap.icon_select_a : R.mipmap.icon_select);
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
            case R.id.tv_right:
                setEdit(!isEdit);
                break;
            case R.id.lay_select_all:
                // Select-all works as a toggle. If every row is already selected, all are cleared;
                // otherwise every row is selected. For example, with 2 of 3 rows selected, one tap
                // selects all 3.
                boolean select = !isSelectAll();
                for (GoodsBean item : mDatas) {
                    item.setSelect(select);
                }
                mAdapter.notifyDataSetChanged();
                checkSelectAll();
                break;
            case R.id.tv_delete:
                deleteSelect();
                break;
            default:
                break;
        }
    }
}

/*
 * Shows the shopping cart by placing a single ShoppingCartFragment in a ViewPager through
 * IndexFragmentAdapter. The fragment receives modelType 1 in its arguments.
 */
package com.cyvirex.selltogether.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.IndexFragmentAdapter;
import com.cyvirex.selltogether.fragment.ShoppingCartFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车
 */
public class ShoppingCartActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    private IndexFragmentAdapter adapter;
    private List<Fragment> fragments = new ArrayList<Fragment>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        ShoppingCartFragment cartFragment = new ShoppingCartFragment();
        Bundle bundle = new Bundle();
        // The argument is set before the fragment is attached, so the fragment can read modelType
        // from its arguments when it starts.
        bundle.putInt("modelType", 1);
        cartFragment.setArguments(bundle);
        fragments.add(cartFragment);
        adapter = new IndexFragmentAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        // With only one page in the adapter, this limit keeps no other pages alive.
        mViewPager.setOffscreenPageLimit(1);
    }
}

/*
 * Base for fragments that inflate a layout chosen by the subclass, bind its views with ButterKnife
 * and cache the host activity and context before calling initView. initData runs later, from
 * onActivityCreated. onDestroyView cancels OkGo requests tagged with the fragment and unbinds the
 * views.
 */
package com.cyvirex.selltogether.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;

public abstract class BaseFragment extends Fragment {

    protected abstract void initView();
    /**
     * Return the layout resource ID inflated as the content view
     */
    protected abstract int getLayoutId();
    public Activity mActivity;
    private View mContentView;
    public Context mContext;
    public Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContentView = inflater.inflate(getLayoutId(), container, false);
        // Binding happens before initView, so subclass @BindView fields are already usable there.
        unbinder = ButterKnife.bind(this,mContentView);
        mActivity = getActivity();
        mContext = getContext();
        initView();
        return mContentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    /**
     * Called once the host activity has been created
     */
    protected void initData() { }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling before unbind keeps callbacks of requests tagged with this fragment from
        // reaching views that are no longer bound.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
    }

    /**
     * Returns content view
     * @return View
     */
    public View getContentView() {
        return mContentView;
    }
}

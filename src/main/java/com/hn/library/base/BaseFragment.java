/*
 * Subclasses give only a layout id and override the empty hooks they need; the Unbinder from
 * onCreateView is kept in a field so onDestroyView can release the binding of that same view.
 */
package com.hn.library.base;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates getContentViewId(), binds it with ButterKnife, then calls initView, initEvent and
 * initData in that order. The views are unbound when the fragment's view is destroyed.
 */
public abstract class BaseFragment extends Fragment {
    protected String TAG = getClass().getSimpleName();
    protected Activity mActivity;
    private Unbinder mUnbinder;

    public abstract int getContentViewId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = getActivity();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getContentViewId(), container, false);
        // Binding comes first, so views bound by ButterKnife are already set when the three hooks
        // run.
        mUnbinder = ButterKnife.bind(this, view);
        initView(inflater, container, savedInstanceState);
        initEvent();
        initData();
        return view;
    }

    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void initEvent() {
    }

    protected void initData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }
}

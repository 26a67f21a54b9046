/*
 * A titled fragment that inflates a data-binding layout into dataBinding and makes httpUtils for
 * its host activity once attached.
 */
package com.zalvetro.easydev.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;

import com.zalvetro.libretrofit2okhttp3.HttpUtils;
import com.zalvetro.ui.base.BaseSimpleTitleFragment;

/**
 * A titled page whose content is a data-binding layout (dataBinding) and whose requests go
 * through httpUtils.
 */
public abstract class BaseSimpleTitleHttpFragment<B extends ViewDataBinding> extends BaseSimpleTitleFragment {

    public B dataBinding;
    public HttpUtils httpUtils;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set in onAttach, so httpUtils is null before the fragment attaches.
        httpUtils = new HttpUtils(getActivity());
    }

    public void setContentView(int layoutResId) {
        // Inflated with no parent, then its root is passed to the View overload of setContentView.
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), layoutResId, null, false);
        setContentView(dataBinding.getRoot());
    }
}

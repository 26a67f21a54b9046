/*
 * Base for activities whose content is a data-binding layout. onCreate registers the activity,
 * creates httpUtils, then calls setContent and initView in that order.
 */
package com.zalvetro.easydev.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zalvetro.libretrofit2okhttp3.HttpUtils;
import com.zalvetro.ui.utils.ActivityUtils;

/**
 * An activity whose content is a data-binding layout (dataBinding), built as setContent(),
 * initView(); its requests go through httpUtils.
 */
public abstract class BaseHttpActivity<B extends ViewDataBinding> extends AppCompatActivity {

    public B dataBinding;
    public HttpUtils httpUtils;

    public abstract void setContent();

    public void initView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.getInstance().add(this);
        // Created before setContent, so subclasses can already use httpUtils in setContent and
        // initView.
        httpUtils = new HttpUtils(this);
        // setContent is expected to call setContentView(int), so dataBinding exists by the time
        // initView runs.
        setContent();
        initView();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflates with no parent, then hands the root to the View overload, so a subclass can
        // wrap it before it is shown.
        dataBinding = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);
        setContentView(dataBinding.getRoot());
    }
}

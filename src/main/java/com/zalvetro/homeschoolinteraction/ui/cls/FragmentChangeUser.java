/*
 * Screen with one button that clears the cache through Cache.releaseAll, opens the login page with
 * the argument "other", and then calls ActivityUtils' exit.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.graphics.Color;

import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.FragmentCUserBinding;
import com.zalvetro.homeschoolinteraction.ui.UiUtils;
import com.zalvetro.ui.utils.ActivityUtils;

public class FragmentChangeUser extends BaseSimpleTitleHttpFragment<FragmentCUserBinding>{
    @Override
    public void setContent() {
        setContentView(R.layout.fragment_c_user);
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("切换身份");
        dataBinding.tvChangeUser.setOnClickListener(v->{
            // The cache is cleared before the login page opens, so the next login starts without
            // the old cached state.
            Cache.releaseAll();
            UiUtils.showLoginPage(getActivity(),"other");
            ActivityUtils.getInstance().exit();
        });
    }

}

/*
 * Shows an about page whose only dynamic text is the app's version name. The name is read from
 * PackageManager for this package and shown as "v" followed by the name when it is non-empty.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;

import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.databinding.FragmentAboutUsBinding;

public class AboutUsFragment extends BaseSimpleTitleHttpFragment<FragmentAboutUsBinding> {
    @Override
    public void setContent() {
        setContentView(R.layout.fragment_about_us);
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("关于我们");
        // getVersionName runs twice, once for the check and once for the text; an empty result
        // leaves tvCode with its layout text.
        if(!getVersionName().isEmpty()){
            dataBinding.tvCode.setText("当前版本号："+"v"+getVersionName());
        }
    }

    private String getVersionName() {
        PackageManager manager = getActivity().getPackageManager();
        String versionName = "";
        try {
            // Flag 0 asks only for basic package info; a NameNotFoundException keeps the empty
            // default, which makes initView skip the label.
            PackageInfo info = manager.getPackageInfo(getActivity().getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }
}

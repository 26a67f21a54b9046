/*
 * Lists the classes from the login result so the user can pick survey targets. Each row shows the
 * class name and a selected or unselected icon, chosen by the item's survey flag. The selection
 * lives in the items, so the host toggles the flag and refreshes the list to change the icon.
 */
package com.zalvetro.homeschoolinteraction.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.http.result.LoginResult;

import java.util.List;

public class SurveyClassAdapter extends BaseQuickAdapter<LoginResult.ClassInfo, BaseViewHolder> {


    public SurveyClassAdapter(int layoutResId, @Nullable List<LoginResult.ClassInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginResult.ClassInfo item) {
        helper.setText(R.id.tv_class, item.getClass_name());
        ImageView imageView = helper.getView(R.id.img_s);
        if (item.isSurveySelected()) {
            imageView.setImageResource(R.mipmap.ic_xuanzhong);
        } else {
            imageView.setImageResource(R.mipmap.ic_unxuanzhong);
        }
    }
}

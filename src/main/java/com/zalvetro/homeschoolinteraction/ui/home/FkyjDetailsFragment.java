/*
 * Shows the details of one FkyjListBean.DataBean that arrives in the fragment's extras. bundle
 * packs the item under a fixed key, initExtraData reads it back, and initView writes its title,
 * content and reply into the layout.
 */
package com.zalvetro.homeschoolinteraction.ui.home;

import android.graphics.Color;
import android.os.Bundle;

import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.FkyjListBean;
import com.zalvetro.homeschoolinteraction.databinding.FragmentFkyjDetailsBinding;

public class FkyjDetailsFragment extends BaseSimpleTitleHttpFragment<FragmentFkyjDetailsBinding> {
    private FkyjListBean.DataBean fkyjbean;
    public static Bundle bundle(FkyjListBean.DataBean fkyjListBean) {
        Bundle bundle = new Bundle();
        // The key must match the one read in initExtraData, and the item travels as a
        // Serializable.
        bundle.putSerializable("FkyjListBean",fkyjListBean);
        return bundle;
    }

    @Override
    public void initExtraData() {
        super.initExtraData();
        fkyjbean= (FkyjListBean.DataBean) mExtras.getSerializable("FkyjListBean");
    }

    @Override
    public void setContent() {
        setContentView(R.layout.fragment_fkyj_details);
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("反馈意见");

        dataBinding.tvTitle.setText(fkyjbean.getVcTitle());
        dataBinding.tvFkyj.setText(fkyjbean.getTextContent());
        // A fixed label comes before the reply, and because this is string concatenation, a null
        // reply appears as the text null after the label.
        dataBinding.tvFk.setText("反馈："+fkyjbean.getVcReply());
    }
}

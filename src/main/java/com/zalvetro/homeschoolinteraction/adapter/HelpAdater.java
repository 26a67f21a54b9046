/*
 * Fills each help-list row with the item's title and makes three sections of the row open pages
 * through UiUtils.showFragmentPage, using the activity of the HelpFragment given to the
 * constructor. The first section opens a detail page for that item's long id. The other two open
 * fixed agreement pages that do not depend on the item.
 */
package com.zalvetro.homeschoolinteraction.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.HelpListBean;
import com.zalvetro.homeschoolinteraction.ui.UiUtils;
import com.zalvetro.homeschoolinteraction.ui.cls.HelpDetailsFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.HelpFragment;
import com.zalvetro.homeschoolinteraction.ui.login.AgreementFragment;
import com.zalvetro.homeschoolinteraction.ui.login.YsxyFragment;

import java.util.List;

public class HelpAdater extends BaseQuickAdapter<HelpListBean.DataBean, BaseViewHolder> {

    /**
     * Held only to reach its activity when a section is tapped. getActivity is read at tap time,
     * not at bind time, so the fragment's state at the moment of the tap is what counts.
     */
    HelpFragment fragment;
    public HelpAdater(HelpFragment fragment,int layoutResId, List<HelpListBean.DataBean> data) {
        super(layoutResId, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpListBean.DataBean item) {

        helper.setText(R.id.tv_help,item.getVcGkbdbt());
        LinearLayout layout1 = helper.getView(R.id.layout1);
        LinearLayout layout2 = helper.getView(R.id.layout2);
        LinearLayout layout3 = helper.getView(R.id.layout3);
        // The listeners are replaced on every bind and capture the current item, so after
        // recycling the first section opens the detail page of the item the row now shows.
        layout1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //显示详情
                UiUtils.showFragmentPage(fragment.getActivity (), HelpDetailsFragment.bundle(item.getLongId()),HelpDetailsFragment.class);
            }
        });
        layout2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //用户协议
                UiUtils.showFragmentPage(fragment.getActivity (), AgreementFragment.class);
            }
        });
        layout3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //隐私协议
                UiUtils.showFragmentPage(fragment.getActivity (), YsxyFragment.class);
            }
        });
    }

}

/*
 * Shows one checkbox per class, labelled with its cla value.
 */
package com.zalvetro.homeschoolinteraction.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.ClassListBean;

import java.util.List;

/**
 * 作业的班级多选: 勾选框点击交给 OnItemChildClickListener.
 */
public class ClassListAdapter extends BaseQuickAdapter<ClassListBean.DataBean, BaseViewHolder> {

    public ClassListAdapter(int layoutResId, List<ClassListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassListBean.DataBean item) {
        helper.setText(R.id.check_class, item.getCla());
        // Registers the checkbox so its taps reach the adapter's child-click listener together
        // with the item position.
        helper.addOnClickListener(R.id.check_class);
    }
}

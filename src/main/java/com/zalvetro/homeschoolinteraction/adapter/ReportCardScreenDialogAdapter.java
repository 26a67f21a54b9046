/*
 * Lists the exam filter choices in a dialog by name. Taps on the text view are registered as child
 * clicks, so the dialog's child-click listener gets the position of the chosen item.
 */
package com.zalvetro.homeschoolinteraction.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.ExamScreeningList;

import java.util.List;

public class ReportCardScreenDialogAdapter extends BaseQuickAdapter<ExamScreeningList.DataBean, BaseViewHolder> {
    public ReportCardScreenDialogAdapter(int layoutResId, @Nullable List<ExamScreeningList.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamScreeningList.DataBean item) {
        helper.setText(R.id.tv_item,item.getName());
        helper.addOnClickListener(R.id.tv_item);
    }
}

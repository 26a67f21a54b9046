/*
 * Shows a list of students in a dialog, using each item's display string. Taps on the text are
 * child clicks that the dialog handles. A debug log line is written each time a row is bound.
 */
package com.zalvetro.homeschoolinteraction.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.StudentListBean;
import com.zalvetro.homeschoolinteraction.ui.jpush.Logger;

import java.util.List;

public class StudentWalkListDialogAdapter extends BaseQuickAdapter<StudentListBean, BaseViewHolder> {

    public StudentWalkListDialogAdapter(int layoutResId, @Nullable List<StudentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentListBean item) {
        Logger.d("523","页面填充数据");
        helper.getLayoutPosition();
        helper.setText(R.id.tv_item,item.getStr());
        helper.addOnClickListener(R.id.tv_item);
    }
}

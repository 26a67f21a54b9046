/*
 * Shows the names of the students in the false group as labels. Each label gets the
 * home_class_bjxq_bj_two background, and the name is turned into a string by prefixing "".
 */
package com.zalvetro.homeschoolinteraction.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.StudentNumberBean;

import java.util.List;

public class StudentNumberAdapter extends BaseQuickAdapter<StudentNumberBean.IsFalseBean,BaseViewHolder>{

    private StudentNumberBean.IsFalseBean bean;

    public StudentNumberAdapter(int layoutResId, @Nullable List<StudentNumberBean.IsFalseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentNumberBean.IsFalseBean item) {

        helper.getLayoutPosition();
        TextView tv_student_num=helper.getView(R.id.tv_student_num);
        helper.setText(R.id.tv_student_num, ""+item.getVcName());
        // The background is set on every bind, so each row looks the same whichever view it
        // reuses.
        tv_student_num.setBackground(mContext.getResources().getDrawable(R.drawable.home_class_bjxq_bj_two));


    }
}

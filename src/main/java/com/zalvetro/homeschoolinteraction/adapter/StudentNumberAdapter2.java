/*
 * Shows the names of the students in the true group in the same tv_student_num view that
 * StudentNumberAdapter uses. It leaves the view's background to the layout. The name is turned
 * into a String by joining it with "" before setText.
 */
package com.zalvetro.homeschoolinteraction.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.StudentNumberBean;

import java.util.List;

public class StudentNumberAdapter2 extends BaseQuickAdapter<StudentNumberBean.IsTrueBean,BaseViewHolder> {

    private StudentNumberBean.IsTrueBean bean;

    public StudentNumberAdapter2(int layoutResId, @Nullable List<StudentNumberBean.IsTrueBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentNumberBean.IsTrueBean item) {

        helper.getLayoutPosition();
        helper.setText(R.id.tv_student_num, ""+item.getVcName());
    }
}

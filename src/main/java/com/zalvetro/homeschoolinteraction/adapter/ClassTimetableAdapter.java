/*
 * Fills each timetable row with its period number and the courses for Monday through Friday.
 */
package com.zalvetro.homeschoolinteraction.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.TimetableSmartBean;

import java.util.List;

/**
 * 每行一节课: 节次(从 1 起)和周一到周五的课程.
 */
public class ClassTimetableAdapter extends BaseQuickAdapter<TimetableSmartBean.DataBean, BaseViewHolder> {

    public ClassTimetableAdapter(int layoutResId, List<TimetableSmartBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimetableSmartBean.DataBean item) {
        // The period number is the item's list position plus one, so the item at index 2 shows 3.
        // indexOf scans the data list on every bind.
        helper.setText(R.id.tv_number, String.valueOf(getData().indexOf(item) + 1));
        helper.setText(R.id.tv_mon, item.getMon());
        helper.setText(R.id.tv_tues, item.getTues());
        helper.setText(R.id.tv_wed, item.getWed());
        helper.setText(R.id.tv_thur, item.getThur());
        helper.setText(R.id.tv_fri, item.getFri());
    }
}

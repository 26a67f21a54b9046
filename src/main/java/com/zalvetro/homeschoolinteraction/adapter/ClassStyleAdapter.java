package com.zalvetro.homeschoolinteraction.adapter;

import com.zalvetro.homeschoolinteraction.bean.CampusBean;

import java.util.List;

/**
 * The class's style posts: the same rows as the campus's.
 */
public class ClassStyleAdapter extends CampusAdapter {

    public ClassStyleAdapter(int layoutResId, List<CampusBean.DataBean> data) {
        super(layoutResId, data);
    }
}

/*
 * Wraps CookMenuBean.DataBean for a sectioned list: one constructor makes a header row from a
 * title, the other an item row.
 */
package com.zalvetro.homeschoolinteraction.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class CookMenuDataBean extends SectionEntity<CookMenuBean.DataBean> {

    public CookMenuDataBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public CookMenuDataBean(CookMenuBean.DataBean dataBean) {
        super(dataBean);
    }
}

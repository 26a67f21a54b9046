/*
 * Binds each BodyBean.DataBean into a list row. The name and both eye values go in as text, two
 * status labels are chosen from the intZysg and intYysg codes, and the add time fills the last
 * view.
 */
package com.zalvetro.homeschoolinteraction.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.BodyBean;

import java.util.List;

public class VisionAdapter extends BaseQuickAdapter<BodyBean.DataBean, BaseViewHolder> {

    public VisionAdapter(int layoutResId, List<BodyBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BodyBean.DataBean item) {
        helper.setText(R.id.tv_xm, item.getVcName());
        helper.setText(R.id.tv_tz, item.getVcZuoyan());
        helper.setText(R.id.tv_sg, item.getVcYouyan());
        // Only the exact string "1" selects the normal label; any other value, such as "0" or "",
        // selects the other label.
        if (item.getIntZysg().equals("1")) {
            helper.setText(R.id.tv_sl, "正常");
        } else {
            helper.setText(R.id.tv_sl, "疑似");
        }
        if (item.getIntYysg().equals("1")) {
            helper.setText(R.id.tv_sj, "正常");
        } else {
            helper.setText(R.id.tv_sj, "疑似");

        }
        helper.setText(R.id.tv_yysg, item.getDtAddTime());
    }
}

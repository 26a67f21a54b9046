/*
 * Lists named items, each with a Switch whose checked state mirrors intState: 1 means on, and any
 * other value means off. Taps on the switch are routed to the item-child click listener.
 */
package com.zalvetro.homeschoolinteraction.adapter;

import android.widget.Switch;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.LocationSwitchBean;

import java.util.List;

public class LocationSwitchAdapter extends BaseQuickAdapter<LocationSwitchBean.DataBean, BaseViewHolder> {


    public LocationSwitchAdapter(int layoutResId, List<LocationSwitchBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LocationSwitchBean.DataBean data) {
        holder.setText(R.id.tv_name, data.getVcName());

        Switch mSwitch = holder.getView(R.id.switch1);

        // Both branches set the state because rows are recycled. Since convert reads only
        // intState, the switch shows the item's stored value each time the row is rebound.
        if (data.getIntState()==1){
            mSwitch.setChecked(true);
        }else {
            mSwitch.setChecked(false);
        }

        holder.addOnClickListener(R.id.switch1);

    }
}

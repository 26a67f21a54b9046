/*
 * Lists temperature readings, showing the value with a ℃ suffix and the time it was last updated.
 * Both texts are colored by a fever threshold.
 */
package com.zalvetro.homeschoolinteraction.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.TemperatureBean;

import java.util.List;

public class TemperatureHistoryAdapter extends BaseQuickAdapter<TemperatureBean, BaseViewHolder> {


    public TemperatureHistoryAdapter(int layoutResId, @Nullable List<TemperatureBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TemperatureBean item) {
            helper.setText(R.id.tv_temperature, item.getTemperature()+ "℃");
            helper.setText(R.id.tv_temperature_time, item.getLastupdate() );

        TextView tv_temperature=helper.getView(R.id.tv_temperature);
        TextView  tv_temperature_time = helper.getView(R.id.tv_temperature_time);
        // A reading of 37.5 or above turns both texts red, so 37.5 is red and 37.4 is black. The
        // else branch resets them to black so that a recycled row does not stay red.
        if(item.getTemperature()>=37.5){
            tv_temperature.setTextColor(Color.RED);
            tv_temperature_time.setTextColor (Color.RED);
        }
        else {
            tv_temperature.setTextColor(Color.BLACK);
            tv_temperature_time.setTextColor(Color.BLACK);
        }


    }
}

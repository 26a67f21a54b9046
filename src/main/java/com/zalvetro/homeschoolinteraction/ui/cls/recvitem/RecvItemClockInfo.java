/*
 * Shows one clock time entry as a description and a time string, or a fixed placeholder when the
 * entry is null.
 */
package com.zalvetro.homeschoolinteraction.ui.cls.recvitem;

import com.zalvetro.easydev.base.recyclerview.BaseRecvHolderData;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.databinding.RecvItemClockInfoBinding;
import com.zalvetro.homeschoolinteraction.http.result.ClockResult;

public class RecvItemClockInfo extends BaseRecvHolderData<RecvItemClockInfoBinding> {

    public RecvItemClockInfo(ClockResult.ClockTime clockTime) {
        this.clockTime = clockTime;
    }

    private ClockResult.ClockTime clockTime;
    @Override
    public int getLayoutRes() {
        return R.layout.recv_item_clock_info;
    }

    @Override
    public void bindView(RecvItemClockInfoBinding binding, int position) {
        // A null entry shows the fixed placeholder description and clears the time, so a reused
        // row does not keep the previous entry's time.
        if (clockTime != null){
            binding.tvDesc.setText(clockTime.getDescription());
            binding.tvTime.setText(clockTime.getTime());
        }else {
            binding.tvDesc.setText("无");
            binding.tvTime.setText("");
        }
    }
}

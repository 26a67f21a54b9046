/*
 * Shows a clock result's status as an oval drawable next to a status text, both colored from the
 * result.
 */
package com.zalvetro.homeschoolinteraction.ui.cls.recvitem;

import com.zalvetro.easydev.base.recyclerview.BaseRecvHolderData;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.databinding.RecvItemClockResultBinding;
import com.zalvetro.homeschoolinteraction.http.result.ClockResult;
import com.zalvetro.ui.utils.ui.DrawableUtils;

public class RecvItemClockResult extends BaseRecvHolderData<RecvItemClockResultBinding> {

    public RecvItemClockResult(ClockResult clockResult) {
        this.clockResult = clockResult;
    }

    private ClockResult clockResult;
    @Override
    public int getLayoutRes() {
        return R.layout.recv_item_clock_result;
    }

    @Override
    public void bindView(RecvItemClockResultBinding binding, int position) {
        // One color from the result drives both the oval background and the text color, so the two
        // always match. The result must not be null, or this call throws.
        int color = clockResult.getClockStatusColor();
        binding.vStatus.setBackgroundDrawable(DrawableUtils.buildShapeStrokeOvalDrawable(0,0,color));
        binding.tvStatus.setTextColor(color);
        binding.tvStatus.setText(clockResult.getClockStatusDesc());
    }
}

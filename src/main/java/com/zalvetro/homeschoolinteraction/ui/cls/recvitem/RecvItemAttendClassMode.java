/*
 * Row for a class-mode time slot: it shows the start–end time and weekday description, and a
 * switch that writes user toggles into the ClassModeResult before notifying onCheckListener with
 * this row and its bind position.
 */
package com.zalvetro.homeschoolinteraction.ui.cls.recvitem;

import android.os.Handler;
import android.os.Looper;

import com.zalvetro.easydev.base.recyclerview.BaseRecvHolderData;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.databinding.RecvItemAttendclassModeModifyBinding;
import com.zalvetro.homeschoolinteraction.http.result.ClassModeResult;
import com.zalvetro.rv.impl.IOnClickListener;

public class RecvItemAttendClassMode extends BaseRecvHolderData<RecvItemAttendclassModeModifyBinding> {
    public IOnClickListener<RecvItemAttendClassMode> onCheckListener;
    public ClassModeResult classModeResult;

    public RecvItemAttendClassMode(ClassModeResult classModeResult) {
        this.classModeResult = classModeResult;
    }

    @Override
    public void bindView(RecvItemAttendclassModeModifyBinding dataBinding, int position) {
        dataBinding.tvTime2.setText(classModeResult.getStart_time() + "-" + classModeResult.getEnd_time());
        dataBinding.tvWeek2.setText(classModeResult.getWeekDaysDesc());
        // Sets the switch from isEnabled 200 ms after binding, posted through the main looper.
        new Handler(Looper.getMainLooper()).postDelayed(() ->
                        dataBinding.animCheckBox2.setChecked(classModeResult.isEnabled(), false, false),
                200);
        dataBinding.animCheckBox2.setOnCheckedChangeListener((buttonView, isChecked, fromUser) -> {
            // Changes where fromUser is false are ignored, as is everything when no listener is
            // set; the model is updated first so the listener sees the new state.
            if (onCheckListener != null && fromUser) {
                classModeResult.setEnabled(isChecked);
                onCheckListener.onClick(buttonView, this, getBindPosition());
            }
        });

    }

    @Override
    public int getLayoutRes() {
        return R.layout.recv_item_attendclass_mode_modify;
    }
}

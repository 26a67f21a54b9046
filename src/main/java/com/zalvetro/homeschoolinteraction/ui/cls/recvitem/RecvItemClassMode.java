/*
 * Row for a class-mode time slot that binds like the attend-class row, with a switch whose user
 * toggles update ClassModeResult and then notify onCheckListener. It also carries a status flag:
 * when status is "1" and Cache reports the user as a student's parent, the switch is disabled and
 * a toast explains that only teachers may set the school class mode.
 */
package com.zalvetro.homeschoolinteraction.ui.cls.recvitem;

import android.os.Handler;
import android.os.Looper;

import com.zalvetro.easydev.base.recyclerview.BaseRecvHolderData;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.RecvItemClassModeBinding;
import com.zalvetro.homeschoolinteraction.http.result.ClassModeResult;
import com.zalvetro.rv.impl.IOnClickListener;
import com.zalvetro.ui.utils.ui.ToastUtils;

public class RecvItemClassMode extends BaseRecvHolderData<RecvItemClassModeBinding> {
    public IOnClickListener<RecvItemClassMode> onCheckListener;
    public ClassModeResult classModeResult;
    /**
     * "0" when the one-argument constructor is used; only "1" can lock the switch.
     */
    private String status="0";//学校上课模式标记

    public RecvItemClassMode(ClassModeResult classModeResult) {
        this.classModeResult = classModeResult;
    }

    public RecvItemClassMode(ClassModeResult classModeResult,String status) {
        this.classModeResult = classModeResult;
        this.status = status;
    }

    @Override
    public void bindView(RecvItemClassModeBinding dataBinding, int position) {
        dataBinding.tvTime.setText(classModeResult.getStart_time() + "-" + classModeResult.getEnd_time());
        dataBinding.tvWeek.setText(classModeResult.getWeekDaysDesc());
        // The checked state is applied 200 ms after binding, through the main looper.
        new Handler(Looper.getMainLooper()).postDelayed(() ->
                        dataBinding.animCheckBox.setChecked(classModeResult.isEnabled(), false, false),
                200);
        dataBinding.animCheckBox.setOnCheckedChangeListener((buttonView, isChecked, fromUser) -> {
            // Only user-initiated changes with a listener set update the model, and the update
            // comes before the listener so it reads the new state.
            if (onCheckListener != null && fromUser) {
                classModeResult.setEnabled(isChecked);
                onCheckListener.onClick(buttonView, this, getBindPosition());
            }
        });
        //只有教师能设置上课模式
        if(Cache.isStudentParent()&&status.equals("1")){
            // Runs on every bind of such a row, so the toast appears again whenever the row is
            // bound.
            ToastUtils.show("只有教师能设置学校上课模式");
            // Both enabled and clickable are turned off, so the switch keeps showing the stored
            // state but cannot be toggled.
            dataBinding.animCheckBox.setEnabled(false);
            dataBinding.animCheckBox.setClickable(false);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.recv_item_class_mode;
    }
}

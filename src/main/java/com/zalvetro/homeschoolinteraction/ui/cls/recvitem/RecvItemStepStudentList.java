/*
 * Shows one student's step count row: the avatar view is hidden, leaving the name, a date string
 * and the step count after a fixed prefix.
 */
package com.zalvetro.homeschoolinteraction.ui.cls.recvitem;

import android.view.View;

import com.zalvetro.easydev.base.recyclerview.BaseRecvHolderData;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.WalkListBean;
import com.zalvetro.homeschoolinteraction.databinding.RecvItemWalkStudentlistModeModifyBinding;
import com.zalvetro.rv.impl.IOnClickListener;

public class RecvItemStepStudentList extends BaseRecvHolderData<RecvItemWalkStudentlistModeModifyBinding> {
    public WalkListBean.DataBean classModeResult;
    /**
     * The empty default is always replaced by the constructor argument, even when that argument is
     * null.
     */
    private String mydate="";


    public RecvItemStepStudentList(WalkListBean.DataBean classModeResult, String mydate) {
        this.classModeResult = classModeResult;
        this.mydate = mydate;
    }



    @Override
    public int getLayoutRes() {
        return R.layout.recv_item_walk_studentlist_mode_modify;
    }

    @Override
    public void bindView(RecvItemWalkStudentlistModeModifyBinding binding, int position) {
        binding.imgHomeHead.setVisibility(View.GONE);

        binding.tvName.setText(classModeResult.getStuName());
        // String concatenation turns a null date into the text "null" instead of throwing.
        binding.tvDate.setText(""+mydate);
        binding.tvStatus.setText("步数："+classModeResult.getSteps());

    }
    public IOnClickListener<RecvItemStepStudentList> onCheckListener;



}

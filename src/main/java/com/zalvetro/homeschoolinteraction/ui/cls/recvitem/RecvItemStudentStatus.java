/*
 * Shows one student's status: the avatar, the name, a status text whose background drawable is
 * chosen by the result, and a temperature after a fixed prefix.
 */
package com.zalvetro.homeschoolinteraction.ui.cls.recvitem;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalvetro.easydev.base.recyclerview.BaseRecvHolderData;
import com.zalvetro.easydev.glide.GlideApp;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.databinding.RecvItemStudentStatusBinding;
import com.zalvetro.homeschoolinteraction.http.result.StudentStatusResult;

public class RecvItemStudentStatus extends BaseRecvHolderData<RecvItemStudentStatusBinding> {

    public StudentStatusResult studentStatusResult;

    public RecvItemStudentStatus(StudentStatusResult studentStatusResult) {
        this.studentStatusResult = studentStatusResult;
    }




    @Override
    public int getLayoutRes() {
        return R.layout.recv_item_student_status;
    }

    @Override
    public void bindView(RecvItemStudentStatusBinding binding, int position) {

        // Same loading setup as the class-member avatar: logo placeholder, a fixed 400 by 400 load
        // size, fitCenter scaling and caching of the transformed resource on disk.
        GlideApp.with(getContext())
                .load(studentStatusResult.getHead_pic())
                .fitCenter()
                .placeholder(R.mipmap.logo)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(400,400)
                .into(binding.ivHead);

        binding.tvName.setText(studentStatusResult.getUser_name());
        binding.tvStatus.setText(studentStatusResult.getStatusDesc());
        // getStatusDrawableResId must return a valid drawable resource id; getDrawable throws
        // Resources.NotFoundException for an unknown id.
        binding.tvStatus.setBackground(getContext().getResources().getDrawable(studentStatusResult.getStatusDrawableResId()));
        // String concatenation means a null temperature shows as the text "null" after the prefix.
        binding.tvTemperature.setText("温度：" + studentStatusResult.getTemperature());
    }




}

/*
 * Binds one student row of a class-mode list: name, a date string, a circular avatar, and an
 * animated checkbox that mirrors the model's status string. At bind time the status decides the
 * enabled flag ("0" means enabled), and a delayed post then shows that flag in the checkbox. A
 * user toggle flips both the enabled flag and the status, then reports this item and its position
 * to onCheckListener. The model object is changed in place, so the caller's list sees the new
 * values.
 */
package com.zalvetro.homeschoolinteraction.ui.cls.recvitem;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zalvetro.easydev.base.recyclerview.BaseRecvHolderData;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.ClassModeStudentListBean;
import com.zalvetro.homeschoolinteraction.databinding.RecvItemStudentlistModeModifyBinding;
import com.zalvetro.rv.impl.IOnClickListener;

public class RecvItemClassModeStudentList extends BaseRecvHolderData<RecvItemStudentlistModeModifyBinding> {
    public ClassModeStudentListBean.DataBean.ResultsBean classModeResult;
    private String classCode;
    private String mydate;

    public RecvItemClassModeStudentList( ClassModeStudentListBean.DataBean.ResultsBean classModeResult,String classCode,String mydate) {
        this.classModeResult = classModeResult;
        this.classCode = classCode;
        this.mydate = mydate;
    }




    @Override
    public int getLayoutRes() {
        return R.layout.recv_item_studentlist_mode_modify;
    }

    @Override
    public void bindView(RecvItemStudentlistModeModifyBinding binding, int position) {
        binding.tvName.setText(classModeResult.getVcName());
        // The date string goes into the status text view; the model's status is never shown as
        // text.
        binding.tvStatus.setText(mydate);
        Glide.with(getContext())
                .load(classModeResult.getVcHeadImgpath())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(binding.imgHomeHead);
        // Any status other than "0", for example "1", leaves the item disabled and the checkbox
        // unchecked.
        if(classModeResult.getStatus().equals("0")){
            classModeResult.setEnabled(true);
        }else{
            classModeResult.setEnabled(false);
        }

        //初始化状态
        /**
         * 屏蔽观察者初始化状态时的回调
         */
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Posted 200 ms later on the main thread, so it runs after the change listener below
            // has been registered.
            binding.animCheckBox.setChecked(classModeResult.isEnabled(), false, false);
        }, 200);
        // The model changes only when a listener is attached and the change came from the user;
        // otherwise the box toggles on screen and the model stays as it was.
        binding.animCheckBox.setOnCheckedChangeListener((box, isChecked, fromUser) -> {
            if (null != onCheckListener) {
                if (fromUser) {
                    //操作数据源里对应的绑定的item的model
                    classModeResult.setEnabled(isChecked);
                    // Status flips between "1" and "0", and any value other than "1" becomes "1".
                    // Example: status "1", then the user checks the box, giving enabled true and
                    // status "0", which matches the bind rule above.
                    if(classModeResult.getStatus().equals("1")){
                        classModeResult.setStatus("0");
                    }else{
                        classModeResult.setStatus("1");
                    }


                    // getBindPosition() is read at toggle time, not taken from the position passed
                    // to bindView.
                    onCheckListener.onClick(box, this, getBindPosition());




                }
            }
        });
        binding.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }
    /**
     * Assigned by the list owner after construction. It is read on each toggle, so setting it
     * after binding still takes effect.
     */
    public IOnClickListener<RecvItemClassModeStudentList> onCheckListener;


}

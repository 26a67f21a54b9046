/*
 * Shows a form for adding or editing a class mode: a start time, an end time and a set of
 * weekdays. The caller builds the arguments with bundle(). initExtraData reads them back, and
 * initView fills the form and picks the add or edit title. Clicks open time pickers or toggle
 * weekday views, and save validates the form before sending one of two requests, chosen by the
 * user's role. The weekViews array is built in initView and read again when saving, so initView
 * must run before any save.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.FragmentClassModeAddBinding;
import com.zalvetro.homeschoolinteraction.dialog.DialogFactory;
import com.zalvetro.homeschoolinteraction.http.HttpApi;
import com.zalvetro.homeschoolinteraction.http.result.ClassModeResult;
import com.zalvetro.homeschoolinteraction.ui.jpush.Logger;
import com.zalvetro.ui.utils.LogUtils;
import com.zalvetro.ui.utils.ui.ToastUtils;

import java.util.Calendar;

public class ClassModeAddFragment extends BaseSimpleTitleHttpFragment<FragmentClassModeAddBinding> {
    /**
     * Null means add mode; when set, it fills the form and supplies the id sent on save.
     */
    private ClassModeResult classModeResult;
    private String classCode;
    /**
     * Holds the seven weekday views in order tvWeek1 to tvWeek7; each view's tag is the value sent
     * for that day.
     */
    private View[] weekViews;

    /**
     * 传递参数：班级号 classCode 和要编辑的 ClassModeResult（可为空）.
     */
    public static Bundle bundle(String classCode, ClassModeResult classModeResult) {
        Bundle bundle = new Bundle();
        // These keys must match the ones read in initExtraData; a null classModeResult is stored
        // as is and turns the screen into add mode.
        bundle.putSerializable("class_code", classCode);
        bundle.putSerializable("ClassModeResult", classModeResult);
        return bundle;
    }

    @Override
    public void setContent() {
        setContentView(R.layout.fragment_class_mode_add);
    }

    @Override
    public void initExtraData() {
        super.initExtraData();
        /*
        设置进来的数据，收到的数据
         */
        classCode = mExtras.getString("class_code");
        Logger.d("523","学生id第二次获取到了"+classCode);
        // Comes back null when the caller passed no record, which initView treats as adding.
        classModeResult = (ClassModeResult) mExtras.getSerializable("ClassModeResult");
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        // Built before the edit branch because that loop and buildWeekValue both iterate it.
        weekViews = new View[]{dataBinding.tvWeek1, dataBinding.tvWeek2, dataBinding.tvWeek3, dataBinding.tvWeek4, dataBinding.tvWeek5, dataBinding.tvWeek6, dataBinding.tvWeek7};
        if (classModeResult != null) {
            mActionBarHelper.setTitle("编辑");
            dataBinding.tvStartTime.setText(classModeResult.getStart_time());
            dataBinding.tvEndTime.setText(classModeResult.getEnd_time());
            // contains判断classModeResult.getWeek_days()里是否包含tag
            for (View view : weekViews) {
                // This is a text match against the stored week string, so a tag counts as selected
                // if it appears anywhere in that string.
                view.setSelected(classModeResult.getWeek_days().contains((CharSequence) view.getTag()));
            }
        } else {
            mActionBarHelper.setTitle("添加");
        }
        /*
        点击这些布局发生事件，选择时间，保存，然后选中星期几
         */
        setBaseOnClickListener(dataBinding.llStartTime, dataBinding.llEndTime, dataBinding.btSave, dataBinding.tvWeek1, dataBinding.tvWeek2, dataBinding.tvWeek3, dataBinding.tvWeek4, dataBinding.tvWeek5, dataBinding.tvWeek6, dataBinding.tvWeek7);
    }

    @Override
    public void baseOnClickListener(View view) {
        super.baseOnClickListener(view);
        if (view == dataBinding.llStartTime) {
            DialogFactory.buildDatePicker(getActivity(), 5, datePickerDialogFragment -> {
                datePickerDialogFragment.dismiss();
                /*获取小时数*/
                int hour = datePickerDialogFragment.getCalendar().get(Calendar.HOUR_OF_DAY);
                /*获取分钟数*/
                int minutte = datePickerDialogFragment.getCalendar().get(Calendar.MINUTE);
                /* 放入输入的时间*/
                String hourText = hour < 10 ? "0" + hour : hour + "";
                // Single digits get a leading zero, so hour 9 and minute 5 give "09:05".
                String minuteText = minutte < 10 ? "0" + minutte : minutte + "";
                dataBinding.tvStartTime.setText(hourText + ":" + minuteText);
            }).show(getActivity());
        } else if (view == dataBinding.llEndTime) {
            // Same picker and formatting as the start time, but the result is written only to
            // tvEndTime.
            DialogFactory.buildDatePicker(getActivity(), 5, datePickerDialogFragment -> {
                datePickerDialogFragment.dismiss();
                 /*获取小时数*/
                int hour = datePickerDialogFragment.getCalendar().get(Calendar.HOUR_OF_DAY);
                /*获取分钟数*/
                int minutte = datePickerDialogFragment.getCalendar().get(Calendar.MINUTE);
                /* 放入输入的时间*/
                String hourText = hour < 10 ? "0" + hour : hour + "";
                String minuteText = minutte < 10 ? "0" + minutte : minutte + "";
                dataBinding.tvEndTime.setText(hourText + ":" + minuteText);
            }).show(getActivity());
        } else if (view == dataBinding.btSave) {
            onClickSave();
        } else if (view == dataBinding.tvWeek1) {
            // Each weekday click only flips the selected state; nothing is sent until
            // buildWeekValue reads these states on save.
            dataBinding.tvWeek1.setSelected(!dataBinding.tvWeek1.isSelected());
        } else if (view == dataBinding.tvWeek2) {
            dataBinding.tvWeek2.setSelected(!dataBinding.tvWeek2.isSelected());
        } else if (view == dataBinding.tvWeek3) {
            dataBinding.tvWeek3.setSelected(!dataBinding.tvWeek3.isSelected());
        } else if (view == dataBinding.tvWeek4) {
            dataBinding.tvWeek4.setSelected(!dataBinding.tvWeek4.isSelected());
        } else if (view == dataBinding.tvWeek5) {
            dataBinding.tvWeek5.setSelected(!dataBinding.tvWeek5.isSelected());
        } else if (view == dataBinding.tvWeek6) {
            dataBinding.tvWeek6.setSelected(!dataBinding.tvWeek6.isSelected());
        } else if (view == dataBinding.tvWeek7) {
            dataBinding.tvWeek7.setSelected(!dataBinding.tvWeek7.isSelected());
        }

    }

    /*
    校验开始时间、结束时间和星期，然后提交
     */
    private void onClickSave() {
        // The time views are filled only by the pickers or from the edited record, so an empty
        // value means no time was ever chosen.
        String startTime = dataBinding.tvStartTime.getText().toString();

        Log.d("33333", "onClickSave: "+startTime);
        if (TextUtils.isEmpty(startTime)) {
            showToast("请选择开始时间！");
            return;
        }
        String endTime = dataBinding.tvEndTime.getText().toString();
        if (TextUtils.isEmpty(endTime)) {
            showToast("请选择结束时间！");
            return;
        }
        // An empty result means no weekday view is selected.
        String weeks = buildWeekValue();
        if (TextUtils.isEmpty(weeks)) {
            showToast("请选择日期！");
            return;
        }
        /*
        判断是否为学生或家长
         */
        if(Cache.isStudentParent()){
            //如果是学生,或者家长
            /*
            首先是拿到学生id，
            第二是发送请求，获取返回数据
             */
            Logger.d("523","学生id"+classCode);
            // Add mode sends an empty string as the mode id, while edit mode sends the record's
            // id. The screen closes only when the status is exactly "200"; any other status shows
            // the server message and leaves the form open.
            httpUtils.request(HttpApi.api().JZaddClassMode(classCode, classModeResult != null ? classModeResult.getClass_mode_id() : "", startTime, endTime, true, weeks), baseResult -> {
                if (baseResult.getStatus().equals("200")) {
                    showToast("添加成功");
                    finish();
                } else {
                    ToastUtils.show(baseResult.getMessage());
                }
            }, throwable -> {
                // On a request error the fragment logs it and stays open, so the user can retry.
                LogUtils.e(throwable.toString());
                ToastUtils.show("请求失败" + throwable.getMessage());
            });
        }
        else {
            /*
            其余角色
             */
            httpUtils.request(HttpApi.api().addClassMode(classCode, classModeResult != null ? classModeResult.getClass_mode_id() : "", startTime, endTime, true, weeks), baseResult -> {
                // Handled the same as the other role's branch; only the API method called differs.
                if (baseResult.getStatus().equals("200")) {
                    showToast("添加成功");
                    finish();
                } else {
                    ToastUtils.show(baseResult.getMessage());
                }
            }, throwable -> {
                LogUtils.e(throwable.toString());
                ToastUtils.show("请求失败" + throwable.getMessage());
            });
        }

    }

    /**
     * 构建星期值，以逗号分隔选中项的tag.
     */
    private String buildWeekValue() {
        // Checking the builder before each append puts a comma only between items, so selecting
        // the views tagged "1" and "3" gives "1,3".
        StringBuilder stringBuilder = new StringBuilder();
        for (View view : weekViews) {
            if (view.isSelected()) {
                if (!stringBuilder.toString().isEmpty()) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(view.getTag());
            }
        }
        // Items follow the order of weekViews, not the order in which they were clicked, and no
        // selection gives an empty string.
        return stringBuilder.toString();
    }
}

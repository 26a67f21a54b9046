/*
 * Shows one survey template and lets the teacher publish it to a class. initView builds the
 * question list, fetches the template by the id passed in through bundle(), and wires the
 * publishing panel. The fetched bean is kept in mSurveyDetailsBean, and the class picker stores
 * the chosen class id in bjId. The final send button checks both fields and the two time fields
 * before send() submits them with the cached user id. A success code from the server closes the
 * page.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.adapter.SurveyDetailsAdapter;
import com.zalvetro.homeschoolinteraction.bean.SurveyDetailsBean;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.FragmentSurveyDetailsBinding;
import com.zalvetro.homeschoolinteraction.http.result.LoginResult;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description 问卷详情
 */
public class SurveyDetailsFragment extends BaseSimpleTitleHttpFragment<FragmentSurveyDetailsBinding> {


    /**
     * Builds the arguments for this page. initExtraData reads the same "dcId" key back with
     * getString, which works because the value stored here is a String.
     */
    public static Bundle bundle(String dcId){
        Bundle bundle=new Bundle();
        bundle.putSerializable("dcId",dcId);
        return bundle;
    }

    /**
     * Holds the question rows. It starts with no data and is filled by initNewData.
     */
    private SurveyDetailsAdapter mAdapter;
    private String dcId;
    /**
     * Set on every response, even one with an error code, so the send handler also checks
     * getData() before send() reads the template id from it.
     */
    private SurveyDetailsBean mSurveyDetailsBean;
    /**
     * Stays empty until a class is picked in initPicker. The send handler treats an empty value as
     * no class chosen.
     */
    private String bjId="";

    @Override
    public void initExtraData() {
        super.initExtraData();
        dcId= mExtras.getString("dcId");
    }

    @Override
    public void setContent() {
        setContentView(R.layout.fragment_survey_details);
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("问卷调查");
        // The adapter must exist before initNewData runs, because the response callback calls
        // setNewData on it.
        initRv();
        initNewData();
        initSend();
    }

    private void initRv() {
        mAdapter=new SurveyDetailsAdapter(R.layout.item_survey_answer,null);
        dataBinding.rv.setLayoutManager(new LinearLayoutManager(requireActivity()));
        dataBinding.rv.setAdapter(mAdapter);
    }

    private void initNewData() {
        OkHttpUtils.get("https://api.homeschool.example/App/Xsk/Research/SearchResearchTemplateInfo.shtml")
                .params("longTemplateId",dcId).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                SurveyDetailsBean bean= GsonUtils.getGson().fromJson(s,SurveyDetailsBean.class);
                mSurveyDetailsBean=bean;
                // Only code "200" fills the title and list. Any other code shows the server's
                // message and leaves the list unchanged.
                if (StringUtils.equals(bean.getCode(),"200")){
                    dataBinding.tvTitle.setText(bean.getData().getVcTitle());
                    mAdapter.setNewData(bean.getData().getSonList());
                }else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });
    }

    private void initSend() {
        dataBinding.tvSend.setOnClickListener(view -> {
            // Reveals the publishing panel. This button only does that; tvSend2 performs the
            // actual submit.
            dataBinding.cl.setBackgroundColor(Color.TRANSPARENT);
            dataBinding.clSend.setVisibility(View.VISIBLE);
        });

        dataBinding.tvStartTime.setOnClickListener(view -> {
            // The six true flags show wheels for year, month, day, hour, minute and second. The
            // chosen date, formatted with TimeUtils' default pattern, replaces the prompt text
            // that the send check compares against.
            TimePickerView pvTime = new TimePickerBuilder(getContext(), (date, v) -> {
                dataBinding.tvStartTime.setText(TimeUtils.date2String(date));
            }).setType(new boolean[]{true,true,true,true,true,true}).build();
            pvTime.show();
        });

        dataBinding.tvEndTime.setOnClickListener(view -> {
            TimePickerView pvTime = new TimePickerBuilder(getContext(), (date, v) -> {
                dataBinding.tvEndTime.setText(TimeUtils.date2String(date));
            }).setType(new boolean[]{true,true,true,true,true,true}).build();
            pvTime.show();
        });

        dataBinding.tvBj.setOnClickListener(view -> {
            List<String> classNames=new ArrayList<>();
            // Names are added in the same order as the cached class list, so a picker index maps
            // straight back to that list in initPicker.
            for (LoginResult.ClassInfo item:Cache.loginResult.getClass_info()){
                classNames.add(item.getClass_name());
            }
            initPicker(classNames,"选择发布班级");
        });

        // Checks run in this order: class, start time, end time, loaded data. The first check that
        // fails shows a toast and returns, so send() only runs when all four are present.
        dataBinding.tvSend2.setOnClickListener(view -> {
            if (StringUtils.isEmpty(bjId)){
                ToastUtils.showShort("选择班级");
                return;
            }
            // If the field still holds its fixed prompt string, no start time was picked. The same
            // test follows for the end time.
            if (StringUtils.equals("点击选择开始时间",dataBinding.tvStartTime.getText().toString())){
                ToastUtils.showShort("选择开始时间");
                return;
            }
            if (StringUtils.equals("点击选择结束时间",dataBinding.tvEndTime.getText().toString())){
                ToastUtils.showShort("选择结束时间");
                return;
            }
            if (mSurveyDetailsBean == null || mSurveyDetailsBean.getData() == null){
                ToastUtils.showShort("数据加载失败");
                return;
            }
            send();
        });
    }

    /**
     * Sends the two time strings exactly as shown in the fields, the cached user id, the chosen
     * class id and the template id from the loaded bean.
     */
    private void send() {
        OkHttpUtils.get("https://api.homeschool.example/App/Xsk/Research/addLsResearch.shtml")
                .params("startTime", dataBinding.tvStartTime.getText().toString())
                .params("endTime", dataBinding.tvEndTime.getText().toString())
                .params("longLsglId", Cache.loginResult.getUser_id())
                .params("longBjglId",bjId)
                .params("longTemplateId",mSurveyDetailsBean.getData().getId()+"").execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JSONObject jsonObject= null;
                try {
                    // The reply is read as raw JSON, not as a bean. If "code" or "msg" is missing,
                    // getString throws and the catch only logs the error.
                    jsonObject = new JSONObject(s);
                    String code=jsonObject.getString("code");
                    // The server's message is shown on both success and failure. Only code "200"
                    // closes the page.
                    ToastUtils.showShort(jsonObject.getString("msg"));
                    if (StringUtils.equals("200",code)){
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initPicker(List<String> list, String title) {

        OptionsPickerView pvOptions = new OptionsPickerBuilder(requireActivity(), (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = list.get(options1);
            dataBinding.tvBj.setText(tx);
            // options1 indexes both the displayed names and the cached class list, because the
            // names were built from that list in order. For example, picking the third name stores
            // the third class's id.
            bjId= Cache.loginResult.getClass_info().get(options1).getClass_id();
        })
                .setTitleText(title)
                .setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(Color.rgb(240, 240, 240))//设置分割线的颜色
                .setSelectOptions(0, 1)//默认选中项
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.rgb(245, 245, 245))
                .setTitleColor(Color.BLACK)
                .setCancelColor(Color.rgb(28, 134, 238))
                .setSubmitColor(Color.rgb(28, 134, 238))
                .setTextColorCenter(Color.BLACK)
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setLabels("", "", "")
                .setOptionsSelectChangeListener((options1, options2, options3) -> {
                    String text = "options1: " + options1;
                }).build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }
}

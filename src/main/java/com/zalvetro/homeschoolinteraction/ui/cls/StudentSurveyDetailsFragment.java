/*
 * Loads one survey by its id, lets the user answer it, and submits the answer. Based on the type
 * returned, the survey is single choice (0), multiple choice (1) or free text (2). The item click
 * handler keeps the answer up to date as options are tapped: `answer` for single choice and
 * `selected` for the other types. send() then builds the final answer string for the current type
 * and posts it with the loaded survey's id and the logged-in user id. The screen closes when the
 * server answers with code "200". type, answer, selected and mSurveyDetailsBean are shared between
 * the load callback, the click handler and send().
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.adapter.StudentSurveyDetailsAdapter;
import com.zalvetro.homeschoolinteraction.bean.SurveyDetailsBean;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.FragmentStudentSurveyDetailsBinding;
import com.zalvetro.homeschoolinteraction.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class StudentSurveyDetailsFragment extends BaseSimpleTitleHttpFragment<FragmentStudentSurveyDetailsBinding> {
    private StudentSurveyDetailsAdapter mAdapter;
    /**
     * Set on every parsed response, including ones whose code is not "200". send() reads the
     * survey id from it.
     */
    private SurveyDetailsBean mSurveyDetailsBean;
    private String dcId;
    private String name;
    //问卷答案
    private String answer;
    //多选的答案
    private List<String> selected = new ArrayList<>();
    /**
     * Starts at 0, so clicks act as single choice until a survey loads. After loading, 2 shows the
     * text box, and any value other than 0 makes clicks toggle several options.
     */
    private int type;

    public static Bundle bundle(String dcId){
        Bundle bundle = new Bundle();
        bundle.putSerializable("dcId",dcId);
        return bundle;
    }

    @Override
    public void initExtraData() {
        super.initExtraData();
        // Key must match the one written in bundle().
        dcId = mExtras.getString("dcId");
    }

    @Override
    public void setContent() {
        setContentView(R.layout.fragment_student_survey_details);
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("问卷调查");
        initRv();
        // The survey loads once per initView. The send button is wired whether or not the load has
        // finished.
        initNewData();
        dataBinding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                send();
            }
        });
    }

    private void initRv() {
        mAdapter = new StudentSurveyDetailsAdapter(R.layout.item_student_survey_answer, null);
        dataBinding.rv.setLayoutManager(new LinearLayoutManager(requireActivity()));
        dataBinding.rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            List<SurveyDetailsBean.DataBean.SonListBean> data = baseQuickAdapter.getData();
            // Single choice example: with three options and the first already selected, tapping
            // the second clears all three flags and then sets the second. answer becomes the
            // second option's id. Tapping an option that is already selected leaves the flags
            // alone but still sets answer.
            if (type == 0) {
                if (!data.get(i).isSelected()) {
                    for (int j = 0; j < data.size(); j++) {
                        data.get(j).setSelected(false);
                    }
                    data.get(i).setSelected(true);
                }
                answer = data.get(i).getId()+"";
            } else {
                // Multiple choice toggles the tapped option. The removal loop runs backwards so
                // that removing index j does not shift entries it has not yet checked, and it
                // drops every copy of the id.
                if (data.get(i).isSelected()) {
                    if (selected.size() != 0) {
                        for (int j = selected.size() - 1; j >= 0; j--) {
                            if (StringUtils.equals(data.get(i).getId() + "", selected.get(j))) {
                                selected.remove(j);
                            }
                        }
                    }
                    data.get(i).setSelected(false);
                } else {
                    // The contains check keeps `selected` free of duplicates. The flag is only set
                    // when the id is actually added.
                    if (!selected.contains(data.get(i).getId() + "")) {
                        selected.add(data.get(i).getId() + "");
                        data.get(i).setSelected(true);
                    }
                }

            }
            // Passing the same list back redraws the rows so the changed selection flags show.
            mAdapter.setNewData(data);
        });
    }

    private void initNewData() {
        OkHttpUtils.get("https://api.school.example/App/Xsk/Research/searchXsResearchInfo.shtml")
                .params("longJzResearchId", dcId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        SurveyDetailsBean surveyDetailsBean = GsonUtils.getGson().fromJson(s, SurveyDetailsBean.class);
                        mSurveyDetailsBean = surveyDetailsBean;
                        // The response code is compared as the string "200". Any other code shows
                        // the server's message and leaves the list empty.
                        if (StringUtils.equals(surveyDetailsBean.getCode(), "200")) {
                            dataBinding.tvTitle.setText(surveyDetailsBean.getData().getVcTitle());
                            // Stored so the click handler and send() both follow the loaded
                            // survey's type.
                            StudentSurveyDetailsFragment.this.type = surveyDetailsBean.getData().getIntType();
                            if (surveyDetailsBean.getData().getIntType() == 2) {
                                dataBinding.clEt.setVisibility(View.VISIBLE);
                            } else {
                                dataBinding.clEt.setVisibility(View.GONE);
                            }

                            mAdapter.setNewData(surveyDetailsBean.getData().getSonList());
                            // The adapter is given the same type value as the fragment.
                            mAdapter.setType(surveyDetailsBean.getData().getIntType());
                        } else {
                            ToastUtils.showShort(surveyDetailsBean.getMsg());
                        }

                    }
                });
    }

    private void send() {
        // For free text, the typed text becomes the answer and an empty box stops the send. For
        // multiple choice, the selected ids are joined into one string by Utils.listToString1. For
        // any other type, the answer set by the last click is kept.
        if (StudentSurveyDetailsFragment.this.type == 2) {
            if (StringUtils.isEmpty(dataBinding.etAnswer.getText().toString())) {
                ToastUtils.showShort("输入答案");
                return;
            }
            answer = dataBinding.etAnswer.getText().toString();
        } else if (StudentSurveyDetailsFragment.this.type == 1) {
            if (selected.size() == 0) {
                ToastUtils.showShort("最少选择一个答案");
                return;
            }
            answer = Utils.listToString1(selected);
        }
        // This catches single choice with nothing tapped yet, where answer is still null;
        // StringUtils.isEmpty treats null as empty.
        if (StringUtils.isEmpty(answer)) {
            ToastUtils.showShort("未选择答案");
            return;
        }
        LogUtils.dTag("aaaaa",answer);
        // Sends three values: the loaded survey's id, the user id taken from Cache.loginResult,
        // and the answer string.
        OkHttpUtils.get("https://api.school.example/App/Xsk/Research/putJzResearch.shtml")
                .params("longJzResearchId", mSurveyDetailsBean.getData().getId() + "")
                .params("longJzglId", Cache.loginResult.getUser_id())
                .params("textAnswer", answer)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JSONObject jsonObject = null;
                        try {
                            // The server's msg is toasted for every parsed reply, but only code
                            // "200" closes the screen. A reply that is not valid JSON only prints
                            // a stack trace.
                            jsonObject = new JSONObject(s);
                            String code = jsonObject.getString("code");
                            ToastUtils.showShort(jsonObject.getString("msg"));
                            if (StringUtils.equals("200", code)) {
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}

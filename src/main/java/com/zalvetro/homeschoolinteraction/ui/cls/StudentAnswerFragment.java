/*
 * Shows one student's written answer to a survey. The bundle carries the survey record id and the
 * student's name. initView sets the title, requests the survey details by that id, and writes the
 * name label right away without waiting for the response. On code "200" the text answer fills
 * tvAnswer; otherwise the server's message is toasted.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.graphics.Color;
import android.os.Bundle;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.adapter.StudentSurveyDetailsAdapter;
import com.zalvetro.homeschoolinteraction.bean.SurveyDetailsBean;
import com.zalvetro.homeschoolinteraction.databinding.FragmentStudentAnswerBinding;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class StudentAnswerFragment extends BaseSimpleTitleHttpFragment<FragmentStudentAnswerBinding> {

    private String name;
    private String dcId;
    private List<String> selected = new ArrayList<>();
    private int type;
    private StudentSurveyDetailsAdapter mAdapter;
    private SurveyDetailsBean mSurveyDetailsBean;
    private String answer;

    /**
     * Both values are read back in initExtraData by the same keys, "dcId" and "name".
     */
    public static Bundle bundle(String dcId, String name) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("dcId", dcId);
        bundle.putSerializable("name", name);
        return bundle;
    }

    @Override
    public void initExtraData() {
        super.initExtraData();
        dcId = mExtras.getString("dcId");
        name = mExtras.getString("name");
    }

    @Override
    public void setContent() {
        setContentView(R.layout.fragment_student_answer);
    }

    @Override
    public void initView() {

        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("答题详情");
        initNewData();
        // The label depends only on the extras, so it appears even if the request fails.
        dataBinding.tvName.setText(name + "提交的答案：");
    }

    private void initNewData() {
        // A GET with dcId as longJzResearchId. No loading dialog is shown and onError is not
        // overridden in this class.
        OkHttpUtils.get("https://api.schoolapp.example/App/Xsk/Research/searchXsResearchInfo.shtml")
                .params("longJzResearchId", dcId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        SurveyDetailsBean surveyDetailsBean = GsonUtils.getGson().fromJson(s, SurveyDetailsBean.class);
                        // The parsed response is kept before the code check, so mSurveyDetailsBean
                        // also holds responses that failed.
                        mSurveyDetailsBean = surveyDetailsBean;

                        if (StringUtils.equals(surveyDetailsBean.getCode(), "200")) {
                            // Only the text answer is shown here.
                            dataBinding.tvAnswer.setText(surveyDetailsBean.getData().getTextAnswer());
                        } else {
                            ToastUtils.showShort(surveyDetailsBean.getMsg());
                        }
                    }
                });
    }
}

/*
 * Shows how a homework assignment is going for the teacher. It reads the assignment id from the
 * arguments, fetches its status, puts the completed and uncompleted counts into a header and lists
 * the students in a four-column grid. initView sets up the adapter before starting the request, so
 * the success callback always has an adapter to fill.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.adapter.HomeworkResultAdapter;
import com.zalvetro.homeschoolinteraction.bean.HomeworkResultBean;
import com.zalvetro.homeschoolinteraction.databinding.FragmentHomeworkResultDetailsBinding;

import okhttp3.Call;
import okhttp3.Response;

public class HomeworkTeacherDetails extends BaseSimpleTitleHttpFragment<FragmentHomeworkResultDetailsBinding> {
    private String zyId;
    private HomeworkResultAdapter mAdapter;

    /**
     * Stores the id under "zyId", which initExtraData reads back; it is sent to the server as the
     * "zy_id" query parameter.
     */
    public static Bundle bundle(String zyId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("zyId", zyId);
        return bundle;
    }

    @Override
    public void initExtraData() {
        super.initExtraData();
        zyId = mExtras.getString("zyId");
    }

    @Override
    public void setContent() {
        setContentView(R.layout.fragment_homework_result_details);
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("作业完成情况");

        initRv();
        initNewData();
    }

    private void initNewData() {
        // The loading dialog is dismissed in both the success and error callbacks.
        httpUtils.showLoadingDialog();
        OkHttpUtils.get("https://api.school-backend.example/App/Xsk/Ls/getSearchLsZyInfo.shtml")
                .params("zy_id",zyId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        httpUtils.dismissLoadingDialog();
                        HomeworkResultBean bean = GsonUtils.getGson().fromJson(s,HomeworkResultBean.class);
                        // StringUtils.equals tolerates a null code, so a response without a code
                        // falls through to the message toast.
                        if (StringUtils.equals(bean.getCode(),"200")){
                            // Header reads, for example, "（已完成 12/未完成 3）" for 12 completed and 3
                            // uncompleted.
                            dataBinding.tvResult.setText("（已完成 " + bean.getData().getCommitCount()+"/未完成 "+bean.getData().getUncommitCount()+"）");
                            mAdapter.setNewData(bean.getData().getXsList());
                        }else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        httpUtils.dismissLoadingDialog();
                        ToastUtils.showShort("请求失败");
                    }
                });
    }

    private void initRv() {
        mAdapter = new HomeworkResultAdapter(R.layout.item_survey_result_xs,null);
        // Four columns to a row.
        dataBinding.rvResult.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        dataBinding.rvResult.setAdapter(mAdapter);
    }
}

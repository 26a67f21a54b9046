/*
 * Shows one student's profile as grouped, read-only rows loaded from HttpApi
 * getStudentInfo(userId). initView draws an empty list first. The first onResume fetches the data,
 * stores it in studentDetailsBean and redraws through refreshList. The location row first asks a
 * separate endpoint whether viewing is allowed and only then opens TeacherLocationFragment. The
 * attendance row opens ClockFragment for the same user.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.easydev.base.recyclerview.BaseRecvHolderData;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.BaseBean;
import com.zalvetro.homeschoolinteraction.bean.StudentDetailsBean;
import com.zalvetro.homeschoolinteraction.databinding.LayoutPullRecyclerViewBinding;
import com.zalvetro.homeschoolinteraction.http.HttpApi;
import com.zalvetro.homeschoolinteraction.ui.UiUtils;
import com.zalvetro.homeschoolinteraction.ui.cls.recvitem.RecvItemTextHead;
import com.zalvetro.homeschoolinteraction.ui.home.recvitem.RecvItemMineSetting;
import com.zalvetro.homeschoolinteraction.ui.home.recvitem.RecvItemMineSpace;
import com.zalvetro.rv.SimpleRecyclerAdapter;
import com.zalvetro.ui.utils.LogUtils;
import com.zalvetro.ui.utils.ui.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class StudentDetailsFragment extends BaseSimpleTitleHttpFragment<LayoutPullRecyclerViewBinding> {

    private SimpleRecyclerAdapter mAdapter;
    private String userId;
    /**
     * This list is cleared and refilled on each refreshList call and then handed to the adapter.
     */
    private final List<BaseRecvHolderData> mHolderDataList = new ArrayList<>();
    private boolean isFirstOnResume = true;
    /**
     * This stays null until a response arrives, and while it is null refreshList produces no rows.
     */
    private StudentDetailsBean studentDetailsBean;

    /**
     * Stores the id under "user_id", the key that initExtraData reads.
     */
    public static Bundle bundle(String user_id) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("user_id", user_id);
        return bundle;
    }

    @Override
    public void setContent() {
        setContentView(R.layout.layout_pull_recycler_view);
    }

    @Override
    public void initExtraData() {
        super.initExtraData();
        userId = mExtras.getString("user_id");
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("学生信息");

        dataBinding.llContainer.setBackgroundColor(0xfff2f2f2);
        mAdapter = new SimpleRecyclerAdapter();

        dataBinding.recyclerView.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        dataBinding.recyclerView.setLayoutManager(layoutManager);
        // studentDetailsBean is still null at this point, so this call attaches an empty list
        // until the request returns.
        refreshList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data is fetched only on the first resume. Returning from the location or attendance
        // pages does not reload it.
        if (isFirstOnResume) {
            requestData(true);
        }
        isFirstOnResume = false;
    }

    /**
     * result.getData() is used as returned. If it is null, refreshList shows nothing, and only an
     * exception produces a toast.
     */
    private void requestData(boolean isShow) {
        if (isShow) {
            httpUtils.showLoadingDialog();
        }
        httpUtils.request(HttpApi.api().getStudentInfo(userId), null,
                result -> {
                    studentDetailsBean = result.getData();
                    // 加载
                    httpUtils.dismissLoadingDialog();
                    //展示
                    refreshList();
                }, e -> {
                    LogUtils.e(e.toString());
                    ToastUtils.show("请求失败" + e.getMessage());
                    httpUtils.dismissLoadingDialog();
                });
    }

    /**
     * Builds four sections separated by RecvItemMineSpace rows. Within each section, the top,
     * center and bottom factory variants mark each row's position: avatar and name; school, class
     * and sex; student number, four family numbers and device number; then location and
     * attendance.
     */
    private void refreshList() {
        mHolderDataList.clear();
        if (studentDetailsBean != null) {
            mHolderDataList.add(new RecvItemMineSpace());
            // The avatar row gets a click listener that does nothing.
            mHolderDataList.add(RecvItemTextHead.top(studentDetailsBean.getVcHeadImgpath(), "头像", (view, data, position) -> {
            }));
            mHolderDataList.add(RecvItemMineSetting.bottomValue(null, "姓名", studentDetailsBean.getVcName()));
            mHolderDataList.add(new RecvItemMineSpace());

            mHolderDataList.add(RecvItemMineSetting.topValue(null, "学校", studentDetailsBean.getVcXxname()));
            mHolderDataList.add(RecvItemMineSetting.centerValue(null, "班级", studentDetailsBean.getVcBjmc()));
            // Only the value "1" maps to 女. Any other value, including null, shows 男.
            String sex = StringUtils.equals("1", studentDetailsBean.getVcSex()) ? "女" : "男";
            mHolderDataList.add(RecvItemMineSetting.bottomValue(null, "性别", sex));

            mHolderDataList.add(new RecvItemMineSpace());

            mHolderDataList.add(RecvItemMineSetting.topValue(null, "学号", studentDetailsBean.getVcXh()));
            mHolderDataList.add(RecvItemMineSetting.centerValue(null, "亲情号1", studentDetailsBean.getVcKey1()));
            mHolderDataList.add(RecvItemMineSetting.centerValue(null, "亲情号2", studentDetailsBean.getVcKey2()));
            mHolderDataList.add(RecvItemMineSetting.centerValue(null, "亲情号3", studentDetailsBean.getVcKey3()));
            mHolderDataList.add(RecvItemMineSetting.centerValue(null, "亲情号4", studentDetailsBean.getVcKey4()));
            mHolderDataList.add(RecvItemMineSetting.bottomValue(null, "设备号", studentDetailsBean.getVcSbkh()));

            mHolderDataList.add(new RecvItemMineSpace());

            // The click does not open the map directly; it first runs the permission check.
            mHolderDataList.add(RecvItemMineSetting.topValue((view, data, position) -> {
                showLocationIfAllowed();
            }, "定位", "查看定位"));
            mHolderDataList.add(RecvItemMineSetting.topValue((view, data, position) -> {
                UiUtils.showFragmentPage((Activity) getContext(), ClockFragment.bundle(userId), ClockFragment.class);
            }, "考勤", "查看考勤"));
        }
        mAdapter.updateDataAndNotify(mHolderDataList);
    }

    /**
     * Posts xs_id=userId and opens TeacherLocationFragment only when the reply's code is "200".
     * Any other code shows the reply's msg as a toast.
     */
    private void showLocationIfAllowed() {
        OkHttpUtils.post("https://api.school.example/App/Xsk/Ls/SearchLsZbQx.shtml")
                .params("xs_id", userId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String result, Call call, Response response) {
                        // The response can arrive after the user has left the page. Returning
                        // early here avoids calling requireActivity, which throws once the
                        // fragment is detached.
                        if (!isAdded()) {
                            return;
                        }
                        BaseBean baseBean = GsonUtils.fromJson(result, BaseBean.class);
                        if (StringUtils.equals("200", baseBean.getCode())) {
                            UiUtils.showFragmentPage(requireActivity(), TeacherLocationFragment.bundle(userId), TeacherLocationFragment.class);
                        } else {
                            ToastUtils.show(baseBean.getMsg());
                        }
                    }
                });
    }

}

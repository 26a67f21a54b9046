/*
 * Shows one parent's profile within a class as a short settings-style list. The class code and
 * user id come in through the arguments built by bundle(), and the first onResume fetches the
 * parent's info with them. initView starts the list empty, and the success callback stores the
 * result and rebuilds the rows from it. studentParentInfoResult and mHolderDataList are shared
 * between the request callback and refreshList, and that state is the only link between them.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.easydev.base.recyclerview.BaseRecvHolderData;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.databinding.LayoutPullRecyclerViewBinding;
import com.zalvetro.homeschoolinteraction.http.HttpApi;
import com.zalvetro.homeschoolinteraction.http.result.BaseResult;
import com.zalvetro.homeschoolinteraction.http.result.StudentParentInfoResult;
import com.zalvetro.homeschoolinteraction.ui.cls.recvitem.RecvItemTextHead;
import com.zalvetro.homeschoolinteraction.ui.home.recvitem.RecvItemMineSetting;
import com.zalvetro.homeschoolinteraction.ui.home.recvitem.RecvItemMineSpace;
import com.zalvetro.rv.SimpleRecyclerAdapter;
import com.zalvetro.ui.utils.LogUtils;
import com.zalvetro.ui.utils.ui.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class StudentParentFragment extends BaseSimpleTitleHttpFragment<LayoutPullRecyclerViewBinding> {
    /**
     * Created in initView. refreshList uses it without a null check, so initView must run before
     * any refresh.
     */
    private SimpleRecyclerAdapter mAdapter;
    /**
     * Reused for every rebuild; refreshList clears and refills it rather than making a new list.
     */
    private List<BaseRecvHolderData> mHolderDataList = new ArrayList<>();

    private String classCode;
    private String userId;
    /**
     * Stays null until a request succeeds. While it is null, refreshList produces an empty list.
     */
    private StudentParentInfoResult studentParentInfoResult;

    /**
     * The keys here must match the ones initExtraData reads back with getString.
     */
    public static Bundle bundle(String classCode, String userId){
        Bundle bundle = new Bundle();
        bundle.putSerializable("class_code", classCode);
        bundle.putSerializable("user_id", userId);

        return bundle;
    }


    @Override
    public void setContent() {
        setContentView(R.layout.layout_pull_recycler_view);
    }

    @Override
    public void initExtraData() {
        super.initExtraData();

        classCode = mExtras.getString("class_code");
        userId = mExtras.getString("user_id");
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("家长信息");

        // Opaque ARGB colour: alpha ff, then the same f2 value for red, green and blue, giving a
        // light grey.
        dataBinding.llContainer.setBackgroundColor(0xfff2f2f2);

        mAdapter = new SimpleRecyclerAdapter();
        dataBinding.recyclerView.setAdapter(mAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        dataBinding.recyclerView.setLayoutManager(layoutManager);

        // The result is still null at this point, so this only hands the adapter an empty list
        // before the request runs.
        refreshList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume fetches data. Later resumes, such as coming back from another
        // screen, keep the rows already shown. The flag is a field initialised to true at
        // construction, even though it is declared below this method.
        if(isFirstOnResume){
            requestData(true);
        }
        isFirstOnResume = false;
    }

    private boolean isFirstOnResume = true;

    /**
     * The loading dialog is optional, but both callbacks dismiss it.
     */
    private void requestData(boolean showLoading) {
        if(showLoading){
            httpUtils.showLoadingDialog();
        }
        httpUtils.request(HttpApi.api().getStudentParentInfo(classCode, userId), null, new Consumer<BaseResult<StudentParentInfoResult>>() {
            @Override
            public void accept(BaseResult<StudentParentInfoResult> data) throws Exception {
                // If the response carries no data this stays null, and the rebuild below yields an
                // empty list.
                studentParentInfoResult = data.getData();

                httpUtils.dismissLoadingDialog();
                refreshList();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.e(throwable.toString());
                // On failure the previous result and rows are left as they were; only a toast with
                // the error message is shown.
                ToastUtils.show("请求失败" + throwable.getMessage());

                httpUtils.dismissLoadingDialog();
            }
        });
    }

    private void refreshList(){
        // Clearing first keeps repeated refreshes from stacking duplicate rows.
        mHolderDataList.clear();
        if(studentParentInfoResult != null) {
            // There are five rows in a fixed order: spacer, avatar, in-class name, spacer, class
            // code.
            mHolderDataList.add(new RecvItemMineSpace());
            // The avatar row's click handler is empty, so tapping it does nothing.
            RecvItemTextHead recvItem = RecvItemTextHead.top(studentParentInfoResult.getHead_pic(),
                    "头像", (view, head, position) -> {
                    });
            mHolderDataList.add(recvItem);

            mHolderDataList.add(RecvItemMineSetting.bottomValue(null, "班级内名称", studentParentInfoResult.getUser_name()));
            mHolderDataList.add(new RecvItemMineSpace());
            mHolderDataList.add(RecvItemMineSetting.bottomValue(null, "班级：", studentParentInfoResult.getClass_code()));
        }
        // Also runs when the result is null, which pushes the cleared, empty list to the adapter.
        mAdapter.updateDataAndNotify(mHolderDataList);
    }

}

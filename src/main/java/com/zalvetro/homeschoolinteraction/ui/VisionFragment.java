/*
 * Lists vision records in a RecyclerView under a white title bar. Callers build the arguments with
 * bundle(classId), and initExtraData reads that id back from the fragment's extras. initView picks
 * one of two POST queries by whether the cached user is a student's parent. Both queries send type
 * 2. On a "200" code the adapter's rows are replaced with the returned data; any other code shows
 * the server message as a toast.
 */
package com.zalvetro.homeschoolinteraction.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.adapter.VisionAdapter;
import com.zalvetro.homeschoolinteraction.bean.BodyBean;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.FragmentVisionBinding;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 视力
 */

public class VisionFragment extends BaseSimpleTitleHttpFragment<FragmentVisionBinding> {

    private String classId;
    private VisionAdapter mAdapter;

    /**
     * Argument factory that stores the id under "class_id", the key initExtraData reads; getString
     * returns it because the stored object is a String.
     */
    public static Bundle bundle(String classId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("class_id", classId);
        return bundle;
    }

    @Override
    public void initExtraData() {
        super.initExtraData();
        classId = mExtras.getString("class_id");
    }

    @Override
    public void setContent() {
        setContentView(R.layout.fragment_vision);
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("视力信息");

        // The adapter starts with null data, so the list stays empty until a request succeeds;
        // each row uses item_vision.
        mAdapter = new VisionAdapter(R.layout.item_vision, null);
        dataBinding.rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        dataBinding.rv.setAdapter(mAdapter);

        // Parents query by a single student id and other users by class id; the same classId field
        // feeds both requests.
        if (Cache.isStudentParent()) {
            initJzData();
        } else {
            initMyData();
        }
    }

    private void initMyData() {
        OkHttpUtils.post("https://api.homeschool.example/App/Xsk/StudentBody/searchStudent.shtml")
                .params("bj_id", classId)//班级id
                .params("type", "2")//type 2: 视力
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The code is compared as the string "200" with StringUtils.equals, so a
                        // body with no code counts as a failure and shows its msg.
                        BodyBean bean = GsonUtils.fromJson(s, BodyBean.class);
                        if (StringUtils.equals("200", bean.getCode())) {
                            // setNewData replaces the whole list rather than appending, so a
                            // repeated load does not duplicate rows.
                            mAdapter.setNewData(bean.getData());
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                });
    }

    private void initJzData() {
        OkHttpUtils.post("https://api.homeschool.example/App/Xsk/StudentBody/searchStudentByXsId.shtml")
                .params("xs_id", classId)//学生id
                .params("type", "2")//type 2: 视力
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        BodyBean bean = GsonUtils.fromJson(s, BodyBean.class);
                        if (StringUtils.equals("200", bean.getCode())) {
                            mAdapter.setNewData(bean.getData());
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                });
    }
}

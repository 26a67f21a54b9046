/*
 * Shows students' body information in a list. Parent accounts query by the student id xs_id; other
 * accounts query by the class id bj_id. The same class_id argument is used as either id. Both
 * requests send type "1" and parse into BodyBean. A code of "200" replaces the adapter data; any
 * other code shows the server message as a toast.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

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
import com.zalvetro.homeschoolinteraction.adapter.BodyAdapter;
import com.zalvetro.homeschoolinteraction.bean.BodyBean;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.FragmentBodyBinding;

import okhttp3.Call;
import okhttp3.Response;

public class BodyFragment extends BaseSimpleTitleHttpFragment<FragmentBodyBinding> {
    private BodyAdapter mAdapter;
    private String classId;

    /**
     * Stores the id under "class_id", the key that initExtraData reads.
     */
    public static Bundle bundle(String class_id) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("class_id", class_id);

        return bundle;
    }

    @Override
    public void initExtraData() {
        super.initExtraData();

        classId = mExtras.getString("class_id");
    }

    @Override
    public void setContent() {
        setContentView(R.layout.fragment_body);
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("身体信息");

        // The adapter starts with no data and is filled by the response.
        mAdapter = new BodyAdapter(R.layout.item_body, null);
        dataBinding.rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        dataBinding.rv.setAdapter(mAdapter);
        // Cache.isStudentParent() chooses which endpoint and id parameter are used.
        if(Cache.isStudentParent()){
            initJzData();
        }else{
            initMyData();
        }
    }
    private void initMyData(){
        // Only onSuccess is overridden, so a network failure leaves the list unchanged and shows
        // nothing.
        OkHttpUtils.post("https://api.school.example/App/Xsk/StudentBody/searchStudent.shtml")
                .params("bj_id",classId)
                .params("type","1")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        BodyBean bean = GsonUtils.fromJson(s,BodyBean.class);
                        if (StringUtils.equals("200",bean.getCode())){
                            mAdapter.setNewData(bean.getData());
                        }else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                });

    }
    private void initJzData(){
        // The id is sent as xs_id even though it comes from the class_id argument.
        OkHttpUtils.post("https://api.school.example/App/Xsk/StudentBody/searchStudentByXsId.shtml")
                .params("xs_id",classId)
                .params("type","1")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        BodyBean bean = GsonUtils.fromJson(s,BodyBean.class);
                        if (StringUtils.equals("200",bean.getCode())){
                            mAdapter.setNewData(bean.getData());
                        }else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                });
    }
}

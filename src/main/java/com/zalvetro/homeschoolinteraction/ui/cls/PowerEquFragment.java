/*
 * Shows device battery levels as a list on a white, titled page. initView sets up the list with an
 * empty-state layout and then calls initNewData. That request posts with the cached user token in
 * a header. When the status is "200" it hands the returned items to PowerAdapter; otherwise, or on
 * a network error, it shows a failure toast.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.adapter.PowerAdapter;
import com.zalvetro.homeschoolinteraction.bean.PowerBean;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.FragmentEquPowerBinding;
import com.zalvetro.ui.utils.ui.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * [设备电量界面]
 */
public class PowerEquFragment extends BaseSimpleTitleHttpFragment<FragmentEquPowerBinding> {


    private PowerAdapter adapter;
    /**
     * Holds the last parsed response and is replaced on every successful reply.
     */
    private PowerBean bean;

    @Override
    public void setContent() {
        setContentView(R.layout.fragment_equ_power);
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("设备电量");
        mActionBarHelper.setTitleHeight(R.dimen.dp_40);
        adapter = new PowerAdapter(R.layout.power_item, null);
        dataBinding.powerRec.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.powerRec.setAdapter(adapter);
        // The empty layout is attached to the list's parent and shows while the adapter holds no
        // items, both before the first reply and when the server returns none.
        adapter.setEmptyView(R.layout.empty_layout, (ViewGroup) dataBinding.powerRec.getParent());
        initNewData();
    }


    /**
     * 初始化数据
     */
    private void initNewData() {
        httpUtils.showLoadingDialog();
        OkHttpUtils.post("https://api.school.example/App/Xsk/dlcxml.shtml")
                .headers("token", Cache.getUserToke())
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        httpUtils.dismissLoadingDialog();
                        Gson gson = new Gson();
                        bean = gson.fromJson(s, PowerBean.class);
                        // Success is decided by the status field; any other value keeps the
                        // current rows and shows a load-failure toast.
                        if (bean.getStatus().equals("200")) {
                            ToastUtils.show("请求成功");
                            adapter.setNewData(bean.getData());
                        } else {
                            ToastUtils.show("加载失败");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Dismissing the dialog here as well as in onSuccess means a failed
                        // request does not leave it open.
                        httpUtils.dismissLoadingDialog();
                        ToastUtils.show("加载失败");
                    }
                });
    }
}

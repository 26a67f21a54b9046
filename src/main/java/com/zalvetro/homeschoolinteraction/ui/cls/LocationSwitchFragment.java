/*
 * Shows the logged-in parent's per-student location switches and lets each one be turned on or off
 * on the server. initView builds the list and calls initNewData, which posts the parent id and
 * fills the adapter when the code is "200". A tap on a row's switch calls updateSwitch with that
 * row's id and the opposite state. A successful update reloads the whole list through initNewData,
 * while a failed one only redraws the rows from the data already held.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.adapter.LocationSwitchAdapter;
import com.zalvetro.homeschoolinteraction.bean.BaseBean;
import com.zalvetro.homeschoolinteraction.bean.LocationSwitchBean;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.FragmentLocationSwitchBinding;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class LocationSwitchFragment extends BaseSimpleTitleHttpFragment<FragmentLocationSwitchBinding> {
    /**
     * Created in initView with no data, and written by both request callbacks, so it must exist
     * before initNewData runs.
     */
    private LocationSwitchAdapter mAdapter;

    @Override
    public void setContent() {
        setContentView(R.layout.fragment_location_switch);
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("定位开关");
        mAdapter = new LocationSwitchAdapter(R.layout.item_location_switch, null);
        dataBinding.rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        dataBinding.rv.setAdapter(mAdapter);
        // The first load starts only after the adapter is attached, so setNewData in the callback
        // has a list to fill.
        initNewData();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<LocationSwitchBean.DataBean> data = adapter.getData();
            // Only taps on the switch child act; taps on other child views of the row do nothing.
            // The new state is the inverse of the loaded one: a state of 1 sends "0", and any
            // other value, such as 0, sends "1".
            if (view.getId() == R.id.switch1) {
                updateSwitch(data.get(position).getLongId() + "",
                        data.get(position).getIntState() == 1 ? "0" : "1");
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initNewData() {
        // The dialog is dismissed in both callbacks, so it closes whether the request succeeds or
        // fails.
        httpUtils.showLoadingDialog();
        OkHttpUtils.post("https://api.school.example/App/Xsk/Jz/findXsYesNoDw.shtml")
                .params("jz_id", Cache.loginResult.getUser_id())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        httpUtils.dismissLoadingDialog();
                        LocationSwitchBean bean = GsonUtils.fromJson(s, LocationSwitchBean.class);
                        // The code is compared as a string; any value other than "200" keeps the
                        // current rows and shows the server's message.
                        if ("200".equals(bean.getCode())) {
                            mAdapter.setNewData(bean.getData());
                        } else {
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

    /**
     * 修改开关
     */
    private void updateSwitch(String id, String type) {
        OkHttpUtils.post("https://api.school.example/App/Xsk/Jz/updJzQx.shtml")
                .params("xs_id", id)
                .params("type", type)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        BaseBean bean = GsonUtils.fromJson(s, BaseBean.class);
                        // On success the list is fetched again rather than patched, so each switch
                        // shows what the server now holds.
                        if ("200".equals(bean.getCode())) {
                            initNewData();
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                            // Rebinding from the unchanged data puts a switch that was flipped on
                            // screen back to the last loaded state.
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtils.showShort("请求失败");
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }
}

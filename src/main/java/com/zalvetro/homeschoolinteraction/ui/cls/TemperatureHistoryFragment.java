/*
 * Lists a student's temperature history in a pull-to-refresh RecyclerView. The student id comes in
 * through bundle(), and setData posts it to the temperature-list endpoint. setData runs once when
 * the view is built and again on every refresh gesture. The JSON array it gets back replaces the
 * adapter's rows.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.OkHttpUtils;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.adapter.TemperatureHistoryAdapter;
import com.zalvetro.homeschoolinteraction.bean.TemperatureBean;
import com.zalvetro.homeschoolinteraction.databinding.FragmentTemperatureHistoryBinding;
import com.zalvetro.homeschoolinteraction.http.result.BaseCallBack;
import com.zalvetro.ui.utils.ui.ToastUtils;

import java.util.List;

public class TemperatureHistoryFragment extends BaseSimpleTitleHttpFragment<FragmentTemperatureHistoryBinding> {

    TemperatureHistoryAdapter adapter;
    private String userId;

    public static Bundle bundle(String userId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("user_id", userId);
        return bundle;
    }

    @Override
    public void initExtraData() {
        super.initExtraData();
        userId = mExtras.getString("user_id");
    }


    @Override
    public void setContent() {
        setContentView(R.layout.fragment_temperature_history);
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("历史温度");

        // The adapter starts with no data, and setData fills it.
        adapter = new TemperatureHistoryAdapter(R.layout.item_temperature_list, null);
        dataBinding.rvTemp.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.rvTemp.setAdapter(adapter);
        setData();
        dataBinding.refreshTemp.setOnRefreshListener(() -> {
            setData();
        });
    }

    private void setData() {
        // The id is sent as the "xsglId" form parameter.
        OkHttpUtils.post("https://api.school.example/App/Xsk/TemperatureList.shtml")
                .params("xsglId",userId)
                .execute(new BaseCallBack() {
                    @Override
                    public void onSuccess(String s) {

                        // The refresh spinner is stopped in both callbacks, so a failed load does
                        // not leave it spinning.
                        dataBinding.refreshTemp.setRefreshing(false);
                        Gson gson = new Gson();
                        // The body is parsed as a bare JSON array of TemperatureBean. setNewData
                        // then replaces all rows rather than appending.
                        List<TemperatureBean> temperatureBeans = gson.fromJson(s, new TypeToken<List<TemperatureBean>>() {
                        }.getType());
                        adapter.setNewData(temperatureBeans);

                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        dataBinding.refreshTemp.setRefreshing(false);
                        ToastUtils.show(msg);
                    }
                });
    }

}

/*
 * Loads a class's timetable from the same SearchKcp endpoint as ClassTimetableFragment and shows
 * the response rows directly as a vertical list through ClassTimetableAdapter. initExtraData reads
 * the class code before initView builds the list and starts the request.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.adapter.ClassTimetableAdapter;
import com.zalvetro.homeschoolinteraction.bean.TimetableSmartBean;
import com.zalvetro.homeschoolinteraction.databinding.LayoutPullRecyclerViewBinding;
import com.zalvetro.ui.utils.LogUtils;
import com.zalvetro.ui.utils.ui.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 新版班级课程表
 */

public class ClassTimetableNewFragment extends BaseSimpleTitleHttpFragment<LayoutPullRecyclerViewBinding> {
    private Context context = getContext();
    private RecyclerView recyclerView;
    private ClassTimetableAdapter adapter;
    private String classCode;

    /**
     * Stores the code under "class_code", matching the key initExtraData reads.
     */
    public static Bundle bundle(String classCode) {
        Bundle b = new Bundle();
        b.putSerializable("class_code", classCode);
        return b;
    }

    @Override
    public void initExtraData() {
        super.initExtraData();
        classCode = mExtras.getString("class_code");
    }

    @Override
    public void setContent() {
        setContentView(R.layout.fragment_timetable_new);
    }


    @Override
    public void initView() {
        recyclerView = findSubViewById(R.id.class_table_rec);
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("课程表");
        // The adapter starts with no data; rows arrive only from the request's success handler.
        adapter = new ClassTimetableAdapter(R.layout.class_timetable_item, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The empty layout is attached to the RecyclerView's parent and stands in for the list
        // while the adapter holds no rows, e.g. after a non-"200" response.
        adapter.setEmptyView(R.layout.empty_layout, (ViewGroup) recyclerView.getParent());
        recyclerView.setAdapter(adapter);
        initNewDatas();
    }


    private void initNewDatas() {
        // Both callbacks dismiss this dialog, so it closes whether the request succeeds, returns a
        // non-"200" code, or fails.
        httpUtils.showLoadingDialog();
        OkHttpUtils
                .post("https://api.school.example/App/Xsk/Kcp/SearchKcp.shtml")
                .params("class_code", classCode)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Gson gson = new Gson();
                        TimetableSmartBean timetableSmartBean = gson.fromJson(s, TimetableSmartBean.class);
                        if (timetableSmartBean.getCode().equals("200")) {
                            // The response rows go to the adapter as they are, with no conversion,
                            // replacing any earlier list.
                            adapter.setNewData(timetableSmartBean.getData());
                        } else {
                            ToastUtils.show("数据加载失败");
                        }
                        httpUtils.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtils.show("数据加载失败");
                        // On failure a toast is shown and the exception logged; the list is left
                        // as it was.
                        LogUtils.e("课程表error-----------------------：    " + e.toString());
                        httpUtils.dismissLoadingDialog();
                    }
                });
    }
}

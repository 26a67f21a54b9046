/*
 * Lists class-mode periods for one class code, choosing parent (Jz) or teacher calls by
 * Cache.isStudentParent, and rebuilds the list on every onResume. Clicking a row opens the edit
 * page, and its onCheckListener resends the row through save. A long press stores the row's id in
 * the single shared CommonDialog. Confirming that dialog calls onConfirm, which posts the delete
 * directly with okhttputils and reloads the list on success.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.easydev.base.recyclerview.BaseRecvHolderData;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.ClassModeRecyclerViewBinding;
import com.zalvetro.homeschoolinteraction.dialog.CommonDialog;
import com.zalvetro.homeschoolinteraction.http.HttpApi;
import com.zalvetro.homeschoolinteraction.http.result.BaseResult;
import com.zalvetro.homeschoolinteraction.http.result.ClassModeResult;
import com.zalvetro.homeschoolinteraction.ui.UiUtils;
import com.zalvetro.homeschoolinteraction.ui.cls.recvitem.RecvItemClassMode;
import com.zalvetro.rv.SimpleRecyclerAdapter;
import com.zalvetro.rv.impl.IOnLongClickListener;
import com.zalvetro.ui.utils.ui.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上课模式: 教师按班级号、家长按孩子的用户 id 列出时段，可添加、编辑、开关，长按删除.
 * 教师另有 "学生列表"(需要 class_id).
 */
public class ClassModeFragment extends BaseSimpleTitleHttpFragment<ClassModeRecyclerViewBinding> implements CommonDialog.OnConfirmClickListener {
    private SimpleRecyclerAdapter mAdapter;
    private List<BaseRecvHolderData> mHolderDataList = new ArrayList<>();
    private String classCode;
    private String classId;
    private CommonDialog commonDialog;

    /**
     * Both values are stored with putSerializable and read back with getString, which works
     * because String is Serializable; class_id is only used for the student list.
     */
    public static Bundle bundle(String class_code, String class_id) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("class_code", class_code);
        bundle.putSerializable("class_id", class_id);
        return bundle;
    }

    @Override
    public void setContent() {
        setContentView(R.layout.class_mode_recycler_view);
    }

    @Override
    public void initExtraData() {
        super.initExtraData();
        classCode = mExtras.getString("class_code");
        classId = mExtras.getString("class_id");
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("上课模式");
        // Passes no ClassModeResult here, while row clicks pass the row's own entry.
        mActionBarHelper.addTitleRightKey("添加", 0xffffb019, view -> UiUtils.showFragmentPage(getActivity(), ClassModeAddFragment.bundle(classCode, null), ClassModeAddFragment.class));
        mAdapter = new SimpleRecyclerAdapter();
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.recyclerView.setAdapter(mAdapter);
        // Built once and reused for every delete, with the id set on it just before each show.
        commonDialog = new CommonDialog(getContext(), "是否删除该上课模式?", "确认", "取消", this);
        if (!Cache.isStudentParent()) {
            dataBinding.tvStudentList.setVisibility(View.VISIBLE);
            // Passes today's date, formatted as yyyy-MM-dd in the default time zone.
            dataBinding.tvStudentList.setOnClickListener(v -> UiUtils.showFragmentPage(getActivity(),
                    ClassModeStudentListFragment.bundle(classId, classCode, new SimpleDateFormat("yyyy-MM-dd").format(new Date())),
                    ClassModeStudentListFragment.class));
        }
    }

    /**
     * 每次回到本页都重新取列表，添加和编辑页保存后即可看到.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestData();
    }

    private void requestData() {
        Observable<BaseResult<List<ClassModeResult>>> observable = Cache.isStudentParent()
                ? HttpApi.api().JzgetClassMode(classCode) : HttpApi.api().getClassMode(classCode);
        httpUtils.request(observable, null, result -> {
            // A reply whose status is not "200" leaves the current list unchanged and shows the
            // server message.
            if (!result.isSuccess()) {
                ToastUtils.show("请求失败" + result.getMessage());
                return;
            }
            refreshList(result.getData());
        }, e -> ToastUtils.show("请求失败" + e.getMessage()));
    }

    /**
     * Rebuilds from scratch: the old holders are dropped first, so a null list shows an empty
     * screen rather than stale rows.
     */
    private void refreshList(List<ClassModeResult> list) {
        mHolderDataList.clear();
        if (list != null) {
            for (ClassModeResult result : list) {
                RecvItemClassMode item = new RecvItemClassMode(result);
                // The lambda captures this loop's result, so each row opens the editor with its
                // own entry. getContext is cast to Activity, which holds while the fragment is
                // attached to its host activity.
                item.mItemClickListener = (view, data, i) -> UiUtils.showFragmentPage((Activity) getContext(), ClassModeAddFragment.bundle(classCode, result), ClassModeAddFragment.class);
                item.mItemLongClickListener = (IOnLongClickListener<RecvItemClassMode>) (view, data, position) -> {
                    // The id must be stored before show, because the dialog reads it only when
                    // confirm is pressed.
                    commonDialog.setClass_model_id(data.classModeResult.getClass_mode_id());
                    commonDialog.show();
                    return true;
                };
                // Sends all of the entry's fields with its own class_mode_id, so the server gets
                // the current enabled value along with the unchanged times and days.
                item.onCheckListener = (view, data, position) -> save(data.classModeResult);
                mHolderDataList.add(item);
            }
        }
        mAdapter.updateDataAndNotify(mHolderDataList);
    }

    /**
     * On success only a toast is shown and the list is not reloaded, so the row keeps its local
     * state until the next onResume.
     */
    private void save(ClassModeResult r) {
        Observable<BaseResult<Object>> observable = Cache.isStudentParent()
                ? HttpApi.api().JZaddClassMode(classCode, r.getClass_mode_id(), r.getStart_time(), r.getEnd_time(), r.isEnabled(), r.getWeek_days())
                : HttpApi.api().addClassMode(classCode, r.getClass_mode_id(), r.getStart_time(), r.getEnd_time(), r.isEnabled(), r.getWeek_days());
        httpUtils.request(observable, result -> {
            if (!result.isSuccess()) {
                ToastUtils.show("请求失败" + result.getMessage());
                return;
            }
            showToast("修改成功");
        }, e -> ToastUtils.show("请求失败" + e.getMessage()));
    }

    @Override
    public void onConfirm(String class_model_id) {
        // These absolute URLs go through okhttputils rather than Retrofit, so the HttpApi
        // interceptor does not run and the token header is set here by hand.
        String url = Cache.isStudentParent()
                ? "https://api.homeschool.example/App/Xsk/Jz/deleteShmsJz.shtml"
                : "https://api.homeschool.example/App/Xsk/Ls/DelSkms.shtml";
        OkHttpUtils.post(url)
                .headers("token", Cache.getUserToke())
                .params("class_mode_id", class_model_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            // This reply uses code and msg keys, not the status and message keys
                            // of BaseResult. msg is shown whatever the outcome, and the list
                            // reloads only for code "200".
                            JSONObject jsonObject = new JSONObject(s);
                            ToastUtils.show(jsonObject.getString("msg"));
                            if ("200".equals(jsonObject.getString("code"))) {
                                requestData();
                            }
                        } catch (JSONException e) {
                            ToastUtils.show("请求失败");
                        }
                    }
                });
    }
}

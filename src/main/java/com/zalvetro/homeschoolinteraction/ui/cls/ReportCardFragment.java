/*
 * Shows a student's exam scores: on view setup it requests the score summary for the student id
 * passed in through the arguments, fills the header text views and lays the subjects out two per
 * row in the recycler list. The title-bar "筛选" key requests the exam periods for the class and
 * lists them in a bottom dialog, and picking one requests the scores again with that period's id.
 * Each score response is stored in scoreBean, and initText and initAdapter read that field, so
 * they may run only after a 200 response with a non-empty subject list has been stored.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.adapter.ReportCardAdapter;
import com.zalvetro.homeschoolinteraction.adapter.ReportCardScreenDialogAdapter;
import com.zalvetro.homeschoolinteraction.bean.ExamScreeningList;
import com.zalvetro.homeschoolinteraction.bean.MyScoreBean;
import com.zalvetro.homeschoolinteraction.bean.ReportCardBean;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.LayoutPullRecyclerViewBinding;
import com.zalvetro.ui.utils.LogUtils;
import com.zalvetro.ui.utils.ui.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class ReportCardFragment extends BaseSimpleTitleHttpFragment<LayoutPullRecyclerViewBinding> {
    private RecyclerView recyclerView;
    private String user_id;
    private String classCode;
    /**
     * Replaced by each score response; initText and initAdapter read whichever response arrived
     * last.
     */
    private MyScoreBean scoreBean;
    private ReportCardAdapter adapter;
    /**
     * Rows built by initAdapter, each holding up to two subjects, so its size is half the subject
     * count rounded up.
     */
    private List<ReportCardBean> list;
    private TextView tvTitle;
    private TextView tvTime;
    private TextView tvScore;
    private TextView tvTScore;
    private TextView tvRanking;
    private TextView tvTRanking;
    private ConstraintLayout reportCardLayout;
    private ConstraintLayout emptyLayout;
    /**
     * Recreated every time the filter dialog is shown, so it never carries data over from an
     * earlier dialog.
     */
    private ReportCardScreenDialogAdapter dialogAdapter;


    /**
     * The keys "user_id" and "class_code" must match the keys that initExtraData reads back, or
     * both fields stay null.
     */
    public static Bundle bundle(String user_id, String classCode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("user_id", user_id);
        bundle.putSerializable("class_code", classCode);
        return bundle;
    }

    @Override
    public void initExtraData() {
        super.initExtraData();
        // Reads back the Strings that bundle() stored; they are used as request parameters later.
        user_id = mExtras.getString("user_id");
        classCode = mExtras.getString("class_code");
    }

    @Override
    public void setContent() {
        setContentView(R.layout.report_card_fragment);
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("成绩");

        recyclerView = findSubViewById(R.id.rec_report);
        tvTitle = findSubViewById(R.id.report_tv_title);
        tvTime = findSubViewById(R.id.report_tv_send_time);
        tvScore = findSubViewById(R.id.tv_total);
        tvTScore = findSubViewById(R.id.tv_totalZ);
        tvRanking = findSubViewById(R.id.tv_rank);
        tvTRanking = findSubViewById(R.id.tv_rankZ);
        reportCardLayout = findSubViewById(R.id.con_score);
        emptyLayout = findSubViewById(R.id.con_empty);

        // The success and error callbacks of the initNewData call below dismiss this loading
        // dialog.
        httpUtils.showLoadingDialog();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no data; setNewData in initAdapter fills it once scores arrive.
        adapter = new ReportCardAdapter(R.layout.report_card_item, null);
        recyclerView.setAdapter(adapter);
        // Each tap sends a new request, and a new dialog is built when the response arrives.
        mActionBarHelper.addTitleRightKey("筛选", Color.BLACK, v -> {
            getScreeningList();
        });

        // A null id leaves kssjd_code out of the request, so the server chooses which exam to
        // return.
        initNewData(null);

    }

    private void getScreeningList() {
        httpUtils.showLoadingDialog();
        // Sends only the class code, with no token header, unlike the score request in
        // initNewData.
        OkHttpUtils.post("https://api.homeschool.example/App/Xsk/Ls/SearchKssjd.shtml").params("class_code", classCode)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Gson gson = new Gson();
                        ExamScreeningList list = gson.fromJson(s, ExamScreeningList.class);

                        // The response code is compared as the string "200". On success,
                        // showScreenDialog dismisses the loading dialog; the other branches
                        // dismiss it here.
                        if ("200".equals(list.getCode())) {
                            showScreenDialog(list);
                        } else {
                            ToastUtils.show("数据加载失败");
                            httpUtils.dismissLoadingDialog();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtils.show("数据加载失败");
                        LogUtils.e("教师端请假列表error-----------------------：    " + e.toString());
                        httpUtils.dismissLoadingDialog();
                    }
                });
    }

    private void initText() {
        // Assumes getData() is non-null; initNewData only calls this when the subject list is
        // present and non-empty.
        tvTitle.setText(scoreBean.getData().getExamName());
        tvTime.setText(scoreBean.getData().getExamTime());
        tvScore.setText(scoreBean.getData().getMyScore() + "分");
        tvTScore.setText("/" + scoreBean.getData().getTotalScore() + "分");
        // The total-score text is still set, but the view is hidden on every load.
        tvTScore.setVisibility(View.GONE);
        tvRanking.setText(scoreBean.getData().getMyRanking());
        tvTRanking.setText("/" + scoreBean.getData().getTotalNumber() + "名");
    }

    private void initAdapter() {
        String type;
        // The parity of the subject count picks the loop below; only an odd count needs a
        // half-empty last row.
        if (scoreBean.getData().getSubject().size() % 2 == 1) {
            type = "奇数";
        } else {
            type = "偶数";
        }
        list = new ArrayList<>();
        // Two subjects per row; an odd count leaves the last row's second half empty
        if ("偶数".equals(type)) {
            // The loop advances i twice per row: once through ++i inside the constructor
            // arguments, which Java evaluates left to right so the first four getters still read
            // index i, and once at the end. With 4 subjects, rows pair indexes 0 and 1, then 2 and
            // 3, and the loop stops at 4.
            for (int i = 0; i < scoreBean.getData().getSubject().size(); ) {
                list.add(new ReportCardBean(scoreBean.getData().getSubject().get(i).getSubName(), scoreBean.getData().getSubject().get(i).getSubRanking(),
                        scoreBean.getData().getSubject().get(i).getSubScore(), scoreBean.getData().getSubject().get(i).getSubTotalScore(),
                        scoreBean.getData().getSubject().get(++i).getSubName(), scoreBean.getData().getSubject().get(i).getSubRanking(),
                        scoreBean.getData().getSubject().get(i).getSubScore(), scoreBean.getData().getSubject().get(i).getSubTotalScore()));

                i++;
            }
        } else {
            for (int i = 0; i < scoreBean.getData().getSubject().size(); ) {
                // With 3 subjects, the first row pairs 0 and 1, leaving i at 2, which equals
                // size-1, so the second row holds subject 2 with empty strings for its right half.
                if (i != scoreBean.getData().getSubject().size() - 1) {
                    list.add(new ReportCardBean(scoreBean.getData().getSubject().get(i).getSubName(), scoreBean.getData().getSubject().get(i).getSubRanking(),
                            scoreBean.getData().getSubject().get(i).getSubScore(), scoreBean.getData().getSubject().get(i).getSubTotalScore(),
                            scoreBean.getData().getSubject().get(++i).getSubName(), scoreBean.getData().getSubject().get(i).getSubRanking(),
                            scoreBean.getData().getSubject().get(i).getSubScore(), scoreBean.getData().getSubject().get(i).getSubTotalScore()));

                } else {
                    list.add(new ReportCardBean(scoreBean.getData().getSubject().get(i).getSubName(), scoreBean.getData().getSubject().get(i).getSubRanking(),
                            scoreBean.getData().getSubject().get(i).getSubScore(), scoreBean.getData().getSubject().get(i).getSubTotalScore(),
                            "", "", "", ""));
                }

                i++;
            }
        }
        // Replaces whatever rows the adapter held from an earlier exam.
        adapter.setNewData(list);
    }

    /**
     * The id is an exam period id from the filter dialog, or null on the first load.
     */
    private void initNewData(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("xsUserId", user_id);
        if (id != null) {
            map.put("kssjd_code", id);
        }

        // The token comes from the cached login state and is sent as a header with the parameter
        // map.
        OkHttpUtils.post("https://api.homeschool.example/App/Xsk/Jz/SearchJzCj.shtml")
                .headers("token", Cache.getUserToke())
                .params(map).execute(new StringCallback() {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Gson gson = new Gson();
                scoreBean = gson.fromJson(s, MyScoreBean.class);

                if ("200".equals(scoreBean.getCode())) {
                    // A null subject list shows the empty layout and returns early. It leaves the
                    // report layout's visibility unchanged, so a report from an earlier exam may
                    // stay visible beneath it.
                    if (scoreBean.getData().getSubject() == null) {
                        emptyLayout.setVisibility(View.VISIBLE);
                        httpUtils.dismissLoadingDialog();
                        return;
                    }

                    // An empty list hides the report layout. Otherwise both views are switched and
                    // the fields and rows are rebuilt from the new scoreBean.
                    if (scoreBean.getData().getSubject().size() == 0) {
                        emptyLayout.setVisibility(View.VISIBLE);
                        reportCardLayout.setVisibility(View.GONE);
                    } else {
                        emptyLayout.setVisibility(View.GONE);
                        reportCardLayout.setVisibility(View.VISIBLE);
                        initText();
                        initAdapter();
                    }

                } else {
                    // A non-200 code only shows a toast, so the views keep showing the previous
                    // exam.
                    ToastUtils.show("数据加载失败");
                }
                httpUtils.dismissLoadingDialog();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                httpUtils.dismissLoadingDialog();
                LogUtils.e("成绩单error-----------------------：    " + e.toString());
                ToastUtils.show("数据获取失败");
            }
        });
    }

    private void showScreenDialog(ExamScreeningList list) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.report_card_screen_dialog, null);
        // The dialog takes its look from the ShareDialog style, and its window is anchored to the
        // bottom of the screen.
        Dialog dialog = new Dialog(getContext(), R.style.ShareDialog);// 设置dialog 默认主题
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setContentView(inflate);// 设置窗体内容
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        RecyclerView recScreen = inflate.findViewById(R.id.rec_screen_dialog);

        // The click listener below indexes this same list.getData() list by adapter position, so
        // the two must stay in step.
        dialogAdapter = new ReportCardScreenDialogAdapter(R.layout.report_card_screen_dialog_item, list.getData());
        recScreen.setLayoutManager(new LinearLayoutManager(getContext()));
        recScreen.setAdapter(dialogAdapter);
        // The empty layout is attached to the recycler's parent and appears when the server
        // returns no exam periods.
        dialogAdapter.setEmptyView(R.layout.empty_layout, ((ViewGroup) recScreen.getParent()));
        // Dismisses the loading dialog that getScreeningList showed, now that the response has
        // been handled.
        httpUtils.dismissLoadingDialog();

        // 设置 dialg样式
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Sizes the window to the full screen width and to its content's height; these attributes
        // are applied before show().
        layoutParams.width = getActivity().getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 设置窗口高度
        dialog.getWindow().setAttributes(layoutParams);

        dialog.show();

        dialogAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Appending "" turns the id into the string that initNewData sends as kssjd_code. That
            // request does not show a loading dialog itself.
            initNewData(list.getData().get(position).getId() + "");
            dialog.dismiss();
        });
    }

}

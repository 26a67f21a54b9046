/*
 * Shows the question list for the current user and switches between two tabs, "answered" and
 * "unanswered". initView finds the views and sets the tab labels by role, builds the adapter,
 * loads the list and attaches the click listeners. Tapping a tab changes ISHAS, and setTop then
 * recomputes isRe before the list reloads. Each load posts isRe and type with the user token, then
 * parses the reply into questionBean and the adapter. Item taps read the same questionBean, so
 * list positions and its data stay aligned.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.adapter.QusetionAdapter;
import com.zalvetro.homeschoolinteraction.bean.QuestionListBean;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.FragmentQusetionAnswerBinding;
import com.zalvetro.homeschoolinteraction.ui.UiUtils;
import com.zalvetro.ui.utils.ui.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionFragment extends BaseSimpleTitleHttpFragment<FragmentQusetionAnswerBinding> {

    /**
     * Selected tab: 1 is the left tab (rlHas), 2 is the right tab (rlNot). The listeners only ever
     * assign these two values.
     */
    private int ISHAS = 1;
    private SwipeRefreshLayout refreshLayout;
    private QusetionAdapter qAdapter;
    private RecyclerView recyclerView;
    private ImageView tvQusetion;
    private String classId;
    private RelativeLayout rlHas;
    private RelativeLayout rlNot;
    private TextView tvHas;
    private TextView tvNot;
    private View lineHas;
    private View lineNot;
    private QuestionListBean questionBean;
    /**
     * The key "class_id" must match the key read in initExtraData. Otherwise classId stays null
     * when passed on to the question-send page.
     */
    public static Bundle bundle(String classId){
        Bundle bundle = new Bundle();
        bundle.putSerializable("class_id",classId);
        return bundle;
    }

    @Override
    public void initExtraData() {
        super.initExtraData();
        classId = mExtras.getString("class_id");
    }

    @Override
    public void setContent() {
        setContentView(R.layout.fragment_qusetion_answer);
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("问答");
        // findView must run before initRecycler and setTopText, which use the found views.
        // initRecycler must run before initChildListener and refresh, which use qAdapter.
        findView();
        initRecycler();
        initNewData();
        initChildListener();
        refreshLayout.setOnRefreshListener(()->{refresh();});
    }
    /**
     * Turns on the spinner and disables load-more while the full list is reloaded. Both HTTP
     * callbacks turn the spinner off again.
     */
    private void refresh(){
        refreshLayout.setRefreshing(true);
        qAdapter.setEnableLoadMore(false);
        initNewData();
    }
    private void initRecycler() {

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        qAdapter = new QusetionAdapter(R.layout.question_list_item,null);
        recyclerView.setAdapter(qAdapter);
        // The empty layout is attached to the RecyclerView's parent, so it shows whenever
        // setNewData supplies an empty or null list.
        qAdapter.setEmptyView(R.layout.empty_layout, (ViewGroup) recyclerView.getParent());
    }

    private void findView() {
        recyclerView = findSubViewById(R.id.recycler_wd);
        refreshLayout = findSubViewById(R.id.refresh_wd);
        tvQusetion = findSubViewById(R.id.tv_question);
        lineHas = findSubViewById(R.id.line_has);
        lineNot = findSubViewById(R.id.line_not);
        rlHas = findSubViewById(R.id.rl_has);
        rlNot = findSubViewById(R.id.rl_not);
        tvHas = findSubViewById(R.id.tv_has);
        tvNot = findSubViewById(R.id.tv_not);
        // setTopText sets isStudent and the labels first. setTop then overwrites isRe to match the
        // selected tab.
        setTopText();
        setTop();
    }

    /**
     * isStudent is sent as the "type" parameter. Both strings hold only "0" or "1".
     */
    private String isStudent = "0";
    private String isRe = "0";
    private void setTopText() {
        // For student parents the left tab reads 已解答 and the ask button shows. For other users the
        // labels are swapped and the button is hidden, so the left tab always starts selected
        // whatever its label.
        if (Cache.isStudentParent()) {
            isStudent = "0";
            isRe = "0";
            tvHas.setText("已解答");
            tvNot.setText("未解答");
            tvQusetion.setVisibility(View.VISIBLE);
        } else {
            isStudent = "1";
            isRe = "1";
            tvHas.setText("未解答");
            tvNot.setText("已解答");
            tvQusetion.setVisibility(View.GONE);
        }
    }

    /**
     * Colours the selected tab with ishas and shows its underline, and dims the other tab. It then
     * derives isRe from ISHAS and role: ISHAS 1 gives parent "0" and other "1"; ISHAS 2 gives
     * parent "1" and other "0". Any other ISHAS value changes nothing.
     */
    private void setTop() {
        //身份 老师 isStudent = 1 isRe = 1
        //家长 isStudent  = 0 isRe = 0
        switch (ISHAS) {
            case 1:
                tvHas.setTextColor(getResources().getColor(R.color.ishas));
                lineHas.setVisibility(View.VISIBLE);
                tvNot.setTextColor(getResources().getColor(R.color.unhas));
                lineNot.setVisibility(View.GONE);
                if (Cache.isStudentParent()) {
                    isRe = "0";
                } else {
                    isRe = "1";
                }
                break;
            case 2:
                tvHas.setTextColor(getResources().getColor(R.color.unhas));
                lineHas.setVisibility(View.GONE);
                tvNot.setTextColor(getResources().getColor(R.color.ishas));
                lineNot.setVisibility(View.VISIBLE);
                if (Cache.isStudentParent()) {
                    isRe = "1";
                } else {
                    isRe = "0";
                }
                break;

        }
    }


    private void initChildListener() {

        // Opens the question-send page with request code 5432. onActivityResult reacts only to the
        // result code 2345.
        tvQusetion.setOnClickListener(view -> UiUtils.showFragmentPageForResult((Activity) getContext(),QusetionSendFragment.bundle(classId),QusetionSendFragment.class,5432));
        rlHas.setOnClickListener(view -> {
            // Ignores taps on the tab that is already selected, so no duplicate reload is fired.
            // The rlNot listener does the same for tab 1.
            if (ISHAS != 2) {
                return;
            }
            ISHAS = 1;
            setTop();
            initNewData();
        });
        rlNot.setOnClickListener(view -> {
            if (ISHAS != 1) {
                return;
            }
            ISHAS = 2;
            setTop();
            initNewData();
        });

        qAdapter.setOnItemClickListener((adapter,view,position)->{
            // position indexes questionBean's data, which is the same list last passed to
            // setNewData. The long topic id becomes a string by concatenation, e.g. 42 gives "42".
            String topicId= questionBean.getData().get(position).getLongTopicId()+"";
            UiUtils.showFragmentPage((Activity) getContext(),QuestionDetailFragment.bundle(topicId),QuestionDetailFragment.class);
        });
        qAdapter.setOnItemChildClickListener((adapter,view,index)->{

        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only resultCode is checked. Any page finishing with 2345 triggers a reload.
        if(resultCode == 2345){
            refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment resumes, so returning from the detail page shows fresh
        // data.
        refresh();

    }

    /**
     * Shows the loading dialog, then posts isRe and type with the token header. Each callback
     * dismisses the dialog, so it never stays up after a reply or error.
     */
    private void initNewData() {
        httpUtils.showLoadingDialog();
        OkHttpUtils
                .post("https://api.example/App/Xsk/Topic/TopicList.shtml")
                .headers("token", Cache.getUserToke())
                .params("isRe",isRe)
                .params("type",isStudent)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        httpUtils.dismissLoadingDialog();
                        try {
                            JSONObject object=new JSONObject(s);
                            // JSONObject.getString coerces non-string values, so a numeric 200
                            // also matches. A missing "code" key throws JSONException, which ends
                            // in the failure toast.
                            if(object.getString("code").equals("200")){
                                Gson gson=new Gson();
                                // The same reply is parsed a second time with Gson into the bean.
                                // questionBean changes only on a 200 reply, so after a failure
                                // item taps still read the previous list.
                                questionBean = gson.fromJson(s, QuestionListBean.class);
                                qAdapter.setNewData(questionBean.getData());
                            }else{
                                ToastUtils.show("数据加载失败");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.show("数据加载失败");
                        }
                        // Runs after both the success path and the parse-failure path, so the
                        // pull-to-refresh spinner always stops.
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        httpUtils.dismissLoadingDialog();
                        ToastUtils.show("数据加载失败");
                        refreshLayout.setRefreshing(false);
                    }
                });
    }


    /**
     * Builds a dialog at the bottom of the screen with a transparent background, sized to the full
     * screen width and match_parent height. It loads the image at path with Glide, using none_img
     * as the placeholder and error image. Tapping the image dismisses the dialog.
     */
    private void showScreenDialog(String path) {
        final View linearLayout = LayoutInflater.from(getContext()).inflate(R.layout.image_show_layout, null);
        final Dialog dialog = new Dialog(getContext(), R.style.ShareDialog);
        dialog.getWindow().setGravity(Gravity.BOTTOM); //可以dialog显示的位置
        dialog.getWindow().setContentView(linearLayout);  //设置自定义的layout
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        ImageView imageView = linearLayout.findViewById(R.id.image_show);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.none_img).error(R.mipmap.none_img);
        Glide.with(linearLayout).load(path).apply(options).into(imageView);
        WindowManager.LayoutParams dialogWindowAttr = dialog.getWindow().getAttributes();
        dialogWindowAttr.width = getActivity().getResources().getDisplayMetrics().widthPixels; //设置宽度全屏
        dialogWindowAttr.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(dialogWindowAttr);
        dialog.show();
        imageView.setOnClickListener(v -> dialog.dismiss());

    }



}

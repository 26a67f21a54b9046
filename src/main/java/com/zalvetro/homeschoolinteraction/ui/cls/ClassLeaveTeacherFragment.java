/*
 * Shows a teacher the leave requests of one class and lets them approve or reject each one. The
 * class comes in through the arguments built by bundle() and is read back in initExtraData. Its
 * class code drives the list request in initNewData, whose parsed result fills the adapter and
 * stays in leaveListBean for later lookups by position. A row's child clicks either approve at
 * once, open an inline rejection editor paired with the shared send button, or show an attached
 * image full screen. sendReplay posts the decision and, on a 200 code, rewrites that row's views
 * in place rather than reloading the list.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.adapter.LeaveListTeacherAdapter;
import com.zalvetro.homeschoolinteraction.bean.LeaveTeacherListBean;
import com.zalvetro.homeschoolinteraction.constant.ScrollLinearLayoutManager;
import com.zalvetro.homeschoolinteraction.databinding.LayoutPullRecyclerViewBinding;
import com.zalvetro.homeschoolinteraction.http.result.LoginResult;
import com.zalvetro.homeschoolinteraction.utils.SoftKeyBoardListener;
import com.zalvetro.ui.utils.LogUtils;
import com.zalvetro.ui.utils.ui.SoftInputUtils;
import com.zalvetro.ui.utils.ui.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassLeaveTeacherFragment extends BaseSimpleTitleHttpFragment<LayoutPullRecyclerViewBinding> {
    private LoginResult.ClassInfo classInfo;
    /**
     * Starts as an empty bean so initNewData can null-check its data before any response. Each
     * successful response replaces the whole object, and sendReplay and the image clicks index its
     * data list by adapter position.
     */
    private LeaveTeacherListBean leaveListBean = new LeaveTeacherListBean();
    private RecyclerView recLeave;
    private SwipeRefreshLayout refreshLayout;
    private LeaveListTeacherAdapter leaveListAdapter;
    private ConstraintLayout leaveApple;
    private TextView tvSend;
    private Context mContext = getContext();
    private ScrollLinearLayoutManager layoutManager;
    /**
     * Row of the most recent child click. The send button and the rejection callback act on this
     * row, not on a position captured when their request started.
     */
    private int clickedPosition = 0;
    /**
     * Position of the row whose rejection editor is open, or 33333 when none is. It is set on a
     * reject click and reset after a successful rejection.
     */
    private int notify =33333;
    /**
     * False while the soft keyboard is shown, so image taps are ignored while the teacher types.
     */
    private boolean canClick = true;
    /**
     * Puts the class under the same key that initExtraData reads, so the two must stay in step.
     */
    public static Bundle bundle(LoginResult.ClassInfo classInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("class_info", classInfo);
        return bundle;
    }


    @Override
    public void initExtraData() {
        super.initExtraData();

        // classInfo is needed by the adapter and by the list request, so it must be set before
        // initView builds them.
        classInfo = (LoginResult.ClassInfo) mExtras.getSerializable("class_info");

    }

    @Override
    public void setContent() {
        setContentView(R.layout.class_leave_fragment);
        // ADJUST_RESIZE makes the window shrink when the keyboard opens instead of panning the
        // content under it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void initView() {

        recLeave = findSubViewById(R.id.rc_leave_list);
        refreshLayout = findSubViewById(R.id. leave_refrseh);
        leaveApple = findSubViewById(R.id. leave_layout);
        tvSend = findSubViewById(R.id.leave_send);
        // The send button stays hidden until a rejection editor is opened.
        tvSend.setVisibility(View.GONE);

        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("请假");

        // Created with no rows; they arrive through setNewData once the list request succeeds.
        leaveListAdapter = new LeaveListTeacherAdapter(R.layout.leave_list_item, null,classInfo);

        layoutManager = new ScrollLinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
        recLeave.setLayoutManager(layoutManager);

        // The empty view is attached to the recycler's parent and is shown while the adapter has
        // no rows.
        leaveListAdapter.setEmptyView(R.layout.empty_layout, (ViewGroup) recLeave.getParent());

        recLeave.setAdapter(leaveListAdapter);
        // The first request is fired only after the adapter is set, so the response has somewhere
        // to go.
        initNewData();
        initClickLister();

        refreshLayout.setOnRefreshListener(() -> refresh());
        // One params object is shared by both keyboard callbacks. Each sets its bottom margin
        // before assigning the object to the reply bar.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);


        Activity activity = getActivity();
        // Lift the reply bar above the soft keyboard while it is shown
        SoftKeyBoardListener.setListener(activity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                canClick = false;
                layoutParams.setMargins(0, 0, 0, height);
                // Scrolls the list by half the keyboard height. For example, an 800 px keyboard
                // moves the list 400 px.
                recLeave.smoothScrollBy(0,height/2);
                leaveApple.setLayoutParams(layoutParams);
            }

            @Override
            public void keyBoardHide(int height) {
                // Image taps work again once the keyboard is gone, and the reply bar drops back to
                // a zero margin.
                canClick = true;
                layoutParams.setMargins(0, 0, 0, 0);
                leaveApple.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Does nothing for -1 (RecyclerView.NO_POSITION). smoothScrollToPosition starts an animated
     * scroll, then scrollToPosition on the layout manager jumps straight to the row so it gets
     * laid out.
     */
    private void moveToPosition(int position) {
        if (position != -1) {

            recLeave.smoothScrollToPosition(position);

            LinearLayoutManager manager = (LinearLayoutManager) recLeave.getLayoutManager();
            manager.scrollToPosition(position);


        }
    }

    private void initClickLister() {

        // Binding the adapter to this recycler lets getViewByPosition look up row views, which
        // every click handler below depends on.
        leaveListAdapter.bindToRecyclerView(recLeave);

        ScrollLinearLayoutManager layoutManager = (ScrollLinearLayoutManager) recLeave.getLayoutManager();
//设置点击事件

        leaveListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Stored before the switch so that the send button and the rejection callback later
            // act on this row.
            clickedPosition = position;

            switch (view.getId()){
                case R.id.tv_approval:
                    // Approval needs no reason, so it posts at once with a null reason. The row's
                    // tv_reply view is passed along to show the result.
                    sendReplay(1,position,null, (TextView) leaveListAdapter.getViewByPosition(position,R.id.tv_reply));

                    break;
                case R.id.tv_reject:
                    // If another row's editor is open, notifyItemChanged rebinds that row from its
                    // data before this row's editor opens. For example, rejecting row 2 and then
                    // row 5 rebinds row 2 and leaves notify at 5.
                    if (notify==33333){
                        notify = position;
                    }else {
                        leaveListAdapter.notifyItemChanged(notify);
                        notify = position;
                    }
                    // Focuses the reason field in the row just tapped and asks for the keyboard.
                    showInput((EditText) leaveListAdapter.getViewByPosition(clickedPosition,R.id.edt_reject));
                    leaveListAdapter.getViewByPosition(position,R.id.llt_reject).setVisibility(View.VISIBLE);
                    tvSend.setText("驳回");
                    tvSend.setVisibility(View.VISIBLE);
                    // The footer is added only when none exists, so repeated reject clicks add one
                    // footer. sendReplay removes it after a successful rejection.
                    if (leaveListAdapter.getFooterLayoutCount() == 0) {
                        View view1 = getLayoutInflater().inflate(R.layout.class_leave_food_view, (ViewGroup) recLeave.getParent(), false);
                        leaveListAdapter.addFooterView(view1);
                    }
                    break;

                case R.id.img_leave1:
                    // Image taps are ignored while the keyboard is up. Indices 0, 1 and 2 of the
                    // row's image list match the three image views.
                    if (canClick)
                        showScreenDialog(leaveListBean.getData().get(position).getLeaveImgList().get(0).getLeaveImg());
                    break;
                case R.id.img_leave2:
                    if (canClick)
                        showScreenDialog(leaveListBean.getData().get(position).getLeaveImgList().get(1).getLeaveImg());
                    break;
                case R.id.img_leave3:
                    if (canClick)
                        showScreenDialog(leaveListBean.getData().get(position).getLeaveImgList().get(2).getLeaveImg());
                    break;
            }

        });
        // Reads the reason from the last clicked row, so only one rejection can be in progress at
        // a time.
        tvSend.setOnClickListener(v -> {


            TextView textView = (TextView) leaveListAdapter.getViewByPosition(clickedPosition,R.id.tv_reply);
            EditText edtReject = (EditText) leaveListAdapter.getViewByPosition(clickedPosition,R.id.edt_reject);
            if (edtReject == null) {
                // the row was scrolled away: bring it back before its reason is read
                moveToPosition(clickedPosition);
                return;
            }
            // An empty reason is refused with a toast and nothing is sent. The keyboard is hidden
            // below in both branches.
            if (edtReject.getText().toString().equals("")){
                Toast.makeText(getContext(),"请输入驳回理由",Toast.LENGTH_SHORT).show();
            }else {
                sendReplay(2, clickedPosition, edtReject.getText().toString(), textView);
            }

            hideInput();
        });

    }

    @Override
    public boolean dispatchKeyDown(int keyCode, KeyEvent event) {
        // Enter key events are consumed here and never reach the base class handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            return true;
        }
        return super.dispatchKeyDown(keyCode, event);
    }

    /**
     * Pull-to-refresh path: shows the spinner, stops load-more and hides the send button, because
     * the reloaded rows are bound afresh.
     */
    private void refresh() {
        refreshLayout.setRefreshing(true);
        leaveListAdapter.setEnableLoadMore(false);
        tvSend.setVisibility(View.GONE);
        initNewData();
    }

    private void initNewData() {


        // Empties the old list before reloading. The null check covers a bean whose data list is
        // absent.
        if (leaveListBean.getData() != null)
            leaveListBean.getData().clear();
        httpUtils.showLoadingDialog();

        OkHttpUtils.post("https://api.homeschool.example/App/Xsk/Ls/SearchQj.shtml")
                .params("class_code",classInfo.getClass_code())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        LogUtils.d(s);
                        Gson gson = new Gson();
                        // The whole bean is replaced, so later position lookups read the new list.
                        leaveListBean = gson.fromJson(s,LeaveTeacherListBean.class);
                        // Only code "200" loads rows. Any other code keeps the adapter's previous
                        // rows and shows a toast.
                        if (leaveListBean.getCode().equals("200")){
                            leaveListAdapter.setNewData(leaveListBean.getData());
                        }else {
                            ToastUtils.show("列表获取失败");
                        }
                        // Spinner and loading dialog are cleared in both branches here and again
                        // in onError.
                        refreshLayout.setRefreshing(false);
                        httpUtils.dismissLoadingDialog();



                    }


                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        httpUtils.dismissLoadingDialog();
                        ToastUtils.show("数据获取失败");
                        refreshLayout.setRefreshing(false);
                    }
                });


    }


    private void sendReplay(int teacherReply, int position, String replay, TextView textView) {
        // The id is read from the cached bean at this position, so the bean must still match the
        // adapter's rows.
        int longId = leaveListBean.getData().get(position).getLongId();
        // The keyboard is hidden before the request goes out.
        SoftInputUtils.hideSoftInputFromWindow(getActivity());

        switch (teacherReply){
            case 1:     //同意

                // Approval posts only the request id and reply code 1.
                OkHttpUtils.post("https://api.homeschool.example/App/Xsk/Ls/UpdateLsQj.shtml")
                        .params("longId",longId).params("teacherReply",teacherReply)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {

                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    if (jsonObject.getString("code").equals("200")) {
                                        // On success the row changes in place: the reject and
                                        // pending areas hide and the reply area shows the approved
                                        // result, with no list reload.
                                        leaveListAdapter.getViewByPosition(position,R.id.llt_reject).setVisibility(View.GONE);
                                        leaveListAdapter.getViewByPosition(position,R.id.llt_no_replay).setVisibility(View.GONE);
                                        textView.setVisibility(View.VISIBLE);
                                        leaveListAdapter.getViewByPosition(position, R.id.con_reply).setVisibility(View.VISIBLE);
                                        textView.setText(Html.fromHtml("<font color=\"#333333\">审批结果："+"</font>"+"批准"));
                                    }else {
                                        Toast.makeText(getContext(),"申请提交失败",Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                // Reached after a success, an error code, or a JSON parse failure
                                // alike, so the dialog is dismissed in each case.
                                httpUtils.dismissLoadingDialog();



                            }


                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                httpUtils.dismissLoadingDialog();
                                ToastUtils.show("数据获取失败");
                            }
                        });

                break;

            case 2:     //驳回


                // Rejection adds the typed reason as the Reply parameter.
                OkHttpUtils.post("https://api.homeschool.example/App/Xsk/Ls/UpdateLsQj.shtml")
                        .params("longId",longId).params("teacherReply",teacherReply).params("Reply",replay)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {

                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    if (jsonObject.getString("code").equals("200")) {
                                        // Rows are looked up by clickedPosition, which is the row
                                        // last clicked when the response arrives.
                                        leaveListAdapter.getViewByPosition(clickedPosition,R.id.llt_reject).setVisibility(View.GONE);
                                        leaveListAdapter.getViewByPosition(clickedPosition,R.id.llt_no_replay).setVisibility(View.GONE);
                                        leaveListAdapter.getViewByPosition(clickedPosition, R.id.con_reply).setVisibility(View.VISIBLE);
                                        textView.setVisibility(View.VISIBLE);
                                        textView.setText(Html.fromHtml("<font color=\"#333333\">审批结果："+"</font>"+"未批准"+"，<font color=\"#333333\">拒绝理由："+"</font>"+replay));
                                        // Clears the rejection state: the footer is removed, the
                                        // send button is hidden, and notify goes back to 33333 so
                                        // the next reject click has no earlier row to rebind.
                                        leaveListAdapter.removeAllFooterView();
                                        tvSend.setVisibility(View.GONE);
                                        notify = 33333;
                                    }else {
                                        Toast.makeText(getContext(),"申请提交失败",Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                httpUtils.dismissLoadingDialog();



                            }


                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                httpUtils.dismissLoadingDialog();
                                ToastUtils.show("数据获取失败");
                            }
                        });

                break;
        }

    }

    /**
     * Shows the image at url in a dialog with a transparent background. Tapping the image closes
     * the dialog.
     */
    private void showScreenDialog(String url) {

        View imageView = LayoutInflater.from(getContext()).inflate(R.layout.image_show_layout, null);
        final Dialog mCameraDialog = new Dialog(getContext(), R.style.ShareDialog);
        mCameraDialog.getWindow().setGravity(Gravity.BOTTOM);
        mCameraDialog.getWindow().setContentView(imageView);
        mCameraDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        ImageView shareImage = imageView.findViewById(R.id.image_show);
        Glide.with(imageView).load(url).into(shareImage);
        WindowManager.LayoutParams lp = mCameraDialog.getWindow().getAttributes();
        // The dialog is as wide as the display and as tall as its parent allows.
        lp.width = getActivity().getResources().getDisplayMetrics().widthPixels;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        mCameraDialog.getWindow().setAttributes(lp);
        mCameraDialog.show();
        shareImage.setOnClickListener(v -> mCameraDialog.dismiss());
    }

    /**
     * Focusing first gives the keyboard a view to attach to. SHOW_IMPLICIT only requests the
     * keyboard and does not force it.
     */
    public void showInput(EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Hides the keyboard through the decor view's window token. If the decor view does not exist
     * yet, nothing is done.
     */
    protected void hideInput() {
        InputMethodManager hideImm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View views = getActivity().getWindow().peekDecorView();
        if (null != views) {
            hideImm.hideSoftInputFromWindow(views.getWindowToken(), 0);
        }
    }
}

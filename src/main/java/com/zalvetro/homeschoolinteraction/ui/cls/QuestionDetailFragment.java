/*
 * Shows the replies under one question topic, opens a page for posting a new reply, and plays
 * voice replies. The topic id arrives through bundle(), and initNewData fetches that topic's
 * comment list and fills the adapter. It also takes the from and to ids from the first item and
 * passes them to the send page. Pull-to-refresh and a result code of 5321 both reload the list.
 * Playback uses one MediaPlayer and the isPlay and isInitPlayer flags for all rows; the player is
 * created on the first permitted play tap and released in onDestroy.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.adapter.QuestionDetailAdapter;
import com.zalvetro.homeschoolinteraction.bean.QuestionDetailBean;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.LayoutPullRecyclerViewBinding;
import com.zalvetro.homeschoolinteraction.ui.UiUtils;
import com.zalvetro.homeschoolinteraction.utils.PictureUtils;
import com.zalvetro.ui.utils.ui.ToastUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * [问题详情]
 */
public class QuestionDetailFragment extends BaseSimpleTitleHttpFragment<LayoutPullRecyclerViewBinding> {


    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TextView tvSend;
    /**
     * Read from the arguments in initExtraData and sent as the topicId parameter of every list
     * request.
     */
    private String topicId = "";
    private QuestionDetailAdapter adapter;
    private QuestionDetailBean detailBean;
    /**
     * Both start as "0" and are overwritten from the first loaded reply; until a non-empty list
     * arrives, the send page receives "0" for each.
     */
    private String fromId = "0";
    private String toId = "0";
    private MediaPlayer mMediaPlayer;

    /**
     * Becomes true as soon as play() is called, even before the audio is prepared. It becomes
     * false after pause() or when a clip completes, and this one flag covers every row.
     */
    private boolean isPlay = false;
    /**
     * Set in setPlayer, not in initPlayer, so initPlayer runs on each tap until a source has been
     * set; initPlayer itself only creates the player when it is null.
     */
    private boolean isInitPlayer = false;

    public static Bundle bundle(String data) {
        Bundle bundle = new Bundle();
        // Stored with putSerializable and read back with getString under the same key, which
        // returns the String that was stored.
        bundle.putSerializable("topic_id", data);
        return bundle;
    }

    @Override
    public void initExtraData() {
        super.initExtraData();
        topicId = mExtras.getString("topic_id");
    }

    @Override
    public void setContent() {
        setContentView(R.layout.fragment_question_details);
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("详情");
        findView();
        // initRecycler must run before initClick, which sets the child click listener on the
        // adapter created here. findView must come first because both of them use the views it
        // looks up.
        initRecycler();
        initClick();
        refreshLayout.setOnRefreshListener(() -> refresh());
    }

    private void initClick() {
        tvSend.setOnClickListener(view -> {
            UiUtils.showFragmentPageForResult((Activity) getContext(),
                    QusetionSendSFragment.bundle(topicId, fromId, toId), QusetionSendSFragment.class, 5123);
        });
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // Without the storage and audio permissions the tap only requests them, and the user
            // must tap again once they are granted.
            if (view.getId() == R.id.img_play) {
                // 权限
                if (!PictureUtils.isHasPer(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    // From Android M on, Request() asks at runtime and also includes the camera
                    // permission; older versions go through PictureUtils.requestPer.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Request();
                    } else {
                        PictureUtils.requestPer(getActivity(),
                                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.RECORD_AUDIO);
                    }
                } else {

                    ImageView imageView = (ImageView) view;
                    //初始化播放器
                    if (!isInitPlayer) {
                        initPlayer();
                    }
                    // Because isPlay is shared, a tap on any row while audio plays or is preparing
                    // pauses that audio instead of starting the tapped row's clip. The next tap
                    // then starts the tapped row.
                    if (!isPlay) {
                        //设置播放器
                        setPlayer(detailBean.getData().get(position).getVcYpdz(), imageView);
                        play();
                        imageView.setImageResource(R.mipmap.ic_pause_voice);
                    } else {
                        pause();
                        imageView.setImageResource(R.mipmap.ic_play_voice);
                    }
                }
            }
        });
    }

    /**
     * 设置播放器
     *
     * @param url
     * @param imageView
     */
    private void setPlayer(String url, ImageView imageView) {
        try {
            // reset() returns the player to its idle state, so a new data source can be set
            // whether or not a clip was loaded before.
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(url);
            // Preparation is asynchronous, and playback actually starts in the OnPreparedListener
            // that play() installs right after this call.
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
        isInitPlayer = true;
        // The listener captures the tapped row's icon, so when a clip ends on its own that icon
        // returns to the play image and isPlay is cleared.
        mMediaPlayer.setOnCompletionListener(mediaPlayer -> {
            imageView.setImageResource(R.mipmap.ic_play_voice);
            isPlay = false;
        });
    }

    /**
     * 初始化播放器
     */
    private void initPlayer() {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
    }

    /**
     * 开始播放
     */
    private void play() {
        if (mMediaPlayer != null && !mMediaPlayer.isPlaying()) {
            // start() runs only when preparation finishes, but isPlay is set at once, so a second
            // tap during preparation goes to pause().
            mMediaPlayer.setOnPreparedListener(MediaPlayer::start);
            isPlay = true;
        }
    }

    /**
     * 暂停播放
     */
    private void pause() {
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
            } else {
                mMediaPlayer.setOnPreparedListener(null);//还在准备：准备好后不再播放
            }
            isPlay = false;
        }
    }

    //动态获取权限
    void Request() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO},
                    1);
        }
    }

    /**
     * 刷新回调
     */
    private void refresh() {
        initNewData();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new QuestionDetailAdapter(R.layout.question_detail_item, null);
        recyclerView.setAdapter(adapter);
        // The empty layout, attached to the list's parent, shows while the adapter holds no
        // replies.
        adapter.setEmptyView(R.layout.empty_layout, (ViewGroup) recyclerView.getParent());
        initNewData();
    }

    private void findView() {
        recyclerView = findSubViewById(R.id.recycler_q_details);
        refreshLayout = findSubViewById(R.id.refresh_q_details);
        tvSend = findSubViewById(R.id.tv_send_question);
        // Parents get one label on the send button and all other users get another; both come from
        // string resources.
        if (Cache.isStudentParent()) {
            tvSend.setText(R.string.zctw);
        } else {
            tvSend.setText(R.string.zchd);
        }
    }

    /**
     * 初始化数据
     */
    private void initNewData() {
        httpUtils.showLoadingDialog();
        OkHttpUtils.post("https://api.school.example/App/Xsk/Comment/CommentList.shtml")
                .params("topicId", topicId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        httpUtils.dismissLoadingDialog();
                        // The refresh spinner stops on success, on a non-200 code and on a parse
                        // error, so a pull-to-refresh never keeps spinning.
                        refreshLayout.setRefreshing(false);
                        try {
                            // The code field is read with org.json first, and only a "200" code
                            // leads to parsing the whole body into QuestionDetailBean. A body that
                            // is not JSON, or has no code field, lands in the JSONException
                            // branch.
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.getString("code").equals("200")) {
                                Gson gson = new Gson();
                                detailBean = gson.fromJson(s, QuestionDetailBean.class);
                                adapter.setNewData(detailBean.getData());
                                // The size check keeps get(0) from failing on a topic with no
                                // replies; in that case fromId and toId keep their previous
                                // values.
                                if (detailBean.getData().size() != 0) {
                                    fromId = detailBean.getData().get(0).getLongFromId() + "";
                                    toId = detailBean.getData().get(0).getLongToId() + "";
                                }
                            } else {
                                ToastUtils.show("数据加载失败");
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.show("数据加载失败");
                        }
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
     * 展示图片
     *
     * @param url
     */
    private void showScreenDialog(String url) {

        // Builds a dialog anchored to the bottom that shows the image at full screen width and
        // full height; tapping the image closes it.
        View inflate1 = LayoutInflater.from(getContext()).inflate(R.layout.image_show_layout, null);
        Dialog dialog = new Dialog(getContext(), R.style.ShareDialog);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setContentView(inflate1);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        ImageView imageView = inflate1.findViewById(R.id.image_show);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.none_img);
        Glide.with(inflate1)
                .load(url)
                .apply(options)
                .into(imageView);
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = getActivity().getResources().getDisplayMetrics().widthPixels;    //宽度设置为屏幕宽度
        p.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(p);
        dialog.show();
        imageView.setOnClickListener(view -> dialog.dismiss());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 5321 reloads the list; any other result leaves it as it is.
        if (resultCode == 5321) {
            refresh();
        }
    }

    /**
     * 关闭语音播放
     *
     * @param player
     */
    public void closeMedia(MediaPlayer player) {
        // The player is stopped only while it is playing, and release() then frees it in either
        // case.
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();// 停止音频的播放
            }
            player.release();// 释放占用的资源
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is created only on the first permitted play tap, so it can still be null
        // here.
        if (mMediaPlayer != null) {
            closeMedia(mMediaPlayer);
        }
    }
}

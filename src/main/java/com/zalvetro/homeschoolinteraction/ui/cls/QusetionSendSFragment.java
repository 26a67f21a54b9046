/*
 * Lets the user write a question or an answer for a topic with text, one picked photo and an
 * optional voice clip, then posts all of it as one multipart request. Cache.isStudentParent() sets
 * the title, the sender and receiver order, and the type value sent. A photo comes back from the
 * picker in onActivityResult and goes into files. A clip is recorded with a MediaRecorder that the
 * add-voice button starts and a dialog's stop button ends, then goes into fileVoice, and the play
 * button prepares a MediaPlayer over the same filePath. A reply with code "200" deletes the local
 * clip, sets the activity result and closes the screen.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.lzy.okhttputils.request.PostRequest;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.adapter.QuestionSendAdapter;
import com.zalvetro.homeschoolinteraction.bean.QuestionTeacherBean;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.LayoutPullRecyclerViewBinding;
import com.zalvetro.homeschoolinteraction.ui.jpush.Logger;
import com.zalvetro.homeschoolinteraction.utils.PictureUtils;
import com.zalvetro.ui.utils.ui.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class QusetionSendSFragment extends BaseSimpleTitleHttpFragment<LayoutPullRecyclerViewBinding> {
    private TextView tvSendLeave;
    private EditText editLeave;
    private RecyclerView recyclerView;
    private ImageView imgSelect,imgSelect1;
    private QuestionSendAdapter adapter;
    private List<QuestionTeacherBean> list = new ArrayList<>();
    private RxPermissions rxPermissions;
    /**
     * Starts at 0 and becomes 1 after the first photo is accepted. While it is 1 the picker button
     * is hidden and further results are ignored, so at most one photo reaches files.
     */
    private int SELETIMG = 0;
    private List<LocalMedia> selectList;
    private int chooseMode = PictureMimeType.ofImage();
    /**
     * topicId, fromId and toId are filled from the arguments in initExtraData, and sendLeaveMsg
     * reads them. teacherId and classId are not read in this class.
     */
    private String teacherId = "",topicId = "",classId,fromId,toId;
    /**
     * Both lists are created in initView. files is sent as the "file" parts and fileVoice as the
     * "mp3" parts, and an empty fileVoice is allowed.
     */
    private List<File> files,fileVoice;
    private QuestionTeacherBean teacherBean;
    private ImageView imgAddVoice,imgPlayVoice;
    private MediaRecorder mMediaRecorder;
    private MediaPlayer mMediaPlayer;
    /**
     * filePath is set each time initMediaRecorder runs. stopRecord, the stop dialog, initPlayer
     * and the send success path all read it, so they all act on the most recent recording.
     */
    private String filePath, fileName;
    private boolean isPlay = false;//本地音乐播放标记
    private boolean isInitPlayer = false;//控件音乐播放标记,避免重复播放
    private int themeId;

    /**
     * Builds the arguments that initExtraData reads back under the same three keys. The values go
     * in through putSerializable and come out with getString, which works because they are
     * Strings.
     */
    public static Bundle bundle(String topicId,String fromId,String toId){
        Bundle bundle = new Bundle();
        bundle.putSerializable("topic_id", topicId);
        bundle.putSerializable("from_id", fromId);
        bundle.putSerializable("to_id", toId);
        return bundle;
    }


    @Override
    public void initExtraData() {
        super.initExtraData();
        topicId = mExtras.getString("topic_id");
        fromId = mExtras.getString("from_id");
        toId = mExtras.getString("to_id");
    }

    @Override
    public void setContent() {
        setContentView(R.layout.fragment_question_send);
    }

    @Override
    public void initView() {
        // The lists and rxPermissions must exist before the listeners are attached below, because
        // those listeners use them.
        themeId = R.style.picture_default_style;
        files = new ArrayList<>();
        fileVoice = new ArrayList<>();
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        if (Cache.isStudentParent()){
            mActionBarHelper.setTitle("提问");
        }else {
            mActionBarHelper.setTitle("解答");
        }
        // findView must run before sendLeave, selectImg and initClick, since they set listeners on
        // the views it looks up.
        rxPermissions = new RxPermissions(getActivity());
        selectList = new ArrayList<>();
        findView();
        sendLeave();
        selectImg();
        initClick();
    }

    private void initClick() {
        imgAddVoice.setOnClickListener(view -> {
            // RxPermissions emits one boolean for the whole request, and it is true only when all
            // three permissions are granted.
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                if (granted) {
                    //授权成功
                    initMediaRecorder();
                    // initMediaRecorder sets the recorder back to null when preparing fails. In
                    // that case neither recording nor the dialog starts.
                    if (mMediaRecorder != null) {
                        startRecord();
                        showScreenDialog();
                    }
                } else {
                    showToast("权限被拒绝，请手动开启");
                }
            });
        });

        imgPlayVoice.setOnClickListener(view -> {
            // The first tap prepares the player. If that fails, isInitPlayer stays false and the
            // tap ends here, and the next tap tries again.
            if (!isInitPlayer) initPlayer();
            if (!isInitPlayer) return;//准备失败
            // isPlay switches between play and pause. The completion listener set in initPlayer
            // sets it back to false and restores the play icon.
            if (!isPlay) {
                if (PictureUtils.isHasPer(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    play();
                    imgPlayVoice.setImageResource(R.mipmap.ic_pause_voice);
                } else {
                    // From Android M on, Request asks for permissions at run time. Older versions
                    // use PictureUtils.requestPer instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Request();
                    } else {
                        PictureUtils.requestPer(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
                    }
                }
            } else {
                pause();
                imgPlayVoice.setImageResource(R.mipmap.ic_play_voice);
            }
        });
    }

    private void findView() {
        tvSendLeave = findSubViewById(R.id.tv_send_q);
        editLeave = findSubViewById(R.id.edt_q);
        recyclerView = findSubViewById(R.id.recycler_q_send);
        recyclerView.setVisibility(View.GONE);
        imgSelect = findSubViewById(R.id.img_q_send4);
        imgSelect1 = findSubViewById(R.id.img_q_send1);
        imgAddVoice = findSubViewById(R.id.img_q_send6);
        imgPlayVoice = findSubViewById(R.id.img_q_send5);
        // The list and the tv_choose_t view are hidden from the start, so the screen shows only
        // the text field, the photo slot and the voice buttons.
        findSubViewById(R.id.tv_choose_t).setVisibility(View.GONE);
    }


    /*
      * 选择图片
      * **/
    private void selectImg() {
        imgSelect.setOnClickListener(view -> {
            // Clicks do nothing once a photo has been accepted.
            if (SELETIMG == 0) {
                if (PictureUtils.isHasPer(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // A new empty list means the picker opens with nothing preselected.
                    selectList = new ArrayList<>();
                    enterCamera();
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Request();
                    } else {
                        PictureUtils.requestPer(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                }
            }
        });
    }

    void Request() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Asks for storage and camera permissions with request code 1. This class has no
            // result handler for that code, so the user has to tap again after granting.
            ActivityCompat.requestPermissions(getActivity(), new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            }, 1);
        }
    }

    //多张返回处理
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results from the picker's CHOOSE_REQUEST are handled.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            if (selectList != null) {
                selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectList) {
                    // The image comes from the media's cut path, meaning the cropped output. The
                    // preview bitmap and the uploaded File both use that path.
                    String cutPath = media.getCutPath();
                    Bitmap bitmap = BitmapFactory.decodeFile(cutPath);
                    File f = new File(cutPath);
                    // If the picker returns three items, the first is shown and added and sets
                    // SELETIMG to 1, so the other two are skipped.
                    if (SELETIMG == 0){
                        imgSelect1.setImageBitmap(bitmap);
                        imgSelect1.setVisibility(View.VISIBLE);
                        files.add(f);
                        imgSelect.setVisibility(View.GONE);
                        SELETIMG =1;
                    }
                }
            }
        }
    }

    /*开始录音*/
    private void startRecord() {
        if (mMediaRecorder != null) {
            mMediaRecorder.start();
        }
    }

    /*停止录音*/
    private void stopRecord() {
        if (mMediaRecorder != null) {
            // Stopping and releasing the recorder, then setting it to null, lets a later
            // initMediaRecorder build a new recorder.
            try {
                mMediaRecorder.stop();
                mMediaRecorder.release();
                mMediaRecorder = null;
            } catch (RuntimeException e) {
                mMediaRecorder.reset();
                mMediaRecorder.release();
                mMediaRecorder = null;
                File file = new File(filePath);
                if (file.exists()) {
                    Logger.d("ccc", "stopRecord: "+file.delete());
                }
                file.delete();
            }
        }
    }

    /*初始化录音*/
    private void initMediaRecorder() {
        // An existing recorder is reused; otherwise a new one is created. stopRecord and the
        // failure path set it to null, so most sessions start with a new one.
        if (mMediaRecorder == null) {
            mMediaRecorder = new MediaRecorder();
        }
        try {
            // 音频源需要放在setOutputFormat之前
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // Set output file format,输出格式
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // The name is a timestamp to the second, so two recordings started in the same second
            // get the same path.
            fileName = DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".mp3";
            String packageName = getActivity().getPackageName();
            String sdPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            // The folder named after the package under the external storage root is created on
            // first use.
            File file = new File(sdPath + "/" + packageName + "/voice/");
            if (!file.exists()) {
                file.mkdirs();
            }
            filePath = sdPath + "/" + packageName + "/voice/" + fileName;
            mMediaRecorder.setOutputFile(filePath);
            mMediaRecorder.prepare();
        } catch (IllegalStateException | IOException e) {
            Logger.i("failed!", e.getMessage());
            mMediaRecorder.release();
            mMediaRecorder = null;
            ToastUtils.show("录音失败");
        }
    }

    /*播放器*/
    private void initPlayer() {
        // The player is created once. Later calls reuse it and set the completion listener again.
        if (mMediaPlayer == null)
            mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnCompletionListener(mediaPlayer -> {
            imgPlayVoice.setImageResource(R.mipmap.ic_play_voice);
            isPlay = false;
        });
        try {
            // This reads the current filePath, so the player uses whatever clip was recorded last.
            mMediaPlayer.setDataSource(filePath);
            mMediaPlayer.prepare();
            isInitPlayer = true;
        } catch (IOException e) {
            e.printStackTrace();
            // reset puts the player back to idle so a later tap can call setDataSource again.
            mMediaPlayer.reset();
            ToastUtils.show("播放失败");
        }
    }

    private void play() {
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
            isPlay = true;
        }
    }

    private void pause() {
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
            isPlay = false;
        }
    }

    /*
     * 发送回复
     * **/
    private void sendLeave() {
        tvSendLeave.setOnClickListener(view -> {
            String edt = editLeave.getText().toString();
            // An empty message stops the send before the photo check.
            if (edt.equals("")) {
                ToastUtils.show("请输入内容");
                return;
            }
            // A photo is required but a voice clip is not.
            if (files.size() == 0) {
                ToastUtils.show("请选择照片");
                return;
            }
            // The loading dialog opened here is closed in both onSuccess and onError.
            httpUtils.showLoadingDialog();
            sendLeaveMsg(edt);
        });
    }

    private void sendLeaveMsg(String comments) {
        String from ="",to="",type="";
        // If fromId is A and toId is B, a student parent posts from A to B with type "0". Any
        // other user posts from B to A with type "1", so the reply goes back the other way.
        if (Cache.isStudentParent()){
            from = fromId;
            to = toId;
            type = "0";
        }else {
            from = toId;
            to = fromId;
            type = "1";
        }
        PostRequest request = OkHttpUtils.post("https://api.school.example/App/Xsk/Comment/Save.shtml")
                .params("longTopicId", topicId)
                .params("longFromId", from)
                .params("longToId", to)
                .params("longType", type)
                .params("vcContent", comments);
                // The photo and the optional clip go as file parts in the same POST as the text
                // fields.
                request.addFileParams("file", files)
                .addFileParams("mp3",fileVoice)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        httpUtils.dismissLoadingDialog();
                        try {
                            JSONObject jb = new JSONObject(s);
                            // The code is compared as a string. Any other code shows a failure
                            // toast and the screen stays open so the user can try again.
                            if (jb.getString("code").equals("200")) {
                                String msg = jb.getString("msg");
                                ToastUtils.show("申请已提交");
                                // The uploaded recording is removed from local storage once the
                                // server accepts it.
                                if (null != filePath){
                                    File file = new File(filePath);
                                    if (file.exists()) {
                                        file.delete();
                                    }
                                }
                                // getActivity can be null if the fragment has already been
                                // detached when the reply arrives.
                                if (getActivity() != null) {
                                    getActivity().setResult(5321);
                                }
                                finish();
                            } else {
                                ToastUtils.show("申请提交失败");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // On a network or HTTP error the dialog is closed and the entered text,
                        // photo and clip stay in place for another try.
                        httpUtils.dismissLoadingDialog();
                        ToastUtils.show("申请提交失败");
                    }
                });
    }

    /**
     * 相機
     */
    private void enterCamera() {
        // Opens the PictureUtils picker in multiple-select mode for images with CHOOSE_REQUEST, so
        // the result comes back to onActivityResult.
        PictureUtils.createPicture(getActivity(), selectList, chooseMode, themeId, 1, 1, 4, PictureConfig.MULTIPLE, PictureConfig.CHOOSE_REQUEST);
    }

    //录音dialog
    private void showScreenDialog() {
        // Recording is already running when this dialog opens. Its stop button is the only control
        // here that ends the recording.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.add_voice_dialog, null);
        ImageView imgStopVoice = contentView.findViewById(R.id.img_stop_voice);
        final Dialog screenDialog = new Dialog(getContext(), R.style.ShareDialog);
        screenDialog.getWindow().setGravity(Gravity.CENTER);
        screenDialog.getWindow().setContentView(contentView);
        // Touching outside the dialog does not close it, which keeps the recording from being left
        // running with no stop button.
        screenDialog.setCanceledOnTouchOutside(false);
        screenDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams lp = screenDialog.getWindow().getAttributes();
        // The dialog is as wide as the screen and only as tall as its content.
        lp.width = getActivity().getResources().getDisplayMetrics().widthPixels;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        screenDialog.getWindow().setAttributes(lp);
        screenDialog.show();
        //停止录音
        imgStopVoice.setOnClickListener(view -> {
            stopRecord();
            // A missing file means stopRecord hit an error and deleted it. Otherwise the clip is
            // added and the add button is replaced by the play button.
            File f = new File(filePath);
            if (f.exists()) {//停止失败时录音文件已删除
                imgAddVoice.setVisibility(View.GONE);
                imgPlayVoice.setVisibility(View.VISIBLE);
                fileVoice.add(f);
            } else {
                ToastUtils.show("录音失败");
            }
            screenDialog.dismiss();
        });
    }

    //关闭音乐
    public void closeMedia(MediaPlayer mediaPlayer) {
        // The player is stopped only if it is playing, then released either way.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying())
                mediaPlayer.stop();
            mediaPlayer.release();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released before the recording is stopped. stopRecord does nothing when no
        // recorder is active.
        if (mMediaPlayer != null) closeMedia(mMediaPlayer);
        stopRecord();
    }
}

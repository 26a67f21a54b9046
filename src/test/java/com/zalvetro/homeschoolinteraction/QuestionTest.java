/*
 * Drives the question-and-answer pages through Robolectric against the seeded server: a teacher
 * browses questions by state and plays a thread's voice notes, a teacher replies, a parent asks a
 * picked teacher, and sending is refused without text, photo or teacher. Helpers walk from the
 * main page to the Q&A list, answer the page's picker request with a temp photo path, and write a
 * voice clip to the file path the fragment holds. Recorder shadows MediaRecorder, and its static
 * failing flag, cleared before each test, makes prepare or stop throw. Uploaded files are checked
 * by finding the upload row by id and base64-decoding its data back to the known bytes.
 */
package com.zalvetro.homeschoolinteraction;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.zalvetro.homeschoolinteraction.ui.UiUtils;
import com.zalvetro.homeschoolinteraction.ui.cls.QuestionFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

/**
 * Registers Recorder as the MediaRecorder shadow for every test here, so its throws replace the
 * stock shadow's behaviour.
 */
@Config(shadows = QuestionTest.Recorder.class)
public class QuestionTest extends ServerTestBase {
    /**
     * Known bytes written into the picked photo and the recorded clip; the tests compare server
     * uploads against them byte for byte.
     */
    private static final byte[] PHOTO = "photo-bytes".getBytes(StandardCharsets.UTF_8);
    private static final byte[] VOICE = "voice-bytes".getBytes(StandardCharsets.UTF_8);

    @Before
    public void grantAndKnowEveryClip() {
        // Grants camera, audio and storage permissions up front so no page stops at a permission
        // prompt.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Every data source, including temp clip paths that can't be known beforehand, gets a 1000
        // ms duration and a preparation delay of 0, so clips prepare at once unless a test swaps
        // the provider.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The flag is static and outlives a test, so a value left by voiceFails would break the
        // next test's recording.
        Recorder.failing = "";
    }

    /** The recorder, failing in the step named: "prepare" (storage can't be written) or "stop" (too short a clip). */
    @Implements(MediaRecorder.class)
    public static class Recorder extends ShadowMediaRecorder {
        /**
         * "prepare" or "stop" picks the step that throws; any other value, such as "", lets both
         * reach the stock shadow.
         */
        static String failing = "";

        @Implementation
        protected void prepare() {
            // Throws before super runs, so the recorder never reaches the prepared state.
            if (failing.equals("prepare")) throw new IllegalStateException("prepare failed");
            super.prepare();
        }

        @Implementation
        protected void stop() {
            // The page must treat this as a failed clip: it shows the failure toast and keeps the
            // play button hidden.
            if (failing.equals("stop")) throw new RuntimeException("stop failed");
            super.stop();
        }
    }

    /** The teacher's Q&A page, opened from the main page's first class card and its 问答 tile. */
    private static Activity teacherQuestions(Activity main) throws Exception {
        View root = main.getWindow().getDecorView();
        // The class cards arrive from the server asynchronously, so the grade text is awaited
        // before it is looked up.
        waitFor(() -> byText(root, "年级：三年级") != null);
        View card = byText(root, "年级：三年级");
        // Climbs from the text to the ancestor with id layout, the card's clickable container.
        while (card.getId() != R.id.layout) {
            card = (View) card.getParent();
        }
        card.performClick();
        Activity classInfo = next(main);
        // The class page fills its tiles after loading; ll_op10 is tapped only once the tile's
        // label shows.
        waitFor(() -> byText(classInfo.getWindow().getDecorView(), "问答") != null);
        classInfo.findViewById(R.id.ll_op10).performClick();
        return next(classInfo);
    }

    /**
     * Clicks the label's parent, which is the tab's clickable view.
     */
    private static void tab(View root, String title) {
        ((View) byText(root, title).getParent()).performClick();
    }

    /**
     * The resource id the drawable was inflated from, so icons are compared as R.mipmap ids.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Picks a photo in the gallery stand-in for the page's request. */
    private static void pickPhoto(Activity send) throws Exception {
        // A temp file holding PHOTO, whose path is handed back as the picker's one-element result
        // list.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), PHOTO);
        send.findViewById(R.id.img_q_send4).performClick();
        // The picker activity is only recorded, not run, so receiveResult feeds RESULT_OK with the
        // path back against that same request intent.
        Intent request = shadowOf(send).getNextStartedActivity();
        shadowOf(send).receiveResult(request, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(PictureSelector.EXTRA_PATHS, new ArrayList<>(Collections.singletonList(photo.getPath()))));
    }

    /** Records a voice note: the recorder writes the clip to the file the page gave it. */
    private static String recordVoice(Activity send) throws Exception {
        // The tap starts recording and shows the stop dialog.
        send.findViewById(R.id.img_q_send6).performClick();
        // The fragment tagged "page" keeps the output path in a private filePath field; the test
        // writes VOICE there itself so the upload has known bytes.
        Fragment page = ((FragmentActivity) send).getSupportFragmentManager().findFragmentByTag("page");
        Field path = page.getClass().getDeclaredField("filePath");
        path.setAccessible(true);
        Files.write(new File((String) path.get(page)).toPath(), VOICE);
        // Stopping through the dialog keeps the clip, and the play button img_q_send5 appears only
        // then.
        ShadowDialog.getLatestDialog().findViewById(R.id.img_stop_voice).performClick();
        assertEquals(View.VISIBLE, send.findViewById(R.id.img_q_send5).getVisibility());
        return (String) path.get(page);
    }

    /** Recording fails at prepare, then at stop, then the kept clip can't be read: each is told, no clip kept or started. */
    private static void voiceFails(Activity send) throws Exception {
        // ASSERT makes any call on a created player in a wrong state fail the test, so a failed
        // recording must not drive a player.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT));
        Recorder.failing = "prepare";
        send.findViewById(R.id.img_q_send6).performClick();
        assertEquals("录音失败", ShadowToast.getTextOfLatestToast());
        // Clears the prepare toast so the stop case is judged by a fresh toast.
        ShadowToast.reset();
        Recorder.failing = "stop";
        send.findViewById(R.id.img_q_send6).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.img_stop_voice).performClick();
        assertEquals("录音失败", ShadowToast.getTextOfLatestToast());
        // A failed stop keeps no clip, so the play button stays hidden.
        assertEquals(View.GONE, send.findViewById(R.id.img_q_send5).getVisibility());
        Recorder.failing = "";
        // The third clip records fine, but playing its path throws IOException; the page must
        // toast the playback failure. This clip stays kept, and a later send uploads it.
        ShadowMediaPlayer.addException(DataSource.toDataSource(recordVoice(send)), new IOException("unreadable"));
        send.findViewById(R.id.img_q_send5).performClick();
        assertEquals("播放失败", ShadowToast.getTextOfLatestToast());
    }

    /** The user taps 提交 on a filled page and leaves it before the answer comes: the late answer does no harm. */
    private static void sendAndLeave(ActivityController<? extends Activity> page) {
        // The tap and the teardown both run while this thread holds server.data's lock, so a
        // server handler synchronizing on it answers only after the page is destroyed.
        synchronized (server.data) {
            page.get().findViewById(R.id.tv_send_q).performClick();
            page.pause().stop().destroy();
        }
        // Lets the late reply arrive and run on the main looper; the test passes only if handling
        // it on a destroyed page throws nothing.
        settle();
        assertEquals("申请已提交", ShadowToast.getTextOfLatestToast());
    }

    private static byte[] file(JsonObject item, String key) {
        // Splitting a full upload URL on "/" gives the scheme, an empty part, the host, "upload",
        // then the id at index 4.
        String data = server.data.find("uploads", "id", item.get(key).getAsString().split("/")[4]).get("data").getAsString();
        return Base64.getDecoder().decode(data);
    }

    private static JsonObject last(String list) {
        // The newest entry by position; throws if the list is empty.
        return server.data.list(list).get(server.data.list(list).size() - 1).getAsJsonObject();
    }

    @Test
    public void teacherSeesQuestionsByStateAndPlaysTheThreadsVoiceNotes() throws Exception {
        Activity questions = teacherQuestions(mainPageAs("13900000001", true));
        View root = questions.getWindow().getDecorView();
        // The list opens on the unanswered tab, showing only the unanswered question.
        waitFor(() -> screen(root).contains("下周春游需要带什么？ | 张老师 | 收到了问题 | 2024-09-05 08:00:00"));
        assertFalse(screen(root).contains("王小明最近数学作业有些吃力"));
        tab(root, "已解答");
        waitFor(() -> screen(root).contains("王小明最近数学作业有些吃力，有什么建议吗？ | 张老师 | 回答了问题 | 2024-09-04 08:00:00 | 每天练习十道口算题，有问题随时问我。"));
        assertFalse(screen(root).contains("下周春游需要带什么？"));

        // Opens the answered thread: the question followed by the pinned reply.
        row(root, "王小明最近数学作业有些吃力，有什么建议吗？").performClick();
        View thread = next(questions).getWindow().getDecorView();
        waitFor(() -> screen(thread).contains("王芳 | 2024-09-04 08:00:00 | 王小明最近数学作业有些吃力，有什么建议吗？ | "
                + "张老师 | 置顶 | 2024-09-04 18:00:00 | 每天练习十道口算题，有问题随时问我。"));
        // The question carries no voice, so its play button is hidden; the reply's is shown.
        assertEquals(View.GONE, row(thread, "王芳").findViewById(R.id.img_play).getVisibility());
        ImageView play = row(thread, "张老师").findViewById(R.id.img_play);
        List<MediaPlayer> players = new ArrayList<>();
        // Keeps each created player so the test can inspect the one the page starts.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        play.performClick();
        // Prepare and start happen on the looper, so playback is awaited.
        waitFor(() -> players.get(0).isPlaying());
        assertEquals(R.mipmap.ic_pause_voice, icon(play));
        // The player is fed the reply's voice URL from the server data.
        assertEquals(DataSource.toDataSource("http://api.school.example/upload/4/a1.mp3"),
                shadowOf(players.get(0)).getDataSource());
        // A second tap pauses and swaps the icon back.
        play.performClick();
        assertEquals(R.mipmap.ic_play_voice, icon(play));
        shadowOf(Looper.getMainLooper()).idle(); // a paused clip doesn't start again
        assertFalse(players.get(0).isPlaying());

        // paused again while the clip still loads: no pause before it started, and it doesn't start once loaded
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 500));
        shadowOf(players.get(0)).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        // First tap starts loading with a 500 ms delay; the second must cancel it without calling
        // pause, which ASSERT would fail.
        play.performClick();
        play.performClick();
        // Idling past the delay runs the prepared callback; the clip must stay stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(players.get(0).isPlaying());
        assertEquals(R.mipmap.ic_play_voice, icon(play));
    }

    @Test
    public void teacherRepliesWithTextPhotoAndVoiceAndTheQuestionIsAnswered() throws Exception {
        Activity questions = teacherQuestions(mainPageAs("13900000001", true));
        View root = questions.getWindow().getDecorView();
        waitFor(() -> byText(root, "下周春游需要带什么？") != null);
        row(root, "下周春游需要带什么？").performClick();
        Activity thread = next(questions);
        waitFor(() -> screen(thread.getWindow().getDecorView()).contains("王芳 | 2024-09-05 08:00:00 | 下周春游需要带什么？"));
        // The reply button opens the send page for this thread.
        byText(thread.getWindow().getDecorView(), "再次回答").performClick();
        Activity send = next(thread);

        ((EditText) send.findViewById(R.id.edt_q)).setText("带水壶和帽子。");
        pickPhoto(send);
        // Leaves a good clip kept after the failure cases, so the reply carries text, photo and
        // voice.
        voiceFails(send);
        send.findViewById(R.id.tv_send_q).performClick();
        waitFor(() -> "申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        // A successful send finishes the page.
        assertTrue(send.isFinishing());
        JsonObject reply = last("comments");
        assertEquals("带水壶和帽子。", reply.get("content").getAsString());
        // The teacher's id 1 replies to the asker's id 2, the same ids the parent test sees as
        // sponsor and target.
        assertEquals("1", reply.get("from").getAsString());
        assertEquals("2", reply.get("to").getAsString());
        assertArrayEquals(PHOTO, file(reply, "img"));
        assertArrayEquals(VOICE, file(reply, "voice"));

        // Delivers the send page's result to the thread as the system would on finish, so the
        // thread reloads with the new reply.
        shadowOf(thread).receiveResult(send.getIntent(), shadowOf(send).getResultCode(), null);
        View threadRoot = thread.getWindow().getDecorView();
        waitFor(() -> screen(threadRoot).contains("张老师 | 置顶 | "));
        assertTrue(screen(threadRoot).contains("带水壶和帽子。"));
        // The new reply has a voice clip, so its play button shows.
        assertEquals(View.VISIBLE, row(threadRoot, "带水壶和帽子。").findViewById(R.id.img_play).getVisibility());

        // The questions page is still open behind; the question has moved to the answered tab.
        tab(root, "已解答");
        waitFor(() -> screen(root).contains("下周春游需要带什么？ | 张老师 | 回答了问题"));

        // A fresh send page on the same intent, sent with text and photo only, then left before
        // the reply.
        ActivityController<? extends Activity> again = Robolectric.buildActivity(send.getClass(), send.getIntent()).setup();
        ((EditText) again.get().findViewById(R.id.edt_q)).setText("记得防晒。");
        pickPhoto(again.get());
        sendAndLeave(again);
        // The late reply still stored the comment.
        assertEquals("记得防晒。", last("comments").get("content").getAsString());
    }

    @Test
    public void parentAsksAPickedTeacherAndTheTeacherSeesIt() throws Exception {
        Activity main = mainPageAs("13900000002", false);
        // Opens the question list for class 101 directly rather than through the class card.
        UiUtils.showFragmentPage(main, QuestionFragment.bundle("101"), QuestionFragment.class);
        Activity questions = next(main);
        View root = questions.getWindow().getDecorView();
        waitFor(() -> screen(root).contains("王小明最近数学作业有些吃力，有什么建议吗？"));
        questions.findViewById(R.id.tv_question).performClick();
        Activity send = next(questions);
        View form = send.getWindow().getDecorView();
        // The form loads its teacher list; the row's select icon picks the teacher.
        waitFor(() -> byText(form, "张老师") != null);
        row(form, "张老师").findViewById(R.id.img_set_select).performClick();
        ((EditText) send.findViewById(R.id.edt_q)).setText("周五几点放学？");
        pickPhoto(send);
        voiceFails(send);
        send.findViewById(R.id.tv_send_q).performClick();
        waitFor(() -> "申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject topic = last("topics");
        // The parent's id 2 is the sponsor and the picked teacher's id 1 the target.
        assertEquals("2", topic.get("sponsor").getAsString());
        assertEquals("1", topic.get("to").getAsString());
        assertArrayEquals(PHOTO, file(topic, "img"));

        // A second form, filled the same way, left before its reply arrives.
        ActivityController<? extends Activity> again = Robolectric.buildActivity(send.getClass(), send.getIntent()).setup();
        waitFor(() -> byText(again.get().getWindow().getDecorView(), "张老师") != null);
        row(again.get().getWindow().getDecorView(), "张老师").findViewById(R.id.img_set_select).performClick();
        ((EditText) again.get().findViewById(R.id.edt_q)).setText("周六上课吗？");
        pickPhoto(again.get());
        sendAndLeave(again);
        assertEquals("周六上课吗？", last("topics").get("content").getAsString());

        // Hands the first form's result to the list page, then settles its reload before switching
        // tabs.
        shadowOf(questions).receiveResult(send.getIntent(), shadowOf(send).getResultCode(), null);
        settle();
        tab(root, "未解答");
        waitFor(() -> screen(root).contains("周五几点放学？ | 张老师 | 收到了问题"));

        // Logs in as the teacher from a fresh login page and opens the page it starts in the send
        // page's activity class.
        Activity teacher = open(send.getClass(), logIn(openLogin(), "13900000001", "123456", true));
        View teacherRoot = teacherQuestions(teacher).getWindow().getDecorView();
        waitFor(() -> screen(teacherRoot).contains("周五几点放学？ | 张老师 | 收到了问题"));
    }

    @Test
    public void replyAndQuestionNeedTextPhotoAndATeacher() throws Exception {
        Activity main = mainPageAs("13900000002", false);
        UiUtils.showFragmentPage(main, QuestionFragment.bundle("101"), QuestionFragment.class);
        Activity questions = next(main);
        waitFor(() -> byText(questions.getWindow().getDecorView(), "王小明最近数学作业有些吃力，有什么建议吗？") != null);
        row(questions.getWindow().getDecorView(), "王小明最近数学作业有些吃力，有什么建议吗？").performClick();
        Activity thread = next(questions);
        byText(thread.getWindow().getDecorView(), "再次提问").performClick();
        Activity reply = next(thread);
        // Empty form: text is checked first.
        reply.findViewById(R.id.tv_send_q).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) reply.findViewById(R.id.edt_q)).setText("还有别的练习吗？");
        // With text but no photo, the photo check comes next.
        reply.findViewById(R.id.tv_send_q).performClick();
        assertEquals("请选择照片", ShadowToast.getTextOfLatestToast());

        questions.findViewById(R.id.tv_question).performClick();
        Activity ask = next(questions);
        ((EditText) ask.findViewById(R.id.edt_q)).setText("周五几点放学？");
        pickPhoto(ask);
        ask.findViewById(R.id.tv_send_q).performClick();
        // Text and photo but no teacher picked.
        assertEquals("请选择老师", ShadowToast.getTextOfLatestToast());
        // Nothing was sent by any refused attempt: the lists keep their seeded 2 topics and 3
        // comments.
        assertEquals(2, server.data.list("topics").size());
        assertEquals(3, server.data.list("comments").size());
    }
}

package com.zalvetro.ui.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zalvetro.ui.msg.Message;
import com.zalvetro.ui.msg.OverallLevelMessage;
import com.zalvetro.ui.utils.ui.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A page: a title bar (mActionBarHelper) over the content that setContent() gives through
 * setContentView. The view is built in onCreate as initExtraData(), setContent(), then initView()
 * once the view is created.
 */
public abstract class BaseSimpleTitleFragment extends Fragment {

    private static final List<BaseSimpleTitleFragment> sOpenPages = new ArrayList<>();

    public ActionBarHelper mActionBarHelper;
    public Bundle mExtras;
    /** Runs on the main thread; a page Message posted to it reaches handleMessage. */
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        return msg.obj instanceof Message && handleMessage((Message) msg.obj);
    });
    private FrameLayout mContent;
    private View mRoot;

    public abstract void setContent();

    public void initExtraData() {
        mExtras = getArguments() != null ? getArguments() : new Bundle();
    }

    public void initView() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sOpenPages.add(this);
        // built here, so a page's own onCreate reaches its content after super.onCreate()
        mRoot = createPage();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = mRoot != null ? mRoot : createPage();
        mRoot = null;
        return root;
    }

    private View createPage() {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        mActionBarHelper = new ActionBarHelper(getActivity(), v -> {
            if (!onBackPressed()) {
                finish();
            }
        });
        root.addView(mActionBarHelper.getView());
        mContent = new FrameLayout(getActivity());
        root.addView(mContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        initExtraData();
        setContent();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onDestroy() {
        sOpenPages.remove(this);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void setContentView(View view) {
        mContent.removeAllViews();
        mContent.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findSubViewById(int id) {
        return (T) mContent.findViewById(id);
    }

    public void setBaseOnClickListener(View... views) {
        for (View view : views) {
            view.setOnClickListener(this::baseOnClickListener);
        }
    }

    public void baseOnClickListener(View view) {
    }

    public void showToast(String text) {
        ToastUtils.show(text);
    }

    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /** Returns true when the page has handled the back key itself. */
    public boolean onBackPressed() {
        return false;
    }

    /** Returns true when the page has handled the key itself. */
    public boolean dispatchKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * An OverallLevelMessage goes to every open page, any other Message to the parent page.
     */
    public void sendMessage(Message message) {
        List<BaseSimpleTitleFragment> targets = new ArrayList<>();
        if (message instanceof OverallLevelMessage) {
            targets.addAll(sOpenPages);
        } else if (getParentFragment() instanceof BaseSimpleTitleFragment) {
            targets.add((BaseSimpleTitleFragment) getParentFragment());
        }
        for (BaseSimpleTitleFragment page : targets) {
            page.handler.obtainMessage(0, message).sendToTarget();
        }
    }

    /** Returns true when the message was handled. */
    public boolean handleMessage(Message message) {
        return false;
    }
}

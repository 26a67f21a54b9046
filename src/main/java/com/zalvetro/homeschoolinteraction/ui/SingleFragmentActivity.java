/*
 * Generic host activity. Static helpers pack a fragment class name and optional arguments into an
 * Intent, and setContent builds a plain container and adds that fragment once. Back presses and
 * key-down events go to the hosted page when it is a BaseSimpleTitleFragment, and activity results
 * go to any hosted fragment.
 */
package com.zalvetro.homeschoolinteraction.ui;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.zalvetro.easydev.base.BaseHttpActivity;
import com.zalvetro.ui.base.BaseSimpleTitleFragment;

/**
 * Hosts one page: the fragment named in the intent, made with the given Bundle as its arguments.
 */
public class SingleFragmentActivity extends BaseHttpActivity<ViewDataBinding> {
    private static final String EXTRA_FRAGMENT = "fragment_name";
    private static final String EXTRA_ARGUMENTS = "fragment_arguments";
    private static final String TAG_PAGE = "page";
    /**
     * The container is built in code, so it needs a fixed id; keeping the same id after recreation
     * lets the restored fragment reattach to it.
     */
    private static final int CONTAINER_ID = 0x00ff0001;

    private Fragment mFragment;

    public static void showPage(Activity activity, String fragmentName, Class<? extends Activity> cls) {
        showPage(activity, null, fragmentName, cls);
    }

    public static void showPage(Activity activity, Bundle bundle, String fragmentName, Class<? extends Activity> cls) {
        activity.startActivity(buildIntent(activity, bundle, fragmentName, cls));
    }

    public static void showPageForResult(Activity activity, Bundle bundle, String fragmentName, Class<? extends Activity> cls, int requestCode) {
        activity.startActivityForResult(buildIntent(activity, bundle, fragmentName, cls), requestCode);
    }

    /**
     * cls is the activity to start, so the extras only take effect if that activity reads these
     * keys. A null bundle adds no arguments extra.
     */
    private static Intent buildIntent(Activity activity, Bundle bundle, String fragmentName, Class<? extends Activity> cls) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra(EXTRA_FRAGMENT, fragmentName);
        if (bundle != null) {
            intent.putExtra(EXTRA_ARGUMENTS, bundle);
        }
        return intent;
    }

    @Override
    public void setContent() {
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER_ID);
        setContentView(container);
        // After a configuration change the fragment manager has already restored the page under
        // TAG_PAGE, so looking it up first avoids adding a second copy.
        mFragment = getSupportFragmentManager().findFragmentByTag(TAG_PAGE);
        if (mFragment == null) {
            Bundle arguments = getIntent().getBundleExtra(EXTRA_ARGUMENTS);
            // instantiate builds the fragment by class name through reflection, so the fragment
            // needs a public no-argument constructor. Passing an empty Bundle keeps getArguments
            // non-null.
            mFragment = Fragment.instantiate(this, getIntent().getStringExtra(EXTRA_FRAGMENT),
                    arguments != null ? arguments : new Bundle());
            getSupportFragmentManager().beginTransaction().add(CONTAINER_ID, mFragment, TAG_PAGE).commit();
        }
    }

    @Override
    public void onBackPressed() {
        if (!(mFragment instanceof BaseSimpleTitleFragment) || !((BaseSimpleTitleFragment) mFragment).onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is left out here because onBackPressed handles it; only key-down events that the
        // page reports as consumed stop normal dispatch.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() != KeyEvent.KEYCODE_BACK
                && mFragment instanceof BaseSimpleTitleFragment
                && ((BaseSimpleTitleFragment) mFragment).dispatchKeyDown(event.getKeyCode(), event)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Results of requests the page's fragments made themselves are routed by the support library;
     * those started through this activity (e.g. UiUtils.showFragmentPageForResult) go to the page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For example, a request code of 5 gives 5 >> 16 == 0 and is forwarded, while one with
        // upper bits set, such as 0x10005, gives 1 and is not.
        if ((requestCode >> 16) == 0 && mFragment != null) {
            mFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}

// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): asks Android for permissions and
// answers true only when all of them are granted.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * The permission check and the system prompt happen as soon as request is called; the library
     * defers them until the returned Observable is subscribed.
     */
    public Observable<Boolean> request(String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) return Observable.just(true);
        AskFragment ask = new AskFragment();
        activity.getSupportFragmentManager().beginTransaction().add(ask, "RxPermissions").commitNowAllowingStateLoss();
        ask.requestPermissions(permissions, 42);
        return ask.result;
    }

    /** Receives the system's answer, then removes itself. */
    public static class AskFragment extends Fragment {
        final PublishSubject<Boolean> result = PublishSubject.create();

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int r : grantResults) granted &= r == PackageManager.PERMISSION_GRANTED;
            result.onNext(granted);
            result.onComplete();
            if (getFragmentManager() != null) getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}

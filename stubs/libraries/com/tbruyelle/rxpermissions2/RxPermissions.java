// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2.RxPermissions), which no registry
// serves. Written from this app's callers; only the members they use.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Asks the host activity for permissions. {@link #request} emits true at once when all are
 * granted; otherwise it asks the user (through a headless fragment of the activity) and emits
 * whether all were granted in the answer. Without a FragmentActivity host it emits the current
 * state.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> {
            if (allGranted(activity, permissions)) {
                emitter.onNext(true);
                emitter.onComplete();
            } else if (activity instanceof FragmentActivity && Build.VERSION.SDK_INT >= 23) {
                PermissionsFragment fragment = new PermissionsFragment();
                fragment.emitter = emitter;
                ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                        .add(fragment, TAG).commitNow();
                fragment.requestPermissions(permissions, 42);
            } else {
                emitter.onNext(false);
                emitter.onComplete();
            }
        });
    }

    static boolean allGranted(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (Build.VERSION.SDK_INT >= 23
                    && activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Receives the answer to the permission request and removes itself. */
    public static class PermissionsFragment extends Fragment {
        ObservableEmitter<Boolean> emitter;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            boolean granted = grantResults.length == permissions.length;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (emitter != null) {
                emitter.onNext(granted);
                emitter.onComplete();
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}

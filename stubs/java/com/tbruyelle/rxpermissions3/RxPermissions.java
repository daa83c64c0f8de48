/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions3), which no registry here serves: asks
 * the platform for runtime permissions and reports the answer as an RxJava Observable. Permissions
 * already held (ContextCompat.checkSelfPermission) give true at once; otherwise the platform's
 * request dialog is shown (ActivityCompat.requestPermissions, through the activity's
 * ActivityResultRegistry) and the answer follows.
 */
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.Observable;

public class RxPermissions {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * One true when every permission is granted, else one false; the request is made on
     * subscription, which must happen on the main thread.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> {
            if (allGranted(permissions)) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
            launcher.set(activity.getActivityResultRegistry().register("rxpermissions#" + NEXT_KEY.getAndIncrement(),
                    new ActivityResultContracts.RequestMultiplePermissions(), answers -> {
                        launcher.get().unregister();
                        emitter.onNext(allGranted(permissions));
                        emitter.onComplete();
                    }));
            emitter.setCancellable(() -> launcher.get().unregister());
            launcher.get().launch(permissions);
        });
    }

    private boolean allGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}

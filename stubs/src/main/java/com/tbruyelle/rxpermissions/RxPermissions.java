package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import rx.Observable;
import rx.functions.Func0;
import rx.subjects.AsyncSubject;

/**
 * Stand-in for RxPermissions (RxJava 1): asks the system for the permissions not yet granted,
 * through a headless fragment, and emits once whether all of them are granted.
 */
public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(new Func0<Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call() {
                boolean granted = true;
                for (String permission : permissions) {
                    granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
                }
                // With no permissions given this emits true; the library throws
                // IllegalArgumentException instead, requiring at least one.
                if (granted) return Observable.just(true);
                Asker asker = new Asker();
                Bundle args = new Bundle();
                args.putStringArray("permissions", permissions);
                asker.setArguments(args);
                activity.getFragmentManager().beginTransaction().add(asker, null).commitAllowingStateLoss();
                return asker.answer;
            }
        });
    }

    /** Asks once when created and hands on the answer. */
    public static class Asker extends Fragment {
        final AsyncSubject<Boolean> answer = AsyncSubject.create();

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestPermissions(getArguments().getStringArray("permissions"), 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
            boolean all = results.length == permissions.length;
            for (int result : results) all &= result == PackageManager.PERMISSION_GRANTED;
            answer.onNext(all);
            answer.onCompleted();
            // The fragment goes after one answer, whereas the library keeps its own fragment
            // attached for later requests.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}

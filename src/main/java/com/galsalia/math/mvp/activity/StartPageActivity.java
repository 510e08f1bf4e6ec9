/*
 * Shows a full-screen splash page that asks for the two storage permissions, offers to open the
 * app's settings when notifications are off, and then opens MainActivity after a one-second delay.
 * checkPermissions either requests the permissions or starts the delay at once. EasyPermissions
 * reports the user's answer through onRequestPermissionsResult into onPermissionsGranted or
 * onPermissionsDenied, and either of them can start the same delay. The shared countdownObserver
 * turns the timer's completion into goToMainActivity, which waits for the notification dialog to
 * close before leaving. onDestroy disposes the most recently subscribed timer.
 */
package com.galsalia.math.mvp.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Window;
import android.view.WindowManager;

import com.galsalia.math.R;
import com.galsalia.math.common.mvp.view.act.BaseActivity;
import com.galsalia.math.common.utils.NotificationUtil;
import com.galsalia.math.common.utils.PermissionUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class StartPageActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Both storage permissions are requested together; onPermissionsGranted compares the granted
     * list against this array's length of two to tell a full grant from a partial one.
     */
    private static final String[] PERMISSION = new  String[]{Manifest.permission.READ_EXTERNAL_STORAGE
            , Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final int PERMISSION_REQUEST = 1;

    /**
     * Initial delay in seconds for the splash timer; with take(1) the timer emits once after 1
     * second and then completes.
     */
    private long countdown = 1;
    private Observer<Long> countdownObserver;
    /**
     * Holds only the most recent timer subscription, since onSubscribe overwrites it each time the
     * shared observer is subscribed.
     */
    private Disposable countdownDisposable;
    private AlertDialog notificationDialog;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // requestWindowFeature only takes effect before the content view is set, so this hook has
        // to run before the layout is inflated.
        requestWindowFeature(Window. FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                , WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_start_page;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // One observer is shared by every timer start; only onComplete matters, so the single
        // emitted tick is ignored and the page leaves when the timer finishes.
        countdownObserver = new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                countdownDisposable = disposable;
            }

            @Override
            public void onNext(Long aLong) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                goToMainActivity();
            }
        };
        checkPermissions();
    }

    private void goToMainActivity() {
        // The notification prompt is answered first, and the main page opens once it closes.
        if (notificationDialog != null && notificationDialog.isShowing()) {
            // Dialog.cancel() from the positive button also dismisses the dialog, so either button
            // ends up calling this method again through the listener.
            notificationDialog.setOnDismissListener(dialog -> goToMainActivity());
            return;
        }
        startActivity(MainActivity.class);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
    }

    @Override
    protected boolean customizeStatusBar() {
        return true;
    }

    private void checkPermissions() {
        // When a permission is missing the timer is not started here; it starts from one of the
        // EasyPermissions callbacks once the user answers.
        if (!PermissionUtil.checkPermission(this, PERMISSION)) {
            PermissionUtil.requestPermission(this, getResources().getString(R.string.no_permission_prompt)
                    , PERMISSION_REQUEST, PERMISSION);
        }else{
            Observable.interval(countdown, 0, TimeUnit.SECONDS)
                    .take(1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(countdownObserver);
        }

        // The notification check runs regardless of the permission branch, so its dialog can be
        // open while the timer or the permission prompt is still pending.
        if (!NotificationUtil.isNotificationEnable(getApplicationContext())){
            notificationDialog = new AlertDialog.Builder(this).setMessage("检测到您没有打开通知权限，是否去打开")
                    .setPositiveButton(getResources().getString(R.string.determine), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            Intent intent = new Intent();
                            // NEW_TASK is added because the intent opens the system app-details
                            // screen for this package, where the user can switch notifications on.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivity(intent);
                        }

                    }).setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }

            }).show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // On a partial grant onPermissionsDenied goes on, so the main page opens once.
        if (perms.size() < PERMISSION.length) {
            return;
        }
        Observable.interval(countdown, 0, TimeUnit.SECONDS)
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(countdownObserver);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == PERMISSION_REQUEST) {
            // Permanently denied permissions can no longer be requested from the app, so the user
            // is pointed to the system settings instead.
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                new AppSettingsDialog.Builder(this)
                        .setRationale(getResources().getString(R.string.no_permission_prompt))
                        .setTitle(getResources().getString(R.string.necessary_permission))
                        .build()
                        .show();
            }
        }

        // The timer starts whether or not anything was permanently denied, so the main page opens
        // one second later even while the settings dialog is shown.
        Observable.interval(countdown, 0, TimeUnit.SECONDS)
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(countdownObserver);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to EasyPermissions, which sorts it into granted and denied lists
        // and calls back into this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}

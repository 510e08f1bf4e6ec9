/*
 * Runs the match live page: it reads the match passed by toThisActivity, shows a football or
 * basketball info fragment, and either asks the presenter for a video or shows a reservation view.
 * The presenter answers through matchVideoSuccess or matchVideoError, and each of them starts a
 * one-second timer that drives the player's countdown, hides the app info bar and refreshes the
 * fragments. LivePlayView reports full-screen, share and cast requests back through its listener
 * methods, and sharing fetches share data once and caches it. Lifecycle methods pause, resume and
 * release the player and dispose the timers.
 */
package com.galsalia.math.mvp.activity.live;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.galsalia.math.R;
import com.galsalia.math.common.dialog.ShareDialog;
import com.galsalia.math.common.mvp.view.frg.BaseFragment;
import com.galsalia.math.common.utils.Dimens;
import com.galsalia.math.dialog.ShareMatchDialog;
import com.galsalia.math.entity.model.MatchListBeanModel;
import com.galsalia.math.entity.result.MatchVideoResult;
import com.galsalia.math.entity.result.ShareResult;
import com.galsalia.math.mvp.activity.SimpleMvpActivity;
import com.galsalia.math.mvp.contract.live.FootballLiveContract;
import com.galsalia.math.mvp.fragment.live.BasketballLiveInfoFragment;
import com.galsalia.math.mvp.fragment.live.FootballLiveInfoFragment;
import com.galsalia.math.mvp.presenter.live.FootballLivePresenter;
import com.galsalia.math.utils.BaseUtils;
import com.galsalia.math.utils.CreateDrawableHelper;
import com.galsalia.math.utils.qq.QQUtil;
import com.galsalia.math.utils.wxpay.WxPayUtil;
import com.galsalia.math.widget.LePlayDeviceListPopupWindow;
import com.galsalia.math.widget.LivePlayView;
import com.galsalia.math.widget.ReservationMatchInfoView;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @Description 比赛直播
 */
public class LivePlayActivity extends SimpleMvpActivity<FootballLivePresenter> implements FootballLiveContract.View, LePlayDeviceListPopupWindow.LePlayListener, LivePlayView.LivePlayViewListener {

    private String TAG = "LivePlayActivity";
    private String playUrl;//播放地址
    /**
     * Referer sent to the player along with the stream URL; it stays empty until matchVideoSuccess
     * sets it.
     */
    private String playReferer = "";
    private MatchListBeanModel matchListBeanModel;
    public static final String TRANSITION = "TRANSITION", IMG_TRANSITION = "IMG_TRANSITION";
    private boolean isTransition;

    /**
     * Last share option picked in shareMatch (0 to 3), or -1 before any pick; handler uses it to
     * decide what to do with a downloaded image.
     */
    private int shareType = -1;
    /**
     * Message codes for handler: SUCCESS carries the downloaded image bytes in obj, and FAILURE
     * carries nothing.
     */
    private static final int SUCCESS = 1, FAILURE = 2;
    /**
     * Cached after the first successful fetch, so later share() calls open the dialog without
     * asking the presenter again.
     */
    private ShareResult shareResult;
    private IUiListener qqListener;//QQ分享回调，结果经 onActivityResult 交回

    private boolean isFullScreen = false; // 是否全屏
    /**
     * Reported by getPlayPosition; nothing in this class changes it from 0.
     */
    private int currentPosition = 0; // 当前播放位置

    /**
     * Collects every refresh timer from startThread; onDestroy clears it, which disposes them all.
     */
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @BindView(R.id.rl_video_view)
    RelativeLayout rlVideoView;
    @BindView(R.id.ll_root_view)
    LinearLayout llRootView;
    @BindView(R.id.livePlayView)
    LivePlayView livePlayView;
    @BindView(R.id.videoInfoView)
    FrameLayout videoInfoView;
    @BindView(R.id.ll_app_info)
    LinearLayout llAppInfo;
    @BindView(R.id.reservationMatchInfoView)
    ReservationMatchInfoView reservationMatchInfoView;

    private boolean isLove = false;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = mAty.getWindow();
            //清除 透明状态栏 flag 否则设置状态栏颜色会失败
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置 自己的颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.BLACK);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_footbal_llive;
    }

    @Override
    protected boolean customizeStatusBar() {
        return true;
    }

    @Override
    public FootballLivePresenter createPresenter() {
        return new FootballLivePresenter();
    }

    @Override
    public void failure(String msg) {
        dismissLoading();
        toast(msg);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // toThisActivity stores the match under "match_bean"; initData and the share paths read it
        // from this field.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            matchListBeanModel = extras.getParcelable("match_bean");
        }
        livePlayView.setLivePlayViewListener(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        reservationMatchInfoView.getShareBtn().setOnClickListener(view -> share());
    }

    @Override
    public void initData() {
        super.initData();

        // Type 1 selects the football info fragment; any other type gets the basketball one.
        BaseFragment baseFragment = matchListBeanModel.getType() == 1 ? FootballLiveInfoFragment.newInstance(matchListBeanModel) : BasketballLiveInfoFragment.newInstance(matchListBeanModel);
        getSupportFragmentManager().beginTransaction().add(R.id.videoInfoView, baseFragment ).commit();

        // Only state 20 requests a video; every other state shows the reservation view and hides
        // the player without starting the timer.
        if (matchListBeanModel.getState() != 20) {
            reservationMatchInfoView.setVisibility(View.VISIBLE);
            reservationMatchInfoView.setMatchListBeanModel(matchListBeanModel);
            livePlayView.setVisibility(View.GONE);
        } else {
            llAppInfo.setVisibility(View.VISIBLE);
            //  播放
            mPresenter.matchVideo(matchListBeanModel.getMatchId(), matchListBeanModel.getType(), matchListBeanModel.getMatchTime());
        }
    }

    public static void toThisActivity(Activity activity, MatchListBeanModel matchListBeanModel) {
        Intent intent = new Intent(activity, LivePlayActivity.class);
        intent.putExtra("match_bean", matchListBeanModel);
        activity.startActivity(intent);
    }

    @Override
    public void matchVideoSuccess(MatchVideoResult result) {
        // Only status 2 starts playback and keeps the screen on; any other status falls back to
        // the reservation view. Both branches start the timer once.
        if (result.getStatus() == 2) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            isLove = true;
            this.playUrl = result.getRtmpUrl();
            this.playReferer = result.getReferer();
            livePlayView.setVisibility(View.VISIBLE);
            livePlayView.startPlay(playUrl, playReferer);
            startThread();
        } else {
            reservationMatchInfoView.setVisibility(View.VISIBLE);
            reservationMatchInfoView.setMatchListBeanModel(matchListBeanModel);
            livePlayView.setVisibility(View.GONE);
            startThread();
        }
    }

    @Override
    public void matchVideoError(String msg) {
        dismissLoading();
        toast(msg);
        // Same fallback as a non-2 status, so a failed request still shows the reservation view
        // and runs the timer.
        reservationMatchInfoView.setVisibility(View.VISIBLE);
        reservationMatchInfoView.setMatchListBeanModel(matchListBeanModel);
        livePlayView.setVisibility(View.GONE);
        startThread();
    }

    @Override
    public void getLiveShareInfoSuccess(ShareResult result) {
        dismissLoading();
        // Caching before shareMatch lets the dialog's handlers read the fields of shareResult.
        shareResult = result;
        shareMatch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK delivers its result through this callback; qqListener is the listener
        // created when the third share option was chosen.
        QQUtil.shareResult(requestCode, resultCode, data, qqListener);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // The player is paused before super.onPause and restarted before super.onResume; isPlay
        // mirrors whether the page is in the foreground.
        livePlayView.pause();
        super.onPause();
        isPlay = false;
    }

    @Override
    protected void onResume() {
        livePlayView.start();
        super.onResume();
        isPlay = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        livePlayView.release();
        // clear disposes the timers, so no tick reaches livePlayView after it is released.
        mCompositeDisposable.clear();
    }

    private boolean isPlay;

    /**
     * Created without a Looper during field initialisation on the main thread, so handleMessage
     * runs on the main thread and may touch views and show toasts after the network callbacks post
     * to it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SUCCESS:
                    dismissLoading();
                    byte[] bytes = (byte[]) msg.obj;
                    // Decodes the whole byte array; the bitmap is used only for share type 1
                    // (shared with the web link) and type 3 (saved to the gallery), and other
                    // types just close the loading indicator.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    switch (shareType) {
                        case 1:
                            WxPayUtil.shareWeb(shareResult.getShareUrl(), shareResult.getTitle(), shareResult.getText(), bitmap, 1);
                            break;
                        case 3:
                            String imagePath = BaseUtils.saveImageToGallery(mAty, bitmap);
                            if (imagePath == null) {
                                toast("保存失败！");
                            } else {
                                toast("保存成功！图片位置：" + imagePath);
                            }
                            break;
                    }
                    break;
                case FAILURE:
                    dismissLoading();
                    toast("分享失败！");
                    break;
            }
        }
    };

    /**
     * 比赛分享
     */
    private void shareMatch() {
        ShareDialog.newInstance(mAty).setShareItem(R.mipmap.ic_copy, "微信").setShareItem(R.mipmap.e_ic_pyq, "朋友圈").setShareItem(R.mipmap.e_ic_qq, "QQ")
                .setShareItem(R.mipmap.e_ic_wb, "图片")
                .setShareItemClickListener((shareDialog, pos) -> {
                    shareDialog.dismiss();
                    switch (pos) {
                        case 0://微信
                            this.shareType = 0;
                            // Position 0 sends a single text made of the title, text and share URL
                            // joined with no separators.
                            WxPayUtil.shareText(shareResult.getTitle() + shareResult.getText() + shareResult.getShareUrl(), 0);
                            break;
                        case 1://朋友圈
                            this.shareType = 1;
                            String title = shareResult.getTitle();
                            if (matchListBeanModel.getState() == -1) {
                                // For state -1 the score is appended; for example, home 2 and away
                                // 1 give the title followed by "[比赛结果：2:1]".
                                title += String.format("[比赛结果：%s:%s]", matchListBeanModel.getHomeScore(), matchListBeanModel.getAwayScore());
                            }
                            // The thumbnail is rendered from a vector drawable in the app rather
                            // than downloaded.
                            WxPayUtil.shareWeb(shareResult.getShareUrl(), title, shareResult.getText(), CreateDrawableHelper.vectorDrawableToBitmap(this, R.drawable.hongya_icon), 1);
                            break;
                        case 2://QQ
                            this.shareType = 2;
                            // The listener is stored in qqListener so that onActivityResult can
                            // pass the SDK's result to it.
                            QQUtil.shareQQ(mAty, shareResult.getTitle(), shareResult.getText(), shareResult.getShareUrl(), shareResult.getImageUrl(), qqListener = new IUiListener() {
                                @Override
                                public void onComplete(Object response) {
                                    toast("分享成功！");
                                }

                                @Override
                                public void onError(UiError uiError) {
                                    toast("分享失败！" + uiError);
                                }

                                @Override
                                public void onCancel() {
                                    toast("分享失败！");
                                }
                            });
                            break;
                        case 3://图片
                            this.shareType = 3;
                            // The share URL is URL-encoded and appended as the text parameter of a
                            // QR-image request, and ShareMatchDialog gets that image address
                            // together with the match.
                            ShareMatchDialog shareMatchDialog = ShareMatchDialog.newInstance("http://qr.liantu.com/api.php?text=" + Uri.encode(shareResult.getShareUrl()), matchListBeanModel);
                            shareMatchDialog.setCancelable(true);
                            shareMatchDialog.show(getSupportFragmentManager(), "ShareMatchDialog");
                            break;
                    }
                }).setOnCancelClickListener(Dialog::dismiss).show();
    }

    /**
     * 下载网络图片
     */
    private void getImageUrl(String imageUrl) {
        showLoading();
        // enqueue runs the callbacks on an OkHttp background thread, so both results are posted to
        // handler instead of touching the UI here.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(imageUrl).build();
        Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = handler.obtainMessage();
                message.what = FAILURE;
                handler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reads the entire response body into memory before handing it to the main thread.
                byte[] bytes = response.body().bytes();

                Message message = handler.obtainMessage();
                message.obj = bytes;
                message.what = SUCCESS;
                handler.sendMessage(message);
            }
        });
    }

    @Override
    public String getPlayUrl() {
        // Null until matchVideoSuccess receives status 2.
        return playUrl;
    }

    @Override
    public int getPlayPosition() {
        return currentPosition;
    }

    /* 计时间隔（秒） */
    private int intervalSeconds = 1;

    protected void startThread() {
        DisposableObserver<Long> disposable = getDisposableObserver();
        // interval emits 0, 1, 2, ... once per intervalSeconds, the first after one interval, and
        // the values are observed on the main thread so onNext can update views.
        Observable.interval(intervalSeconds, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disposable);
        // Adding the observer lets onDestroy dispose it along with any other timer.
        mCompositeDisposable.add(disposable);
    }

    private DisposableObserver<Long> getDisposableObserver() {
        return new DisposableObserver<Long>() {
            @Override
            public void onNext(Long value) {
                // Value 20 arrives 21 seconds after start (value 0 comes at 1 s) and hides the app
                // info bar shown in initData.
                if (value == 20) {
                    llAppInfo.setVisibility(View.GONE);
                }
                livePlayView.countdown();

                // Values 0, 30, 60, ... arrive at 1 s, 31 s, 61 s and refresh every fragment. A
                // fragment that is not a BaseFragment throws ClassCastException, which is caught
                // so the remaining fragments still refresh.
                if (value % 30 == 0) {
                    List<Fragment> fragments = getSupportFragmentManager().getFragments();
                    if (fragments.size() > 0) {
                        for (Fragment fragment : fragments) {
                            try {
                                ((BaseFragment) fragment).refreshData();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }
        };
    }

    @Override
    public void isFullScreen(boolean fullScreen) {
        // Width is always match-parent; only the height, the info panel, the action bar and the
        // orientation change between the two modes.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlVideoView.getLayoutParams();//取视频区域当前的布局参数
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        if (fullScreen) {
            videoInfoView.setVisibility(View.GONE);
            params.height = LinearLayout.LayoutParams.MATCH_PARENT;
            rlVideoView.setLayoutParams(params);
            BaseUtils.hideActionBar(mAty);
            BaseUtils.scanForActivity(mAty).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            videoInfoView.setVisibility(View.VISIBLE);
            // Normal mode restores a fixed 240 dp video height, converted to pixels by
            // Dimens.dp2px.
            params.height = Dimens.dp2px(240);
            rlVideoView.setLayoutParams(params);
            BaseUtils.showActionBar(mAty);
            BaseUtils.scanForActivity(mAty).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void share() {
        // Nothing happens unless isBindPhone() passes. Without cached share data a loading
        // indicator is shown and the presenter is asked, and getLiveShareInfoSuccess then opens
        // the dialog.
        if (isBindPhone()) {
            if (shareResult == null) {
                showLoading();
                mPresenter.getLiveShareInfo(matchListBeanModel.getMatchId(), matchListBeanModel.getType());
            } else {
                shareMatch();
            }
        }
    }

    LePlayDeviceListPopupWindow lePlayDeviceListPopupWindow;

    @Override
    public void castScreen() {
        if (isBindPhone()) {
            int windowHeight = mAty.getResources().getDisplayMetrics().heightPixels;
            lePlayDeviceListPopupWindow = new LePlayDeviceListPopupWindow(mAty);
            lePlayDeviceListPopupWindow.setLePlayListener(this);
            // The popup fills the screen below the video area; for example, a 1920 px high screen
            // with a 720 px video area gives a 1200 px popup.
            lePlayDeviceListPopupWindow.setHeight(windowHeight - rlVideoView.getHeight());
            lePlayDeviceListPopupWindow.setWidth(mAty.getResources().getDisplayMetrics().widthPixels);
            lePlayDeviceListPopupWindow.showAsDropDown(rlVideoView);
            lePlayDeviceListPopupWindow.start();
        }
    }
}

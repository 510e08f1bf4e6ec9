/*
 * Shows a popup listing devices found by LelinkSourceSDK browsing, and starts playing a media URL
 * on the device the user taps. Construction inflates and binds the layout, registers browse and
 * connect listeners with the SDK singleton and shows a loading state. start then triggers a browse
 * whose result fills the adapter or shows the empty view. Tapping a row asks the LePlayListener
 * for the URL and start position and hands them to connect, which installs a player listener,
 * connects and starts media. SDK callbacks reach the UI through mUiHandler posts, and the shared
 * isPlay flag keeps later browse results from replacing the list while a device is connected or
 * playing.
 */
package com.galsalia.math.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.hpplay.common.log.LeLog;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.ILelinkPlayerListener;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.IParceResultListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.galsalia.math.R;
import com.galsalia.math.adapter.LePlayDeviceAdapter;
import com.galsalia.math.common.widget.MultiStatusView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LePlayDeviceListPopupWindow extends PopupWindow {
    private static final String TAG = "LePlayDeviceListPopupWindow";

    /**
     * Message codes switched on in UIHandler.handleMessage; MSG_UPDATE_PROGRESS has no case there
     * and goes to default.
     */
    private static final int MSG_SEARCH_RESULT = 100;
    private static final int MSG_CONNECT_FAILURE = 101;
    private static final int MSG_CONNECT_SUCCESS = 102;
    private static final int MSG_UPDATE_PROGRESS = 103;

    private String playUrl = "";
    /**
     * Set true by onConnect and the player's onStart, false by pause, completion and stop; while
     * true, browse results leave the shown list alone.
     */
    private boolean isPlay = false;
    /**
     * Device last resolved by getDeviceS or reported in a MSG_CONNECT_SUCCESS message.
     */
    private LelinkServiceInfo mSelectInfo;
    private LePlayDeviceAdapter lePlayDeviceAdapter;
    private LePlayListener lePlayListener;

    /**
     * Latest browse result, written only inside mUiHandler posts so the render post queued after
     * it reads the stored value.
     */
    private List<LelinkServiceInfo> lelinkServiceInfoList;
    private Activity mContext;
    private UIHandler mUiHandler;

    RecyclerView recyclerView;
    MultiStatusView msvStatusView;

    /**
     * Both callbacks post to mUiHandler, so the toast and the isPlay write run on the handler's
     * thread rather than on the SDK's calling thread.
     */
    IConnectListener connectListener = new IConnectListener() {
        @Override
        public void onConnect(LelinkServiceInfo lelinkServiceInfo, int i) {
            mUiHandler.post(() -> {
                toast("连接成功");
                // Marking the popup as playing here makes browserListener keep the current list on
                // later refreshes.
                isPlay = true;
            });
        }

        @Override
        public void onDisconnect(LelinkServiceInfo lelinkServiceInfo, int i, int i1) {
            mUiHandler.post(() -> toast("连接失败"));

        }
    };

    /**
     * Browse callback registered in initView. Result code 1 counts as success; any other code
     * replaces the list with an empty one, so the empty view shows.
     */
    private IBrowseListener browserListener = (resultCode, serviceInfos) -> {
        Log.i("resultCode", resultCode + "");
        if (!isPlay) {
            // 回调成功
            if (resultCode == 1) {
                mUiHandler.post(() -> {
                    // Rechecked inside the post because isPlay may have turned true between the
                    // callback and this run.
                    if (!isPlay)
                        lelinkServiceInfoList = serviceInfos;
                });
            } else {
                mUiHandler.post(() -> lelinkServiceInfoList = new ArrayList<>());
            }
            // Posted after the assignment above, so on the same handler it runs second and renders
            // the list just stored. Example: code 1 with three devices shows content with three
            // rows; any other code shows the empty view and an empty adapter.
            mUiHandler.post(() -> {
                if (lelinkServiceInfoList != null && lelinkServiceInfoList.size() > 0) {
                    msvStatusView.showContent();
                    lePlayDeviceAdapter.setData(lelinkServiceInfoList);
                } else {
                    msvStatusView.showEmpty();
                    lePlayDeviceAdapter.setData(new ArrayList<>());
                }
            });
        } else {
            // The kept list is shown again in place of the loading state of a refresh.
            mUiHandler.post(() -> msvStatusView.showContent());
        }
    };

    /**
     * Takes an Activity rather than a plain Context because initView reads and sets that
     * Activity's window attributes.
     */
    public LePlayDeviceListPopupWindow(Activity context) {
        super(context);
        initView(context);
    }


    private void initView(Activity context) {
        mContext = context;
        LayoutInflater mInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = mInflater.inflate(R.layout.layout_le_play_device_list, null);
        setContentView(contentView);
        // Binding must happen before the listeners and adapter below, which use msvStatusView and
        // recyclerView.
        ButterKnife.bind(this, contentView);
        // 去掉弹出窗体的背景
        setBackgroundDrawable(null);
        // 窗口保持不透明
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        // Sets the host Activity window to fully opaque.
        lp.alpha = 1f;
        mContext.getWindow().setAttributes(lp);

        // Registered before any browse starts, so the first result requested through start reaches
        // browserListener.
        LelinkSourceSDK.getInstance().setBrowseResultListener(browserListener);
        LelinkSourceSDK.getInstance().setConnectListener(connectListener);

        // Handler() binds to the looper of the thread running this constructor, and every post in
        // this class runs there.
        mUiHandler = new UIHandler(this);

        // Tapping the error or empty state shows loading again and reruns the browse.
        msvStatusView.setErrorClickListener(v -> {
            msvStatusView.showLoading();
            start();
        });
        msvStatusView.setEmptyClickListener(v -> {
            msvStatusView.showLoading();
            start();
        });
        msvStatusView.showLoading();
        initAdapter();
    }

    public String getPlayUrl() {
        return playUrl;
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new LinearLayoutItemDecoration(1));
        lePlayDeviceAdapter = new LePlayDeviceAdapter(mContext, new ArrayList<>(), R.layout.item_le_play_device_list);
        recyclerView.setAdapter(lePlayDeviceAdapter);
        // The row is marked selected before connecting, so the highlight shows even when no
        // LePlayListener is set and play does nothing.
        lePlayDeviceAdapter.setOnItemClickListener((view, o, i) -> {
            LelinkServiceInfo serviceInfo = (LelinkServiceInfo) o;
            lePlayDeviceAdapter.setSelectItem(serviceInfo);
            play(serviceInfo);
        });
    }

    /**
     * Without a LePlayListener nothing happens; with one, the URL and start position are read from
     * it at the moment of the tap.
     */
    private void play(LelinkServiceInfo info) {
        if (lePlayListener != null)
            connect(lePlayListener.getPlayUrl(), info, lePlayListener.getPlayPosition());
    }

    /**
     * Shows loading first; browserListener later swaps it for content or the empty view.
     */
    public void start() {
        msvStatusView.showLoading();
        LelinkSourceSDK.getInstance().startBrowse();
    }

    /**
     * Installs the player listener before starting media, so onStart and the other events update
     * isPlay. A null info skips the SDK connect call, but startPlayMedia still runs with the given
     * URL and position.
     */
    public void connect(String playUrl, LelinkServiceInfo info, int position) {
        mUiHandler.post(() -> toast("connect" + playUrl));
        initPlayListener();

        LelinkPlayerInfo playerInfo = new LelinkPlayerInfo();
        playerInfo.setType(102);

        // 设置要连接的设备信息
        playerInfo.setLelinkServiceInfo(info);

        if (info != null) {
            LelinkSourceSDK.getInstance().connect(info);
        }

        // 设置要播放的媒体地址
        playerInfo.setUrl(playUrl);
        playerInfo.setLoopMode(0);
        // When reached through play, position comes from LePlayListener.getPlayPosition.
        playerInfo.setStartPosition(position);
        LelinkSourceSDK.getInstance().startPlayMedia(playerInfo);

    }

    public void pause() {
        LelinkSourceSDK.getInstance().pause();
    }

    public void stopPlay() {
        LelinkSourceSDK.getInstance().stopPlay();
    }

    public void seekTo(int position) {
        LelinkSourceSDK.getInstance().seekTo(position);
    }

    public void addVolume() {
        LelinkSourceSDK.getInstance().addVolume();
    }

    public void subVolume() {
        LelinkSourceSDK.getInstance().subVolume();
    }

    public void disConnect(LelinkServiceInfo info) {
        // The SDK returns its result directly; it is only reported, by a toast posted to the
        // handler thread.
        boolean isSuccess = LelinkSourceSDK.getInstance().disConnect(info);

        mUiHandler.post(() -> {
            if (isSuccess) {
                toast("断开成功！");
            } else {
                toast("断开失败！");
            }
        });

    }

    public List<LelinkServiceInfo> connectList() {
        // Returns the list the SDK reports as currently connected devices.
        return LelinkSourceSDK.getInstance().getConnectInfos();
    }

    public void toast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Each call builds a new listener and passes it to setPlayListener; of its callbacks, only
     * start, pause, completion and stop change state, by writing isPlay.
     */
    public void initPlayListener() {
        ILelinkPlayerListener playerListener = new ILelinkPlayerListener() {

            /**
             * 播放器开始播放事件回调接口
             */
            @Override
            public void onStart() {
                isPlay = true;
            }

            /**
             * 播放器播放暂停事件回调接口
             */
            @Override
            public void onPause() {
                isPlay = false;
            }

            /**
             * 播放器正在播放缓冲事件回调接口
             */
            @Override
            public void onLoading() {
            }

            /**
             * 播放器播放完成事件回调接口
             */
            @Override
            public void onCompletion() {
                isPlay = false;
            }

            /**
             * 播放器播放停止事件回调接口
             */
            @Override
            public void onStop() {
                isPlay = false;
            }

            /**
             * 播放器播放出错事件回调接口
             */
            @Override
            public void onError(int what, int extra) {
            }

            /**
             * 播放器播放进度信息变更事件回调接口
             */
            @Override
            public void onPositionUpdate(long position, long duration) {
            }

            /**
             * 调用SDK seekTo 后事件回调接口
             */
            @Override
            public void onSeekComplete(int position) {
            }

            /**
             * 设置播放音量后回调接口
             */
            @Override
            public void onVolumeChanged(float volume) {
            }

            /**
             * 播放器播放信息的回调接口
             */
            @Override
            public void onInfo(int what, int extra) {

            }
        };
        LelinkSourceSDK.getInstance().setPlayListener(playerListener);
    }

    /**
     * Asks the SDK to resolve a device through addPinCodeToLelinkServiceInfo. On result 1 the list
     * is replaced with that single device, shown as selected; any other result only shows a
     * failure toast.
     */
    public void getDeviceS() {
        LelinkSourceSDK.getInstance().addPinCodeToLelinkServiceInfo("", new IParceResultListener() {

            @Override
            public void onParceResult(int result, LelinkServiceInfo serviceInfo) {
                if (result == 1) {
                    // Stored before posting, so the posted Runnable reads it on the handler
                    // thread.
                    LePlayDeviceListPopupWindow.this.mSelectInfo = serviceInfo;
                    mUiHandler.post(new Runnable() {

                        @Override
                        public void run() {
                            List<LelinkServiceInfo> info = new ArrayList<>();
                            info.add(mSelectInfo);
                            lePlayDeviceAdapter.setData(info);
                            lePlayDeviceAdapter.setSelectItem(mSelectInfo);
                            Toast.makeText(mContext,
                                    "获取设备成功",
                                    Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    mUiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast
                                    .makeText(mContext,
                                            "获取设备失败",
                                            Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    private void updateBrowseAdapter(List<LelinkServiceInfo> list) {
        // Replaces the adapter rows with list; called when a MSG_SEARCH_RESULT message is handled.
        lePlayDeviceAdapter.setData(list);
    }

    /**
     * Holds the popup weakly, so a queued message does not keep a dismissed popup reachable; once
     * the popup is collected, messages are dropped.
     */
    private static class UIHandler extends Handler {
        private WeakReference<LePlayDeviceListPopupWindow> mReference;

        UIHandler(LePlayDeviceListPopupWindow popupWindow) {
            mReference = new WeakReference<>(popupWindow);
        }

        @Override
        public void handleMessage(Message msg) {
            LePlayDeviceListPopupWindow popupWindow = mReference.get();
            if (popupWindow == null) {
                return;
            }
            switch (msg.what) {
                case MSG_SEARCH_RESULT:
                    try {
                        // Each case null-checks obj and catches cast or SDK exceptions, logging
                        // them instead of letting them escape on the UI thread.
                        if (msg.obj != null) {
                            popupWindow.updateBrowseAdapter((List<LelinkServiceInfo>) msg.obj);
                        }
                    } catch (Exception e) {
                        LeLog.w(TAG, e);
                    }
                    break;
                case MSG_CONNECT_SUCCESS:
                    try {
                        if (msg.obj != null) {
                            LelinkServiceInfo lelinkServiceInfo = (LelinkServiceInfo) msg.obj;
                            // 区分连接协议
                            String type = "IM";
                            if (msg.arg1 == 1) {
                                type = "Lelink";
                            } else if (msg.arg1 == 3) {
                                type = "DLNA";
                            } else if (msg.arg1 == 5) {
                                type = "NEW_LELINK";
                            }

                            Toast.makeText(popupWindow.mContext,
                                    type + "  " + lelinkServiceInfo.getName() + "连接成功", Toast.LENGTH_SHORT)
                                    .show();
                            // Remembers the connected device as the current selection.
                            popupWindow.mSelectInfo = lelinkServiceInfo;
                        }
                    } catch (Exception e) {
                        LeLog.w(TAG, e);
                    }
                    break;
                case MSG_CONNECT_FAILURE:
                    if (msg.obj != null) {
                        Toast.makeText(popupWindow.mContext, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    }
                    break;

                default:
                    break;
            }
            super.handleMessage(msg);
        }

    }

    /**
     * Called through the view binding for the close and refresh icons; any other id falls through
     * with no effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_refresh:
                start();
                break;
        }
    }

    public void setLePlayListener(LePlayListener lePlayListener) {
        this.lePlayListener = lePlayListener;
    }

    /**
     * Supplies the media URL and start position at the moment a device is tapped; read only by
     * play.
     */
    public interface LePlayListener {
        String getPlayUrl();

        int getPlayPosition();

    }

}

/*
 * Share screen that loads share content plus a QR image for it, then sends that content to WeChat,
 * WeChat moments or QQ, shows it in a QR dialog, or copies its link. initData asks the presenter
 * for user info and share content. The presenter's getShareSuccess callback stores the content in
 * result and loads the QR image. Every click action reads result and refuses with a toast while it
 * is still null. getImageUrl downloads bytes on an OkHttp worker thread and passes them to
 * handler, whose action depends on the shareType left by the last click.
 */
package com.galsalia.math.mvp.fragment.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.galsalia.math.R;
import com.galsalia.math.app.App;
import com.galsalia.math.common.utils.image.GlideUtil;
import com.galsalia.math.dialog.ShareQRCodeDialog;
import com.galsalia.math.entity.result.ShareResult;
import com.galsalia.math.entity.result.UserMeInfoResult;
import com.galsalia.math.mvp.contract.share.ShareContract;
import com.galsalia.math.mvp.fragment.SimpleMvpFragment;
import com.galsalia.math.mvp.presenter.share.SharePresenter;
import com.galsalia.math.utils.BaseUtils;
import com.galsalia.math.utils.CreateDrawableHelper;
import com.galsalia.math.utils.qq.QQUtil;
import com.galsalia.math.utils.wxpay.WxPayUtil;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/*
 * 功能：分享
 */
public class ShareFragment extends SimpleMvpFragment<SharePresenter> implements ShareContract.View {

    /**
     * Assigned by ShareFragment_ViewBinding, which also routes clicks on ivWx, ivPyq, ivQQ,
     * ivImage and a link view to onViewClicked; ivQRCode receives the QR image in getShareSuccess.
     */
    ImageView ivQRCode;
    LinearLayout ivWx;
    LinearLayout ivPyq;
    LinearLayout ivQQ;
    LinearLayout ivImage;
    /**
     * onViewClicked sets this to 0 (WeChat), 1 (moments), 2 (QQ) or 3 (image) before result is
     * checked, and it stays -1 until the first such click; the copy-link case leaves it unchanged.
     * The handler saves downloaded bytes for 3 and shares them for 1.
     */
    int shareType = -1;
    /**
     * Values for Message.what on the handler. A SUCCESS message carries the downloaded bytes in
     * obj; a FAILURE message carries nothing.
     */
    private static final int SUCCESS = 1;
    private static final int FAILURE = 2;
    /**
     * Share content from getShareSuccess; null until that callback has run.
     */
    ShareResult result;
    /**
     * The QQ share callback; MainActivity hands the QQ result back to it from onActivityResult.
     */
    public IUiListener qqListener;

    public static ShareFragment newInstance() {
        Bundle args = new Bundle();
        ShareFragment fragment = new ShareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_share;
    }

    @Override
    protected SharePresenter createPresenter() {
        return new SharePresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        ImmersionBar.with(this)
                .statusBarColor(R.color.app_main)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .init();

        isUserLogin();
    }

    @Override
    public void initData() {
        super.initData();
        // The user info reply goes to the empty getUserMeInfo and is not used here; the share info
        // request sends the stored authentication value, and its reply arrives in getShareSuccess.
        mPresenter.getUserMeInfo();
        mPresenter.getShareInfo(App.getInstance().getUserConfig().getAuthentication());
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void complete() {

    }

    @Override
    public void failure(String code) {

    }

    /**
     * Nothing happens unless isBindPhone() returns true; in each case a null result gives the same
     * missing-content toast.
     */
    public void onViewClicked(View view) {
        if (isBindPhone()) {
            switch (view.getId()) {
                case R.id.ivWx:
                    shareType = 0;
                    if (result == null) {
                        toast("分享内容不存在！");
                        break;
                    }
                    // Title, text and URL are joined with no separator, so "A", "B" and "u" send
                    // "ABu"; the final 0 here and 1 in the moments case select the WeChat target.
                    WxPayUtil.shareText(result.getTitle() + result.getText() + result.getShareUrl(), 0);

                    break;
                case R.id.ivPyq:
                    shareType = 1;
                    if (result == null) {
                        toast("分享内容不存在！");
                        break;
                    }
                    // The thumbnail is a vector drawable rendered into a bitmap.
                    WxPayUtil.shareWeb(result.getShareUrl(), result.getTitle(), result.getText(),
                            CreateDrawableHelper.vectorDrawableToBitmap(getContext(), R.drawable.hongya_icon), 1);
                    break;
                case R.id.ivQQ:
                    shareType = 2;
                    if (result == null) {
                        toast("分享内容不存在！");
                        break;
                    }
                    // The listener is also stored in qqListener so the QQ result delivered to the
                    // activity can be routed back to it; a cancel shows the same failure toast as
                    // an error.
                    QQUtil.shareQQ(getActivity(), result.getTitle(), result.getText(), result.getShareUrl(), result.getImageUrl(), qqListener = new IUiListener() {
                        @Override
                        public void onComplete(Object o) {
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
                case R.id.ivImage:
                    shareType = 3;
                    if (result != null) {
                        // The share URL is appended encoded, in the same form getShareSuccess
                        // uses, so the dialog and the inline image encode the same text.
                        ShareQRCodeDialog dialog = ShareQRCodeDialog.newInstance("http://qr.liantu.com/api.php?text="+Uri.encode(result.getShareUrl()));
                        dialog.setCancelable(true);
                        dialog.show(getChildFragmentManager(), "ShareQRCodeDialog");

                    } else {
                        toast("分享内容不存在！");
                    }
                    break;
                case R.id.ivShareLink:
                    if (result == null) {
                        toast("分享内容不存在！");
                        break;
                    }
                    // Copies only the share URL, as plain text with the label "like".
                    ClipboardManager clipboardmanager = (ClipboardManager) mAty.getSystemService(mAty.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("like", result.getShareUrl());
                    clipboardmanager.setPrimaryClip(clipData);
                    toast("复制成功！");
                    break;
            }
        }

    }

    @Override
    public void getUserMeInfo(UserMeInfoResult result) {

    }

    @Override
    public void getShareSuccess(ShareResult result) {
        Log.d("===-===", String.valueOf(result.getImageUrl()));
        this.result = result;
        // Uri.encode escapes the share URL so its own ?, & and = characters stay inside the text
        // parameter; for example "a?b=1" becomes "a%3Fb%3D1".
        GlideUtil.load(mAty, "http://qr.liantu.com/api.php?text=" + Uri.encode(result.getShareUrl()), ivQRCode);
    }

    /**
     * Built without a Looper argument, so it binds to the looper of the thread that creates the
     * fragment, and messages sent from OkHttp's worker thread are handled there.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case SUCCESS:
                    dismissLoading();
                    byte[] data = (byte[]) msg.obj;
                    Bitmap btp = BitmapFactory.decodeByteArray(data, 0, data.length);
                    // Only shareType 3 (save to gallery, reporting the saved path or a failure)
                    // and 1 (moments share with the downloaded bitmap as thumbnail) act; any other
                    // value only ends the loading state.
                    switch (shareType) {
                        case 3:
                            String path = BaseUtils.saveImageToGallery(mAty, btp);
                            if (path == null) {
                                toast("保存失败！");
                            } else {
                                toast("保存成功！图片位置：" + path);
                            }
                            break;
                        case 1:
                            WxPayUtil.shareWeb(result.getShareUrl(), result.getTitle(), result.getText(), btp, 1);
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
     * Shows the loading state and starts an asynchronous GET with a new OkHttpClient. Both SUCCESS
     * and FAILURE call dismissLoading in the handler, so each request ends the loading state once.
     */
    private void getImageUrl(String url) {
        showLoading();
        OkHttpClient client = new OkHttpClient();
        final Request request = new Request.Builder().url(url).build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                // Callbacks run on an OkHttp worker thread, so the outcome is posted to handler
                // instead of touching views here.
                Message msg = handler.obtainMessage();

                msg.what = FAILURE;

                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reads the whole body into memory; this local result shadows the fragment's
                // result field.
                byte[] result = response.body().bytes();

                Message msg = handler.obtainMessage();

                msg.obj = result;

                msg.what = SUCCESS;

                handler.sendMessage(msg);

            }
        });

    }
}

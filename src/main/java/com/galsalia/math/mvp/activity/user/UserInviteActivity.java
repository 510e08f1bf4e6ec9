/*
 * Shows a paged list of InviteUserResult rows and a count text, and opens a share dialog with four
 * targets. initData asks the presenter for the count and one page at a time. The success callbacks
 * fill the adapter or switch MultiStatusView, and failure steps a later page back. Refresh resets
 * pageNumber to 1, load-more increments it, and complete closes both indicators. The share button
 * leads through the presenter to getUserShareSuccess, and QQ results return through
 * onActivityResult to qqListener. The handler decodes image bytes on the main thread and acts on
 * them by shareType.
 */
package com.galsalia.math.mvp.activity.user;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galsalia.math.R;
import com.galsalia.math.adapter.InviteAdapter;
import com.galsalia.math.common.dialog.ShareDialog;
import com.galsalia.math.common.widget.MultiStatusView;
import com.galsalia.math.dialog.ShareQRCodeDialog;
import com.galsalia.math.entity.result.InviteUserResult;
import com.galsalia.math.entity.result.UserShareResult;
import com.galsalia.math.mvp.activity.SimpleMvpActivity;
import com.galsalia.math.mvp.contract.user.UserInviteContract;
import com.galsalia.math.mvp.presenter.user.UserInvitePresenter;
import com.galsalia.math.utils.BaseUtils;
import com.galsalia.math.utils.CreateDrawableHelper;
import com.galsalia.math.utils.qq.QQUtil;
import com.galsalia.math.utils.wxpay.WxPayUtil;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UserInviteActivity extends SimpleMvpActivity<UserInvitePresenter> implements UserInviteContract.View {


    TextView tvInviteNumber;
    Button btnShare;
    RecyclerView recyclerView;
    LinearLayout barBack;
    SmartRefreshLayout smartRefreshLayout;
    MultiStatusView msvStatusView;

    /**
     * The page that is shown or being asked for. Refresh sets it to 1, load-more increments it
     * before initData runs, and failure decrements it for a later page.
     */
    private int pageNumber = 1;
    /**
     * The page that initData last asked for, until its list comes (then 0). The count and the
     * list of a later page both fail on a lost connection, and pageNumber steps back only once.
     */
    private int requestedPage = 1;
    private InviteAdapter inviteAdapter;
    private UserShareResult userShareResult;
    private IUiListener qqListener;//QQ分享回调，结果经 onActivityResult 交回
    /**
     * Holds the last position chosen in the share dialog (0 to 3), or -1 before any choice. The
     * handler reads it: 1 shares a web page with the decoded bitmap, 3 saves it to the gallery,
     * and any other value only dismisses loading.
     */
    private int shareType = -1;


    /**
     * Values for Message.what. SUCCESS messages carry the image bytes in obj, and FAILURE messages
     * carry nothing.
     */
    private static final int SUCCESS = 1;
    private static final int FAILURE = 2;

    @Override
    public UserInvitePresenter createPresenter() {
        return new UserInvitePresenter();
    }

    /**
     * Example: page 1 is shown and the user loads more, so pageNumber and requestedPage are both
     * 2. The first failure sees 2 == 2 and steps back to 1. The second sees pageNumber 1 with
     * requestedPage 2, so the error view stays hidden.
     */
    @Override
    public void failure(String msg) {
        dismissLoading();
        // A failure on a later page shows the loaded rows again and steps back, so the next
        // load-more asks for that page again. Only page 1 switches the whole view to the error
        // state, and not for the second failure of a later page that has stepped back to it.
        if (pageNumber == 1) {
            if (requestedPage < 2) msvStatusView.showError();
        } else if (pageNumber == requestedPage) {
            pageNumber--;
            msvStatusView.showContent();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Colors the status bar with app_main and light icons, and fits the content below it.
        ImmersionBar.with(this)
                .statusBarColor(R.color.app_main)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .init();
        // The list callbacks dereference inviteAdapter, so it has to exist before any page result
        // arrives.
        initAdapter();
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mAty));
        // Starts empty; rows arrive only through setData or addAll.
        inviteAdapter = new InviteAdapter(mAty, new ArrayList<>(), R.layout.item_invite);
        recyclerView.setAdapter(inviteAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // Covers the whole view on every call, load-more included, until the list callback or
        // failure replaces it.
        msvStatusView.showLoading();
        // Both requests below share this page, so a failure from either one is checked against it.
        requestedPage = pageNumber;
        mPresenter.getInviteUserNum();
        mPresenter.getInviteUserList(pageNumber);
    }

    @Override
    public void initListener() {
        super.initListener();
        barBack.setOnClickListener(view -> finish());
        // Pull-to-refresh starts again from the first page, which replaces the rows on success.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNumber = 1;
            initData();
        });
        // The page is advanced before the request; failure undoes this step if the request fails.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNumber++;
            initData();
        });
        // Error and empty retries reload the current pageNumber without changing it.
        msvStatusView.setErrorClickListener(view -> {
            msvStatusView.showLoading();
            initData();
        });
        msvStatusView.setEmptyClickListener(view -> {
            msvStatusView.showLoading();
            initData();
        });
    }

    /**
     * Ends whichever animation is running, refresh or load-more, because complete does not say
     * which request finished.
     */
    public void closeSmartRefresh() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void complete() {
        closeSmartRefresh();
    }

    @Override
    public void getInviteUserListSuccess(List<InviteUserResult> data) {
        // Clearing this means a later failure, such as the count failing after the list succeeded
        // on page 3, no longer steps the page back. On page 1 the same failure still shows the
        // error view.
        requestedPage = 0;
        // A null list always shows the empty view, but an empty list does so only on page 1.
        if (data == null || (pageNumber == 1 && data.size() == 0)) {
            msvStatusView.showEmpty();
            return;
        }
        msvStatusView.showContent();
        if (pageNumber > 1) {
            // An empty later page leaves the rows in place and keeps pageNumber as it is, so the
            // next load-more asks for the page after it.
            if (data.size() == 0) {
                toast("后面没有了！");
            } else {
                inviteAdapter.addAll(data);
            }
        } else {
            // Page 1 replaces every row, which is how refresh clears old results.
            inviteAdapter.setData(data);
        }
    }

    @Override
    public void getInviteUserNumSuccess(String data) {
        // Appends a unit character to the count string as it is received.
        tvInviteNumber.setText(data + "人");
    }

    @Override
    public void getUserShareSuccess(UserShareResult data) {
        // Kept for the handler, which builds its web share from these fields.
        this.userShareResult = data;
        ShareDialog.newInstance(mAty)
                .setShareItem(R.mipmap.ic_copy, "微信")
                .setShareItem(R.mipmap.e_ic_pyq, "朋友圈")
                .setShareItem(R.mipmap.e_ic_qq, "QQ")
                .setShareItem(R.mipmap.e_ic_wb, "图片")
                .setShareItemClickListener((shareDialog, position) -> {
                    shareDialog.dismiss();
                    // Positions follow the order of the setShareItem calls above, starting at 0.
                    switch (position) {
                        case 0:
                            shareType = 0;
                            // Title, text and URL are joined with no separator.
                            WxPayUtil.shareText(data.getTitle() + data.getText() + data.getShareUrl(), 0);
                            break;
                        case 1:
                            shareType = 1;
                            WxPayUtil.shareWeb(data.getShareUrl(), data.getTitle(), data.getText(), CreateDrawableHelper.vectorDrawableToBitmap(this, R.drawable.hongya_icon), 1);
                            break;
                        case 2:
                            shareType = 2;
                            // The listener is also stored in the field so onActivityResult can
                            // hand QQ's result to it.
                            QQUtil.shareQQ(mAty, data.getTitle(), data.getText(), data.getShareUrl(), data.getImageUrl(), qqListener = new IUiListener() {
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
                        case 3:
                            shareType = 3;
                            if (data != null) {
                                // The share URL is encoded with Uri.encode so that its own query
                                // characters stay inside the outer text parameter.
                                ShareQRCodeDialog dialog = ShareQRCodeDialog.newInstance("http://qr.liantu.com/api.php?text=" + Uri.encode(data.getShareUrl()));
                                dialog.setCancelable(true);
                                dialog.show(getSupportFragmentManager(), "ShareQRCodeDialog");
                            } else {
                                toast("分享内容不存在！");
                            }
                            break;
                        default:
                            break;
                    }
                })
                .setOnCancelClickListener(Dialog::dismiss)
                .show();
    }

    /**
     * Called by the debounced btnShare click; the dialog appears only once the presenter reports
     * the share data.
     */
    public void onViewClicked() {
        mPresenter.getUserShare();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result, whatever its requestCode, together with the listener from the
        // last QQ share.
        QQUtil.shareResult(requestCode, resultCode, data, qqListener);
    }

    /**
     * Built without a Looper argument, so it runs on the thread that creates the activity, the
     * main thread. That lets it touch views and show toasts.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SUCCESS:
                    dismissLoading();
                    byte[] bytes = (byte[]) msg.obj;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    // Only share types 1 and 3 use the bitmap.
                    switch (shareType) {
                        case 1:
                            WxPayUtil.shareWeb(userShareResult.getShareUrl(), userShareResult.getTitle(), userShareResult.getText(), bitmap, 0);
                            break;
                        case 3:
                            String savePath = BaseUtils.saveImageToGallery(mAty, bitmap);
                            // A null path from saveImageToGallery means the save failed.
                            if (savePath == null) {
                                toast("保存失败！");
                            } else {
                                toast("保存成功！图片位置：" + savePath);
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
     * Shows the loading indicator. Both the SUCCESS and FAILURE branches of the handler dismiss it.
     */
    private void getImageUrl(String imgUrl) {
        // The loading indicator shown here is dismissed in both handler branches.
        showLoading();
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(imgUrl).build();
        // OkHttp runs these callbacks off the main thread, so results are posted to the handler
        // instead of touching the UI here.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = handler.obtainMessage();
                message.what = FAILURE;
                handler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reads the whole body into memory before posting it as a SUCCESS message.
                byte[] bytes = response.body().bytes();
                Message message = handler.obtainMessage();
                message.obj = bytes;
                message.what = SUCCESS;
                handler.sendMessage(message);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        // The binding class finds its views inside this layout.
        return R.layout.activity_user_invite;
    }
}

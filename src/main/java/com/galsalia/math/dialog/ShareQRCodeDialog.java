package com.galsalia.math.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.luck.picture.lib.tools.ScreenUtils;
import com.galsalia.math.R;
import com.galsalia.math.common.dialog.BaseDialogFragment;
import com.galsalia.math.common.utils.ToastUtil;
import com.galsalia.math.common.utils.image.GlideUtil;
import com.galsalia.math.utils.BaseUtils;
import com.galsalia.math.utils.CreateDrawableHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Shows a QR image and, once it has loaded and a short delay has passed, saves a snapshot of the
 * layout to the gallery, then closes.
 */
public class ShareQRCodeDialog extends BaseDialogFragment {

    private Observer<Long> snapshotObserver;
    private Disposable disposable;

    String imageUrl = "";

    ImageView ivQRCode;
    RelativeLayout rlRootView;

    public static ShareQRCodeDialog newInstance(String url){
        ShareQRCodeDialog dialog = new ShareQRCodeDialog();
        Bundle bundle = new Bundle();
        bundle.putString("url",url);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageUrl = getArguments().getString("url");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same sizing rule as the match dialog: 85% of the screen width and height width*16/9,
        // e.g. 720 px gives 612 x 1088.
        int width  = (int) (ScreenUtils.getScreenWidth(getActivity()) * 0.85);//宽度
        getDialog().getWindow().setLayout(width, width * 16 / 9);
    }

    @Override
    protected void initView() {
        super.initView();
        snapshotObserver = new Observer<Long>() {
            @Override
            public void onComplete() {
                getShareBitmap();
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(Long aLong) {

            }
        };
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // rootView must already hold the inflated layout here, since both views are looked up from
        // it.
        ivQRCode = rootView.findViewById(R.id.ivQRCode);
        rlRootView = rootView.findViewById(R.id.rl_root_view);
        // The snapshot waits for this load to end (a failed load saves the layout without the QR
        // image); the load ends with the dialog.
        GlideUtil.load(this, imageUrl, ivQRCode, () ->
                // save the snapshot once the layout has had time to render
                Observable.interval(500, 0, TimeUnit.MILLISECONDS)
                        .take(1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(snapshotObserver));
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 保存图片到本地并获取Bitmap
     */
    public void getShareBitmap() {
        // Errors and a null path are reported as a failed save; dismiss follows in every case.
        try {
            //布局生成图片
            Bitmap bitmap = CreateDrawableHelper.createBitmapFromView(rlRootView);
            //下载到手机相册，并返回路径
            String path = BaseUtils.saveImageToGallery(getActivity(), bitmap);
            if (path == null)
                ToastUtil.toast("保存失败！");
            else
                ToastUtil.toast("保存成功！图片位置：" + path);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.toast("保存失败！");
        }
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog closed before its snapshot saves none.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_share_qrcode;
    }


    @Override
    protected int setDialogStyle() {
        // no title
        return STYLE_NO_TITLE;
    }

    @Override
    protected int setDialogTheme() {
        return R.style.Base_ThemeOverlay_AppCompat_Dialog_Alert;
    }
}

/*
 * Shows one match as a share card (league, time, both teams with logos, score or result text,
 * state and a QR image), then saves a snapshot of the card to the gallery and closes. newInstance
 * packs the URL and match model into arguments that onCreate unpacks. onCreateView binds the
 * views, and onViewCreated fills them from the model and starts the QR load. When that load ends,
 * a one-shot 500 ms timer completes on the main thread and its observer calls getShareBitmap,
 * which renders rlRootView, saves it, toasts the result and dismisses. The timer's Disposable is
 * kept so onDestroy can cancel a pending snapshot.
 */
package com.galsalia.math.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.luck.picture.lib.tools.ScreenUtils;
import com.galsalia.math.R;
import com.galsalia.math.common.dialog.BaseDialogFragment;
import com.galsalia.math.common.utils.ToastUtil;
import com.galsalia.math.entity.model.MatchListBeanModel;
import com.galsalia.math.utils.BaseUtils;
import com.galsalia.math.utils.CreateDrawableHelper;
import com.galsalia.math.utils.GlideUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ShareMatchDialog extends BaseDialogFragment {

    /**
     * Built in initView and subscribed to the one-shot timer only after the QR load ends.
     */
    private Observer<Long> snapshotObserver;
    /**
     * Null until the timer is subscribed, which is why onDestroy checks it before disposing.
     */
    private Disposable disposable;

    /**
     * Replaced in onCreate by the "url" argument, which is null if that key was never set.
     */
    String imageUrl = "";

    /**
     * Read from the "match_bean" argument; onViewCreated dereferences it with no null check, so
     * the dialog relies on newInstance having set it.
     */
    private MatchListBeanModel matchListBeanModel;

    /**
     * Held only so onDestroyView can clear the fields bound in onCreateView.
     */
    Unbinder unbinder;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.ll_top_info)
    LinearLayout llTopInfo;
    @BindView(R.id.ivHomeLogo)
    ImageView ivHomeLogo;
    @BindView(R.id.tvHomeName)
    TextView tvHomeName;
    @BindView(R.id.llHomeView)
    LinearLayout llHomeView;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvResult)
    TextView tvResult;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvStatusView)
    LinearLayout tvStatusView;
    @BindView(R.id.ivViceLogo)
    ImageView ivViceLogo;
    @BindView(R.id.tvViceName)
    TextView tvViceName;
    @BindView(R.id.llViceView)
    LinearLayout llViceView;
    @BindView(R.id.ivQRCode)
    ImageView ivQRCode;
    @BindView(R.id.rl_root_view)
    RelativeLayout rlRootView;

    /**
     * The keys "url" and "match_bean" must match the ones onCreate reads; the model travels as a
     * Parcelable in the arguments Bundle.
     */
    public static ShareMatchDialog newInstance(String url, MatchListBeanModel matchListBeanModel) {
        ShareMatchDialog dialog = new ShareMatchDialog();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putParcelable("match_bean", matchListBeanModel);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageUrl = getArguments().getString("url");
        matchListBeanModel = getArguments().getParcelable("match_bean");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Width is 85% of the screen and height keeps a 9:16 portrait ratio: on a 1080 px screen,
        // 1080 × 0.85 = 918 and 918 × 16 / 9 = 1632.
        int width = (int) (ScreenUtils.getScreenWidth(getActivity()) * 0.85);//宽度
        getDialog().getWindow().setLayout(width, width * 16 / 9);
    }

    @Override
    protected void initView() {
        super.initView();
        // onComplete acts: take(1) passes the single tick and then completes, which triggers the
        // snapshot; onSubscribe keeps the subscription for onDestroy.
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
        ButterKnife.bind(this, rlRootView);
        GlideUtil.loadTeamLogo(getActivity(), matchListBeanModel.getType(), matchListBeanModel.getHomeLogo(), ivHomeLogo);
        GlideUtil.loadTeamLogo(getActivity(), matchListBeanModel.getType(), matchListBeanModel.getAwayLogo(), ivViceLogo);
        String homeChs = matchListBeanModel.getHomeChs();
        // Names longer than four chars are cut to four plus an ellipsis, so a six-char name
        // becomes 4 + 3 = 7 chars; four or fewer stay as they are. A null name throws here.
        if (homeChs.length() > 4) {
            homeChs = homeChs.substring(0, 4) + "...";
        }
        tvHomeName.setText(homeChs);
        String awayChs = matchListBeanModel.getAwayChs();
        if (awayChs.length() > 4) {
            awayChs = awayChs.substring(0, 4) + "...";
        }
        tvViceName.setText(awayChs);
        tvInfo.setText(matchListBeanModel.getLeagueChsShort());
        tvTime.setText(matchListBeanModel.getMatchTimeStr());
        // State -1 shows the score as "home-away", so scores of 2 and 1 give "2-1"; any other
        // state shows the getSolt text instead.
        if (matchListBeanModel.getState() == -1)
            tvResult.setText(matchListBeanModel.getHomeScore() + "-" + matchListBeanModel.getAwayScore());
        else
            tvResult.setText(matchListBeanModel.getSolt());
        tvStatus.setText(matchListBeanModel.getStateStr());
        // The snapshot waits for the QR load to end (a failed load saves the layout without the QR
        // image); the load ends with the dialog. The first interval tick comes 500 ms later, and
        // with take(1) the period of 0 never applies.
        com.galsalia.math.common.utils.image.GlideUtil.load(this, imageUrl, ivQRCode, () ->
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
        // Any failure while rendering or saving, and a null path, is reported as a failed save.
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
        // Closes the dialog after success and failure alike, so it never stays open after the save
        // attempt.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Runs ShareMatchDialog_ViewBinding, which fills every @BindView field from the inflated
        // layout before onViewCreated reads them; a missing id throws.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields; because the binding clears its target, a second unbind throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    protected int getLayoutResId() {
        // This layout must contain all fourteen bound ids, or binding in onCreateView fails.
        return R.layout.dialog_share_match;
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

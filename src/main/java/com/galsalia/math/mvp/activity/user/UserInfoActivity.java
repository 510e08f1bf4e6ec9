/*
 * Edits the user's profile. initData asks the presenter for the user's details, and
 * getUserInfoSuccess fills the name, area, signature, gender and avatar from them. Taps on the
 * avatar, gender and area fields open pickers, which keep the new choice in userIconPath, gender
 * or cityId. Submit uploads a newly picked avatar first, and uploadFileSuccess then sends every
 * field to setUserInfo. Update states of 0 in the loaded details allow a gender change, keep the
 * name field editable and add a confirmation prompt. When the save succeeds, a local
 * "USER_INFO_CHANGE" broadcast goes out and the screen closes.
 */
package com.galsalia.math.mvp.activity.user;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.galsalia.math.R;
import com.galsalia.math.common.dialog.BottomSheetListDialog;
import com.galsalia.math.common.dialog.PromptDialog;
import com.galsalia.math.common.utils.PermissionUtil;
import com.galsalia.math.common.utils.PictureUtils;
import com.galsalia.math.common.widget.ClearEditText;
import com.galsalia.math.entity.model.AreaListResult;
import com.galsalia.math.entity.result.AreaResult;
import com.galsalia.math.entity.result.UserDetailsInfoResult;
import com.galsalia.math.mvp.activity.SimpleMvpActivity;
import com.galsalia.math.mvp.contract.user.UserInfoContract;
import com.galsalia.math.mvp.presenter.user.UserInfoPresenter;
import com.galsalia.math.utils.GlideUtil;
import com.galsalia.math.utils.SimulateNetAPI;
import com.galsalia.math.widget.AreaSelectView;
import com.galsalia.math.widget.SexChooseDialog;
import com.galsalia.math.widget.TitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserInfoActivity extends SimpleMvpActivity<UserInfoPresenter> implements UserInfoContract.View {


    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.ivUserIcon)
    ImageView ivUserIcon;
    @BindView(R.id.etUserName)
    ClearEditText etUserName;
    @BindView(R.id.etUserGender)
    ClearEditText etUserGender;
    @BindView(R.id.etUserSignature)
    ClearEditText etUserSignature;
    @BindView(R.id.etUserArea)
    ClearEditText etUserArea;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    /**
     * Receives the presenter's area lists in getFirstAreaSuccess and getChildAreaSuccess. Both
     * callbacks skip the update while this is null.
     */
    private AreaSelectView areaSelectView;
    /**
     * Null until getUserInfoSuccess runs. The gender tap checks it, so a tap before loading ends
     * only shows the toast.
     */
    private UserDetailsInfoResult userDetailsInfoResult;
    private String userIconPath; // 选取的头像图片路径

    /**
     * Stays null unless the gender dialog is used, and it goes to setUserInfo as it is. Codes 2
     * and 1 are the same values getUserInfoSuccess reads from the server.
     */
    private Integer gender; //性别
    /**
     * True when the name or the gender can still be changed. Submit then asks for confirmation
     * before saving.
     */
    private boolean changeNameOrSex = false;
    /**
     * Null until an area is picked. It then holds the id of the deepest level the picker resolved.
     */
    private Integer cityId; //地区ID


    @Override
    public int getLayoutResId() {
        return R.layout.activity_user_info;
    }

    @Override
    public UserInfoPresenter createPresenter() {
        return new UserInfoPresenter();
    }


    /**
     * Re-enables submit, which onViewClicked disabled, so the user can try again.
     */
    @Override
    public void failure(String msg) {
        dismissLoading();
        toast(msg);
        btnSubmit.setEnabled(true);
    }

    @Override
    public void initListener() {
        super.initListener();
        titleBar.setBackOnClickListener(this::finish);
    }

    @Override
    public void complete() {
        dismissLoading();
    }

    /**
     * Builds three aligned lists from the bundled area.json: provinces, each province's cities,
     * and each city's districts. Picker positions then index straight into the tree. For example,
     * a first province with two cities gives cityResults.get(0) two entries and areaResults.get(0)
     * two district lists.
     */
    private void showAreaSelect() {
        List<AreaListResult> areaListResults = new ArrayList<>();
        List<List<AreaListResult>> cityResults = new ArrayList<>();
        List<List<List<AreaListResult>>> areaResults = new ArrayList<>();
        // A parse error or a node without a child list is only logged. Lists built up to that
        // point are kept, so the picker can show partial data.
        try {
            final Gson gson = new Gson();
            String areaData = SimulateNetAPI.getJson("area.json", mAty);
            areaListResults = gson.fromJson(areaData, new TypeToken<List<AreaListResult>>() {
            }.getType());
            for (int i = 0; i < areaListResults.size(); i++) {
                List<AreaListResult> cities = new ArrayList<>();
                List<List<AreaListResult>> areas = new ArrayList<>();
                for (int c = 0; c < areaListResults.get(i).getChild().size(); c++) {
                    AreaListResult city = areaListResults.get(i).getChild().get(c);
                    cities.add(city);
                    ArrayList<AreaListResult> areasList = new ArrayList<>();
                    areasList.addAll(areaListResults.get(i).getChild().get(c).getChild());
                    areas.add(areasList);
                }
                cityResults.add(cities);
                areaResults.add(areas);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("areaResults", "" + e);
        }
        // Final alias so the anonymous listener can read the parsed provinces.
        final List<AreaListResult> provinces = areaListResults;
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                AreaListResult areaModelProvince = provinces.size() > 0
                        ? provinces.get(options1) : null;
                // Each lower index is bounds-checked against its parent's children, because a
                // province or city may have none.
                AreaListResult areaModelCity = (areaModelProvince != null
                        && areaModelProvince.getChild() != null)
                        && options2 < areaModelProvince.getChild().size() ?
                        areaModelProvince.getChild().get(options2) : null;
                AreaListResult areaModelArea = (areaModelCity != null
                        && areaModelCity.getChild() != null)
                        && options3 < areaModelCity.getChild().size() ?
                        areaModelCity.getChild().get(options3) : null;
                // The deepest resolved level wins: district, else city, else province. Its full
                // name fills the field and its id becomes cityId.
                if (areaModelArea != null) {
                    etUserArea.setText(areaModelArea.getFullName());
                    cityId = areaModelArea.getId();
                } else if (areaModelCity != null) {
                    etUserArea.setText(areaModelCity.getFullName());
                    cityId = areaModelCity.getId();
                } else {
                    etUserArea.setText(areaModelProvince.getFullName());
                    cityId = areaModelProvince.getId();
                }
            }
        }).setTitleText("地区选择").setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // The three lists must stay aligned by index, or picker positions would point at the wrong
        // children.
        pvOptions.setPicker(areaListResults, cityResults, areaResults);
        pvOptions.show();
    }

    @Override
    public void getFirstAreaSuccess(List<AreaResult> areaResults) {
        if (areaSelectView != null) {
            areaSelectView.setLeftListData(areaResults);
        }
    }

    @Override
    public void getChildAreaSuccess(List<AreaResult> areaResults) {
        if (areaSelectView != null) {
            areaSelectView.setRightListData(areaResults);
        }
    }

    @Override
    public void initData() {
        super.initData();
        showLoading();
        // The loading indicator shown here is dismissed by complete or failure.
        mPresenter.getUserInfo();
    }


    @Override
    public void getUserInfoSuccess(UserDetailsInfoResult userDetailsInfoResult) {
        this.userDetailsInfoResult = userDetailsInfoResult;
        etUserName.setText(userDetailsInfoResult.getNickName());
        etUserArea.setText(userDetailsInfoResult.getCityName());
        etUserSignature.setText(userDetailsInfoResult.getSign());
        // Server gender 2 and 1 get their own labels; any other value gets the third label.
        etUserGender.setText(
                userDetailsInfoResult.getGender() == 2 ? "男"
                        : userDetailsInfoResult.getGender() == 1 ? "女"
                        : "未知"
        );
        if (!TextUtils.isEmpty(userDetailsInfoResult.getAvatar())) {
            GlideUtil.loadAvatar(mAty, userDetailsInfoResult.getAvatar(), ivUserIcon);
        }
        // An update state of 0 means the value has not been changed yet and still may be.
        if (userDetailsInfoResult.getGenderUpdateState() == 0
                || userDetailsInfoResult.getNameUpdateState() == 0) {
            changeNameOrSex = true;
        }
        // The name is only editable while its update state is 0. The gender is gated separately on
        // tap.
        etUserName.setEnabled(userDetailsInfoResult.getNameUpdateState() == 0);
    }

    @Override
    public void setUserInfoSuccess() {
        // Listeners for "USER_INFO_CHANGE" can reload the profile; then the screen closes.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("USER_INFO_CHANGE"));
        finish();
        toast("保存成功！");
    }

    /**
     * Second step of saving. The avatar is the uploaded value, or null when no new image was
     * picked. It sends the current texts plus gender and cityId, which stay null if never picked.
     */
    @Override
    public void uploadFileSuccess(String avatar) {
        mPresenter.setUserInfo(avatar, etUserName.getText().toString(),
                gender,
                etUserSignature.getText().toString(),
                cityId,
                etUserArea.getText().toString());
    }

    @SuppressLint({"NonConstantResourceId", "SetTextI18n"})
    @OnClick({R.id.ivUserIcon, R.id.etUserGender, R.id.etUserArea, R.id.btnSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivUserIcon:
                showImageSelectDialog();
                break;
            case R.id.etUserGender:
                // The dialog opens only when the details have loaded and the gender has never been
                // changed.
                if (userDetailsInfoResult != null && userDetailsInfoResult.getGenderUpdateState() == 0) {
                    SexChooseDialog sexChooseDialog = new SexChooseDialog(mAty);
                    sexChooseDialog.setOnSexChooseListener(new SexChooseDialog.OnSexChooseListener() {
                        @Override
                        public void onChoose(SexChooseDialog d, int sex) {
                            sexChooseDialog.dismiss();
                            etUserGender.setText(sex == 0 ? "男" : "女");
                            // Dialog choice 0 becomes code 2 and any other choice becomes 1,
                            // matching the codes read in getUserInfoSuccess.
                            gender = sex == 0 ? 2 : 1;
                        }

                        @Override
                        public void onCancel(SexChooseDialog d) {
                            d.dismiss();
                        }
                    });
                    if (sexChooseDialog.isShowing()) {
                        sexChooseDialog.dismiss();
                    } else {
                        sexChooseDialog.show();
                    }
                } else {
                    toast("已经修改过，不能修改了哦");
                }
                break;
            case R.id.etUserArea:
                showAreaSelect();
                break;
            case R.id.btnSubmit:
                // Saving uses up the one-time name or gender change, so the user confirms first.
                if (changeNameOrSex) {
                    PromptDialog confirmDialog = new PromptDialog(mAty);
                    confirmDialog.setTitle("名称、性别无法再次修改，是否保存此次修改?");
                    confirmDialog.setOnPromptListener(new PromptDialog.OnPromptListener() {
                        @Override
                        public void onLeftClick(View v) {
                            confirmDialog.dismiss();
                            // Cancelling re-enables submit, which was disabled right after this
                            // tap.
                            btnSubmit.setEnabled(true);
                        }

                        @Override
                        public void onRightClick(View v) {
                            confirmDialog.dismiss();
                            showLoading();
                            // A picked image is sent as the multipart part "file".
                            // uploadFileSuccess is the contract callback that continues the save
                            // with the avatar it gets.
                            if (!TextUtils.isEmpty(userIconPath)) {
                                File file = new File(userIconPath);
                                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                                MultipartBody.Part imgFile = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                                mPresenter.uploadFile(imgFile, null);
                            } else {
                                uploadFileSuccess(null);
                            }
                        }
                    });
                    confirmDialog.show();
                } else {
                    showLoading();
                    if (!TextUtils.isEmpty(userIconPath)) {
                        File file = new File(userIconPath);
                        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        MultipartBody.Part imgFile = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                        mPresenter.uploadFile(imgFile, null);
                    } else {
                        uploadFileSuccess(null);
                    }
                }
                // Runs on every submit tap, even when only the prompt opened, so a second tap
                // cannot start another save.
                btnSubmit.setEnabled(false);
                break;
            default:
        }
    }

    public void showImageSelectDialog() {
        BottomSheetListDialog bottomSheetListDialog = new BottomSheetListDialog(mAty);
        bottomSheetListDialog.setItem("拍照", "相册选择");
        // Position 0 opens the camera and any other position opens the album. The sheet closes
        // after either.
        bottomSheetListDialog.setItemClickListener((view1, name, position) -> {
            if (position == 0) {
                gotoCamera();
            } else {
                gotoAlbum();
            }
            bottomSheetListDialog.dismiss();
        });
        if (bottomSheetListDialog.isShowing()) {
            bottomSheetListDialog.dismiss();
        } else {
            bottomSheetListDialog.show();
        }
    }

    /**
     * Used both as permission request codes and as picker request codes, so both result callbacks
     * can tell the album path from the camera path.
     */
    private static final int ALBUM_REQUEST = 1;
    private static final int CAMERA_REQUEST = 2;
    /**
     * Both the album and the camera paths require both permissions.
     */
    private static final String PERMISSION[] = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};

    private void gotoAlbum() {
        // Without both permissions it asks for them under the same code.
        // onRequestPermissionsResult re-enters this method only once both are granted, so a denial
        // ends the flow.
        if (PermissionUtil.checkPermission(mAty, PERMISSION)) {
            PictureUtils.openAlbumOneAndCrap(mAty, ALBUM_REQUEST);
        } else {
            PermissionUtil.requestPermission(mAty, "需求使用相机权限", ALBUM_REQUEST, PERMISSION);
        }
    }

    private void gotoCamera() {
        if (PermissionUtil.checkPermission(mAty, PERMISSION)) {
            PictureUtils.openCameraAndCrap(mAty, CAMERA_REQUEST);
        } else {
            PermissionUtil.requestPermission(mAty, "需求使用相机权限", CAMERA_REQUEST, PERMISSION);
        }
    }

    /**
     * Once both permissions are granted, the pick that asked for them goes on.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (PermissionUtil.checkPermission(mAty, PERMISSION)) {
            if (requestCode == ALBUM_REQUEST) {
                gotoAlbum();
            } else if (requestCode == CAMERA_REQUEST) {
                gotoCamera();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, and both request codes lead to the same handling.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ALBUM_REQUEST:
                    showPickedImage(data);
                    break;
                case CAMERA_REQUEST:
                    showPickedImage(data);
                    break;
                default:
            }
        }
    }

    /**
     * Only the first item is used, and a cropped path is preferred over the original. The path is
     * stored in userIconPath for submit to upload and is previewed in ivUserIcon at once.
     */
    private void showPickedImage(Intent data) {
        List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
        if (localMedia != null && !localMedia.isEmpty()) {
            boolean isCut = localMedia.get(0).isCut();// 是否裁剪过
            userIconPath = isCut ? localMedia.get(0).getCutPath() : localMedia.get(0).getPath();
            com.galsalia.math.common.utils.image.GlideUtil.load(mAty, userIconPath, ivUserIcon);
        }
    }
}

/*
 * Declares the profile editing requests: uploading a multipart file part with a file type string,
 * saving profile fields, reading profile details, and loading areas at the first level or as
 * children of a given area id. View has one success callback per request plus complete. The upload
 * callback delivers a String url, and both area callbacks deliver a list of AreaResult.
 */
package com.galsalia.math.mvp.contract.user;

import com.galsalia.math.common.mvp.view.IView;
import com.galsalia.math.entity.result.AreaResult;
import com.galsalia.math.entity.result.UserDetailsInfoResult;

import java.util.List;

import okhttp3.MultipartBody;

public class UserInfoContract {

    public interface View extends IView {

        void complete();

        void uploadFileSuccess(String url);

        void setUserInfoSuccess();

        void getUserInfoSuccess(UserDetailsInfoResult result);

        void getFirstAreaSuccess(List<AreaResult> result);

        void getChildAreaSuccess(List<AreaResult> result);
    }

    /**
     * In setUserInfo, gender and cityId are boxed Integers and may be null.
     */
    public interface Presenter {

        /**
         * 个人信息-图片上传
         */
        void uploadFile(MultipartBody.Part file, String fileType);

        /**
         * 个人信息-修改
         */
        void setUserInfo(String avatar, String nickName, Integer gender, String sign, Integer cityId,String cityName);

        /**
         * 获取个人信息
         */
        void getUserInfo();

        /**
         * 获取第一级地址
         */
        void getFirstArea();

        /**
         * 获取子级地址
         */
        void getChildArea(int areaId);
    }
}

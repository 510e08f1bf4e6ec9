/*
 * Declares setting and reading a push time as an int. View confirms a set without data and
 * receives the read value as an int.
 */
package com.galsalia.math.mvp.contract.user;

import com.galsalia.math.common.mvp.view.IView;

/**
 * 推送设置
 *
 */
public class PushSettingsContract {

    public interface View extends IView {

        void complete();

        void pushSettingsSuccess();

        void getPushSettingsSuccess(int playTime);
    }

    public interface Presenter {

        /**
         * 设置推送时间
         *
         * @param playTime 推送时间
         */
        void pushSettings(int playTime);

        /**
         * 获取推送时间
         */
        void getPushSettings();
    }
}

/*
 * Declares three requests, invite count, paged invitee list and invite share info, each with a
 * View success callback. The count arrives as a String.
 */
package com.galsalia.math.mvp.contract.user;

import com.galsalia.math.common.mvp.view.IView;
import com.galsalia.math.entity.result.InviteUserResult;
import com.galsalia.math.entity.result.UserShareResult;

import java.util.List;

public class UserInviteContract {

    public interface View extends IView {

        /**
         * Carries no data, unlike the three success callbacks.
         */
        void complete();

        void getInviteUserNumSuccess(String result);

        void getInviteUserListSuccess(List<InviteUserResult> result);

        void getUserShareSuccess(UserShareResult result);
    }

    public interface Presenter {

//      邀请用户数
        void getInviteUserNum();

//      邀请用户信息
        void getInviteUserList(int page);

//        获取邀请地址
        void getUserShare();
    }
}

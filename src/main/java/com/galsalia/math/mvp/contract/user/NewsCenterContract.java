/*
 * Declares a check for new system messages and a paged system message list request, each with its
 * own View callback. View also has a no-argument complete.
 */
package com.galsalia.math.mvp.contract.user;

import com.galsalia.math.common.mvp.view.IView;
import com.galsalia.math.entity.result.NewSystemResult;
import com.galsalia.math.entity.result.NewsListResult;

import java.util.List;

/**
 * 消息中心
 *
 */
public class NewsCenterContract {

    public interface View extends IView {

        void complete();

        void getNewSystem(NewSystemResult result);

        void getSystemNewtList(List<NewsListResult> result);
    }

    public interface Presenter {

        //    查询用户是否有新的系统消息
        void getNewSystem();

        //    系统消息列表
        void getSystemNewtList(int page);
    }
}

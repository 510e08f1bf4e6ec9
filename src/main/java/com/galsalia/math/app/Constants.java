package com.galsalia.math.app;

import com.galsalia.math.common.net.Http;

public class Constants {

    /**
     * Web pages opened in WebViewActivity; the API server serves them.
     */
    public static class URL {
        //关于我们
        public static final String ABOUT = Http.baseUrl() + "page/about.html";
        //用户服务协议
        public static final String USER_PROTOCOL = Http.baseUrl() + "page/user_protocol.html";
    }
}

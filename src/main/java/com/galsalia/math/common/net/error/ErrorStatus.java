package com.galsalia.math.common.net.error;

/**
 * Local error codes for requests that fail before an answer can be read. None of them collides
 * with the server's "1" or "10001".
 */
public enum ErrorStatus {

    NETWORK_ERROR("1000", "网络错误"),
    NETWORK_CONNECT_TIMEOUT("1001", "连接超时"),
    NETWORK_CONNECT_ERROR("1002", "连接错误"),
    DATA_ANALYSIS_ERROR("1003", "解析异常"),
    UNKNOWN_HOST_ERROR("1004", "主机错误"),
    PARAMETER_ERROR("1005", "参数错误"),
    UNKNOWN_ERROR("1006", "未知错误");

    private final String code;
    private final String msg;

    ErrorStatus(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

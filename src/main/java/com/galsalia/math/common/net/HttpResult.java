package com.galsalia.math.common.net;

/**
 * Envelope of every API answer. code "1" is success, "10001" an expired session, anything else
 * an error whose text is in message; object carries the payload.
 */
public class HttpResult<T> {

    private String code;
    private String message;
    private T object;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getObject() {
        return object;
    }
}

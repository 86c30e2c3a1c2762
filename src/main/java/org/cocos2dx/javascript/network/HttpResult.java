package org.cocos2dx.javascript.network;

/**
 * The server's envelope: code 0 is success, message explains any other code, data is the answer.
 */
public class HttpResult<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}

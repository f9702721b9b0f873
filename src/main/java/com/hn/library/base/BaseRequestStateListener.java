package com.hn.library.base;

/**
 * Told of a request's progress; requestName tells the requests of one listener apart.
 */
public interface BaseRequestStateListener {
    void requesting();

    void requestSuccess(String requestName, String message, Object data);

    void requestFail(String requestName, int requestState, String message);
}

/*
 * Two-method callback: one takes no arguments, one receives a Throwable.
 */
package com.kr.aldawaa;

public interface InitialCallback {
    void onInitialized();
    void onFailure(Throwable throwable);
}

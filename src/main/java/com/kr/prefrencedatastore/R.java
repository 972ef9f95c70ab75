package com.kr.prefrencedatastore;

public final class R {
    private R() {
    }
}

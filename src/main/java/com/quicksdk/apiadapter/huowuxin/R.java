package com.quicksdk.apiadapter.huowuxin;

public final class R {
    private R() {
    }
}

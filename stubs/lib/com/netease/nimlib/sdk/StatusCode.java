/*
 * Stand-in for the NetEase IM (NIM) SDK, whose cloud can't be had here: the online status of the
 * IM account, and the status a failed request's code stands for. Only the values the app and the
 * stand-in use.
 */
package com.netease.nimlib.sdk;

public enum StatusCode {
    INVALID(0), UNLOGIN(1), LOGINING(2), LOGINED(3), KICKOUT(4), PWD_ERROR(NIMClient.CODE_BAD_TOKEN);

    private final int value;

    StatusCode(int value) {
        this.value = value;
    }

    public static StatusCode typeOfValue(int value) {
        for (StatusCode code : values()) {
            if (code.value == value) return code;
        }
        return INVALID;
    }
}

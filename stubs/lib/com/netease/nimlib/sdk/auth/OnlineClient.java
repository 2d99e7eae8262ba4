/*
 * Stand-in for the NetEase IM (NIM) SDK, whose cloud can't be had here: another device logged in
 * to the same IM account (the stand-in's session lives in one process, so there is none).
 */
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

public class OnlineClient implements Serializable {
}

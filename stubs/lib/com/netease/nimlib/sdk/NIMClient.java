/*
 * Stand-in for the NetEase IM (NIM) SDK, whose cloud can't be had here. This one keeps the IM
 * session in this process: initSDK() starts it, AuthService.login accepts an account
 * with a non-blank token (the cloud that checks tokens isn't here), goes online and runs the login
 * data sync (BEGIN_SYNC, then SYNC_COMPLETED) to its observers; logout goes offline with no account. The
 * team, user, friend and message services read the in-memory IM cloud (ImCloud) as the logged-in account:
 * with none, there is nothing of any account's to read.
 * Only the members the app calls.
 */
package com.netease.nimlib.sdk;

import android.content.Context;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.OnlineClient;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NIMClient {
    /** Codes the stand-in answers with (the SDK's own: 302 wrong account or token). */
    public static final int CODE_BAD_TOKEN = 302;

    private static volatile boolean initialized;
    private static volatile StatusCode status = StatusCode.UNLOGIN;
    private static volatile String account;
    private static final List<Observer<StatusCode>> statusObservers = new CopyOnWriteArrayList<>();
    private static final List<Observer<LoginSyncStatus>> syncObservers = new CopyOnWriteArrayList<>();
    private static final Auth AUTH = new Auth();

    private NIMClient() {
    }

    /** Every process: the SDK's set-up; the stand-in's session lives in this process and needs none. */
    public static void config(Context context, LoginInfo info) {
    }

    /** Main process: the SDK is ready for requests. */
    public static void initSDK() {
        initialized = true;
    }

    public static StatusCode getStatus() {
        return status;
    }

    /** The account logged in, null before a login and after a logout. */
    public static String getCurrentAccount() {
        return account;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        if (clazz == AuthService.class || clazz == AuthServiceObserver.class) return (T) AUTH;
        if (clazz.isInstance(ImCloud.SERVICES)) return (T) ImCloud.SERVICES;
        if (clazz.isInstance(ImMessages.SERVICE)) return (T) ImMessages.SERVICE;
        if (clazz.isInstance(Signalling.SERVICE)) return (T) Signalling.SERVICE;
        throw new IllegalArgumentException("no such service: " + clazz);
    }

    private static void setStatus(StatusCode code) {
        status = code;
        for (Observer<StatusCode> o : statusObservers) o.onEvent(code);
    }

    private static final class Auth implements AuthService, AuthServiceObserver {
        @Override
        public AbortableFuture<LoginInfo> login(LoginInfo info) {
            return callback -> {
                if (!initialized) {
                    callback.onException(new IllegalStateException("NIM SDK not initialized"));
                    return;
                }
                if (info == null || isBlank(info.getAccount()) || isBlank(info.getToken())) {
                    callback.onFailed(CODE_BAD_TOKEN);
                    return;
                }
                account = info.getAccount();
                setStatus(StatusCode.LOGINING);
                setStatus(StatusCode.LOGINED);
                callback.onSuccess(info);
                for (Observer<LoginSyncStatus> o : syncObservers) o.onEvent(LoginSyncStatus.BEGIN_SYNC);
                for (Observer<LoginSyncStatus> o : syncObservers) o.onEvent(LoginSyncStatus.SYNC_COMPLETED);
                ImMessages.onLogin(account);
                Signalling.onLogin(account);
            };
        }

        @Override
        public void logout() {
            account = null;
            setStatus(StatusCode.UNLOGIN);
        }

        @Override
        public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
            if (register) statusObservers.add(observer); else statusObservers.remove(observer);
        }

        @Override
        public void observeLoginSyncDataStatus(Observer<LoginSyncStatus> observer, boolean register) {
            if (register) syncObservers.add(observer); else syncObservers.remove(observer);
        }

        @Override
        public void observeOtherClients(Observer<List<OnlineClient>> observer, boolean register) {
            if (register) observer.onEvent(Collections.emptyList());
        }

        private static boolean isBlank(String s) {
            return s == null || s.trim().isEmpty();
        }
    }
}

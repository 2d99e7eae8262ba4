package cn.obbenix.applets;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The H5 preload service: how many applets to preload, which ones, and stop.
 * (An AIDL-shaped Binder interface, written by hand: Stub is the local side, Proxy the remote one.)
 */
public interface IWebPreload extends IInterface {
    String DESCRIPTOR = "cn.obbenix.applets.IWebPreload";

    void setPreloadSize(int size) throws RemoteException;

    void addToPreloadTask(String url, String appId, long versionCode) throws RemoteException;

    void stopPreload() throws RemoteException;

    abstract class Stub extends Binder implements IWebPreload {
        static final int TRANSACTION_setPreloadSize = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_addToPreloadTask = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_stopPreload = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IWebPreload asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IWebPreload) {
                return (IWebPreload) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_setPreloadSize:
                    data.enforceInterface(DESCRIPTOR);
                    int size = data.readInt();
                    setPreloadSize(size);
                    if (reply != null) reply.writeNoException();
                    return true;
                case TRANSACTION_addToPreloadTask:
                    data.enforceInterface(DESCRIPTOR);
                    String url = data.readString();
                    String appId = data.readString();
                    long versionCode = data.readLong();
                    addToPreloadTask(url, appId, versionCode);
                    if (reply != null) reply.writeNoException();
                    return true;
                case TRANSACTION_stopPreload:
                    data.enforceInterface(DESCRIPTOR);
                    stopPreload();
                    if (reply != null) reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class Proxy implements IWebPreload {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void setPreloadSize(int size) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(size);
                    remote.transact(TRANSACTION_setPreloadSize, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void addToPreloadTask(String url, String appId, long versionCode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(url);
                    data.writeString(appId);
                    data.writeLong(versionCode);
                    remote.transact(TRANSACTION_addToPreloadTask, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void stopPreload() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_stopPreload, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}

package cn.obbenix.services;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The web view process's side that the main process asks to drop its preloaded H5 pages.
 * (An AIDL-shaped Binder interface, written by hand: Stub is the local side, Proxy the remote one.)
 */
public interface IMainProcessToWebviewProcessInterface extends IInterface {
    String DESCRIPTOR = "cn.obbenix.services.IMainProcessToWebviewProcessInterface";

    void clearLoadH5Cache() throws RemoteException;

    abstract class Stub extends Binder implements IMainProcessToWebviewProcessInterface {
        static final int TRANSACTION_clearLoadH5Cache = IBinder.FIRST_CALL_TRANSACTION + 0;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IMainProcessToWebviewProcessInterface asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IMainProcessToWebviewProcessInterface) {
                return (IMainProcessToWebviewProcessInterface) local;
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
                case TRANSACTION_clearLoadH5Cache:
                    data.enforceInterface(DESCRIPTOR);
                    clearLoadH5Cache();
                    if (reply != null) reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class Proxy implements IMainProcessToWebviewProcessInterface {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void clearLoadH5Cache() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_clearLoadH5Cache, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}

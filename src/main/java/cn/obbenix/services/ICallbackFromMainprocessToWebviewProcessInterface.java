package cn.obbenix.services;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The web view process's callback that the main process answers a web command through (an
 * AIDL-shaped Binder interface, written by hand: Stub is the local side, Proxy the remote one).
 */
public interface ICallbackFromMainprocessToWebviewProcessInterface extends IInterface {
    String DESCRIPTOR = "cn.obbenix.services.ICallbackFromMainprocessToWebviewProcessInterface";

    void onResult(String callbackname, String response) throws RemoteException;

    abstract class Stub extends Binder implements ICallbackFromMainprocessToWebviewProcessInterface {
        static final int TRANSACTION_onResult = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ICallbackFromMainprocessToWebviewProcessInterface asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ICallbackFromMainprocessToWebviewProcessInterface) {
                return (ICallbackFromMainprocessToWebviewProcessInterface) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_onResult) {
                data.enforceInterface(DESCRIPTOR);
                onResult(data.readString(), data.readString());
                if (reply != null) reply.writeNoException();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static final class Proxy implements ICallbackFromMainprocessToWebviewProcessInterface {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onResult(String callbackname, String response) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(callbackname);
                    data.writeString(response);
                    remote.transact(TRANSACTION_onResult, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}

package cn.obbenix.services;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The main process's side that a uni-app native module (in the applet's process) asks to close the running uni applet.
 * (An AIDL-shaped Binder interface, written by hand: Stub is the local side, Proxy the remote one.)
 */
public interface IUniNativeModuleToMainProcessInterface extends IInterface {
    String DESCRIPTOR = "cn.obbenix.services.IUniNativeModuleToMainProcessInterface";

    void closeCurrentUniApp() throws RemoteException;

    abstract class Stub extends Binder implements IUniNativeModuleToMainProcessInterface {
        static final int TRANSACTION_closeCurrentUniApp = IBinder.FIRST_CALL_TRANSACTION + 0;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IUniNativeModuleToMainProcessInterface asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IUniNativeModuleToMainProcessInterface) {
                return (IUniNativeModuleToMainProcessInterface) local;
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
                case TRANSACTION_closeCurrentUniApp:
                    data.enforceInterface(DESCRIPTOR);
                    closeCurrentUniApp();
                    if (reply != null) reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class Proxy implements IUniNativeModuleToMainProcessInterface {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void closeCurrentUniApp() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_closeCurrentUniApp, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}

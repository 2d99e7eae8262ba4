package cn.obbenix.applets;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The debug hook service that starts and stops recording a uni applet's network calls.
 * (An AIDL-shaped Binder interface, written by hand: Stub is the local side, Proxy the remote one.)
 */
public interface IHookUniAidlService extends IInterface {
    String DESCRIPTOR = "cn.obbenix.applets.IHookUniAidlService";

    void startHook(boolean startHookBack) throws RemoteException;

    void stopHook(boolean closeHookBack) throws RemoteException;

    abstract class Stub extends Binder implements IHookUniAidlService {
        static final int TRANSACTION_startHook = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_stopHook = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IHookUniAidlService asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IHookUniAidlService) {
                return (IHookUniAidlService) local;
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
                case TRANSACTION_startHook:
                    data.enforceInterface(DESCRIPTOR);
                    boolean startHookBack = data.readInt() != 0;
                    startHook(startHookBack);
                    if (reply != null) reply.writeNoException();
                    return true;
                case TRANSACTION_stopHook:
                    data.enforceInterface(DESCRIPTOR);
                    boolean closeHookBack = data.readInt() != 0;
                    stopHook(closeHookBack);
                    if (reply != null) reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class Proxy implements IHookUniAidlService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void startHook(boolean startHookBack) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(startHookBack ? 1 : 0);
                    remote.transact(TRANSACTION_startHook, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void stopHook(boolean closeHookBack) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(closeHookBack ? 1 : 0);
                    remote.transact(TRANSACTION_stopHook, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}

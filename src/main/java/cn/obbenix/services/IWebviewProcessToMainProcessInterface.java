package cn.obbenix.services;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The main process's command handler that the web view process sends its web commands to (an
 * AIDL-shaped Binder interface, written by hand: Stub is the local side, Proxy the remote one).
 * jsonParams is the command's parameters as JSON; the answer comes back through callback.
 */
public interface IWebviewProcessToMainProcessInterface extends IInterface {
    String DESCRIPTOR = "cn.obbenix.services.IWebviewProcessToMainProcessInterface";

    void handleWebCommand(String commandName, String jsonParams,
            ICallbackFromMainprocessToWebviewProcessInterface callback) throws RemoteException;

    abstract class Stub extends Binder implements IWebviewProcessToMainProcessInterface {
        static final int TRANSACTION_handleWebCommand = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IWebviewProcessToMainProcessInterface asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IWebviewProcessToMainProcessInterface) {
                return (IWebviewProcessToMainProcessInterface) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_handleWebCommand) {
                data.enforceInterface(DESCRIPTOR);
                String commandName = data.readString();
                String jsonParams = data.readString();
                handleWebCommand(commandName, jsonParams,
                        ICallbackFromMainprocessToWebviewProcessInterface.Stub.asInterface(data.readStrongBinder()));
                if (reply != null) reply.writeNoException();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static final class Proxy implements IWebviewProcessToMainProcessInterface {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void handleWebCommand(String commandName, String jsonParams,
                    ICallbackFromMainprocessToWebviewProcessInterface callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(commandName);
                    data.writeString(jsonParams);
                    data.writeStrongBinder(callback == null ? null : callback.asBinder());
                    remote.transact(TRANSACTION_handleWebCommand, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}

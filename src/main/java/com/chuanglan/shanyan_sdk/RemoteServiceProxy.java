/*
 * Wraps a binder as a small client proxy for a remote service under a given interface descriptor.
 * The proxy sends up to three strings and reads back one string. wrap returns null for a null
 * binder and reuses a RemoteServiceProxy the binder already holds locally. transact writes the
 * interface token, then the non-empty arguments in order, then reads the reply.
 */
package com.chuanglan.shanyan_sdk;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.TextUtils;

public class RemoteServiceProxy implements IInterface {
  public IBinder remote;
  public String descriptor;
  private RemoteServiceProxy(IBinder remote, String descriptor) {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  public static RemoteServiceProxy wrap(IBinder service, String descriptor) {
    if (service == null) {
      return null;
    }
    // Returns non-null only when the binder is local and registered under descriptor, so no extra
    // proxy layer is added.
    IInterface iin = service.queryLocalInterface(descriptor);
    if ((iin instanceof RemoteServiceProxy)) {
      return (RemoteServiceProxy) iin;
    }
    return new RemoteServiceProxy(service, descriptor);
  }


  @Override
  public IBinder asBinder() {
    return remote;
  }


  // Empty arguments are not written to the parcel; any failure yields "".
  public String transact(String params, String pai, String encryptedData, int transactionCode) {
    String result="";
    Parcel data=Parcel.obtain();
    Parcel reply=Parcel.obtain();
    try {
      data.writeInterfaceToken(descriptor);
      // Empty arguments are skipped, so positions shift. With params empty and pai "x", the
      // receiver reads "x" as its first string.
      if(!TextUtils.isEmpty(params)){
        data.writeString(params);
      }
      if(!TextUtils.isEmpty(pai)){
        data.writeString(pai);
      }
      if(!TextUtils.isEmpty(encryptedData)){
        data.writeString(encryptedData);
      }
      remote.transact(transactionCode, data, reply, 0);
      // Rethrows any exception the remote side wrote, and the catch turns it into the empty
      // result.
      reply.readException();
      result = reply.readString();
    } catch (Throwable e) {
    } finally {
      try {
        // Both pooled parcels are recycled on every path, including failures.
        data.recycle();
        reply.recycle();
      } catch (Exception e) {
      }
    }
    return result;
  }
}

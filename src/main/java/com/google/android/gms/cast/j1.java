/*
 * Rebuilds a SessionState from a Parcel as its Parcelable creator. It loops while the position is
 * below the bound from dh.a_2.G, then passes that bound to dh.a_2.t.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

public final class j1 implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = dh.a_2.G(parcel);
      MediaLoadRequestData loadRequestData = null;
      String field3 = null;

      // Read each field by its id; unknown ids are skipped.
      while(parcel.dataPosition() < end) {
         int header = dh.a_2.z(parcel);
         int fieldId = dh.a_2.u(header);
         // The nested ifs act as a switch: id 2 reads a MediaLoadRequestData through its CREATOR,
         // id 3 reads a string, and any other id is given to F.
         if(fieldId != 2) {
            if(fieldId != 3) {
               dh.a_2.F(parcel, header);
            } else {
               field3 = dh.a_2.o(parcel, header);
            }
         } else {
            loadRequestData = dh.a_2.n(parcel, header, MediaLoadRequestData.CREATOR);
         }
      }

      dh.a_2.t(parcel, end);
      // field3 goes through internal.a_2.a before the constructor receives it.
      return new SessionState(loadRequestData, com.google.android.gms.cast.internal.a_2.a(field3));
   }

   @Override
   public final Object[] newArray(int size) {
      return new SessionState[size];
   }
}

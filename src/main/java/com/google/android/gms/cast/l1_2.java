/*
 * Rebuilds a VastAdsRequest from a Parcel as its Parcelable creator. It reads headers until the
 * position reaches the bound from dh.a_2.G, then passes that bound to dh.a_2.t.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

public final class l1_2 implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = dh.a_2.G(parcel);
      String field2 = null;
      String field3 = null;

      // Read each field by its id; unknown ids are skipped.
      while(parcel.dataPosition() < end) {
         int header = dh.a_2.z(parcel);
         int fieldId = dh.a_2.u(header);
         // Id 2 and id 3 are both strings read with o. Any other id is given to F.
         if(fieldId != 2) {
            if(fieldId != 3) {
               dh.a_2.F(parcel, header);
            } else {
               field3 = dh.a_2.o(parcel, header);
            }
         } else {
            field2 = dh.a_2.o(parcel, header);
         }
      }

      dh.a_2.t(parcel, end);
      // An id missing from the parcel reaches the constructor as null.
      return new VastAdsRequest(field2, field3);
   }

   @Override
   public final Object[] newArray(int size) {
      return new VastAdsRequest[size];
   }
}

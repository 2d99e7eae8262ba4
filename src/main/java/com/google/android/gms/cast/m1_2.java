/*
 * Rebuilds a VideoInfo from a Parcel as its Parcelable creator. Reading stops at the bound from
 * dh.a_2.G, which is then passed to dh.a_2.t.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

public final class m1_2 implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = dh.a_2.G(parcel);
      int field2 = 0;
      int field3 = 0;
      int field4 = 0;

      // Read each field by its id; unknown ids are skipped.
      while(parcel.dataPosition() < end) {
         int header = dh.a_2.z(parcel);
         int fieldId = dh.a_2.u(header);
         // Ids 2, 3 and 4 are ints read with B. Any other id is given to F.
         if(fieldId != 2) {
            if(fieldId != 3) {
               if(fieldId != 4) {
                  dh.a_2.F(parcel, header);
               } else {
                  field4 = dh.a_2.B(parcel, header);
               }
            } else {
               field3 = dh.a_2.B(parcel, header);
            }
         } else {
            field2 = dh.a_2.B(parcel, header);
         }
      }

      dh.a_2.t(parcel, end);
      // An id absent from the parcel leaves its value at 0 in the result.
      return new VideoInfo(field2, field3, field4);
   }

   @Override
   public final Object[] newArray(int size) {
      return new VideoInfo[size];
   }
}

/*
 * Rebuilds a MediaTrack from a Parcel as its Parcelable creator. The loop runs while the parcel
 * position is below the bound from dh.a_2.G, and each header value selects the local to fill.
 * Afterwards dh.a_2.t gets that bound and the constructor is called.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class h1_2 implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = dh.a_2.G(parcel);
      // Id 2 is a long read with D, ids 3 and 8 are ints read with B, and id 9 is a string list
      // from q. Absent ids keep 0 or null.
      long field2 = 0L;
      int field3 = 0;
      String field4 = null;
      String field5 = null;
      String field6 = null;
      String field7 = null;
      int field8 = 0;
      ArrayList<String> field9 = null;
      String field10 = null;

      // Read each field by its id; unknown ids are skipped.
      while(parcel.dataPosition() < end) {
         int header = dh.a_2.z(parcel);
         switch(dh.a_2.u(header)) {
         case 2:
            field2 = dh.a_2.D(parcel, header);
            break;
         case 3:
            field3 = dh.a_2.B(parcel, header);
            break;
         case 4:
            field4 = dh.a_2.o(parcel, header);
            break;
         case 5:
            field5 = dh.a_2.o(parcel, header);
            break;
         case 6:
            field6 = dh.a_2.o(parcel, header);
            break;
         case 7:
            field7 = dh.a_2.o(parcel, header);
            break;
         case 8:
            field8 = dh.a_2.B(parcel, header);
            break;
         case 9:
            field9 = dh.a_2.q(parcel, header);
            break;
         case 10:
            field10 = dh.a_2.o(parcel, header);
            break;
         default:
            dh.a_2.F(parcel, header);
         }
      }

      dh.a_2.t(parcel, end);
      // Every value except field10 goes in as read. field10 first passes through internal.a_2.a,
      // whose result becomes the constructor's last argument.
      return new MediaTrack(field2, field3, field4, field5, field6, field7, field8, field9, com.google.android.gms.cast.internal.a_2.a(field10));
   }

   @Override
   public final Object[] newArray(int size) {
      return new MediaTrack[size];
   }
}

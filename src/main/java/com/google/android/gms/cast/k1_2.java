/*
 * Rebuilds a TextTrackStyle from a Parcel as its Parcelable creator. Reading stops when the parcel
 * position reaches the bound from dh.a_2.G, and that bound is then passed to dh.a_2.t before the
 * constructor call.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

public final class k1_2 implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = dh.a_2.G(parcel);
      // Id 2 is a float read with y. Ids 3 to 9, 11 and 12 are ints read with B, and ids 10 and 13
      // are strings read with o. An absent id keeps 0.0F, 0 or null.
      float field2 = 0.0F;
      int field3 = 0;
      int field4 = 0;
      int field5 = 0;
      int field6 = 0;
      int field7 = 0;
      int field8 = 0;
      int field9 = 0;
      int field11 = 0;
      int field12 = 0;
      String field10 = null;
      String field13 = null;

      // Read each field by its id; unknown ids are skipped.
      while(parcel.dataPosition() < end) {
         int header = dh.a_2.z(parcel);
         switch(dh.a_2.u(header)) {
         case 2:
            field2 = dh.a_2.y(parcel, header);
            break;
         case 3:
            field3 = dh.a_2.B(parcel, header);
            break;
         case 4:
            field4 = dh.a_2.B(parcel, header);
            break;
         case 5:
            field5 = dh.a_2.B(parcel, header);
            break;
         case 6:
            field6 = dh.a_2.B(parcel, header);
            break;
         case 7:
            field7 = dh.a_2.B(parcel, header);
            break;
         case 8:
            field8 = dh.a_2.B(parcel, header);
            break;
         case 9:
            field9 = dh.a_2.B(parcel, header);
            break;
         case 10:
            field10 = dh.a_2.o(parcel, header);
            break;
         case 11:
            field11 = dh.a_2.B(parcel, header);
            break;
         case 12:
            field12 = dh.a_2.B(parcel, header);
            break;
         case 13:
            field13 = dh.a_2.o(parcel, header);
            break;
         default:
            dh.a_2.F(parcel, header);
         }
      }

      dh.a_2.t(parcel, end);
      // Arguments are in id order rather than grouped by type, so the string field10 sits between
      // the ints field9 and field11, and field13 is last.
      return new TextTrackStyle(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13);
   }

   @Override
   public final Object[] newArray(int size) {
      return new TextTrackStyle[size];
   }
}

/*
 * Rebuilds an AdBreakClipInfo from a Parcel as its Parcelable creator. createFromParcel takes a
 * bound from dh.a_2.G and loops while the parcel position is below it, letting each header value
 * choose which local receives the next read. After the loop, dh.a_2.t gets the same bound, and the
 * locals go to the constructor.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

public final class h implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = dh.a_2.G(parcel);
      String field2 = null;
      String field3 = null;
      String field5 = null;
      String field6 = null;
      String field7 = null;
      String field8 = null;
      String field9 = null;
      String field10 = null;
      String field12 = null;
      VastAdsRequest vastAdsRequest = null;
      // Ids 4 and 11 are read with D into longs. Any id absent from the parcel leaves its local at
      // null or 0L, and the constructor receives that default.
      long field4 = 0L;
      long field11 = 0L;

      // Read each field by its id; unknown ids are skipped.
      while(parcel.dataPosition() < end) {
         int header = dh.a_2.z(parcel);
         switch(dh.a_2.u(header)) {
         case 2:
            field2 = dh.a_2.o(parcel, header);
            break;
         case 3:
            field3 = dh.a_2.o(parcel, header);
            break;
         case 4:
            field4 = dh.a_2.D(parcel, header);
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
            field8 = dh.a_2.o(parcel, header);
            break;
         case 9:
            field9 = dh.a_2.o(parcel, header);
            break;
         case 10:
            field10 = dh.a_2.o(parcel, header);
            break;
         case 11:
            field11 = dh.a_2.D(parcel, header);
            break;
         case 12:
            field12 = dh.a_2.o(parcel, header);
            break;
         case 13:
            vastAdsRequest = dh.a_2.n(parcel, header, VastAdsRequest.CREATOR);
            break;
         default:
            dh.a_2.F(parcel, header);
         }
      }

      dh.a_2.t(parcel, end);
      // Arguments follow id order 2 through 13, so the VastAdsRequest from id 13 comes last.
      return new AdBreakClipInfo(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, vastAdsRequest);
   }

   @Override
   public final Object[] newArray(int size) {
      // Allocates an AdBreakClipInfo array of the given length with every slot null.
      return new AdBreakClipInfo[size];
   }
}

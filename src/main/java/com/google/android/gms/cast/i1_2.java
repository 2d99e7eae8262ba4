/*
 * Rebuilds an ApplicationMetadata from a Parcel as its Parcelable creator. While the parcel
 * position is below the bound from dh.a_2.G, each header value picks which local to read. After
 * that, dh.a_2.t is called with the bound and the eight locals go to the constructor.
 */
package com.google.android.gms.cast;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;

public final class i1_2 implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = dh.a_2.G(parcel);
      String field2 = null;
      String field3 = null;
      // Id 4 is read with s using WebImage.CREATOR, so the untyped list holds WebImage entries or
      // stays null if the id is absent.
      ArrayList images = null;
      ArrayList<String> field5 = null;
      String field6 = null;
      // Id 7 is read with n using Uri.CREATOR. Id 5 is a string list from q.
      Uri uri = null;
      String field8 = null;
      String field9 = null;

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
            images = dh.a_2.s(parcel, header, WebImage.CREATOR);
            break;
         case 5:
            field5 = dh.a_2.q(parcel, header);
            break;
         case 6:
            field6 = dh.a_2.o(parcel, header);
            break;
         case 7:
            uri = dh.a_2.n(parcel, header, Uri.CREATOR);
            break;
         case 8:
            field8 = dh.a_2.o(parcel, header);
            break;
         case 9:
            field9 = dh.a_2.o(parcel, header);
            break;
         default:
            dh.a_2.F(parcel, header);
         }
      }

      dh.a_2.t(parcel, end);
      // Arguments follow id order 2 through 9.
      return new ApplicationMetadata(field2, field3, images, field5, field6, uri, field8, field9);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ApplicationMetadata[size];
   }
}

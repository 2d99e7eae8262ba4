/*
 * Factory whose a method builds a com.google.android.gms.internal.cast.d1_2 from the given
 * context, looper, settings, callbacks and failure listener.
 */
package com.google.android.gms.cast;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public final class i extends com.google.android.gms.common.api.a_2.a_3 {
   @Override
   public final com.google.android.gms.common.api.a_2.f_2 a(Context context, Looper looper, com.google.android.gms.common.internal.d_2 settings, Object options, GoogleApiClient.a_2 callbacks, GoogleApiClient.b_2 failureListener) {
      com.google.android.gms.common.api.a_2.d_2.c_2 apiOptions = (com.google.android.gms.common.api.a_2.d_2.c_2)options;
      return new com.google.android.gms.internal.cast.d1_2(context, looper, settings, callbacks, failureListener);
   }
}

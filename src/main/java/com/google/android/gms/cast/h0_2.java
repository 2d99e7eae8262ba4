/*
 * Runnable that stores a zzbs and a zza status, and when run passes holder.a and that status to
 * the static o0_2.c0 between instrumentation hooks.
 */
package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.zza;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
public final class h0_2 implements Runnable {
   public transient NBSRunnableInspect a = new NBSRunnableInspect();
   public final zza c;
   public final zzbs b;

   /**
    * The constructor only stores its arguments, so the status is handled later on whatever thread
    * executes this runnable.
    */
   public h0_2(zzbs holder, zza status) {
      this.b = holder;
      this.c = status;
   }

   @Override
   public final void run() {
      NBSRunnableInstrumentation.preRunMethod(this);
      zzbs holder = this.b;
      zza status = this.c;
      o0_2.c0(holder.a, status);
      NBSRunnableInstrumentation.sufRunMethod(this);
   }
}

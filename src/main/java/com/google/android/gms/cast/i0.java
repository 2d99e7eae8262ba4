/*
 * Runnable holding a zzbs and an int. When run, it passes the int to method b of the object that
 * o0_2.S returns for holder.a, between instrumentation hooks.
 */
package com.google.android.gms.cast;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
public final class i0 implements Runnable {
   public transient NBSRunnableInspect a = new NBSRunnableInspect();
   public final int c;
   public final zzbs b;

   /**
    * The value is captured here, so run uses it regardless of later changes elsewhere.
    */
   public i0(zzbs holder, int value) {
      this.b = holder;
      this.c = value;
   }

   @Override
   public final void run() {
      NBSRunnableInstrumentation.preRunMethod(this);
      zzbs holder = this.b;
      int value = this.c;
      o0_2.S(holder.a).b(value);
      NBSRunnableInstrumentation.sufRunMethod(this);
   }
}

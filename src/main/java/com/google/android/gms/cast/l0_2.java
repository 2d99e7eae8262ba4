/*
 * Runnable that calls o0_2.I with holder.a and 3, then calls c(code) on each q1_2 from o0_2.W,
 * holding that list's lock during the loop.
 */
package com.google.android.gms.cast;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.List;

@NBSInstrumented
public final class l0_2 implements Runnable {
   public transient NBSRunnableInspect a = new NBSRunnableInspect();
   public final int c;
   public final zzbs b;

   public l0_2(zzbs holder, int code) {
      this.b = holder;
      this.c = code;
   }

   @Override
   public final void run() {
      NBSRunnableInstrumentation.preRunMethod(this);
      zzbs holder = this.b;
      int code = this.c;
      o0_2.I(holder.a, 3);
      List listeners = o0_2.W(holder.a);
      // Notify every registered listener while holding the list's lock.
      try {
         synchronized(listeners) {
            for(q1_2 listener : (List<q1_2>)o0_2.W(holder.a)) {
               listener.c(code);
            }
         }
      } catch (Throwable e) {
         // The post hook is called before the rethrow, so it runs even when a listener throws.
         NBSRunnableInstrumentation.sufRunMethod(this);
         throw e;
      }

      NBSRunnableInstrumentation.sufRunMethod(this);
   }
}

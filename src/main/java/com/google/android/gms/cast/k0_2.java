/*
 * Runnable that, for a zzbs and an int code, runs a fixed sequence on holder.a. It calls o0_2.b0,
 * then o0_2.I with 1, then d(code) on each q1_2 in the list from o0_2.W, then o0_2.w, and finally
 * o0_2.V with holder.a's k field.
 */
package com.google.android.gms.cast;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.List;

@NBSInstrumented
public final class k0_2 implements Runnable {
   public transient NBSRunnableInspect a = new NBSRunnableInspect();
   public final int c;
   public final zzbs b;

   public k0_2(zzbs holder, int code) {
      this.b = holder;
      this.c = code;
   }

   @Override
   public final void run() {
      NBSRunnableInstrumentation.preRunMethod(this);
      zzbs holder = this.b;
      int code = this.c;
      o0_2.b0(holder.a);
      o0_2.I(holder.a, 1);
      List listeners = o0_2.W(holder.a);
      // Notify every registered listener while holding the list's lock.
      try {
         synchronized(listeners) {
            for(q1_2 listener : (List<q1_2>)o0_2.W(holder.a)) {
               listener.d(code);
            }
         }
      } catch (Throwable e) {
         // The post hook is called before rethrowing, so it still runs if a listener throws. In
         // that case w and V are skipped.
         NBSRunnableInstrumentation.sufRunMethod(this);
         throw e;
      }

      // Reached only after every listener returned normally and the lock was released.
      o0_2.w(holder.a);
      o0_2 owner = holder.a;
      o0_2.V(owner, owner.k);
      NBSRunnableInstrumentation.sufRunMethod(this);
   }
}

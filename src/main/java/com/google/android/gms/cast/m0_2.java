/*
 * Delivers a string message by namespace. run looks up the namespace in holder.a.C under that
 * map's lock, then hands o0_2.T(holder.a), the namespace and the message to the a_2.e found. With
 * no callback, it logs through o0_2.U that the message was discarded.
 */
package com.google.android.gms.cast;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.Map;

@NBSInstrumented
public final class m0_2 implements Runnable {
   public transient NBSRunnableInspect a = new NBSRunnableInspect();
   public final String c;
   public final String d;
   public final zzbs b;

   public m0_2(zzbs holder, String namespace, String message) {
      this.b = holder;
      this.c = namespace;
      this.d = message;
   }

   @Override
   public final void run() {
      NBSRunnableInstrumentation.preRunMethod(this);
      zzbs holder = this.b;
      String namespace = this.c;
      String message = this.d;
      Map callbacks = holder.a.C;
      a_2.e callback;
      try {
         synchronized(callbacks) {
            // The lock covers only the get, and the callback below is invoked after the lock is
            // released.
            callback = (a_2.e)holder.a.C.get(namespace);
         }
      } catch (Throwable e) {
         // If the lookup throws, the post hook still runs before the exception propagates.
         NBSRunnableInstrumentation.sufRunMethod(this);
         throw e;
      }

      // Forward the message to the callback registered for its namespace.
      if(callback != null) {
         callback.a(o0_2.T(holder.a), namespace, message);
         NBSRunnableInstrumentation.sufRunMethod(this);
      } else {
         // A namespace with no entry, or one mapped to null, ends here, and the namespace fills
         // the format's %s.
         o0_2.U().a("Discarded message for unknown namespace '%s'", namespace);
         NBSRunnableInstrumentation.sufRunMethod(this);
      }
   }
}

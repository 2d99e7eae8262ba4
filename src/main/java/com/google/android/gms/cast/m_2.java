/*
 * Runnable that passes its service and stored boolean to CastRemoteDisplayLocalService.h between
 * instrumentation hooks.
 */
package com.google.android.gms.cast;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
public final class m_2 implements Runnable {
   public transient NBSRunnableInspect a = new NBSRunnableInspect();
   public final boolean b;
   public final CastRemoteDisplayLocalService c;

   /**
    * The flag is fixed at construction, so h receives the value from creation time, not from run
    * time.
    */
   public m_2(CastRemoteDisplayLocalService service, boolean flag) {
      this.c = service;
      this.b = flag;
   }

   @Override
   public final void run() {
      NBSRunnableInstrumentation.preRunMethod(this);
      CastRemoteDisplayLocalService.h(this.c, this.b);
      NBSRunnableInstrumentation.sufRunMethod(this);
   }
}

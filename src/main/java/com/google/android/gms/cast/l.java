/*
 * Delayed check run for a CastRemoteDisplayLocalService. It logs what
 * CastRemoteDisplayLocalService.i reports; if i is false, it logs through g and stops the service
 * with stopSelf.
 */
package com.google.android.gms.cast;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
public final class l implements Runnable {
   public transient NBSRunnableInspect a = new NBSRunnableInspect();
   public final CastRemoteDisplayLocalService b;

   public l(CastRemoteDisplayLocalService service) {
      this.b = service;
   }

   @Override
   public final void run() {
      NBSRunnableInstrumentation.preRunMethod(this);
      CastRemoteDisplayLocalService service = this.b;
      StringBuilder message = new StringBuilder("onCreate after delay. The local service been started: ");
      // i is called once here for the log text and again below for the decision, so the logged
      // value and the branch taken can differ if the state changes between calls.
      message.append(CastRemoteDisplayLocalService.i(this.b));
      CastRemoteDisplayLocalService.f(service, message.toString());
      if(!CastRemoteDisplayLocalService.i(this.b)) {
         CastRemoteDisplayLocalService.g(this.b, "The local service has not been been started, stopping it");
         this.b.stopSelf();
         // The post hook is called in both branches, so it runs once on either path.
         NBSRunnableInstrumentation.sufRunMethod(this);
      } else {
         NBSRunnableInstrumentation.sufRunMethod(this);
      }
   }
}

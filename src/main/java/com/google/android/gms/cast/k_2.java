/*
 * MediaRouter callback bound to a CastRemoteDisplayLocalService that handles only route
 * unselection. It logs through f and calls the static CastRemoteDisplayLocalService.b only when
 * the route's extras give a CastDevice whose u() equals that of the device from c.
 */
package com.google.android.gms.cast;

import androidx.mediarouter.media.MediaRouter;

public final class k_2 extends MediaRouter.Callback {
   public final CastRemoteDisplayLocalService a;

   public k_2(CastRemoteDisplayLocalService service) {
      this.a = service;
   }

   @Override
   public final void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo info) {
      CastRemoteDisplayLocalService.f(this.a, "onRouteUnselected");
      if(CastRemoteDisplayLocalService.c(this.a) == null) {
         CastRemoteDisplayLocalService.f(this.a, "onRouteUnselected, no device was selected");
      } else {
         CastDevice device = CastDevice.x(info.getExtras());
         // The null check short-circuits before u() is called, so a route without a device falls
         // through to the mismatch log.
         if(device != null && device.u().equals(CastRemoteDisplayLocalService.c(this.a).u())) {
            CastRemoteDisplayLocalService.b();
         } else {
            CastRemoteDisplayLocalService.f(this.a, "onRouteUnselected, device does not match");
         }
      }
   }
}

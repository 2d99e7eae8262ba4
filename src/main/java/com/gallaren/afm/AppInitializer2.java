/*
 * Starts the SDK with the application context, then stores three optional callbacks in a shared
 * static registry.
 */
package com.gallaren.afm;

import android.content.Context;

import androidx.annotation.Nullable;

import callback.Callback2;
import callback.EventHandler;
import callback.ImageLoader2;
import callback.ListenerRegistry;

/**
 * 初始化并注册可选的回调。
 */
public class AppInitializer2 {

  /**
   * SdkBootstrap runs before any callback is registered. Each of the three arguments may be null
   * and is passed to the registry unchanged.
   */
  public static void init(Context appContext,
                          @Nullable Callback2 callback2,
                          @Nullable ImageLoader2 imageLoader2
          , @Nullable EventHandler eventHandler
  ) {
    SdkBootstrap.init(appContext);
    ListenerRegistry.setEventHandler(eventHandler);
    ListenerRegistry.setCallback(callback2);
    ListenerRegistry.setImageLoader(imageLoader2);
  }

}

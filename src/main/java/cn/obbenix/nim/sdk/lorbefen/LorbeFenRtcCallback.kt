package cn.obbenix.nim.sdk.lorbefen

import com.netease.lava.nertc.sdk.NERtcCallbackEx

/** What a remote-assistance page or service hears from the RTC engine. */
interface LorbeFenRtcCallback : NERtcCallbackEx

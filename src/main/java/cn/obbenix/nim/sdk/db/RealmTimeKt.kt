/*
 * Converts between epoch-millisecond Longs and RealmInstant in both directions, at millisecond
 * precision.
 */
package cn.obbenix.nim.sdk.db

import io.realm.kotlin.types.RealmInstant

/**
 * 将 Long 时间戳 转为 RealmInstant
 * 精确到毫秒
 */
fun Long.toRealmInstant(): RealmInstant {
  val seconds = this / 1000
  // For 1234 ms this gives 1 second and 234_000_000 nanoseconds.
  val nanoseconds = ((this % 1000) * 1_000_000).toInt()
  return RealmInstant.from(seconds, nanoseconds)
}

fun RealmInstant.toEpochMillis(): Long {
  return if(this.epochSeconds > 1_000_000_000_000) { // 秒数过大时视为已是毫秒值，直接返回
    this.epochSeconds
  } else {
    this.epochSeconds * 1_000 + this.nanosecondsOfSecond / 1_000_000
  }
}

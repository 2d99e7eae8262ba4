/*
 * Keeps per-user comment state in MMKV: a tip flag that reads true until the save call stores
 * false, and an unread count that defaults to 0.
 */
package cn.obbenix.user.v2.pojo

import com.tencent.mmkv.MMKV

/**
 * A null userId still makes a key, with null as its suffix.
 */
fun loadLocationCommentTip(kv: MMKV,userId: Long? = null): Boolean =
    kv.decodeBool("comment-${userId}", true)

fun loadLocationCommentUnRedCount(kv: MMKV,userId: Long? = null): Int =
    kv.decodeInt("comment-count-${userId}", 0)

fun saveLocationCommentTip(kv: MMKV,userId: Long? = null) {
    kv.encode("comment-${userId}", false)
}

fun saveLocationCommentUnRedCount(value: Int,kv: MMKV,userId: Long? = null) {
    kv.encode("comment-count-${userId}", value)
}

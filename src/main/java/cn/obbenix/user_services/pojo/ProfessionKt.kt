/*
 * Extension that returns the uppercase first letter of the first character's Hanyu pinyin via
 * pinyin4j. Without a pinyin reading it uses the character itself, and it returns "#" for null or
 * empty input.
 */
@file:JvmName("ProfessionKt")

package cn.obbenix.user_services.pojo

import net.sourceforge.pinyin4j.PinyinHelper

import java.util.Locale

fun String?.getPinYinFirstLetter(): String? {
    if (this.isNullOrEmpty()) {
        return "#"
    }
    val buffer = StringBuilder()

    // 首字母
    buffer.setLength(0)
    val first = get(0)
    val pinyinNames = PinyinHelper.toHanyuPinyinStringArray(first)
    if (pinyinNames != null && pinyinNames.isNotEmpty()) {
        buffer.append(pinyinNames[0][0])
    } else {
        buffer.append(first)
    }
    return buffer.toString().uppercase(Locale.getDefault())
}

/*
 * Tracks where one mention text sits in an editable string, as segments with inclusive start and
 * end indices. Callers add segments, then report each deletion through moveLeft and each insertion
 * through moveRight, so segments after the edit shift. An edit that cuts into a segment marks it
 * broken, and a deletion that reaches its start removes it. Lookups, valid() and firstSegmentStart
 * skip broken segments, but targetLocation still matches them.
 */
package cn.obbenix.nim.sdk.msg.pojo

import kotlin.math.abs
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class AitBlock(val name: String, ait: Boolean = true) {

    private val segments by lazy { mutableListOf<Segment>() }

    private var accountId: String? = null

    private var text: String = if (ait) "@$name" else name

    val firstSegmentStart: Int
        get() {
            // Stays -1 when no segment is unbroken; otherwise it ends as the lowest unbroken
            // start, e.g. starts 10 and 3 give 3.
            var i = -1
            segments.forEach {
                if (it.broken) return@forEach
                val start = it.start
                if (i != -1 && start >= i) return@forEach
                i = start
            }
            return i
        }

    fun getAccountId(): String? = accountId

    fun setAccountId(accountId: String) {
        this.accountId = accountId
    }

    fun addSegment(start: Int, end: Int? = null) {
        // The default end is inclusive, so "@Tom" added at 10 ends at 13.
        val ae = end ?: (text.length + start - 1)
        segments.add(Segment(start, ae))
    }

    /**
     *
     * 查找以此结尾的块
     */
    fun findLastSegmentByEnd(end: Int): Segment? {
        // The argument is an exclusive end, so 14 matches a segment ending at 13; the first match
        // in list order is returned.
        segments.forEach {
            if (!it.broken && it.end == end - 1) {
                return it
            }
        }
        return null
    }

    /**
     * 左移所有块
     */
    fun moveLeft(start: Int, length: Int) {
        // The deletion covers [start - length, start). For a segment 10..13: start 13 with length
        // 2 gives end 11, which breaks it and leaves it ending at 11. Start 12 with length 5 gives
        // end 7, which removes it. Start 5 with length 2 shifts it to 8..11.
        val end = start - length
        val iterator = segments.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (start > next.start) {
                // the deletion ends inside the segment
                if (end > next.start && end <= next.end) {
                    next.broken = true
                    next.end -= length
                } else if (end <= next.start) {
                    iterator.remove()
                }
            } else {
                next.start -= length
                next.end -= length
            }
        }
    }

    /**
     * 右移所有块
     */
    fun moveRight(start: Int, changeText: String?) {
        changeText ?: return
        // For a segment 10..13, inserting "ab" at 12 breaks it and stretches it to 10..15.
        // Inserting at 10 shifts it to 12..15, and inserting at 14 or later leaves it unchanged.
        val offset = changeText.length
        segments.forEach { seg ->
            if (start > seg.start && start <= seg.end) {
                // the insertion lands inside the segment
                seg.end += offset
                seg.broken = true
            } else if (start <= seg.start) {
                seg.start += offset
                seg.end += offset
            }
        }
    }

    /**
     * @param index 目标索引
     * @return 当光标索引在目标Ait范围内，返回相对的接近的起点或终点的字符串光标索引，否则返回null
     */
    fun targetLocation(index: Int): Int? {
        segments.forEach { seg ->
            // 光标在Ait内
            if (index in seg.start..seg.end) {
                // Ties go to the start. For 10..13, index 11 returns 10 and index 12 returns 14,
                // the position just after the segment.
                return if (abs(index - seg.start) <= abs(index - seg.end)) seg.start
                else seg.end + 1
            }
        }
        return null
    }


    /**
     * json的 segment 一定要和 seg 一一对应
     */
    @Throws(JSONException::class)
    fun toJson(): JSONObject {
        val json = JSONObject()
        json.put("text", text)
        json.put("accountId", accountId)
        val ary = JSONArray()
        segments.forEach { seg ->
            ary.put(seg.toJson())
        }
        json.put("segments", ary)
        return json
    }

    fun valid(): Boolean {
        if (segments.size == 0) {
            return false
        }
        // Requires at least one unbroken segment.
        if (segments.none { !it.broken }) {
            return false
        }
        return true
    }

    companion object {
        @Throws(JSONException::class)
        fun parseFromJson(jsonObject: JSONObject?): AitBlock? {
            jsonObject ?: return null
            if (!jsonObject.has("text")) return null
            // The stored text already carries any "@", so the block is built with ait false and
            // its name equal to this text.
            val text = jsonObject.optString("text")
            // optString returns an empty string when accountId is absent.
            val accountId = jsonObject.optString("accountId")
            return AitBlock(text, false).apply {
                setAccountId(accountId)
                // A missing segments key makes getJSONArray throw JSONException, and segments that
                // parse to null are skipped.
                val jsonArray = jsonObject.getJSONArray("segments")
                if (jsonArray.length() > 0) {
                    for (i in 0 until jsonArray.length()) {
                        val o = jsonArray.getJSONObject(i)
                        Segment.parseFromJson(o)?.let {
                            segments.add(it)
                        }
                    }
                }
            }
        }
    }

}

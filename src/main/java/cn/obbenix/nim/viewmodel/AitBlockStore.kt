/*
 * Keeps mention blocks keyed by account id, each holding text segments, and shifts them as the
 * input text is edited. addAitSegment records a segment for an account, creating its block on
 * first use. onTextInserted and onTextDeleted pass every edit to each block and drop any block
 * that reports itself invalid afterward. toJson writes the map out keyed by account, and clear
 * empties it.
 */
package cn.obbenix.nim.viewmodel

import cn.obbenix.nim.sdk.msg.pojo.AitBlock
import cn.obbenix.nim.sdk.msg.pojo.Segment
import org.json.JSONException
import org.json.JSONObject

@Suppress("UNCHECKED_CAST")
class AitBlockStore {
    /**
     * The map is created on first access, so an unused store allocates nothing.
     */
    val blocksLazy = lazy {
        HashMap<String, AitBlock>()
    }


    fun getBlocks(): HashMap<String, AitBlock> {
        return blocksLazy.value
    }

    /**
     * The segment spans start to start plus the name length, so "Tom" at 5 gives 5 to 8; for an
     * account already present the existing block is reused and name only sets that length.
     */
    fun addAitSegment(account: String, name: String, start: Int) {
        (getBlocks()[account] ?: AitBlock(name).apply {
            setAccountId(account)
            getBlocks()[account] = this
        }).addSegment(start, start + name.length)
    }

    /**
     * Blocks are checked in HashMap order, which is unspecified, so with several matches any one
     * may be returned.
     */
    fun findSegmentByEnd(end: Int): Segment? {
        getBlocks().entries.forEach {
            it.value.findLastSegmentByEnd(end)?.let {
                return it
            }
        }
        return null
    }

    /**
     * 向右
     */
    fun onTextInserted(pos: Int, insertText: String?) {
        val it = blocksLazy.value.keys.iterator()
        while (it.hasNext()) {
            val key = it.next()
            getBlocks()[key]?.run {
                moveRight(pos, insertText)
                if (!valid()) {
                    // Removing through the key iterator deletes the map entry safely mid-loop;
                    // calling remove on the map itself here would throw
                    // ConcurrentModificationException.
                    it.remove()
                }
            }
        }
    }

    /**
     * 向左
     */
    fun onTextDeleted(pos: Int, len: Int) {
        val it = blocksLazy.value.keys.iterator()
        while (it.hasNext()) {
            val key = it.next()
            getBlocks()[key]?.run {
                moveLeft(pos, len)
                if (!valid()) {
                    it.remove()
                }
            }
        }
    }

    fun toJson(): JSONObject? {
        return try {
            JSONObject().also { o ->
                getBlocks().keys.forEach { k ->
                    getBlocks()[k]?.let { v ->
                        o.put(k, v.toJson())
                    }
                }
            }
        } catch (e: JSONException) {
            // Any JSON failure yields null rather than a partly filled object.
            null
        }
    }

    fun clear() {
        getBlocks().clear()
    }

    companion object
}

/*
 * Treats a file as a usable archive only if it is a readable regular file of at least 64 KB. Its
 * first eight bytes must also hold the expected four-byte signature followed by a nonzero
 * little-endian 32-bit size field. Any exception while reading gives false.
 */
package cn.obbenix.applets.utils

import java.io.File
import java.io.FileInputStream
import kotlin.io.use

object ArchiveHeaderChecker {
  private val HEADER_MAGIC = byteArrayOf(
    0xC6.toByte(), 0x1F.toByte(),
    0xBC.toByte(), 0x03.toByte()
  )

  fun hasValidHeader(file: File?): Boolean {
    if (file == null || !file.isFile || !file.canRead() ) return false
    // 小于 64 KB 判定为无效
    if (file.length() < 64 * 1024) return false

    return try {
      FileInputStream(file).use { fis ->
        val buf = ByteArray(8)
        val n = fis.read(buf)
        // Because use is inline, this return leaves hasValidHeader itself.
        if (n < 8) return false     // 连 8 字节都读不到

        // 前 4 字节为文件头魔数
        val sigOk = buf.copyOfRange(0, 4).contentEquals(HEADER_MAGIC)

        // 4 字节小端大小序号 字段非零
        val segSize = (buf[4].toInt() and 0xFF) or
            ((buf[5].toInt() and 0xFF) shl 8) or
            ((buf[6].toInt() and 0xFF) shl 16) or
            ((buf[7].toInt() and 0xFF) shl 24)
        val sizeOk = segSize != 0

        sigOk && sizeOk
      }
    } catch (e: Exception) {
      false
    }
  }
}

/*
 * Turns Chinese text into a letters-only string of lowercase toneless pinyin through pinyin4j, and
 * offers two simple tests: whether a string contains Chinese characters and whether it contains
 * only Latin letters.
 */
package app.util

import java.util.Locale
import java.util.regex.Pattern
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination

object PinyinHelper {
    /**
     * 将给定字符串转换为仅包含拉丁字母的拼音串。
     * - 汉字：转换为拼音（不带声调），仅保留字母部分
     * - 非汉字：原样保留后再过滤非字母字符
     */
    fun toPinyin(src: String): String {
        val chars = src.toCharArray()
        val format = HanyuPinyinOutputFormat().apply {
            setCaseType(HanyuPinyinCaseType.LOWERCASE) // 小写
            setToneType(HanyuPinyinToneType.WITHOUT_TONE) // 无声调
            setVCharType(HanyuPinyinVCharType.WITH_V) // ü 用 v 表示
        }
        val sb = StringBuilder()
        try {
            for (ch in chars) {
                val chStr = ch.toString()
                // Each character is tested alone against the range U+4E00–U+9FA5; anything outside
                // it is appended unchanged.
                if (chStr.matches(Regex("[\\u4E00-\\u9FA5]+"))) {
                    // Only the first reading is kept for a character with several; for example,
                    // "a中1 b" becomes "azhong1 b" here.
                    sb.append(net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(ch, format)[0])
                } else {
                    sb.append(ch)
                }
            }
        } catch (e: BadHanyuPinyinOutputFormatCombination) {
            e.printStackTrace()
            // On a format error, the partial text so far is lowercased but keeps its digits and
            // symbols.
            return sb.toString().lowercase(Locale.getDefault())
        }
        // 仅保留拉丁字母，过滤数字、符号、空格
        return sb.toString().replace(Regex("[^a-zA-Z]"), "")
    }

    fun containsChinese(str: String?): Boolean {
        val pattern = Pattern.compile("[\\u4e00-\\u9fa5]+")
        // A null string gives false; find() succeeds if any one character anywhere falls in the
        // range.
        val matcher = pattern.matcher(str ?: return false)
        return matcher.find()
    }

    fun isAlphabetic(charaString: String): Boolean {
        // matches() needs the whole string to fit, and * allows zero letters, so "" returns true.
        return charaString.matches(Regex("^[a-zA-Z]*"))
    }
}

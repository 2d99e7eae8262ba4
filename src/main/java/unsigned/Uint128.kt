/*
 * Represents an unsigned 128-bit integer as two ULong halves, with comparison, equality, decimal
 * parsing and decimal printing. Parsing reads the string in nine-digit chunks, multiplying the
 * running value by 10^9 and adding each chunk. Overflow is caught by reversing the multiply and by
 * checking that the sum did not wrap. Printing runs the other way, dividing by 10^9 again and
 * again and joining the remainders. The arithmetic helpers split values into four 32-bit limbs
 * held in ULong, so intermediate products and carries fit in 64 bits.
 */
package unsigned

/**
 * 一个128位的无符号整数。
 *
 * 内部表示：[high] 保存高 64 位，[low] 保存低 64 位。
 */
class Uint128 private constructor(
    val high: ULong,
    val low: ULong
) : Comparable<Uint128> {

    /**
     * Compares the high halves first and uses the low halves only on a tie, which matches numeric
     * order because both halves are unsigned.
     */
    public override fun compareTo(other: Uint128): Int {
        val highComparison = high.compareTo(other.high)
        return when {
            highComparison != 0 -> highComparison
            else -> low.compareTo(other.low)
        }
    }

    public override fun equals(other: Any?): Boolean =
        (this === other) ||
            (other != null && Uint128::class == other::class &&
                high == (other as Uint128).high &&
                low == other.low)

    public override fun hashCode(): Int = high.hashCode() * 31 + low.hashCode()

    public override fun toString(): String {
        // 按 10^9 分段转换，非最高段左侧补 0 到 9 位
        var str: String
        var quotient = this
        var parts: StringBuilder? = null
        // Each pass removes the lowest nine decimal digits. Example: 1234567890123 gives quotient
        // 1234 and remainder 567890123. The next pass gives quotient 0, so "1234" is the leading
        // group and is prepended without padding.
        do {
            val result = divideWithRemainder(quotient, 1_00_00_00_000)
            quotient = result.quotient
            str = result.remainder.toString()
            if (quotient == ZERO) {
                break
            }
            if (parts == null) {
                parts = StringBuilder(38)
            }
            parts.insert(0, str)
            // Lower groups are padded to nine digits, so a remainder of 5 becomes 000000005 and
            // inner zeros are kept.
            val numberOfZeros = 9 - str.length
            parts.insert(0, "0".repeat(numberOfZeros))
        } while (true)
        // parts stays null for values below 10^9, so str alone is returned.
        return if (parts == null) str else parts.insert(0, str).toString()
    }

    companion object {
        private val ZERO = Uint128(0u, 0u)

        class DivisionResult(val quotient: Uint128, val remainder: UInt) {
            override fun equals(other: Any?): Boolean =
                (this === other) ||
                    (other is DivisionResult &&
                        quotient == other.quotient &&
                        remainder == other.remainder)

            override fun hashCode(): Int = quotient.hashCode() * 31 + remainder.hashCode()

            override fun toString(): String = "DivisionResult(quotient=$quotient, remainder=$remainder)"
        }

        /**
         * 返回 128 位和。
         */
        private fun add(x: Uint128, y: Uint128): Uint128 {
            // A wrapped low sum is smaller than x.low, which signals a carry into the high half.
            // Overflow of the high half itself wraps with no signal.
            val highSum = x.high + y.high
            val lowSum = x.low + y.low
            return Uint128(
                if (lowSum < x.low) {
                    highSum + 1u
                } else {
                    highSum
                },
                lowSum
            )
        }

        /**
         * 作为 128 位无符号整数，返回 [x] * [y]。
         */
        private fun multiply(x: Uint128, y: Int): Uint128 {
            // Splits x into 32-bit limbs, l0 the most significant down to l3, and multiplies each
            // by the 32-bit multiplier. Each product's upper 32 bits are carried into the next
            // limb up. Bits carried out of l0 are dropped, which parse detects as overflow.
            val l0 = x.high shr 32
            val l1 = x.high and 0xffff_ffffuL
            val l2 = x.low shr 32
            val l3 = x.low and 0xffff_ffffuL
            // Masking reads y as unsigned, so a negative Int counts as a value up to 2^32-1.
            val multiplier = (y.toLong() and 0xffff_ffff).toULong()
            val result_l3 = l3 * multiplier
            val result_l2 = l2 * multiplier + (result_l3 shr 32)
            val result_l1 = l1 * multiplier + (result_l2 shr 32)
            val result_l0 = l0 * multiplier + (result_l1 shr 32)
            val lowResult = (result_l2 shl 32) + (result_l3 and 0xffff_ffffuL)
            val highResult = (result_l0 shl 32) + (result_l1 and 0xffff_ffffuL)
            return Uint128(highResult, lowResult)
        }

        /**
         * 128 位数除以 32 位无符号数，返回商和余数。
         */
        private fun divideWithRemainder(x: Uint128, divisor: Int): DivisionResult {
            if (x.high == 0uL && x.low == 0uL) {
                return DivisionResult(ZERO, 0u)
            }
            val x_l0 = x.high shr 32
            val x_l1 = x.high and 0xffff_ffffuL
            val x_l2 = x.low shr 32
            val x_l3 = x.low and 0xffff_ffffuL
            val divisor64 = (divisor.toLong() and 0xffff_ffff).toULong()
            var rem: ULong
            // Long division from the top limb down: each step divides (rem << 32) + limb by the
            // divisor. rem is always below the divisor, which is below 2^32, so the dividend fits
            // in a ULong and each quotient digit fits in 32 bits.
            val quotient_l0: ULong = (x_l0 / divisor64 and 0xffff_ffffuL).also { rem = x_l0 % divisor64 }
            val quotient_l1: ULong = ((x_l1 + (rem shl 32)) / divisor64 and 0xffff_ffffuL).also { rem = (x_l1 + (rem shl 32)) % divisor64 }
            val quotient_l2: ULong = ((x_l2 + (rem shl 32)) / divisor64 and 0xffff_ffffuL).also { rem = (x_l2 + (rem shl 32)) % divisor64 }
            val quotient_l3: ULong = ((x_l3 + (rem shl 32)) / divisor64 and 0xffff_ffffuL).also { rem = (x_l3 + (rem shl 32)) % divisor64 }
            val quotient = Uint128(
                (quotient_l0 shl 32) + quotient_l1,
                (quotient_l2 shl 32) + quotient_l3
            )
            val rem2 = rem.toUInt()
            return DivisionResult(
                quotient,
                rem2
            )
        }

        /**
         * 将十进制字符串 [startString] 解析为 128 位无符号整数；格式非法或溢出时抛出异常。
         */
        fun parse(startString: String): Uint128 {
            var str = startString
            require(str.isNotEmpty())
            // 去掉前导 0。
            if (str[0] == '0') {
                if (str.length == 1) {
                    return ZERO
                }
                str = str.replaceFirst(Regex("^0+"), "")
                if (str.isEmpty()) {
                    return ZERO
                }
            }
            return parse10to9resultMaxOutAt19digits(str)
        }

        private fun parse10to9resultMaxOutAt19digits(string: String): Uint128 {
            var result = ZERO
            var remaining = string
            while (remaining.isNotEmpty()) {
                // The first chunk takes the length mod 9, so every later chunk is exactly nine
                // digits; 20 digits split as 2, 9, 9.
                var chunkSize = remaining.length % 9
                if (chunkSize == 0) {
                    chunkSize = 9
                }
                // toUInt throws NumberFormatException on a chunk that is not a valid unsigned
                // number, which rejects malformed input.
                var chunk: UInt = remaining.take(chunkSize).toUInt()
                var diff = remaining.drop(chunkSize)
                var newResult = multiply(result, 1000_000_000)
                // If dividing back does not give the previous result, bits were lost in multiply,
                // and require throws IllegalArgumentException.
                require(divideWithRemainder(newResult, 1000_000_000).quotient == result) // 溢出检查。
                newResult = add(newResult, Uint128(0u, chunk.toULong()))
                // A wrapped addition would give a value below the previous result, so this check
                // catches overflow from the added chunk.
                require(newResult >= result) // 溢出检查。
                remaining = diff
                result = newResult
            }
            return result
        }
    }
}

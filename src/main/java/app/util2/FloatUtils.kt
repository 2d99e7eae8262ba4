/*
 * Compares floats with an absolute, inclusive tolerance, so 1.0 and 1.00005 match.
 */
package app.util2

import kotlin.math.abs

/**
 * 判断两个浮点数是否相等
 */
fun Float.nearlyEquals(other: Float, eps: Float = 0.0001F): Boolean {
    return abs(this - other) <= eps
}

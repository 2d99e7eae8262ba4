/*
 * Hands out a new raw body formatter on each create call.
 */
package app.http

class RawBodyFormatterFactory {

    /**
     * 创建对象
     */
    fun create(): RequestBodyFormatter {
        return RawBodyFormatter()
    }
}

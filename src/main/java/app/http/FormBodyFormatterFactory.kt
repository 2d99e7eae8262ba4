/*
 * Hands out a new form body formatter on each create call.
 */
package app.http

class FormBodyFormatterFactory {

    /**
     * 创建对象
     */
    fun create(): RequestBodyFormatter {
        return FormBodyFormatter()
    }
}

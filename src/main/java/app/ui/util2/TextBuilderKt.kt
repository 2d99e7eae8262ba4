/*
 * Binds a new SpanTextBuilder to this TextView before init, then sets the result.
 */
package app.ui.util2

import android.widget.TextView

fun TextView.buildText(init: SpanTextBuilder.() -> Unit) {
    val builder = SpanTextBuilder.create()
    builder.setTextView(this)
    builder.init()
    this.text = builder.getBuilder()
}

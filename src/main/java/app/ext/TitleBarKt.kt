/*
 * Forwards a title string to the TitleBar widget's setTitle.
 */
package app.ext

import com.hjq.bar.TitleBar

/**
 * TitleBar 扩展
 */

fun TitleBar.setTitleText(title: String) {
    this.setTitle(title)
}

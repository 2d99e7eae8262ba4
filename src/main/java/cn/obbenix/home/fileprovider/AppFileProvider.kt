/*
 * Declares a FileProvider subclass that adds nothing, inheriting all androidx behaviour.
 */
package cn.obbenix.home.fileprovider

import androidx.core.content.FileProvider

class AppFileProvider : FileProvider()

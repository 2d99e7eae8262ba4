/*
 * Exposes the platform path separator and builds KeyboardContract values from path strings.
 */
package filesystem

import java.io.File

object PathUtils {

    @JvmField
    val separatorChar = File.separatorChar

    @JvmStatic
    fun fromPath(path: String): KeyboardContract {
        return KeyboardContract(File(path))
    }
}

/*
 * Encrypts text with AES/ECB/PKCS5Padding and returns Base64. The key is Base64 and must decode to
 * 16, 24 or 32 bytes, or init throws.
 */
package app.security.crypto

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AesEncryptor{
    fun encrypt(src: String, key: String): String{
        val raw: ByteArray = Base64.decode(key, Base64.DEFAULT)
        val skeySpec = SecretKeySpec(raw, "AES")
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec)
        val encrypted = cipher.doFinal(src.toByteArray())

        return Base64.encodeToString(encrypted, Base64.DEFAULT)
    }
}

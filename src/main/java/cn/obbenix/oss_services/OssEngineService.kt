package cn.obbenix.oss_services

import androidx.annotation.Keep

/**
 * Uploads to the object store. [keyPrefix] is the folder of the object key ("avatar",
 * "complaint", "common"...); each call returns the uploaded object's URL.
 */
@Keep
interface OssEngineService {
    suspend fun upload(filePath: String, keyPrefix: String): String

    suspend fun upload(keyPrefix: String, content: ByteArray, type: String): String

    suspend fun uploadFile(filePath: String, keyPrefix: String): String

    suspend fun uploadImages(filePaths: List<String>, keyPrefix: String): List<String>

    /** Uploads one image into the [directory] folder; [onUploadProgress] gets the percent sent. */
    suspend fun uploadImage(filePath: String, directory: String, onUploadProgress: (Int) -> Unit = {}): String
}

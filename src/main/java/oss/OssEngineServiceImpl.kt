package oss

import android.net.Uri
import cn.obbenix.base.BaseApp
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.oss_services.OssEngineService
import cn.obbenix.services.ClientContext
import cn.obbenix.services.RouteNavigator
import java.io.File
import java.io.IOException
import java.util.UUID

/**
 * Uploads through the app's own object-store upload (CommRepositoryService.uploadFileToOBS): the
 * key prefix is the upload's business scene, the client is the app code.
 */
class OssEngineServiceImpl : OssEngineService {
    private val commService: CommRepositoryService?
        get() = RouteNavigator.getInstance().getService(CommRepositoryService::class.java)

    override suspend fun upload(filePath: String, keyPrefix: String): String {
        // a picture picked on Android 10 and later is a content URI: its bytes are read through the resolver
        if (filePath.startsWith("content://")) {
            val resolver = BaseApp.getContext().contentResolver
            val uri = Uri.parse(filePath)
            val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: throw IOException("can't read $filePath")
            return upload(keyPrefix, bytes, resolver.getType(uri)?.substringAfter('/') ?: "jpg")
        }
        val service = commService ?: throw IOException("no upload service")
        val resp = service.uploadFileToOBS(keyPrefix, ClientContext.clientShortCode, File(filePath))
        return resp?.url ?: throw IOException("upload of $filePath failed")
    }

    override suspend fun upload(keyPrefix: String, content: ByteArray, type: String): String {
        val file = File(BaseApp.getContext().cacheDir, "${UUID.randomUUID()}.$type")
        file.writeBytes(content)
        try {
            return upload(file.path, keyPrefix)
        } finally {
            file.delete()
        }
    }

    override suspend fun uploadFile(filePath: String, keyPrefix: String): String = upload(filePath, keyPrefix)

    override suspend fun uploadImages(filePaths: List<String>, keyPrefix: String): List<String> =
        filePaths.map { upload(it, keyPrefix) }

    override suspend fun uploadImage(filePath: String, directory: String, onUploadProgress: (Int) -> Unit): String =
        upload(filePath, directory).also { onUploadProgress(100) }
}

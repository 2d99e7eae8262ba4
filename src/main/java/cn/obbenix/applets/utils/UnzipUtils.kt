/*
 * Extracts a .zip or .7z archive into a directory as a suspend call running on the IO dispatcher.
 * unzip picks the path from the file extension. Zip archives are walked synchronously with
 * java.util.zip. 7z archives go to Axz7z, whose callbacks resume the suspended coroutine. A
 * successful extraction returns true, and a failure is thrown from unzip as an IOException.
 */
package cn.obbenix.applets.utils

import cn.obbenix.axzo7z.Axz7z
import cn.obbenix.axzo7z.IExtractCallback
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipFile
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.io.extension
import kotlin.io.use
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object UnzipUtils {


  /**
   * Suspends until Axz7z reports onSucceed, which resumes with true, or onError, which throws an
   * IOException carrying its message. The other callbacks never resume the coroutine.
   */
  private suspend fun un7zip(zipFilePath: File, destDirectory: String) = suspendCancellableCoroutine<Boolean> { cont ->
    val internalCallback: IExtractCallback = object : IExtractCallback {
      override fun onStart() {
      }

      override fun onSucceed() {
        cont.resume(true)
      }

      override fun onError(errorCode: Int, message: String) {
        cont.resumeWithException(IOException(message))
      }

      override fun onProgress(name: String, size: Long) {

      }

      override fun onGetFileNum(fileNum: Int) {
      }
    }
    Axz7z.extractFile(zipFilePath.path, destDirectory, internalCallback)
  }

  /**
   * @param  filePath zip包的路径，包含文件名
   * @param  destDirectory 解压到的路径
   * @return 是否解压成功
   */
  suspend fun unzip(filePath: File, destDirectory: String) = withContext(Dispatchers.IO) {
    // The extension match is case-sensitive, so "pkg.ZIP" falls to the else branch and throws.
    when(filePath.extension) {
      "zip" -> unzipZip(filePath, destDirectory) // zip 解压
      "7z" -> un7zip(filePath, destDirectory)
      else -> throw IOException("not support extension")
    }
  }

  /**
   * unzipSync finishes before the coroutine is resumed, so the call returns only after extraction.
   * Only IOException is passed on through resumeWithException.
   */
  private suspend fun unzipZip(zipFilePath: File, destDirectory: String) = suspendCancellableCoroutine<Boolean> { cont ->
    try {
      unzipSync(zipFilePath, destDirectory)
      cont.resume(true)
    } catch (e: IOException) {
      cont.resumeWithException(e)
    }
  }

  /**
   * @param  zipFilePath zip包的路径，包含文件名
   * @param  destDirectory 解压到的路径
   */
  private fun unzipSync(zipFilePath: File, destDirectory: String) {
    val destDir = File(destDirectory)
    if (!destDir.exists()) {
      destDir.mkdirs()
    }
    // Entries are processed in archive order, and each entry's stream is opened before its path is
    // checked.
    ZipFile(zipFilePath).use { zipFile ->
      zipFile.entries()
          .asSequence()
          .forEach { entry ->
            zipFile.getInputStream(entry).use { input ->
              val filePath = destDirectory + File.separator + entry.name
              // skip entries that would land outside the destination directory
              if (!File(filePath).canonicalPath.startsWith(destDir.canonicalPath + File.separator)) {
                // Only this entry is skipped and the loop goes on. An entry named "../x" resolves
                // outside the destination and is dropped. The trailing separator keeps a sibling
                // such as "/data/out2" from matching the destination "/data/out".
                return@use
              }
              if (!entry.isDirectory) {
                // if the entry is a file, extract it
                File(filePath).parentFile?.mkdirs()
                copyStream(input, filePath)
              } else {
                // if the entry is a directory, make the directory
                val dir = File(filePath)
                dir.mkdirs()
              }
            }
          }
    }
  }

  /**
   * Copies the stream into the file in 4096-byte chunks and replaces any existing file content.
   * Only the output stream is closed here, so the caller must close the input stream, as unzipSync
   * does with use.
   */
  fun copyStream(inputStream: InputStream, destFilePath: String) {
    val bos = BufferedOutputStream(FileOutputStream(destFilePath))
    val buffer = ByteArray(4096)
    var read = 0
    try {
      // The loop stops when read returns -1 at the end of the stream.
      while (inputStream.read(buffer).also { read = it } != -1) {
        bos.write(buffer, 0, read)
      }
    } finally {
      bos.close()
    }
  }

}

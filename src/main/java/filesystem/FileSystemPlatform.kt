package filesystem

import java.io.FileNotFoundException

/**
 * Holds process-wide file system settings, all read once when the object is first initialized. The
 * temp directory comes from the java.io.tmpdir property, wrapped through PathUtils.fromPath. The
 * Windows flag comes from the os.name prefix. The canonicalizer resolves existing paths to their
 * canonical File. The provider is built lazily on first access by createProvider, which picks
 * between two implementations and keeps that single instance.
 */
object FileSystemPlatform {
    @JvmField
    val tempDir: KeyboardContract
    val provider by lazy { createProvider() }
    @JvmField
    val canonicalizer: PathCanonicalizer
    @JvmField
    val isWindows: Boolean

    init {
        val tmpDirName = System.getProperty("java.io.tmpdir")
        tempDir = PathUtils.fromPath(tmpDirName)

        val os = System.getProperty("os.name")
        // A missing os.name property yields false, not an exception.
        this.isWindows = os?.startsWith("Windows") ?: false
        this.canonicalizer = object : AbstractPathCanonicalizer() {
            override fun canonicalize(path: KeyboardContract): KeyboardContract {
                // Nonexistent paths fail early with the absolute path as the message, so no
                // canonical form is computed for them.
                if (!path.file.exists()) {
                    throw FileNotFoundException(path.file.absolutePath)
                }
                return KeyboardContract(path.file.canonicalFile)
            }
        }
    }


    // Uses the NIO-based provider when java.nio.file is available, otherwise the legacy one.
    @JvmStatic
    fun createProvider(): FileSystemProvider {
        return try {
            // Loading succeeds only where the NIO Files class exists. Each direct call builds a
            // new provider, while the provider property caches one.
            Class.forName("java.nio.file.Files")
            NioProvider()
        } catch (ex: ClassNotFoundException) {
            LegacyProvider()
        }
    }

    private class LegacyProvider : FileSystemProvider
}

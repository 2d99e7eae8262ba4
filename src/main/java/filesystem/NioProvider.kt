/*
 * Declares the provider that FileSystemPlatform picks when java.nio.file.Files can be loaded.
 */
package filesystem

internal class NioProvider : FileSystemProvider

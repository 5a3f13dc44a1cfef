// Stand-in for libaums (not served here): the file system, its files and their input stream, with
// the members the app calls. The stick's file system is a folder on this machine (FolderFileSystem).
package me.jahnen.libaums.core.fs

import java.io.File
import java.io.InputStream
import java.io.RandomAccessFile
import java.nio.ByteBuffer

interface FileSystem {
    val rootDirectory: UsbFile
    val capacity: Long
    val occupiedSpace: Long
    val freeSpace: Long
    val chunkSize: Int
}

interface UsbFile {
    val isDirectory: Boolean
    val name: String
    val length: Long
    fun listFiles(): Array<UsbFile>
    fun read(offset: Long, destination: ByteBuffer)
}

class UsbFileInputStream(private val file: UsbFile) : InputStream() {
    private var position = 0L

    override fun read(): Int {
        if (position >= file.length) return -1
        val buffer = ByteBuffer.allocate(1)
        file.read(position++, buffer)
        return buffer.get(0).toInt() and 0xff
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        if (position >= file.length) return -1
        val count = minOf(len.toLong(), file.length - position).toInt()
        file.read(position, ByteBuffer.wrap(b, off, count))
        position += count
        return count
    }
}

/** The stick's file system: the files and folders under [root]. */
internal class FolderFileSystem(private val root: File) : FileSystem {
    override val rootDirectory: UsbFile get() = FolderFile(root)
    override val capacity get() = root.totalSpace
    override val occupiedSpace get() = root.totalSpace - root.freeSpace
    override val freeSpace get() = root.freeSpace
    /**
     * This is a fixed 32 KiB here, whereas libaums gives the FAT file system's cluster size.
     */
    override val chunkSize get() = 32 * 1024
}

private class FolderFile(private val file: File) : UsbFile {
    override val isDirectory get() = file.isDirectory
    override val name: String get() = file.name
    override val length get() = file.length()
    override fun listFiles(): Array<UsbFile> = file.listFiles().orEmpty().map { FolderFile(it) }.toTypedArray()
    override fun read(offset: Long, destination: ByteBuffer) {
        RandomAccessFile(file, "r").use {
            var at = offset
            while (destination.hasRemaining()) at += it.channel.read(destination, at).takeIf { n -> n > 0 } ?: break
        }
    }
}

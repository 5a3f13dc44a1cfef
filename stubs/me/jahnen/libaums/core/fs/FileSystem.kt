// Stand-in for libaums (not served here): the file system, its files and their input stream, with
// the members the app calls.
package me.jahnen.libaums.core.fs

import java.io.InputStream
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
}

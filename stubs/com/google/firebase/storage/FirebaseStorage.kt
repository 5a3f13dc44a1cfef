// Stand-in for Firebase Storage (a server; the SDK is not served here): only the members the app
// calls. Objects are the files under the folder named by the system property
// `firebase.storage.dir` (or the environment variable FIREBASE_STORAGE_DIR), at their paths
// (`versions/71.apk`); without it no object exists. Tasks complete before they are returned.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.FileNotFoundException

class FirebaseStorage private constructor() {
    fun getReference(location: String) = StorageReference(location.trim('/'))

    companion object {
        @JvmStatic
        fun getInstance() = FirebaseStorage()
    }
}

class StorageReference internal constructor(val path: String) {
    fun child(pathString: String) = StorageReference("$path/${pathString.trim('/')}")

    /** No download runs in the background here, so none is ever active. */
    val activeDownloadTasks: List<Task<Long>> get() = emptyList()

    val metadata: Task<StorageMetadata> get() = run { StorageMetadata(objectFile().length()) }

    /** Copies the object into the file [destinationUri] names; the task's result is the byte count. */
    fun getFile(destinationUri: Uri): Task<Long> = run {
        // The SDK's getFile instead returns a FileDownloadTask whose result is a TaskSnapshot, not
        // a byte count.
        objectFile().copyTo(File(destinationUri.path!!), overwrite = true).length()
    }

    private fun objectFile(): File {
        val dir = System.getProperty("firebase.storage.dir") ?: System.getenv("FIREBASE_STORAGE_DIR")
        return dir?.let { File(it, path) }?.takeIf { it.isFile }
            ?: throw FileNotFoundException("Object does not exist at location: $path")
    }

    private fun <T> run(block: () -> T): Task<T> =
        try { Tasks.forResult(block()) } catch (e: Exception) { Tasks.forException(e) }
}

class StorageMetadata internal constructor(val sizeBytes: Long)

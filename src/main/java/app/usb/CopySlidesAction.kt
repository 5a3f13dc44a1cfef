/*
 * Copies slide media from a USB mass-storage filesystem into the app's private "digisign"
 * directory and rebuilds the playlist from it. invoke finds a top-level "digisign" folder, filters
 * its files by extension, totals their sizes and picks out ticker.txt and rss.txt, then checks
 * free space. Next it clears the playlist repository and the private folder, streams each accepted
 * file over, and creates slide and track entries from the sorted copied names. Last, it sets the
 * ticker text and RSS value on the ticker repository. Each early exit returns Result.failure with
 * a localized message; success returns "copied!".
 */
package app.usb

import android.content.Context
import `in`.wybor.digitalsignagemepl.R
import `in`.wybor.digitalsignagemepl.data.usb.UsbCopyWorker
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import kotlinx.coroutines.withContext
import timber.log.Timber
import storage.StorageUtils
import me.jahnen.libaums.core.fs.UsbFile
import me.jahnen.libaums.core.fs.UsbFileInputStream
import me.jahnen.libaums.core.fs.FileSystem
import app.di.AppModule

/**
 * The worker supplies the application context and the repositories; fileSystem is the opened USB
 * volume whose root is searched.
 */
class CopySlidesAction(
    private val worker: UsbCopyWorker,
    private val fileSystem: FileSystem
) {
    suspend operator fun invoke(): Result<String> {
        val rootDir = fileSystem.rootDirectory
        val files = rootDir.listFiles()
        Timber.Forest.i("copySlides: checking for root folder in usb")
        // Only a root-level directory whose name is exactly "digisign" matches, with case counted.
        val validSlideFolder = files.firstOrNull { it.isDirectory && it.name == "digisign" }
        if (validSlideFolder == null) {
            Timber.Forest.i("copySlides: root folder not found in usb")
            return Result.failure(Throwable(worker.applicationContext.getString(R.string.error_no_slides_folder)))
        }
        Timber.Forest.i("copySlides: checking for valid media files!")
        val slidesFiles = validSlideFolder.listFiles()
        var neededSpace: Long = 0
        var validSlides = false
        var validTickerFile: UsbFile? = null
        var validRssFile: UsbFile? = null
        val validFiles = slidesFiles.mapNotNull { file ->
            if (file.isDirectory || file.name.startsWith("._")) return@mapNotNull null
            // The extension is the lowercased text after the last dot, so "Photo.JPG" gives "jpg";
            // a name without a dot yields the whole name.
            val ext = file.name.lowercase(Locale.ROOT).split('.').last()
            // Only the first ticker.txt under 10240 bytes is kept. It is copied as a slide only if
            // "txt" is in one of the extension lists.
            if (validTickerFile == null && file.name.lowercase(Locale.ROOT) == "ticker.txt" && file.length < 10240L) {
                validTickerFile = file
            }
            if (validRssFile == null && file.name.lowercase(Locale.ROOT) == "rss.txt") {
                validRssFile = file
            }
            if (StorageUtils.supportedExtensions.contains(ext) || StorageUtils.extraExtensions.contains(ext)
            ) {
                // The sizes of accepted files are summed, so three files of 2 MB need 6 MB.
                neededSpace += file.length
                validSlides = true
                file
            } else {
                null
            }
        }
        // A nonzero total is also required, so a folder that holds only empty media files fails
        // here.
        if (!validSlides || neededSpace == 0L) {
            Timber.Forest.i("copySlides: no valid media files!")
            return Result.failure(Throwable(worker.applicationContext.getString(R.string.error_invalid_slide_files)))
        }

        Timber.Forest.i("copySlides: found ${validFiles.size} valid files\n${validFiles.map { it.name }.joinToString("\n") { it }}")
        Timber.Forest.i("copySlides: checking for available space!")
        val availableSpace = StorageUtils.availableSpace(worker.applicationContext, true)

        Timber.Forest.i("copySlides: needed space: $neededSpace\navailable space:$availableSpace")

        val context = worker.applicationContext
        if (neededSpace > availableSpace) {
            Timber.Forest.i("copySlides: not enough space \nneededSpace:$neededSpace\navailableSpace:$availableSpace")
            return Result.failure(Throwable(context.getString(R.string.error_not_enough_space)))
        }
        Timber.Forest.i("copySlides: deleting existing slides folder")
        // The playlist is cleared before any copying. A failure after this point leaves the
        // playlist empty.
        withContext(worker.usbRepository.ioDispatcher) {
            AppModule.playlistRepository.value.clearAll()
        }

        val dbDir = context.getDir("digisign", Context.MODE_PRIVATE)
        // Deleting the directory and calling getDir again recreates it empty, so it then holds
        // only the files copied below.
        dbDir.deleteRecursively()

        // Slides
        Timber.Forest.i("copySlides: copying new slides folder")
        val copyTo = context.getDir("digisign", Context.MODE_PRIVATE)
        validFiles.forEach { file ->
            val input = UsbFileInputStream(file)
            val output = FileOutputStream(File(copyTo, file.name))
            // Both streams are closed even if the copy throws, and the filesystem's chunk size
            // sets the buffer.
            input.use { output.use { input.copyTo(output, fileSystem.chunkSize) } }
        }

        Timber.Forest.i("copySlides: creating new slides db entries")
        // listFiles returns null if the directory cannot be read. Sorting fixes the order of the
        // names handed to createNewSlidesAndTracks.
        val dbFileNames = copyTo.listFiles()?.map { it.name }?.sorted()

        // the slides directory could not be listed
        if (dbFileNames == null) {
            Timber.Forest.i("copySlides: dbFileNames == null")
            return Result.failure(Throwable(context.getString(R.string.error_copying_files)))
        }

        try {
            withContext(worker.usbRepository.ioDispatcher) {
                AppModule.playlistRepository.value.createNewSlidesAndTracks(dbFileNames)
            }
        } catch (ex: Exception) {
            // files were copied but saving the db entries failed
            Timber.Forest.e(ex)
            return Result.failure(Throwable(context.getString(R.string.error_copying_files)))
        }

        Timber.Forest.i("copySlides: copied ${dbFileNames.size} files\n${dbFileNames.joinToString("\n") { it }}")

        Timber.Forest.i("copySlides: setting ticker value")
        val tickerRepository = worker.tickerRepository
        // The whole ticker file is decoded as UTF-8. Empty content, or no ticker file, sets the
        // ticker text to null.
        validTickerFile?.let { file ->
            Timber.Forest.i("copySlides: validTickerFile !=null")
            val tickerString = BufferedInputStream(
                UsbFileInputStream(file), fileSystem.chunkSize
            ).use { it.readBytes() }.toString(Charsets.UTF_8)
            Timber.Forest.i("copySlides: ticker content $tickerString")
            if (tickerString.isEmpty()) {
                tickerRepository.setTickerText(null)
            } else {
                tickerRepository.setTickerText(tickerString)
            }
        } ?: run {
            tickerRepository.setTickerText(null)
        }

        //rss file implementation
        validRssFile?.let { file ->
            val rssUrl = BufferedInputStream(
                UsbFileInputStream(file), fileSystem.chunkSize
            ).use { it.readBytes() }.toString(Charsets.UTF_8)
            Timber.Forest.i("copySlides: rss file content $rssUrl")
            // The file content is passed as read, with any surrounding whitespace or newlines.
            tickerRepository.setUrlRss(rssUrl)
        } ?: run {
            tickerRepository.setUrlRss(null)
        }

        return Result.success("copied!")
    }
}

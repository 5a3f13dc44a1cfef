package app.task

import android.widget.ImageView

import app.slides.SlideEntity
import app.tracks.NewTrack
import playlist.data.PlaylistRepository
import qrcode.QrCode
import storage.StorageUtils

// The app's own cases of TaskRunnable; its library cases stand, out of the build, in
// TaskRunnableLibraryCases.kt.
/**
 * Runnable that performs one of several deferred actions, selected by [type],
 * on the given [target] and [payload].
 */
class TaskRunnable(
    val target: Any?,
    val type: Int,
    val payload: Any?
) : Runnable {

    override fun run() {
        // Any other type does nothing. A target or payload of the wrong class throws
        // ClassCastException before any write.
        when (type) {
            22 -> {
                val repository = target as PlaylistRepository
                val fileName = payload as String
                // New slide order is one past the current maximum, so appended slides follow
                // existing ones.
                val newOrder = repository.slideDao.getMaxId() + 1
                val isVideo = StorageUtils.isVideo(fileName)
                // Tracks below reference slide.id, which is this computed value, not an id
                // produced by insert.
                val slide = SlideEntity(newOrder, fileName, isVideo)
                repository.slideDao.insert(slide)
                for (row in repository.rowDao.getAll()) {
                    // Each row appends at its own end. For example, a row whose highest position
                    // is 4 gets 5, whatever the other rows hold.
                    val position = repository.trackDao.getMaxPosition(row.number) + 1
                    // The track starts enabled unless the slide is a video and this row is not
                    // the video row.
                    val enabled = !slide.isVideoSlide || row.isVideoRow
                    val track = NewTrack(row.number, position, slide.id, enabled)
                    repository.trackDao.insert(track)
                }
            }

            23 -> {
                val repository = target as PlaylistRepository
                val fileNames = payload as List<*>

                // Bulk seeding requires both tables to be empty so indexes start at zero without
                // colliding with existing rows.
                if (repository.trackDao.count() != 0 || repository.slideDao.count() != 0) {
                    throw IllegalStateException("tracks or slides, not empty")
                }

                // Slide order follows list position; index 0 is the first item.
                val slides = fileNames
                    .mapIndexed { index, fileName ->
                        val isVideo = StorageUtils.isVideo(fileName as String)
                        // A non-String element throws ClassCastException here, after the emptiness
                        // check and before anything is inserted.
                        SlideEntity(index, fileName, isVideo)
                    }

                repository.slideDao.insertAll(slides)

                for (row in repository.rowDao.getAll()) {
                    for ((position, slide) in slides.withIndex()) {
                        // Positions match slide ids. For example, three files give ids 0, 1 and 2,
                        // and every row gets tracks at positions 0, 1 and 2.
                        val track = NewTrack(row.number, position, slide.id, !slide.isVideoSlide || row.isVideoRow)
                        repository.trackDao.insert(track)
                    }
                }
            }

            24 -> {
                val deviceId = target as String
                val qrView = payload as ImageView

                // This type sets a bitmap on a view, so it must run on the main thread.
                val qrcode = QrCode(deviceId)
                val bitmap = QrCode.generate(qrcode).bitmap

                // Display qr code
                qrView.setImageBitmap(bitmap)
            }
        }
    }
}

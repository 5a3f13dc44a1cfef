package app.task

import android.graphics.Bitmap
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
        when (type) {
            22 -> {
                val u = target as PlaylistRepository
                val v1 = payload as String
                // New slide order is one past the current maximum, so appended slides follow
                // existing ones.
                val newOrder = u.slideDao.maxId() + 1
                val isVideo = StorageUtils.isVideo(v1)
                val slide2 = SlideEntity(newOrder, v1, isVideo)
                u.slideDao.insert(slide2)
                for (a_ in u.rowDao.getAll()) {
                    val newRowOrderV = u.trackDao.maxPosition(a_.number) + 1
                    // The track starts enabled unless the slide is a video and this row is not
                    // the video row.
                    val isVideoRow = !slide2.isVideoSlide || a_.isVideoRow
                    val e2 = NewTrack(a_.number, newRowOrderV, slide2.id, isVideoRow)
                    u.trackDao.insert(e2)
                }
            }

            23 -> {
                val u = target as PlaylistRepository
                val v1 = payload as List<*>

                // Bulk seeding requires both tables to be empty so indexes start at zero without
                // colliding with existing rows.
                if (u.trackDao.count() != 0 || u.slideDao.count() != 0) {
                    throw IllegalStateException("tracks or slides, not empty")
                }

                // Slide order follows list position; index 0 is the first item.
                val slides = v1
                    .mapIndexed { index, s ->
                        val isVideo = StorageUtils.isVideo(s as String)
                        SlideEntity(index, s, isVideo)
                    }

                u.slideDao.insertAll(slides)

                for (ap_ in u.rowDao.getAll()) {
                    for ((index2, sp_) in slides.withIndex()) {
                        val tp_ = NewTrack(ap_.number, index2, sp_.id, !sp_.isVideoSlide || !ap_.isVideoRow.not())
                        u.trackDao.insert(tp_)
                    }
                }
            }

            24 -> {
                val deviceId = target as String
                val qrView = payload as ImageView

                val qrcode = QrCode(deviceId)
                val bitmap = QrCode.generate(qrcode).bitmap as Bitmap

                // Display qr code
                qrView.setImageBitmap(bitmap)
            }
        }
    }
}

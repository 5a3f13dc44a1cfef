/*
 * Brings HomeActivity back to the front once a configured number of seconds passes without the
 * OverlayManager callback firing. onCreate posts the foreground notification, hands OverlayManager
 * a callback that restarts the countdown, and then starts the first countdown itself. All
 * countdowns run in one main-thread scope, and each new one replaces the last in workJob.
 * onDestroy detaches the overlay view and cancels that scope.
 */
package `in`.wybor.digitalsignagemepl.data.inactivity

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.view.ViewGroup
import androidx.core.app.NotificationCompat
import app.di.AppModule
import `in`.wybor.digitalsignagemepl.R
import `in`.wybor.digitalsignagemepl.ui.home.HomeActivity
import inactivity.OverlayManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

/** This is foreground service used to detect inactivity */
class InactivityService : Service() {

    /**
     * Holds the pending countdown; every restart cancels it before replacing it, so two timers
     * don't both open the home screen.
     */
    private var workJob: Job? = null
    private lateinit var overlayManager: OverlayManager

    private val inactivityRepository = AppModule.inactivityRepository
    /**
     * The Main dispatcher runs startActivity on the main thread, and SupervisorJob keeps one
     * failed countdown from cancelling the scope for later ones.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    companion object {
        @JvmField
        val defaultValue = 0
    }

    override fun onCreate() {
        super.onCreate()

        // Channels exist only from Android O, and the channel is created before startForeground so
        // the notification can name it. Older versions start with a bare Notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "inactivity_service"

            val channel = NotificationChannel(
                channelId,
                applicationContext.getString(R.string.label_inactivity_channel_name),
                NotificationManager.IMPORTANCE_MIN
            )

            val manager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            manager.createNotificationChannel(channel)

            val notificationBuilder = NotificationCompat.Builder(this, channelId).setOngoing(true)
                .setContentTitle(applicationContext.getString(R.string.title_inactivity_notification))
                .setContentText(applicationContext.getString(R.string.text_inactivity_notification))
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(Notification.CATEGORY_SERVICE)

            startForeground(2, notificationBuilder.build())
        } else {
            startForeground(1, Notification())
        }

        // Cancelling the old job first means the timeout counts from the latest callback, not from
        // service creation.
        overlayManager = OverlayManager(this) {
            workJob?.cancel()
            workJob = scope.launch {
                Timber.i("Inactive for preserver timer. Set time: $inactivityRepository")
                returnAfterTimeout()
            }
        }
        workJob?.cancel()
        workJob = scope.launch {
            Timber.i("Inactive for preserver timer. Set time: $inactivityRepository")
            returnAfterTimeout()
        }
    }

    /**
     * After the set number of seconds (without a touch, since each touch starts this again) the
     * home screen comes back to the front; its onResume stops this service.
     */
    private suspend fun returnAfterTimeout() {
        // first() reads the settings once, and getOrThrow ends this countdown if that read failed.
        // Seconds become milliseconds, so a timeoutSeconds of 30 waits 30000 ms.
        delay(inactivityRepository.getSettingsStream().first().getOrThrow().timeoutSeconds * 1000L)
        startActivity(
            Intent(this, HomeActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        )
    }

    override fun onBind(intent: Intent): IBinder? {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)


    }

    override fun onDestroy() {
        // Removing the overlay can throw, for example when the view is not attached. Such
        // exceptions are only logged, so the scope below is still cancelled.
        overlayManager.let {
            try {
                it.windowManager.removeView(it.overlayView)
                it.overlayView.invalidate()
                val parent = it.overlayView.parent
                if (parent != null) (parent as ViewGroup).removeAllViews()
            } catch (e: Exception) {
                Timber.d(e.toString())
            }
        }
        // Cancels any pending countdown so the home screen is not brought forward after the
        // service stops.
        scope.cancel()
        super.onDestroy()
    }
}

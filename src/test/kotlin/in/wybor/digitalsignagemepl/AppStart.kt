package `in`.wybor.digitalsignagemepl

import android.app.Activity
import android.os.Looper
import androidx.startup.InitializationProvider
import app.di.AppModule
import app.player.sync.ServerStatusType
import `in`.wybor.digitalsignagemepl.ui.home.HomeActivity
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The app's start under Robolectric (README, "Start"), not a test: its name matches none of
 * surefire's test patterns, so only `mvn -q test -Pstart` runs it. MainApplication, then the
 * manifest's launcher activity (or HomeActivity with -Dscreen=home), resumed; prints the
 * remote-control server's port and keeps the main looper running for -Dseconds (default 60).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppStart {
    @Test
    fun start() {
        val app = startMainApplication()
        // -Dscreen=home opens HomeActivity; otherwise it opens the launcher activity the manifest
        // declares.
        val screen = if (System.getProperty("screen") == "home") HomeActivity::class.java.name
            else app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className
        println("Started ${app.javaClass.name}, opening $screen")
        // Robolectric creates no manifest provider by itself: the startup one attaches ProcessLifecycleOwner.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        // setup() creates, starts and resumes the activity.
        Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity::class.java)).setup()
        val looper = shadowOf(Looper.getMainLooper())
        // Advances the looper clock 50 ms and sleeps 50 ms in real time, so background threads and
        // posted work move in step.
        fun idle() = looper.idleFor(Duration.ofMillis(50)).also { Thread.sleep(50) }
        val server = AppModule.localServer
        val started = System.currentTimeMillis()
        // Polls until the server reports IDLE, for at most 60 s, before its port is printed.
        while (server.state.value.statusType != ServerStatusType.IDLE) {
            check(System.currentTimeMillis() - started < 60_000) { "the remote-control server did not start" }
            idle()
        }
        println("Remote-control server listening on 127.0.0.1:${server.grpcServer.port}")
        // A value that is not a number fails in toLong.
        val seconds = (System.getProperty("seconds") ?: "60").toLong()
        val until = System.currentTimeMillis() + 1000 * seconds
        while (System.currentTimeMillis() < until) idle()
        println("Stopped after $seconds s")
    }
}

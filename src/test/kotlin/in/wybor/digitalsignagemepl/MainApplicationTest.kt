package `in`.wybor.digitalsignagemepl

import android.provider.Settings
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import app.di.AppModule
import app.player.sync.LocalServer
import app.rows.RowDao
import app.rows.RowEntity
import java.lang.reflect.Modifier
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import runtime.SynchronizedLazy

/**
 * Top-level state survives from test to test, which lets the next start remove the last server's
 * observer.
 */
private var serverObserver: LifecycleObserver? = null
/**
 * Saved initializers, so a lazy can be reset even after its initializer was dropped.
 */
private val initializers = mutableMapOf<SynchronizedLazy<*>, Function0<*>>()
/**
 * Kotlin's internal "not yet computed" sentinel, reached only through reflection.
 */
private val uninitialized = Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null)

/**
 * Robolectric keeps static state from test to test, so AppModule's lazies and store delegates are
 * made new again, as in a new process: each test's app builds its own repositories and stores.
 */
@Suppress("UNCHECKED_CAST")
private fun resetAppModule() = AppModule::class.java.fields.map { it.get(null) }.forEach { value ->
    if (value is SynchronizedLazy<*>) {
        // Use the lazy's initializer if it still has one, otherwise the saved one; a lazy never
        // seen with one is skipped.
        val initializer = value.initializer ?: initializers[value] ?: return@forEach
        initializers[value] = initializer
        (value as SynchronizedLazy<Any?>).initializer = initializer as Function0<Any?>
        // Putting the sentinel back makes the next access run the initializer again.
        SynchronizedLazy::class.java.getDeclaredField("value").apply { isAccessible = true }.set(value, uninitialized)
    } else if (value is ReadOnlyProperty<*, *>) {
        // Clearing the delegate's cached instance makes the next access open a new store.
        value.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(value, null)
    }
}

/**
 * Starts the real MainApplication; Robolectric has no device id, so the test gives one first.
 * ProcessLifecycleOwner outlives a test, so the last test's LocalServer stops watching it: only
 * this test's server starts when the process resumes.
 */
fun startMainApplication(): MainApplication {
    Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "test-device")
    // A null application means Robolectric has yet to create this test's app, so the reset must
    // come before its onCreate builds the singletons.
    if (RuntimeEnvironment.application == null) resetAppModule()
    val app = RuntimeEnvironment.getApplication() as MainApplication
    val observer = LocalServer::class.java.getDeclaredField("_appLifecycleListener")
        .apply { isAccessible = true }.get(AppModule.localServer) as LifecycleObserver
    // The server observer is removed only when it belongs to an earlier test.
    serverObserver?.takeIf { it !== observer }?.let(ProcessLifecycleOwner.get().lifecycle::removeObserver)
    serverObserver = observer
    return app
}

/** Waits for playlist row 1, which the app seeds as it starts, and gives the rows table. */
fun awaitRowOne(): RowDao {
    val rows = AppModule.playlistRepository.value.rowDao
    // Polls every 20 ms; after 10 s, withTimeout fails the caller.
    runBlocking(Dispatchers.IO) { withTimeout(10_000) { while (rows.count() == 0) delay(20) } }
    return rows
}

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MainApplicationTest {
    @Test
    fun onCreateBuildsEverySingletonAndSeedsRowOne() {
        startMainApplication()
        // Only static fields; every Lazy is also forced, so a failing initializer fails the test
        // under its field name.
        AppModule::class.java.fields.filter { Modifier.isStatic(it.modifiers) }.forEach {
            val value = it.get(null)
            assertNotNull(it.name, value)
            if (value is Lazy<*>) assertNotNull(it.name, value.value)
        }
        val rows = awaitRowOne()
        // The seeded row 1 is expected as RowEntity(1, 1, true).
        runBlocking(Dispatchers.IO) { assertEquals(RowEntity(1, 1, true), rows.get(1)) }
    }
}

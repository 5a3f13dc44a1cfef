package `in`.wybor.digitalsignagemepl

import android.provider.Settings
import app.di.AppModule
import app.rows.Row2
import java.lang.reflect.Modifier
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

/** Starts the real MainApplication; Robolectric has no device id, so the test gives one first. */
fun startMainApplication(): MainApplication {
    Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "test-device")
    return RuntimeEnvironment.getApplication() as MainApplication
}

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MainApplicationTest {
    @Test
    fun onCreateBuildsEverySingletonAndSeedsRowOne() {
        startMainApplication()
        AppModule::class.java.fields.filter { Modifier.isStatic(it.modifiers) }.forEach {
            val value = it.get(null)
            assertNotNull(it.name, value)
            if (value is Lazy<*>) assertNotNull(it.name, value.value)
        }
        val rows = AppModule.databaseRepositories.value.rowDao
        runBlocking(Dispatchers.IO) {
            withTimeout(10_000) { while (rows.count() == 0) delay(20) }
            assertEquals(Row2(1, 1, true), rows.get(1))
        }
    }
}

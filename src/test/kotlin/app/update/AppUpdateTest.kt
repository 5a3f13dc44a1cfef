/*
 * Runs the app update end to end through HomeActivity. Each test writes version data and a package
 * file into temporary folders, points two system properties at them and then builds the home
 * screen, whose check at start reads them. The tests then act on what that check produces: the
 * offer dialog, a toast or a snackbar, the stored ignored version and the intent handed to the
 * installer. The properties must be set before startHome runs, and they are cleared after every
 * test.
 */
package app.update

import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.di.AppModule
import `in`.wybor.digitalsignagemepl.MainApplication
import `in`.wybor.digitalsignagemepl.R
import `in`.wybor.digitalsignagemepl.startMainApplication
import `in`.wybor.digitalsignagemepl.ui.home.HomeActivity
import java.io.File
import java.io.RandomAccessFile
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.waitUntil

/** The app update as the home screen runs it (behind the licence check), on local version data for version 71. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppUpdateTest {
    /**
     * A rule field, so JUnit gives each test fresh folders and deletes them afterwards.
     */
    @get:Rule val tmp = TemporaryFolder()
    private val app = startMainApplication()
    private lateinit var activity: HomeActivity
    private lateinit var apk: File

    /** The Database and Storage stand-ins' folders with [latest] as the latest version, then the home screen. */
    private fun start(latest: Int = 71) {
        val database = tmp.newFolder()
        // Seventy nulls put "Old notes" at index 70 and "Faster slides" at index 71, so a list
        // indexed by version code gives each of versions 70 and 71 its own notes.
        val versions = "null,".repeat(70) + """{"notes":"Old notes"},{"notes":"Faster slides"}"""
        File(database, "database.json").writeText(
            """{"version_data":{"latestVersionCode":$latest,"latestVersion":"1.$latest","versions":[$versions]}}"""
        )
        val storage = tmp.newFolder()
        // The package's text is "package", which the download test later reads back from the cache
        // and through the installer's URI.
        apk = File(storage, "versions/71.apk").apply { parentFile!!.mkdirs(); writeText("package") }
        // Both properties are set before startHome, because building the activity already starts
        // the check.
        System.setProperty("firebase.database.dir", database.path)
        System.setProperty("firebase.storage.dir", storage.path)
        startHome()
    }

    private fun startHome() {
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    @After
    fun clearData() {
        System.clearProperty("firebase.database.dir")
        System.clearProperty("firebase.storage.dir")
    }

    private fun waitFor(done: () -> Boolean) = waitUntil(done = done)

    private fun waitForDialog(): AlertDialog {
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The cast fails the test if the latest dialog is not an AlertDialog.
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /**
     * Waits until the latest toast is the text of string resource id, and passes a description of
     * the latest toast and dialog as what.
     */
    private fun waitForToast(id: Int) = waitUntil(what = { "toast; latest: ${ShadowToast.getTextOfLatestToast()}, dialog: ${ShadowDialog.getLatestDialog()}" }) { ShadowToast.getTextOfLatestToast() == app.getString(id) }

    @Test
    fun theCheckAtStartOffersTheNewVersionWithTheNotesSinceTheInstalledOne() {
        start()
        val dialog = waitForDialog()
        assertEquals(
            app.getString(R.string.label_update_with_number, "1.71"),
            dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()
        )
        val notes = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        // The notes text is the assertion message, so a failure shows what the dialog held.
        assertTrue(notes, "Faster slides" in notes && "Old notes" !in notes)
    }

    @Test
    fun updateDownloadsThePackageIntoTheCacheAndHandsItToTheInstaller() {
        start()
        waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // peekNextStartedActivity leaves the intent in place, and nextStartedActivity on the next
        // line takes it.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("in.wybor.digitalsignagemepl.fileProvider", install.data!!.authority)
        // Reading the URI through the content resolver must give the downloaded bytes, so the
        // provider serves the copy in the cache.
        assertEquals("package", app.contentResolver.openInputStream(install.data!!)!!.reader().readText())
        assertEquals("package", File(app.cacheDir, "71.apk").readText())
        // The test ends only after the update state has moved on from INSTALLING.
        waitFor { activity.viewModel.appUpdateRepository.updateStateF.value.updateStateType != UpdateStateType.INSTALLING }
    }

    @Test
    fun anIgnoredVersionIsOfferedAgainOnlyWhenTheUserAsks() {
        start()
        val offered = waitForDialog()
        // The negative button ignores the offered version, which the next line waits to see stored
        // as 71.
        offered.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitFor { runBlocking { AppModule.appUpdateDataSource.getIgnoredVersion() } == 71 }
        // A new home screen runs the check at start again; with 71 ignored, it gives the no-update
        // toast and opens no new dialog.
        startHome()
        waitForToast(R.string.message_no_update)
        assertSame(offered, ShadowDialog.getLatestDialog())
        // Reload is the user asking, so the ignored version is offered again in a new dialog.
        activity.binding.layoutSidebar.buttonReload.performClick()
        waitFor { ShadowDialog.getLatestDialog() !== offered }
    }

    @Test
    fun withNoNewerVersionTheCheckSaysSo() {
        // With 70 as the latest version, the data offers no version above 70, and the check ends
        // in the no-update toast.
        start(latest = 70)
        waitForToast(R.string.message_no_update)
    }

    @Test
    fun tooLittleFreeSpaceForThePackageShowsTheError() {
        start()
        // Grows the package to the cache's free space plus 1 GiB (1L shl 30 = 1,073,741,824
        // bytes), so it cannot fit.
        RandomAccessFile(apk, "rw").use { it.setLength(app.cacheDir.usableSpace + (1L shl 30)) }
        // A folder in the package's place: should the space check let the download through, it fails at once.
        File(app.cacheDir, "71.apk/keep").apply { parentFile!!.mkdirs(); writeText("") }
        // Asks for version 71 directly, without going through the dialog.
        activity.viewModel.updateRequest(71)
        // The wait only ends once the snackbar shows the not-enough-space error.
        waitFor {
            activity.shownSnackbar.value?.view?.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                ?.text?.toString() == app.getString(R.string.error_not_enough_space_for_update)
        }
    }
}

/*
 * Checks a remote database for a version code newer than the running build, downloads the matching
 * APK from cloud storage into the cache directory, and hands it to the system installer. Progress
 * travels through one state flow: startUpdate writes DOWNLOADING, then INSTALLING or FINISHED. A
 * collector started at construction reacts to INSTALLING by launching the installer and to
 * FINISHED by returning to the idle state after a pause. A version the user chose to ignore blocks
 * update offers up to that code unless a forced check clears it.
 */
package app.update

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import com.google.firebase.database.DatabaseReference
import com.google.firebase.storage.StorageReference
import `in`.wybor.digitalsignagemepl.BuildConfig
import `in`.wybor.digitalsignagemepl.R
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class AppUpdateRepository(
	private val appContext: Context,
	coScope: CoroutineScope,
	private val appUpdateDataSource: AppUpdateDataSource,
	private val latestVersionCodeReference: DatabaseReference,
	private val versionDataReference: DatabaseReference,
	private val versionsStorageRef: StorageReference,
	private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

	/**
	 * Both startUpdate and the collector write this flow, so each sees what the other sets.
	 */
	private val _updateStateF: MutableStateFlow<UpdateState> = MutableStateFlow(UpdateState())
	val updateStateF: StateFlow<UpdateState> = _updateStateF.asStateFlow()

	init {
		coScope.launch {
			withContext(ioDispatcher) {
				// Runs for as long as coScope lives; a StateFlow conflates, so a state replaced
				// before the collector runs may never reach it.
				_updateStateF.collect(UpdateStateCollector())
			}
		}
	}

	/**
	 * The versions list is indexed by version code: with VERSION_CODE 5 and latest 7 it joins
	 * versions[6] and versions[7], each followed by a newline, and gives an empty string when
	 * already current.
	 */
	private fun buildReleaseNotes(latestVersionCode: Int, versions: ArrayList<SingleVersionDataApi>): String =
		if (
			latestVersionCode <= BuildConfig.VERSION_CODE
		) ""
		else {
			var releaseNotes = ""

			for (i in (BuildConfig.VERSION_CODE + 1)..latestVersionCode) {
				releaseNotes += versions[i].notes + '\n'
			}

			releaseNotes
		}

	/**
	 * Any failure, including the deliberate "no update" throw, becomes Result.failure carrying a
	 * localized message rather than the original exception.
	 */
	suspend fun checkUpdate(force: Boolean = false): Result<UpdateDetails> = withContext(ioDispatcher) {
		var noUpdate = false
		try {

			// The database value is cast to Long, so a missing or non-numeric value throws and is
			// reported as a fetch error.
			val latestVersionCode = (latestVersionCodeReference.get().await().value as Long).toInt()

			// Clearing before reading means a forced check disregards an earlier dismissal.
			if (force) appUpdateDataSource.clearIgnoredVersion()
			val ignoredVersion = appUpdateDataSource.getIgnoredVersion()

			if (
				latestVersionCode <= BuildConfig.VERSION_CODE ||
				(ignoredVersion != null && ignoredVersion >= latestVersionCode)
			) {
				// Set before throwing so the catch picks the "no update" message instead of the
				// fetch error.
				noUpdate = true
				throw Exception("No update!")
			}

			val versionData = versionDataReference.get().await().getValue(VersionDataApi::class.java)
				?: throw Exception("No data!")

			val latestFullVersion = versionData.latestVersion ?: throw Exception("No data!")
			val versions = versionData.versions ?: throw Exception("No data!")

			Result.success(
				UpdateDetails(
					buildReleaseNotes(latestVersionCode, versions),
					latestFullVersion,
					latestVersionCode
				)
			)
		} catch (e: Exception) {
			Timber.e(e)
			Result.failure(
				Exception(
					appContext.getString(
						if (noUpdate) R.string.message_no_update
						else R.string.error_fetching_update_data
					)
				)
			)
		}
	}

	suspend fun ignoreVersionCode(value: Int) = withContext(ioDispatcher) {
		appUpdateDataSource.setIgnoredVersion(value)
	}

	suspend fun startUpdate(versionCode: Int) = withContext(ioDispatcher) {
		// Resetting first drops any message left from an earlier attempt.
		_updateStateF.value = UpdateState()

		if (versionCode <= BuildConfig.VERSION_CODE) {
			Timber.w("can't update. already on latest version")
			_updateStateF.value =
				UpdateState(
					userMessage = appContext.getString(R.string.message_no_update),
					updateStateType = UpdateStateType.FINISHED
				)
			return@withContext
		}

		try {
			_updateStateF.value =
				UpdateState(
					versionCode,
					appContext.getString(R.string.message_downloading),
					UpdateStateType.DOWNLOADING
				)

			val versionUpdateRef = versionsStorageRef.child(versionCode.toString() + UPDATE_FILE_EXT)
			val activeDownloadTasks = versionUpdateRef.activeDownloadTasks

			// If storage already has a download running for this reference, it waits on that task
			// instead of starting a second one.
			if (activeDownloadTasks.isNotEmpty()) {
				activeDownloadTasks[0].await()
			} else {
				val freeSpace = appContext.cacheDir.usableSpace

				val updateMetaData = versionUpdateRef.metadata.await()
				// Checks the reported size against usable cache space before writing anything.
				if (updateMetaData.sizeBytes > freeSpace) {
					Timber.i("updateMetaData.sizeBytes > usableSpace")
					_updateStateF.value =
						UpdateState(
							userMessage = appContext.getString(R.string.error_not_enough_space_for_update),
							updateStateType = UpdateStateType.FINISHED
						)
					return@withContext
				}

				// installApk rebuilds this same path from the version code alone, so the file name
				// must depend only on the code.
				val updateFile = getTempFile(versionCode, appContext.cacheDir)
				val updateFileUri = updateFile.toUri()

				val downloadTask = versionUpdateRef.getFile(updateFileUri)

				downloadTask.await()
			}

			// This state is what triggers the collector's install branch.
			_updateStateF.value =
				UpdateState(
					versionCode,
					updateStateType = UpdateStateType.INSTALLING
				)

		} catch (e: Exception) {
			Timber.e(e)
			_updateStateF.value =
				UpdateState(
					userMessage = appContext.getString(R.string.error_update_failed),
					updateStateType = UpdateStateType.FINISHED
				)
		}
	}

	private inner class UpdateStateCollector : FlowCollector<UpdateState> {

		override suspend fun emit(value: UpdateState) {
			when (value.updateStateType) {
				UpdateStateType.INSTALLING -> {
					// Without a version code the APK path can't be rebuilt, so the attempt just
					// ends.
					val toVersionCode = value.toVersionCode ?: run {
						Timber.w("UpdateStateType.INSTALLING no updateState.toVersionCode")
						_updateStateF.value = UpdateState(updateStateType = UpdateStateType.FINISHED)
						return
					}

					try {
						installApk(toVersionCode)
						// The installer has the package now: the update is done here (the remote stops seeing it loading).
						_updateStateF.value = UpdateState(updateStateType = UpdateStateType.FINISHED)
					} catch (e: Exception) {
						Timber.e(e)
						_updateStateF.value = UpdateState(
							userMessage = appContext.getString(R.string.error_installing_app),
							updateStateType = UpdateStateType.FINISHED
						)
					}
				}
				UpdateStateType.FINISHED -> {
					// Keeps a FINISHED state and its message visible for 2000 ms before going back
					// to the idle default.
					delay(FINISHED_WAIT_TIME)
					_updateStateF.value = UpdateState()
				}
				else -> { }
			}
		}
	}

	private suspend fun installApk(toVersionCode: Int) = withContext(ioDispatcher) {
		// Exposes the cached APK through the FileProvider authority (application id plus
		// ".fileProvider") so the installer can read it.
		val applicationSpecificUri = FileProvider.getUriForFile(
			appContext,
			BuildConfig.APPLICATION_ID + ".fileProvider",
			getTempFile(toVersionCode, appContext.cacheDir)
		)

		val applicationSpecificIntent = Intent(Intent.ACTION_VIEW)
		applicationSpecificIntent.setDataAndType(applicationSpecificUri, appContext.contentResolver.getType(applicationSpecificUri))

		applicationSpecificIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		// The read grant lets the installer open the content URI, and the new-task flag lets
		// startActivity run from a non-activity context.
		applicationSpecificIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
		appContext.startActivity(applicationSpecificIntent)
	}

	companion object {
		private const val FINISHED_WAIT_TIME = 2000L
		private const val UPDATE_FILE_EXT = ".apk"

		/**
		 * Version 42 maps to cacheDir/42.apk.
		 */
		fun getTempFile(versionCode: Int, cacheDir: File): File = File(cacheDir, versionCode.toString() + UPDATE_FILE_EXT)
	}
}

/*
 * Builds the app's shared objects once at process start and stores each in a static field of
 * AppModule for the rest of the app to read. onCreate first wraps each settings store in its data
 * source, then builds the repositories that use them, the Room offline database, the Firebase
 * clients and finally the local sync server. The order matters because later constructors read
 * fields set earlier, such as deviceId, firebaseDatabase, appUpdateRepository and
 * debugModeRepository.
 */
package in.wybor.digitalsignagemepl;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import functions.CloudFunctionsClient;

import kotlin.reflect.KProperty;

import app.di.AppModule;
import di.StartupCoroutine;

import playlist.data.PlaylistRepository;
import playlist.data.SettingsRepositories;

import app.activation.ActivationDataSource;
import app.activation.ActivationRepository;

import kotlinx.coroutines.Dispatchers;

import app.clock.ClockSettingsDataSource;

import com.google.firebase.functions.FirebaseFunctions;

import in.wybor.digitalsignagemepl.data.AppDatabase;

import androidx.room.Room;

import java.io.UnsupportedEncodingException;

import app.orientation.OrientationSettingsDataSource;

import in.wybor.digitalsignagemepl.data.slidesettings.SlideSettingsDataSource;

import app.ticker.TickerDataSource;
import app.ticker.TickerRepository;

import app.usb.ContextHolder;
import app.usb.UsbTasksRepository;

import app.debug.DebugModeViewModel;

import app.update.AppUpdateDataSource;
import app.update.AppUpdateRepository;

import app.inactivity.InactivityDataSource;
import app.inactivity.InactivityRepository;

import app.player.sync.LocalServer;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MainApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        // The store indices do not follow call order: 0 orientation, 1 ticker, 2 slide settings, 3
        // clock, 4 activation, 5 app update, 6 inactivity. Each getValue call must pass the
        // property reference that matches its store.
        KProperty<Object>[] delegatedProperties = AppModule.propertyReferences;

        AppModule.orientationSettingsDataSource = new OrientationSettingsDataSource(
                AppModule.orientationStore.getValue(this, delegatedProperties[0]));

        AppModule.tickerDataSource = new TickerDataSource(
                AppModule.tickerStore.getValue(this, delegatedProperties[1]));

        AppModule.slideSettingsDataSource = new SlideSettingsDataSource(
                AppModule.slideSettingsStore.getValue(this, delegatedProperties[2]));

        AppModule.clockSettingsDataSource = new ClockSettingsDataSource(
                AppModule.clockSettingsStore.getValue(this, delegatedProperties[3]));

        AppModule.usbTasksRepository = new UsbTasksRepository(
                this,
                new ContextHolder(this),
                AppModule.getApplicationScope()
        );

        AppModule.inactivityRepository = new InactivityRepository(
                new InactivityDataSource(AppModule.inactivityStore.getValue(this, delegatedProperties[6]), this),
                Dispatchers.getIO(), AppModule.getApplicationScope()
        );

        // If the schema version changes and no migration is given, the offline database is dropped
        // and rebuilt, so its cached rows are lost rather than the app crashing.
        AppModule.appDatabase = Room.databaseBuilder(this, AppDatabase.class, "DIGISIGN_OFFLINE_DB").fallbackToDestructiveMigration().build();

        // Starts a startup coroutine on the application scope with default start, so it is
        // scheduled without waiting. onCreate keeps running while it runs.
        BuildersKt.launch(AppModule.getApplicationScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupCoroutine());

        AppModule.deviceId = Settings.Secure.getString(this.getContentResolver(), "android_id");

        AppModule.activationDataSource = new ActivationDataSource(
                AppModule.activationStore.getValue(this, delegatedProperties[4]));

        // Resolve the Cloud Functions instance for the asia-east2 region
        FirebaseFunctions firebaseFunctions = FirebaseFunctions.getInstance("asia-east2");
        CloudFunctionsClient callableFunctions = new CloudFunctionsClient(firebaseFunctions);

        ActivationDataSource activationDataSource = AppModule.activationDataSource;

        AppModule.activationRepository = new ActivationRepository(
                this, callableFunctions,
                activationDataSource,
                AppModule.deviceId,
                AppModule.getApplicationScope(),
                Dispatchers.getIO()
        );

        AppModule.firebaseDatabase = FirebaseDatabase.getInstance();

        AppModule.firebaseStorage = FirebaseStorage.getInstance();

        AppModule.appUpdateDataSource = new AppUpdateDataSource(
                AppModule.appUpdateStore.getValue(this, delegatedProperties[5]));

        // Two references into the same tree: one to the single version-code child and one to its
        // parent node.
        DatabaseReference latestVersionCodeRef = AppModule.firebaseDatabase.getReference("/version_data/latestVersionCode");
        DatabaseReference versionDataRef = AppModule.firebaseDatabase.getReference("/version_data");
        // getReference takes a bucket-relative path, so the check below refuses any value that is
        // a full storage or web URL.
        String location = "versions".toLowerCase();
        if (location.startsWith("gs://") || location.startsWith("https://") || location.startsWith("http://")) {
            throw new IllegalArgumentException("location should not be a full URL.");
        }
        StorageReference versionsRef = AppModule.firebaseStorage.getReference(location);
        AppModule.appUpdateRepository = new AppUpdateRepository(this, AppModule.getApplicationScope(), AppModule.appUpdateDataSource, latestVersionCodeRef, versionDataRef, versionsRef, Dispatchers.getIO());

        AppModule.debugModeRepository = new DebugModeViewModel(this, AppModule.getApplicationScope());

        AppModule.tickerRepository = new TickerRepository(this, AppModule.tickerDataSource, Dispatchers.getIO(), AppModule.getApplicationScope());

        // Kept last because it takes the app update and debug mode objects built on the lines
        // above, plus deviceId.
        AppModule.localServer = new LocalServer(this, AppModule.deviceId, AppModule.playlistRepository.getValue(), AppModule.settingsRepositories.getValue(), AppModule.appUpdateRepository, AppModule.debugModeRepository);
    }
}

package in.wybor.digitalsignagemepl;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import functions.CloudFunctionsClient;

import cd.e;

import app.di.AppModule;
import di.StartupCoroutine;

import playlist.data.PlaylistRepository;
import playlist.data.SettingsRepositories;

import app.activation.ActivationDataSource;
import activation.ActivationRepository;

import gd.a0_2;
import gd.m0_2;

import app.clock.ClockSettingsDataSource;

import ia.i_2;

import in.wybor.digitalsignagemepl.data.AppDatabase;

import j3.l_2;

import java.io.UnsupportedEncodingException;

import app.orientation.OrientationSettingsDataSource;

import data.slidesettings.SlideSettingsDataSource;

import app.ticker.TickerDataSource;
import app.ticker.TickerRepository;

import app.usb.ContextHolder;
import app.usb.UsbTasksRepository;

import app.debug.DebugModeViewModel;

import app.update.AppUpdateDataSource;
import app.update.AppUpdateRepository;

import inactivity.InactivityDataSource;
import inactivity.InactivityRepository;

import app.player.sync.LocalServer;

/**
 * Builds the AppModule singletons in onCreate, before any activity or service of the app is
 * created.
 */
public final class MainApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        // Each store delegate reads its own slot in this array. Indices 0 to 6 must match the
        // order of the stores in AppModule, and slot 6 is used before slots 4 and 5.
        e<Object>[] delegatedProperties = AppModule.$$delegatedProperties;

        AppModule.orientationSettingsDataSource = new OrientationSettingsDataSource(
                AppModule.orientationStore$delegate.a(this, delegatedProperties[0]));

        AppModule.tickerDataSource = new TickerDataSource(
                AppModule.tickerStore$delegate.a(this, delegatedProperties[1]));

        AppModule.slideSettingsDataSource = new SlideSettingsDataSource(
                AppModule.slideSettingsStore$delegate.a(this, delegatedProperties[2]));

        AppModule.clockSettingsDataSource = new ClockSettingsDataSource(
                AppModule.clockStore$delegate.a(this, delegatedProperties[3]));

        AppModule.usbTasksRepository = new UsbTasksRepository(
                this,
                new ContextHolder(this),
                AppModule.getApplicationScope()
        );

        AppModule.inactivityRepository = new InactivityRepository(
                new InactivityDataSource(AppModule.inactivityStore$delegate.a(this, delegatedProperties[6]), this),
                m0_2.b, AppModule.getApplicationScope()
        );

        l_2.a_2 databaseBuilder = new l_2.a_2<>(this, AppDatabase.class, "DIGISIGN_OFFLINE_DB");
        databaseBuilder.i = false;
        databaseBuilder.j = true;
        AppModule.appDatabase = (AppDatabase) databaseBuilder.b();

        // The coroutine is launched before deviceId and the Firebase fields below are assigned.
        androidx.activity.m_2.y(AppModule.getApplicationScope(), null, null, new StartupCoroutine(null), 3);

        // ActivationRepository and LocalServer both take this value, so it must be read before
        // either is built.
        AppModule.deviceId = Settings.Secure.getString(this.getContentResolver(), "android_id");

        AppModule.activationDataSource = new ActivationDataSource(
                AppModule.activationStore$delegate.a(this, delegatedProperties[4]));

        // Resolve the Cloud Functions instance for the asia-east2 region
        b7.j_2<Void> functionsInitTask = ia.g_2.h;
        i_2 functionsComponent = q8.d_2.d().c(i_2.class);
        e6.n_2.i(functionsComponent, "Functions component does not exist.");
        ia.g_2 firebaseFunctions;
        synchronized (functionsComponent) {
            // One instance per region is cached in the component map under its lock, so later
            // lookups for "asia-east2" reuse it.
            firebaseFunctions = (ia.g_2) functionsComponent.a.get("asia-east2");
            q8.d_2 functionsApp = functionsComponent.d;
            functionsApp.b();
            String projectId = functionsApp.c.g;
            if (firebaseFunctions == null) {
                Context functionsContext = functionsComponent.b;
                ia.a_2 contextProvider = functionsComponent.c;
                firebaseFunctions = new ia.g_2(functionsContext, projectId, contextProvider);
                functionsComponent.a.put("asia-east2", firebaseFunctions);
            }
        }
        CloudFunctionsClient callableFunctions = new CloudFunctionsClient(firebaseFunctions);

        ActivationDataSource activationDataSource = AppModule.activationDataSource;

        AppModule.activationRepository = new ActivationRepository(
                this, callableFunctions,
                activationDataSource,
                AppModule.deviceId,
                AppModule.getApplicationScope(),
                m0_2.b
        );

        q8.d_2 instance = q8.d_2.d();
        instance.b();
        String databaseUrl = instance.c.c;
        if (databaseUrl == null) {
            instance.b();
            if (instance.c.g == null) {
                throw new m9.c_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append("https://");
            instance.b();
            urlBuilder.append(instance.c.g);
            urlBuilder.append("-default-rtdb.firebaseio.com");
            databaseUrl = urlBuilder.toString();
        }
        m9.g_2 database;
        synchronized (m9.g_2.class) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new m9.c_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            m9.h_2 databaseComponent = instance.c(m9.h_2.class);
            e6.n_2.i(databaseComponent, "Firebase Database component is not present.");
            u9.d_2 parsedUrl = u9.h_2.d(databaseUrl);
            if (parsedUrl.b.isEmpty()) {
                database = databaseComponent.a(parsedUrl.a);
            } else {
                StringBuilder message = new StringBuilder();
                message.append("Specified Database URL '");
                message.append(databaseUrl);
                message.append("' is invalid. It should point to the root of a Firebase Database but it includes a path: ");
                message.append(parsedUrl.b.toString());
                throw new m9.c_2(message.toString());
            }
        }
        AppModule.firebaseDatabase = database;

        q8.d_2 storageApp = q8.d_2.d();
        storageApp.b();
        String bucket = storageApp.c.f;
        ta.c_2 storage;
        if (bucket == null) {
            storage = ta.c_2.a(storageApp, null);
        } else {
            try {
                if (false) {
                    throw (UnsupportedEncodingException) null;
                }
                storageApp.b();
                storage = ta.c_2.a(storageApp, ua.e.c("gs://" + storageApp.c.f));
            } catch (UnsupportedEncodingException exception) {
                Log.e("FirebaseStorage", "Unable to parse bucket:" + bucket, exception);
                throw new IllegalArgumentException("The storage Uri could not be parsed.");
            }
        }
        AppModule.firebaseStorage = storage;

        AppModule.appUpdateDataSource = new AppUpdateDataSource(
                AppModule.appUpdateStore$delegate.a(this, delegatedProperties[5]));

        a0_2 updateScope = AppModule.getApplicationScope();
        AppUpdateDataSource appUpdateDataSource = AppModule.appUpdateDataSource;
        // These references need firebaseDatabase, so they must follow its assignment. The
        // repository gets both the single latestVersionCode value and the whole version_data node.
        m9.d_2 latestVersionCodeRef = AppModule.firebaseDatabase.a("/version_data/latestVersionCode");
        m9.d_2 versionDataRef = AppModule.firebaseDatabase.a("/version_data");
        ta.c_2 firebaseStorage = AppModule.firebaseStorage;
        e6.n_2.a("location must not be null or empty", !TextUtils.isEmpty("versions"));
        // The location must be a non-empty relative path. Full gs, http or https URLs are
        // rejected.
        String location = "versions".toLowerCase();
        if (location.startsWith("gs://") || location.startsWith("https://") || location.startsWith("http://")) {
            throw new IllegalArgumentException("location should not be a full URL.");
        }
        // If the app options carry no bucket, the storage instance built with null above makes
        // startup fail here.
        if (TextUtils.isEmpty(firebaseStorage.d)) {
            throw new IllegalStateException("FirebaseApp was not initialized with a bucket name.");
        }
        Uri uri = new Uri.Builder().scheme("gs").authority(firebaseStorage.d).path("/").build();
        e6.n_2.i(uri, "uri must not be null");
        String bucketName = firebaseStorage.d;
        e6.n_2.a("The supplied bucketname does not match the storage bucket of the current instance.",
                TextUtils.isEmpty(bucketName) || uri.getAuthority().equalsIgnoreCase(bucketName));
        ta.j_2 versionsRef = new ta.j_2(uri, firebaseStorage).e("versions");
        AppModule.appUpdateRepository = new AppUpdateRepository(this, updateScope, appUpdateDataSource, latestVersionCodeRef, versionDataRef, versionsRef, m0_2.b);

        AppModule.debugModeRepository = new DebugModeViewModel(this, AppModule.getApplicationScope());

        Object defaultDisplayType = TickerRepository.DEFAULT_DISPLAY_TYPE;

        AppModule.tickerRepository = new TickerRepository(this, AppModule.tickerDataSource, m0_2.b, AppModule.getApplicationScope());

        // LocalServer takes appUpdateRepository and debugModeRepository, so it is built last.
        AppModule.localServer = new LocalServer(this, AppModule.deviceId, (PlaylistRepository) AppModule.playlistRepository$delegate.a(), (SettingsRepositories) AppModule.settingsRepositories$delegate.a(), AppModule.appUpdateRepository, AppModule.debugModeRepository);
    }
}

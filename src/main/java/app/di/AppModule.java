package app.di;

import android.os.Build;

import com.google.protobuf.p1_2;

import analytics.AnalyticsRepository;
import app.activation.ActivationDataSource;
import app.activation.ActivationRepository;
import app.clock.ClockSettingsDataSource;
import app.clock.ClockSettingsRepository;
import app.display.DisplayRepository;
import app.inactivity.InactivityRepository;
import app.orientation.OrientationSettingsDataSource;
import app.orientation.OrientationSettingsRepository;
import app.player.sync.LocalServer;
import app.ticker.TickerDataSource;
import app.ticker.TickerRepository;
import app.update.AppUpdateDataSource;
import app.update.AppUpdateRepository;
import app.usb.UsbTasksRepository;
import coroutines.CoroutineDispatchers;
import coroutines.CoroutineScope;
import coroutines.CoroutineScopes;
import data.slidesettings.SlideSettingsDataSource;
import data.slidesettings.SlideSettingsRepository;
import datastore.DataStoreDelegate;
import datastores.DataStores;
import playlist.data.PlaylistRepository;
import playlist.data.SettingsRepositories;

import in.wybor.digitalsignagemepl.data.AppDatabase;

import internal.PropertyReference;
import lazy.SynchronizedLazy;
import reflect.KProperty;
import tracking.AnalyticsTracker;

/**
 * Holds application-wide singletons in static fields that are set from outside and read by the
 * lazy providers below.
 */
public final class AppModule {
    public static ActivationRepository activationRepository;
    public static String deviceId;
    public static OrientationSettingsDataSource orientationSettingsDataSource;
    public static TickerDataSource tickerDataSource;
    public static SlideSettingsDataSource slideSettingsDataSource;
    public static ClockSettingsDataSource clockSettingsDataSource;
    public static UsbTasksRepository usbTasksRepository;
    public static ActivationDataSource activationDataSource;
    public static AppUpdateDataSource appUpdateDataSource;
    public static AppUpdateRepository appUpdateRepository;
    public static AppDatabase appDatabase;
    public static AnalyticsRepository analyticsRepository;
    public static AnalyticsTracker analyticsTracker;
    public static LocalServer localServer;
    public static DisplayRepository displayRepository;
    public static TickerRepository tickerRepository;
    public static InactivityRepository inactivityRepository;
    // References to the delegated data store properties
    public static final KProperty<Object>[] propertyReferences = new KProperty[]{
            new PropertyReference("orientationDataStore", "getOrientationDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;"),
            new PropertyReference("tickerDataStore", "getTickerDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;"),
            new PropertyReference("slideSettingsDataStore", "getSlideSettingsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;"),
            new PropertyReference("clockSettingsDataStore", "getClockSettingsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;"),
            new PropertyReference("activationDataStore", "getActivationDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;"),
            new PropertyReference("appUpdateDataStore", "getAppUpdateDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;"),
            new PropertyReference("inactivityDataStore", "getInactivityDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;")};
    public static final AppModule instance = new AppModule();
    /**
     * Built on first use from the static fields; tickerRepository, usbTasksRepository and
     * inactivityRepository must already be set by then, or null is captured for good.
     */
    public static final SynchronizedLazy<SettingsRepositories> settingsRepositories = new SynchronizedLazy<>(
            () -> new SettingsRepositories(AppModule.orientationSettingsProvider.getValue(), AppModule.tickerRepository,
                    AppModule.slideSettingsProvider.getValue(), AppModule.usbTasksRepository,
                    AppModule.clockSettingsProvider.getValue(), AppModule.inactivityRepository));
    /**
     * appDatabase must be assigned before the first getValue, since the lambda calls its DAO
     * getters right away.
     */
    public static final SynchronizedLazy<PlaylistRepository> databaseRepositories = new SynchronizedLazy<>(
            () -> new PlaylistRepository(AppModule.appDatabase, AppModule.appDatabase.slideDao(),
                    AppModule.appDatabase.rowDao(), AppModule.appDatabase.trackDao(), CoroutineDispatchers.io));
    /**
     * Each store name picks its own data store, so renaming one starts that store empty and leaves
     * the old data behind.
     */
    public static final DataStoreDelegate orientationStore = DataStores.named("orientationSettings");
    public static final DataStoreDelegate tickerStore = DataStores.named("tickerSettings");
    public static final DataStoreDelegate slideSettingsStore = DataStores.named("slideSettings");
    public static final DataStoreDelegate clockSettingsStore = DataStores.named("clockSettings");
    /**
     * A differently named store would not read what was saved under this name.
     */
    public static final DataStoreDelegate activationStore = DataStores.named("activation-v2");
    public static final DataStoreDelegate appUpdateStore = DataStores.named("appUpdate");
    public static final DataStoreDelegate inactivityStore = DataStores.named("inactivitySettings");
    /**
     * Evaluated once at class load from the device model string; true for any model containing
     * "960".
     */
    public static final boolean isModel960 = Build.MODEL.contains("960");
    /**
     * Each provider reads its data source field only on first access, so that field must be set
     * beforehand.
     */
    public static final SynchronizedLazy<OrientationSettingsRepository> orientationSettingsProvider = new SynchronizedLazy<>(
            () -> new OrientationSettingsRepository(AppModule.orientationSettingsDataSource, CoroutineDispatchers.io));
    public static final SynchronizedLazy<SlideSettingsRepository> slideSettingsProvider = new SynchronizedLazy<>(
            () -> new SlideSettingsRepository(AppModule.slideSettingsDataSource, CoroutineDispatchers.io));
    public static final SynchronizedLazy<ClockSettingsRepository> clockSettingsProvider = new SynchronizedLazy<>(
            () -> new ClockSettingsRepository(AppModule.clockSettingsDataSource, CoroutineDispatchers.io));
    /**
     * Created lazily once and shared; every caller of getApplicationScope gets the same scope.
     */
    public static final SynchronizedLazy<CoroutineScope> applicationScope = new SynchronizedLazy<>(
            () -> CoroutineScopes.create(p1_2.b()));

    public static CoroutineScope getApplicationScope() {
        return applicationScope.getValue();
    }
}

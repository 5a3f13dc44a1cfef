/*
 * Keeps the app's shared objects as static state on one class. Data sources, repositories and
 * Firebase handles are plain mutable fields set from outside, and the SynchronizedLazy providers
 * build repositories from those fields when their suppliers first run. The order of setup matters
 * because a supplier reads the fields at that moment; if appDatabase is still null, the
 * playlistRepository supplier throws NullPointerException when it calls slideDao(). The
 * preferences stores are delegates keyed by Context, one file name each, and getApplicationScope
 * hands out one scope shared across the app.
 */
package app.di;

import android.os.Build;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import app.activation.ActivationDataSource;
import app.activation.ActivationRepository;
import app.clock.ClockSettingsDataSource;
import app.clock.ClockSettingsRepository;
import app.debug.DebugModeViewModel;
import app.inactivity.InactivityRepository;
import app.orientation.OrientationSettingsDataSource;
import app.orientation.OrientationSettingsRepository;
import app.player.sync.LocalServer;
import app.ticker.TickerDataSource;
import app.ticker.TickerRepository;
import app.update.AppUpdateDataSource;
import app.update.AppUpdateRepository;
import app.usb.UsbTasksRepository;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import in.wybor.digitalsignagemepl.data.slidesettings.SlideSettingsDataSource;
import in.wybor.digitalsignagemepl.data.slidesettings.SlideSettingsRepository;
import kotlinx.coroutines.SupervisorKt;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import playlist.data.PlaylistRepository;
import playlist.data.SettingsRepositories;

import in.wybor.digitalsignagemepl.data.AppDatabase;

import kotlin.jvm.internal.PropertyReference1Impl;
import runtime.SynchronizedLazy;
import kotlin.reflect.KProperty;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import kotlin.collections.CollectionsKt;
import kotlin.properties.ReadOnlyProperty;

public final class AppModule {
    /**
     * No line in this class assigns these fields, so each stays null until it is set from outside.
     */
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
    public static FirebaseDatabase firebaseDatabase;
    public static FirebaseStorage firebaseStorage;
    public static LocalServer localServer;
    public static DebugModeViewModel debugModeRepository;
    public static TickerRepository tickerRepository;
    public static InactivityRepository inactivityRepository;
    // References to the delegated data store properties
    public static final KProperty<Object>[] propertyReferences = new KProperty[]{
            new PropertyReference1Impl(AppModule.class, "orientationDataStore", "getOrientationDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0),
            new PropertyReference1Impl(AppModule.class, "tickerDataStore", "getTickerDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0),
            new PropertyReference1Impl(AppModule.class, "slideSettingsDataStore", "getSlideSettingsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0),
            new PropertyReference1Impl(AppModule.class, "clockSettingsDataStore", "getClockSettingsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0),
            new PropertyReference1Impl(AppModule.class, "activationDataStore", "getActivationDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0),
            new PropertyReference1Impl(AppModule.class, "appUpdateDataStore", "getAppUpdateDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0),
            new PropertyReference1Impl(AppModule.class, "inactivityDataStore", "getInactivityDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0)};
    /**
     * Every member is static, so this instance carries no state of its own.
     */
    public static final AppModule instance = new AppModule();
    /**
     * The supplier calls getValue on three other providers, so the first read here also builds the
     * orientation, slide and clock repositories. The ticker, USB and inactivity parts are taken
     * from the static fields as they stand at that moment.
     */
    public static final SynchronizedLazy<SettingsRepositories> settingsRepositories = new SynchronizedLazy<>(
            () -> new SettingsRepositories(AppModule.orientationSettingsProvider.getValue(), AppModule.tickerRepository,
                    AppModule.slideSettingsProvider.getValue(), AppModule.usbTasksRepository,
                    AppModule.clockSettingsProvider.getValue(), AppModule.inactivityRepository));
    /**
     * All three DAOs come from the same appDatabase, and the repository is handed the IO
     * dispatcher for its work.
     */
    public static final SynchronizedLazy<PlaylistRepository> playlistRepository = new SynchronizedLazy<>(
            () -> new PlaylistRepository(AppModule.appDatabase, AppModule.appDatabase.slideDao(),
                    AppModule.appDatabase.rowDao(), AppModule.appDatabase.trackDao(), Dispatchers.getIO()));
    /**
     * Each delegate is bound to one preferences file name, listed in the same order as
     * propertyReferences. Changing a name string makes the store open a different file, so values
     * saved under the old name are no longer read.
     */
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> orientationStore = preferencesDataStore("orientationSettings");
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> tickerStore = preferencesDataStore("tickerSettings");
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> slideSettingsStore = preferencesDataStore("slideSettings");
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> clockSettingsStore = preferencesDataStore("clockSettings");
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> activationStore = preferencesDataStore("activation-v2");
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> appUpdateStore = preferencesDataStore("appUpdate");
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> inactivityStore = preferencesDataStore("inactivitySettings");
    /**
     * Computed once when the class loads. It is a substring test, so any model string containing
     * 960 matches, such as one ending in 9601.
     */
    public static final boolean isModel960 = Build.MODEL.contains("960");
    /**
     * Built on the first getValue from orientationSettingsDataSource as it is at that time, with
     * the IO dispatcher.
     */
    public static final SynchronizedLazy<OrientationSettingsRepository> orientationSettingsProvider = new SynchronizedLazy<>(
            () -> new OrientationSettingsRepository(AppModule.orientationSettingsDataSource, Dispatchers.getIO()));
    public static final SynchronizedLazy<SlideSettingsRepository> slideSettingsProvider = new SynchronizedLazy<>(
            () -> new SlideSettingsRepository(AppModule.slideSettingsDataSource, Dispatchers.getIO()));
    public static final SynchronizedLazy<ClockSettingsRepository> clockSettingsProvider = new SynchronizedLazy<>(
            () -> new ClockSettingsRepository(AppModule.clockSettingsDataSource, Dispatchers.getIO()));
    /**
     * SupervisorJob keeps one failing child from cancelling the scope or its siblings. No
     * dispatcher is given, so coroutines launched without one run on Dispatchers.Default.
     */
    public static final SynchronizedLazy<CoroutineScope> applicationScope = new SynchronizedLazy<>(
            () -> CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null)));

    public static CoroutineScope getApplicationScope() {
        return applicationScope.getValue();
    }

    /** The store delegate preferencesDataStore(name) gives in Kotlin, with its default arguments. */
    private static ReadOnlyProperty<Context, DataStore<Preferences>> preferencesDataStore(String name) {
        // Passes no corruption handler, an empty migration list for every context, and a new IO
        // scope with its own SupervisorJob, so each store runs in a scope separate from
        // applicationScope.
        return PreferenceDataStoreDelegateKt.preferencesDataStore(name, null, context -> CollectionsKt.emptyList(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }
}

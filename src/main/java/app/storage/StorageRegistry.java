/*
 * Process-wide registry, reached through INSTANCE, that maps keys to Subscription entries under a
 * private lock. A nested lifecycle callback empties its own subscription list when the host stops.
 * The callback registers itself with the lifecycle fragment under the tag StorageOnStopCallback as
 * soon as it is constructed.
 */
package app.storage;

import android.util.Log;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.util.ArrayList;
import java.util.HashMap;

public final class StorageRegistry {
    public static final StorageRegistry INSTANCE;
    /**
     * Monitor held while removeSubscription reads the subscriptions map.
     */
    public final Object lock;
    /**
     * Raw map keyed by any object, with Subscription values.
     */
    public final HashMap subscriptions;

    public static final class Subscription {
        @Override
        public final boolean equals(Object obj) {
            if (obj instanceof Subscription) {
                throw null;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            throw null;
        }
    }

    public static final class StorageStopCallback extends LifecycleCallback {
        public final ArrayList<Subscription> subscriptions;

        @Override
        public final void onStop() {
            ArrayList<Subscription> arrayList;
            // The list is copied and cleared while locked and then walked outside the lock, so
            // handling an entry does not hold up code that adds to the list.
            synchronized (this.subscriptions) {
                arrayList = new ArrayList<>(this.subscriptions);
                this.subscriptions.clear();
            }
            for (Subscription subscription : arrayList) {
                if (subscription != null) {
                    Log.d("StorageOnStopCallback", "removing subscription from activity.");
                    throw null;
                }
            }
        }

        public StorageStopCallback(LifecycleFragment lifecycleFragment) {
            super(lifecycleFragment);
            this.subscriptions = new ArrayList<>();
            // Registration happens in the constructor, so the fragment holds this callback from
            // creation and calls onStop when its host stops.
            lifecycleFragment.addCallback("StorageOnStopCallback", this);
        }
    }

    public StorageRegistry() {
        this.lock = new Object();
        this.subscriptions = new HashMap();
    }

    public final void removeSubscription(Object obj) {
        synchronized (this.lock) {
            if (((Subscription) this.subscriptions.get(obj)) != null) {
                throw new NullPointerException("Activity must not be null");
            }
        }
    }

    static {
        // Created eagerly when the class is loaded.
        INSTANCE = new StorageRegistry();
    }
}

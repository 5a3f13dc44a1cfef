// Stand-in for Firebase Cloud Functions as the app uses it: the callable of the activation
// (licence) server, which is not here. It always refuses: every call answers NOT_ACTIVATED with a
// reason, so no device is ever activated through it.
package com.google.firebase.functions

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseFunctions private constructor(val region: String) {
    fun getHttpsCallable(name: String) = HttpsCallableReference(name)

    companion object {
        @JvmStatic
        fun getInstance(regionOrCustomDomain: String) = FirebaseFunctions(regionOrCustomDomain)
    }
}

class HttpsCallableReference internal constructor(val name: String) {
    /**
     * The data argument is ignored here, whereas the real callable sends it to the server
     * function.
     */
    fun call(data: Any?): Task<HttpsCallableResult> = Tasks.forResult(
        HttpsCallableResult(mapOf("type" to "NOT_ACTIVATED", "reason" to "The activation server is not reachable from this build; the device stays not activated."))
    )
}

class HttpsCallableResult internal constructor(val data: Any?)

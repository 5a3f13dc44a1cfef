package functions

import com.google.firebase.functions.FirebaseFunctions

/** The activation server's callable function, in the Cloud Functions region the app uses. */
class CloudFunctionsClient(functions: FirebaseFunctions) {
    /**
     * The name must match the deployed callable function exactly, or calls to it fail.
     */
    val api = functions.getHttpsCallable("activateDevice")
}

/*
 * Applies the orientation held in orientationState to the activity. The resolver re-runs it
 * whenever that state changes, and it writes requestedOrientation only when the activity's current
 * value maps to a different Orientation.
 */
package `in`.wybor.digitalsignagemepl.ui.home

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
import com.ensody.reactivestate.get
import com.ensody.reactivestate.Resolver
import app.orientation.Orientation

class OrientationAutoRun(private val activity: HomeActivity) : (Resolver) -> Unit {

    override fun invoke(scope: Resolver) {
        val orientation = scope.get(activity.viewModel.orientationState).orientation
        // Any value outside the four fixed orientations, such as unspecified, counts as LANDSCAPE.
        val requestedOrientation = when(activity.requestedOrientation){
            SCREEN_ORIENTATION_LANDSCAPE -> Orientation.LANDSCAPE
            SCREEN_ORIENTATION_PORTRAIT -> Orientation.PORTRAIT
            SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> Orientation.REVERSE_LANDSCAPE
            SCREEN_ORIENTATION_REVERSE_PORTRAIT -> Orientation.REVERSE_PORTRAIT
            else -> Orientation.LANDSCAPE
        }
        // With an unspecified request and state LANDSCAPE, the two match and nothing is written.
        // With state PORTRAIT, the activity gets SCREEN_ORIENTATION_PORTRAIT.
        if(requestedOrientation!=orientation){
            // This when has no else branch, so it must cover every Orientation constant. A new
            // constant stops compilation here.
            activity.requestedOrientation = when(orientation){
                Orientation.LANDSCAPE -> SCREEN_ORIENTATION_LANDSCAPE
                Orientation.PORTRAIT -> SCREEN_ORIENTATION_PORTRAIT
                Orientation.REVERSE_LANDSCAPE -> SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                Orientation.REVERSE_PORTRAIT -> SCREEN_ORIENTATION_REVERSE_PORTRAIT
            }

        }
    }
}

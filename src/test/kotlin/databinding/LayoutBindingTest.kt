package databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import `in`.wybor.digitalsignagemepl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {
    /**
     * The app theme resolves the theme attributes the layouts use; without it, inflating themed
     * widgets can fail.
     */
    private val inflater =
        LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    /** Every view the bindings look up is in its layout, of the type bound, and the layouts inflate with the app theme. */
    @Test
    fun homeAndActivationLayoutsInflateThroughTheirBindings() {
        val sidebar = ActivityHomeBinding.inflate(inflater).layoutSidebar
        // a tab selects the switcher child of its position
        assertEquals(sidebar.tabsSidebar.tabCount, sidebar.switcherSidebar.childCount)
        // the button waits for a full code
        assertFalse(ActivityActivationBinding.inflate(inflater).buttonAttemptActivation.isEnabled)
    }
}

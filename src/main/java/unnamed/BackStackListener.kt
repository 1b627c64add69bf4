/*
 * On each back stack change, passes to the header fragment's callback `i` whether the child
 * fragment manager's `d` is empty.
 */
package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceHeaderFragmentCompat

class BackStackListener(val headerFragment: PreferenceHeaderFragmentCompat): FragmentManager.OnBackStackChangedListener {
    override fun a() {
        val fragment = headerFragment
        val callback: OnBackPressedCallback = fragment.b!!
        val backStack = fragment.getChildFragmentManager().d
        // Elvis binds tighter than ==, so a null `d` counts as size 0 and yields true.
        callback.i(backStack?.size ?: 0 == 0)
    }
}

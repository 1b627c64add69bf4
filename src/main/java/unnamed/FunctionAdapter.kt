/*
 * Adapts one Function1 to two callback interfaces: CameraX's AsyncFunction and the
 * WicAftercallViewPager scroll listener, whose b(i) passes the function and index to
 * AftercallFragment.m.
 */
package unnamed

import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.lifecycle.ProcessCameraProvider

import com.calldorado.ui.aftercall.fragments.AftercallFragment
import com.calldorado.ui.shared_wic_aftercall.viewpager.WicAftercallViewPager
import com.google.common.util.concurrent.ListenableFuture

class FunctionAdapter(val function: Function1<Any?, Any?>) : WicAftercallViewPager.OnScrollListener, AsyncFunction<Any?, Any?> {

    override fun apply(input: Any?): ListenableFuture<Any?> {
        val provider = ProcessCameraProvider.h
        // The function must return a ListenableFuture; any other result, including null, makes
        // this cast throw ClassCastException or NullPointerException.
        return function.invoke(input) as ListenableFuture<Any?>
    }

    override fun b(i: Int) {
        AftercallFragment.m(function, i)
    }
}

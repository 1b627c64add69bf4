/*
 * Passes ImageCapture's screen-flash completion to the ScreenFlashWrapper. It calls the wrapper's
 * c() while holding its b lock, and logs under the ScreenFlashWrapper tag first when d is null.
 */
package unnamed

import androidx.camera.core.ImageCapture
import androidx.camera.core.Logger
import androidx.camera.core.internal.ScreenFlashWrapper

class ScreenFlashCallback(val wrapper: ScreenFlashWrapper) : ImageCapture.ScreenFlashListener {

    override fun onCompleted() {
        val screenFlashWrapper = this.wrapper
        synchronized(screenFlashWrapper.b) {
            if (screenFlashWrapper.d == null) {
                Logger.h("ScreenFlashWrapper")
            }
            screenFlashWrapper.c()
        }
    }
}

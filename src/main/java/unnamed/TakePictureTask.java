/*
 * A Runnable that calls d() on a TakePictureManager. Action 0 calls it directly; any other value
 * first sets the manager's d field to null.
 */
package unnamed;

import androidx.camera.core.imagecapture.TakePictureManager;

public final class TakePictureTask implements Runnable {
    public final int action;
    public final TakePictureManager pictureManager;

    public TakePictureTask(TakePictureManager manager, int i) {
        action = i;
        pictureManager = manager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (action) {
            case 0:
                this.pictureManager.d();
                return;
            default:
                TakePictureManager takePictureManager = this.pictureManager;
                // The field is cleared before the call, so d() always runs with it already null.
                takePictureManager.d = null;
                takePictureManager.d();
                return;
        }
    }
}

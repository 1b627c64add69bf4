/*
 * Runs one of two static kb operations on the stored task. Mode 0 calls kb.a; every other mode
 * value calls kb.f.
 */
package unnamed;

import com.applovin.impl.kb;

public final class KbTaskRunnable implements Runnable {

    public final int mode;
    public final kb target;

    public KbTaskRunnable(kb task, int mode) {
        this.mode = mode;
        this.target = task;
    }

    @Override // java.lang.Runnable
    public final void run() {

        switch (mode) {
            case 0:
                kb.a(this.target);
                return;
            default:
                kb.f(this.target);
                return;
        }


    }

}

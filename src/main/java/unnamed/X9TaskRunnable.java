/*
 * Runs one of four static x9 operations on the stored task, chosen by mode. Mode 0 calls G, 1
 * calls F and 2 calls H; every other value, negative ones included, calls E.
 */
package unnamed;

import com.applovin.impl.x9;

public final class X9TaskRunnable implements Runnable {

    public final int mode;
    public final x9 target;

    public X9TaskRunnable(x9 task, int mode) {
        this.mode = mode;
        this.target = task;
    }

    @Override // java.lang.Runnable
    public final void run() {

        switch (mode) {
            case 0:
                x9.G(this.target);
                return;
            case 1:
                x9.F(this.target);
                return;
            case 2:
                x9.H(this.target);
                return;
            default:
                x9.E(this.target);
                return;
        }


    }

}

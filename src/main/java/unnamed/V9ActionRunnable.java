/*
 * Runnable that defers one of eight static v9 calls on the stored object, chosen by mode. Modes 0
 * to 6 select M, I, H, K, N, G and F in that order. Any other value, including negatives, selects
 * L.
 */
package unnamed;

import com.applovin.impl.v9;

public final class V9ActionRunnable implements Runnable {
    public final /* synthetic */ v9 target;
    public final /* synthetic */ int mode;

    public /* synthetic */ V9ActionRunnable(v9 v9Var, int i) {
        this.mode = i;
        this.target = v9Var;
    }

    @Override //java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                v9.M(this.target);
                return;
            case 1:
                v9.I(this.target);
                return;
            case 2:
                v9.H(this.target);
                return;
            case 3:
                v9.K(this.target);
                return;
            case 4:
                v9.N(this.target);
                return;
            case 5:
                v9.G(this.target);
                return;
            case 6:
                v9.F(this.target);
                return;
            default:
                v9.L(this.target);
                return;
        }
    }
}

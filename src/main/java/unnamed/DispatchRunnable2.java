/*
 * Runs one of 24 deferred actions on a single stored target, chosen by mode, so one Runnable class
 * serves many posting sites. Each mode casts the target to the type that mode expects. A
 * mismatched target therefore throws ClassCastException only when run, not when the object is
 * built.
 */
package unnamed;

import android.content.SharedPreferences;
import android.media.MediaCodec;

import com.applovin.impl.bm;
import com.applovin.impl.da;
import com.applovin.impl.ec;
import com.applovin.impl.hl;
import com.applovin.impl.qr;
import com.applovin.impl.rk;
import com.applovin.impl.te;
import com.applovin.impl.vm;
import com.applovin.impl.wm;
import com.applovin.impl.xm;

public final class DispatchRunnable2 implements Runnable {

    public final int mode;
    public final Object target;

    public DispatchRunnable2(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {

        // Modes 0 to 22 each have their own case; every other value, including negative ones,
        // falls to the default case, which casts the target to xm.
        switch (mode) {
            case 0:
                com.calldorado.ui.wic._Pb wicLayout = (com.calldorado.ui.wic._Pb) this.target;
                // i() always runs first; b() follows only when the layout's S flag is true after
                // that call.
                wicLayout.i();
                if (wicLayout.S) {
                    wicLayout.b();
                    return;
                }
                return;
            case 1:
                com.applovin.impl.sdk.b.a((com.applovin.impl.sdk.b) this.target);
                return;
            case 2:
                com.applovin.exoplayer2.ui.b.b((com.applovin.exoplayer2.ui.b) this.target);
                return;
            case 3:
                bm.e((bm) this.target);
                return;
            case 4:
                com.applovin.impl.sdk.d.a((com.applovin.impl.sdk.d) this.target);
                return;
            case 5:
                da.a((da) this.target);
                return;
            case 6:
                ((ec) this.target).notifyDataSetChanged();
                return;
            case 7:
                com.applovin.impl.mediation.g.k((com.applovin.impl.mediation.g) this.target);
                return;
            case 8:
                ((MediaCodec) this.target).start();
                return;
            case 9:
                ((ListDataAdapter) this.target).notifyDataSetChanged();
                return;
            case 10:
                hl.b((hl) this.target);
                return;
            case 11:
                com.applovin.impl.sdk.k.b((com.applovin.impl.sdk.k) this.target);
                return;
            case 12:
                com.applovin.impl.sdk.m.i((com.applovin.impl.sdk.m) this.target);
                return;
            case 13:
                qr.d((qr) this.target);
                return;
            case 14:
                com.applovin.impl.r0.N((com.applovin.impl.r0) this.target);
                return;
            case 15:
                rk.a((rk) this.target);
                return;
            case 16:
                ((te) this.target).notifyDataSetChanged();
                return;
            case 17:
                com.applovin.impl.u0.k((com.applovin.impl.u0) this.target);
                return;
            case 18:
                ((com.applovin.impl.o) this.target).b();
                return;
            case 19:
                ((SharedPreferences.Editor) this.target).commit();
                return;
            case 20:
                vm.e((vm) this.target);
                return;
            case 21:
                wm.l((wm) this.target);
                return;
            case 22:
                ((com.applovin.impl.x4) this.target).notifyDataSetChanged();
                return;
            default:
                xm.h((xm) this.target);
                return;
        }


    }

}

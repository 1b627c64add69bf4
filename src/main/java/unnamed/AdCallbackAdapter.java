/*
 * Adapts a callback interface to a static call: the constructor captures a source, two qh.f values
 * and an index, and each callback passes them with its argument to r0.K.
 */
package unnamed;

import com.applovin.impl.hc;
import com.applovin.impl.qh;

public final class AdCallbackAdapter implements hc.a_2 {
    public final com.applovin.impl.s0.a_2 source;
    public final int index;
    public final qh.f first;
    public final qh.f second;

    public AdCallbackAdapter(com.applovin.impl.s0.a_2 source, qh.f first, qh.f second, int index) {
        this.source = source;
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a(Object obj) {
        // The argument is cast to s0, so an object of any other type throws ClassCastException
        // here.
        com.applovin.impl.r0.K(this.source, this.index, this.first, this.second, (com.applovin.impl.s0) obj);
    }
}

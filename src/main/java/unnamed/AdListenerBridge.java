/*
 * Adapts a callback from the hc.a_2 interface into a static call on r0. The owner and placement
 * fixed at construction are passed along with the received value, which is cast to s0. The kind
 * picks which r0 method runs: t for kind 0, J for any other kind.
 */
package unnamed;

import com.applovin.impl.hc;

public final class AdListenerBridge implements hc.a_2 {
    public final int kind;
    public final com.applovin.impl.s0.a_2 owner;
    public final String placement;

    public AdListenerBridge(final com.applovin.impl.s0.a_2 owner, final String placement, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.placement = placement;
    }

    @Override
    public final void a(Object value) {
        switch(this.kind) {
            case 0:
                com.applovin.impl.r0.t(this.owner, this.placement, (com.applovin.impl.s0)value);
                break;
            default:
                com.applovin.impl.r0.J(this.owner, this.placement, (com.applovin.impl.s0)value);
        }

    }
}

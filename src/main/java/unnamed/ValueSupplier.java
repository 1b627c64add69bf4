/*
 * Supplier that returns g1.b.c(id) for kind 0 and g1.b.d(id) for any other kind, with the int id
 * fixed at construction.
 */
package unnamed;

import com.applovin.exoplayer2.common.base.Supplier;

public final class ValueSupplier implements Supplier {
    public final int kind;
    public final int id;

    public ValueSupplier(final int id, final int kind) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return com.applovin.impl.g1.b.c(id);
            default:
                return com.applovin.impl.g1.b.d(id);
        }
    }
}

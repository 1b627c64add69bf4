/*
 * A Function whose behavior is set by an action code: apply() casts the captured target and the
 * argument to the types that code expects and passes both to a static method of a Material color
 * or Guava class.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TemperatureCache;
import com.google.android.material.color.utilities.TonalPalette;
import com.google.common.collect.ImmutableSortedMultiset;
import com.google.common.collect.Multiset;

import java.util.Comparator;
import java.util.function.Function;

public final class DispatchingFunction implements Function {
    /**
     * Codes 0 and 1 expect a TonalPalette or Hct target with a DynamicScheme argument, 2 expects a
     * Comparator with a Multiset, and any other value a TemperatureCache with an Hct; a mismatched
     * pair throws ClassCastException.
     */
    public final int action;
    public final Object target;

    public DispatchingFunction(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (action) {
            case 0:
                return DynamicColor.b((TonalPalette) target, (DynamicScheme) obj);
            case 1:
                return DynamicColor.a((Hct) target, (DynamicScheme) obj);
            case 2:
                return ImmutableSortedMultiset.g((Comparator) target, (Multiset) obj);
            default:
                return TemperatureCache.a((TemperatureCache) target, (Hct) obj);
        }
    }
}

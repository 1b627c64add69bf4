/*
 * Implements the z7.c factory by returning m9.d for each given UUID.
 */
package unnamed;

import com.applovin.impl.m9;

import java.util.UUID;

public final class DrmSchemeFactory implements com.applovin.impl.z7.c {

    @Override // com.applovin.impl.z7.c
    public final com.applovin.impl.z7 a(UUID uuid) {
        return m9.d(uuid);
    }

}

/*
 * Runnable that forwards a ConfigUpdate to a coroutine ProducerScope through a static a method.
 * Kind 0 uses the ktx class's a. Every other kind uses the class of the same name in the main
 * remoteconfig package.
 */
package unnamed;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt$configUpdates$1$registration$1;

import kotlinx.coroutines.channels.ProducerScope;

public final class ConfigUpdateRegistration implements Runnable {
    public final int kind;
    public final ProducerScope scope;
    public final ConfigUpdate update;

    public ConfigUpdateRegistration(final ProducerScope scope, final ConfigUpdate update,
                                    final int kind) {
        this.kind = kind;
        this.scope = scope;
        this.update = update;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                RemoteConfigKt$configUpdates$1$registration$1.a(scope, update);
                break;
            default:
                com.google.firebase.remoteconfig.RemoteConfigKt$configUpdates$1$registration$1.a(scope, update);
        }

    }
}

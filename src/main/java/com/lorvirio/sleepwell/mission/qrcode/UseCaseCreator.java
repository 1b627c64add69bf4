package com.lorvirio.sleepwell.mission.qrcode;

import androidx.camera.core.UseCase;

/**
 * A handler for use case creation.
 */
@FunctionalInterface
public interface UseCaseCreator {

    /**
     * Returns the conjured use cases.
     * The returned array must contain at least two use cases.
     *
     * @return A list of use cases to be bound to the camera lifecycle.
     */
    UseCase[] createUseCases();

}

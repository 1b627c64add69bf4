/*
 * Kotlin three-argument function that builds a DualSurfaceProcessor from a dynamic range and two
 * layout settings. It keeps the argument order: first, then second, then third.
 */
package unnamed;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.LayoutSettings;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;

import kotlin.jvm.functions.Function3;

public final class DualSurfaceProcessorFactory implements Function3 {
  @Override
  public final Object invoke(Object param1, Object param2, Object param3) {
    final DynamicRange param1Dy = (DynamicRange)param1;
    final LayoutSettings param2Lay = (LayoutSettings)param2;
    final LayoutSettings param3Lay = (LayoutSettings)param3;
    return new DualSurfaceProcessor(param1Dy, param2Lay, param3Lay);
  }
}

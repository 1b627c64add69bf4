/*
 * Reads the lowest and highest value that the given color space allows for its first component, at
 * index 0.
 */
package unnamed;

import android.graphics.ColorSpace;

public abstract class ColorSpaceUtils {
  public static float getMinComponentValue(ColorSpace space) {
    return space.getMinValue(0);
  }

  public static float getMaxComponentValue(ColorSpace space) {
    return space.getMaxValue(0);
  }
}

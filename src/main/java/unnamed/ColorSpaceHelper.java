/*
 * Static wrappers around android.graphics APIs for color spaces, bitmap decode options and canvas
 * clipping, so callers reach them through one class; none keep state.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;

public abstract class ColorSpaceHelper {
    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void noOp() {
    }

    /**
     * Builds TransferParameters from seven coefficients, passed in the order the platform
     * constructor takes them.
     */
    public static ColorSpace.Rgb.TransferParameters transferParameters(double d, double d2, double d3, double d4, double d5, double d6, double d7) {
        return new ColorSpace.Rgb.TransferParameters(d, d2, d3, d4, d5, d6, d7);
    }

    /**
     * Builds an RGB color space from a name, the primaries and white point arrays, explicit
     * forward and inverse transfer functions, and a min/max value range.
     */
    public static ColorSpace.Rgb createRgb(String str, float[] fArr, float[] fArr2, TransferFunction oetf, TransferFunction eotf, float f, float f2) {
        return new ColorSpace.Rgb(str, fArr, fArr2, oetf, eotf, f, f2);
    }

    public static ColorSpace.Rgb createRgbWithParameters(String str, float[] fArr, float[] fArr2, ColorSpace.Rgb.TransferParameters transferParameters) {
        return new ColorSpace.Rgb(str, fArr, fArr2, transferParameters);
    }

    public static void emptyHook() {
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    /**
     * clipOutRect removes the rectangle from the current clip, the inverse of clipRect.
     */
    public static void clipOutRect(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    /**
     * outColorSpace and outConfig are written by the decoder; clearing them keeps values from an
     * earlier decode from remaining on a reused Options object.
     */
    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }
}

/*
 * Sets and reads a view's alpha and translationX either directly on the View or, when
 * ViewPropertyHolder.useProxy is set, on a per-view ViewPropertyHolder that stores the values
 * itself. The flag is checked on every call, so setters and the getter use the same path.
 */
package unnamed;

import android.view.View;

public abstract class ViewTransformHelper {

    public abstract static class Holder {
    }

    public static void setAlpha(float f, View view) {
        if (ViewPropertyHolder.useProxy) {
            ViewPropertyHolder holder = ViewPropertyHolder.forView(view);
            // An equal value returns early, so an unchanged alpha causes no redraw. If the
            // holder's view reference yields null, the value is still stored but nothing is
            // invalidated.
            if (holder.alpha != f) {
                holder.alpha = f;
                View view2 = (View) holder.viewRef.get();
                if (view2 != null) {
                    view2.invalidate();
                    return;
                }
                return;
            }
            return;
        }
        view.setAlpha(f);
    }

    public static void setTranslationX(float f, View view) {
        if (ViewPropertyHolder.useProxy) {
            ViewPropertyHolder holder = ViewPropertyHolder.forView(view);
            if (holder.translationX != f) {
                // beforeUpdate and afterUpdate bracket the change, so the new value must be
                // assigned between them.
                holder.beforeUpdate();
                holder.translationX = f;
                holder.afterUpdate();
                return;
            }
            return;
        }
        view.setTranslationX(f);
    }

    public static float getTranslationX(View view) {
        // In proxy mode this returns the stored translationX rather than the View's own property,
        // matching what setTranslationX recorded.
        return ViewPropertyHolder.useProxy ? ViewPropertyHolder.forView(view).translationX : view.getTranslationX();
    }
}

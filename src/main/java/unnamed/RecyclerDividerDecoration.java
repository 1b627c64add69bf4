/*
 * Item decoration that draws a faint divider along the bottom edge of each visible RecyclerView
 * child, on top of the item content.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.CalldoradoApplication;
import com.calldorado.util.ViewUtil;

public class RecyclerDividerDecoration extends RecyclerView.ItemDecoration {
    public final Drawable divider;
    /**
     * Reused for every child on every draw so that drawing does not allocate a Rect each time.
     */
    public final Rect tempRect = new Rect();

    public RecyclerDividerDecoration(Context context) {
        // The drawable is passed with a value from the CalldoradoApplication configuration to
        // ViewUtil.b. Alpha 30 out of 255 leaves it at about 12% opacity.
        Drawable drawable = ContextCompat.getDrawable(context, 2131231322);
        this.divider = drawable;
        ViewUtil.b(drawable, CalldoradoApplication.q(context).p().i());
        drawable.setAlpha(30);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        // The save/restore pair keeps the padding clip from leaking into later drawing on the same
        // canvas.
        canvas.save();
        int i;
        int i2;
        // With clipToPadding, dividers span from the left padding to width minus right padding and
        // are clipped to the padded box. Otherwise they span the full width.
        if (recyclerView.getClipToPadding()) {
            int paddingLeft = recyclerView.getPaddingLeft();
            int width = recyclerView.getWidth() - recyclerView.getPaddingRight();
            canvas.clipRect(paddingLeft, recyclerView.getPaddingTop(), width, recyclerView.getHeight() - recyclerView.getPaddingBottom());
            i = width;
            i2 = paddingLeft;
        } else {
            i2 = 0;
            i = recyclerView.getWidth();
        }
        int childCount = recyclerView.getChildCount();
        for (int i3 = 0; i3 < childCount; i3++) {
            View childAt = recyclerView.getChildAt(i3);
            recyclerView.getDecoratedBoundsWithMargins(childAt, this.tempRect);
            // Adding the rounded translationY makes the divider follow items that are moving in an
            // animation.
            int bottom = this.tempRect.bottom + Math.round(childAt.getTranslationY());
            // The divider sits just above the bottom edge. With bottom 200, translation 3.6 and
            // intrinsic height 2, the bottom becomes 204 and the bounds run from 202 to 204.
            this.divider.setBounds(i2, bottom - this.divider.getIntrinsicHeight(), i, bottom);
            this.divider.draw(canvas);
        }
        canvas.restore();
    }
}

package unnamed;

import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionAdjustmentKt;
import androidx.compose.foundation.text.selection.SelectionLayout;

/**
 * Adjusts a text selection in Compose. It builds a Selection from k()'s anchor at its field c and
 * j()'s anchor at its field d. The handles are marked crossed exactly when the layout reports
 * CrossStatus.CROSSED.
 */
public final class SelectionAdjustmentImpl implements SelectionAdjustment {

    public final int mode;

    public SelectionAdjustmentImpl(int mode) {
        this.mode = mode;
    }

    @Override // androidx.compose.foundation.text.selection.SelectionAdjustment
    public final Selection a(SelectionLayout selectionLayout) {

        // Mode 0 returns that selection as built. Any other mode passes it with the layout to
        // SelectionAdjustmentKt.e, which returns the result.
        switch (mode) {
            case 0:
                return new Selection(selectionLayout.k().a(selectionLayout.k().c), selectionLayout.j().a(selectionLayout.j().d), selectionLayout.e() == CrossStatus.CROSSED);
            default:
                return SelectionAdjustmentKt.e(new Selection(selectionLayout.k().a(selectionLayout.k().c), selectionLayout.j().a(selectionLayout.j().d), selectionLayout.e() == CrossStatus.CROSSED), selectionLayout);
        }


    }

}

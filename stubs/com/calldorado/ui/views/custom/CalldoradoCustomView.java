// Stand-in for the Calldorado SDK's CalldoradoCustomView (not served here): base of the host's after-call view; getRootView() gives the content to show.
package com.calldorado.ui.views.custom;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public abstract class CalldoradoCustomView extends FrameLayout {
    public String TAG = "CalldoradoCustomView";
    private final LinearLayout linearViewGroup;

    public CalldoradoCustomView(Context context) {
        super(context);
        linearViewGroup = new LinearLayout(context);
        linearViewGroup.setOrientation(LinearLayout.VERTICAL);
    }

    // The group that subclasses inflate their content into.
    public LinearLayout getLinearViewGroup() {
        return linearViewGroup;
    }
}

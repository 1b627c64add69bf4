// Stand-in for com.wx.wheelview's WheelView (the wheel picker library isn't served here): a ListView
// showing the wheel data as rows with the selected row in the middle. A selection, made by
// setSelection, a tap on a row or a scroll that comes to rest, goes to the
// OnWheelItemSelectedListener. Members carry the names the app's code uses.
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

public class WheelView extends ListView {

    public enum Skin { Holo, None }

    /**
     * Colours: a background, b the Holo lines, c text, d selected text. Sizes in px: e text,
     * f selected text (0 keeps the default). g: selected text in bold.
     */
    public static class WheelViewStyle {
        public int a;
        public int b = Color.LTGRAY;
        public int c = Color.GRAY;
        public int d = Color.BLACK;
        public int e;
        public int f;
        public boolean g;
    }

    public interface OnWheelItemSelectedListener {
        void a(int position);
    }

    /** Three rows show; the padding lets the first and the last row sit in the middle one. */
    public final int rowHeight;
    public Skin skin = Skin.None;
    public WheelViewStyle style = new WheelViewStyle();
    public ArrayWheelAdapter adapter;
    public OnWheelItemSelectedListener listener;
    public int selection;
    private final Paint paint = new Paint();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rowHeight = (int) (48 * context.getResources().getDisplayMetrics().density);
        setPadding(0, rowHeight, 0, rowHeight);
        setClipToPadding(false);
        setDivider(null);
        setVerticalScrollBarEnabled(false);
        setNestedScrollingEnabled(true);
        setOnItemClickListener((parent, view, position, id) -> setSelection(position));
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int state) {
                if (state == SCROLL_STATE_IDLE) {
                    int middle = pointToPosition(getWidth() / 2, getHeight() / 2);
                    if (middle != INVALID_POSITION) setSelection(middle);
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
            }
        });
    }

    public void setWheelAdapter(ArrayWheelAdapter adapter) {
        this.adapter = adapter;
        adapter.wheel = this;
        setAdapter(adapter);
    }

    public void setWheelData(java.util.List<?> data) {
        adapter.setData(data);
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        invalidate();
    }

    public void setStyle(WheelViewStyle style) {
        this.style = style;
        setBackgroundColor(style.a);
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Moves the wheel to the row (kept within the data) and reports it to the listener once the
     * view's queue runs, so a listener set right after this call hears it too.
     */
    @Override
    public void setSelection(int position) {
        int count = adapter == null ? 0 : adapter.getCount();
        final int row = Math.max(0, Math.min(position, count - 1));
        selection = row;
        if (adapter != null) adapter.notifyDataSetChanged();
        setSelectionFromTop(row, 0);
        post(() -> {
            if (listener != null && selection == row && row < count) listener.a(row);
        });
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (skin == Skin.Holo) {
            paint.setColor(style.b);
            paint.setStrokeWidth(2);
            int top = (getHeight() - rowHeight) / 2;
            canvas.drawLine(0, top, getWidth(), top, paint);
            canvas.drawLine(0, top + rowHeight, getWidth(), top + rowHeight, paint);
        }
    }
}

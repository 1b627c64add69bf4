// Stand-in for com.wx.wheelview's ArrayWheelAdapter (the wheel picker library isn't served here):
// one text row per item of the wheel data, coloured and sized by the wheel's WheelViewStyle.
package com.wx.wheelview.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class ArrayWheelAdapter extends BaseAdapter {
    public final Context context;
    public List<?> data = new ArrayList<>();
    public WheelView wheel;

    public ArrayWheelAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<?> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, wheel.rowHeight));
        row.setGravity(Gravity.CENTER);
        WheelView.WheelViewStyle style = wheel.style;
        boolean selected = position == wheel.selection;
        row.setTextColor(selected ? style.d : style.c);
        int size = selected ? style.f : style.e;
        if (size > 0) row.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        row.setTypeface(null, selected && style.g ? Typeface.BOLD : Typeface.NORMAL);
        row.setText(String.valueOf(data.get(position)));
        return row;
    }
}

/*
 * Renders a fixed list of strings as centred TextView cells for an AdapterView. The cell at index
 * selected is highlighted with white text on a dark blue background. Both the list and the index
 * are set once, at construction.
 */
package kr.e777.daeriya.jang1009.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The cells of the area dialog: one per name, blank names for padding, the chosen one marked.
 */
public class AreaListAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<String> list;
    /**
     * Index into list of the marked cell; a value outside 0..size-1, such as -1, marks no cell.
     */
    private final int selected;

    public AreaListAdapter(Context context, ArrayList<String> list, int selected) {
        this.context = context;
        this.list = list;
        this.selected = selected;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = convertView == null ? new TextView(context) : (TextView) convertView;
        textView.setText(list.get(position));
        textView.setGravity(Gravity.CENTER);
        // setPadding takes raw pixels, so this 32 px vertical padding looks smaller on denser
        // screens.
        textView.setPadding(0, 32, 0, 32);
        // Both colour branches are set on every call because recycled cells arrive with their old
        // colours; without this, a previously highlighted cell would stay highlighted after
        // scrolling.
        textView.setTextColor(position == selected ? Color.WHITE : Color.BLACK);
        textView.setBackgroundColor(position == selected ? 0xFF1A237E : Color.TRANSPARENT);
        return textView;
    }
}

package com.p1.mobile.android.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import app.model.Pair3;

/**
 * The rows of a dialog's list, two lines each: a pair shows its first value over its second,
 * any other item its text alone.
 */
public final class TwoLineDialogListAdapter extends BaseAdapter {

    private final Act act;
    private final List list;

    public TwoLineDialogListAdapter(Act act, List list) {
        this.act = act;
        this.list = list;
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
        View row = convertView != null ? convertView
                : act.getLayoutInflater().inflate(android.R.layout.simple_list_item_2, parent, false);
        TextView first = (TextView) row.findViewById(android.R.id.text1);
        TextView second = (TextView) row.findViewById(android.R.id.text2);
        Object item = list.get(position);
        if (item instanceof Pair3) {
            Pair3 pair = (Pair3) item;
            first.setText(String.valueOf(pair.first));
            second.setText(pair.second instanceof CharSequence ? (CharSequence) pair.second : String.valueOf(pair.second));
            second.setVisibility(View.VISIBLE);
        } else {
            first.setText(String.valueOf(item));
            second.setVisibility(View.GONE);
        }
        return row;
    }
}

/*
 * Binds QueItem rows into either a recycled row or a newly inflated one from the given layout.
 * That layout must contain the que_number and que_name text views.
 */
package com.bravelia.kinhdich.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravelia.kinhdich.R;
import com.bravelia.kinhdich.model.QueItem;

import java.util.List;

/**
 * Rows of the Que list: number and name on the item's colour.
 */
public class QueAdapter extends ArrayAdapter<QueItem> {
    private final int resource;

    public QueAdapter(Context context, int resource, List<QueItem> items) {
        super(context, resource, items);
        this.resource = resource;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // Every bind sets the background and both texts, so a recycled row never keeps the
        // previous item's colour or number; for example, the item numbered 14 always shows "14".
        View row = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(resource, parent, false);
        QueItem item = getItem(position);
        row.setBackgroundColor(item.getColor());
        ((TextView) row.findViewById(R.id.que_number)).setText(String.valueOf(item.getNumber()));
        ((TextView) row.findViewById(R.id.que_name)).setText(item.getQue());
        return row;
    }
}

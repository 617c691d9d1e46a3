package com.bravelia.kinhdich.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Suggestions of a search criterion; each row is the given TextView layout.
 */
public class QuesArrayAdapter extends ArrayAdapter<String> {

    public QuesArrayAdapter(Context context, int resource, List<String> values) {
        super(context, resource, values);
    }
}

/*
 * A generic ArrayAdapter base that inflates one row layout, keeps a holder of type V in each row's
 * tag, and passes each item to the subclass's bindView. Subclasses supply createViewHolder and
 * bindView. The backing list starts empty, so no rows appear until items are added.
 */
package com.velvatra.fileexplorer.files.filetools.Download.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

public abstract class BaseListAdapter<T, V> extends ArrayAdapter<T> {

    public final int layoutResId;

    public BaseListAdapter(Context context, int resource) {
        super(context, resource, new ArrayList<>());
        this.layoutResId = resource;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        V holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(layoutResId, parent, false);
            holder = createViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // Recycled rows reuse the holder stored when they were inflated. The unchecked cast
            // expects every convertView to have come from this adapter's layout.
            holder = (V) convertView.getTag();
        }

        T item = getItem(position);
        bindView(holder, item);

        return convertView;
    }

    public abstract V createViewHolder(View view);

    public abstract void bindView(V holder, T item);
}

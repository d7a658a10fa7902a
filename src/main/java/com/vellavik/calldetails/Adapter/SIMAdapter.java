/*
 * Builds list rows from two parallel arrays, where the same index in each gives one row's name and
 * its drawable id. The row count follows the names array, so the image array needs at least as
 * many entries, or getView throws an index error for the extra positions.
 */
package com.vellavik.calldetails.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellavik.calldetails.R;

public class SIMAdapter extends BaseAdapter {

    Context context;
    int[] simg;
    String[] sname;

    /**
     * Both arrays are kept as given, so their order decides the row order.
     */
    public SIMAdapter(Context context, String[] sname, int[] simg) {
        this.context = context;
        this.sname=sname;
        this.simg=simg;
    }

    @Override
    public int getCount() {
        return sname.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
               .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.sim_list_layout, null);
        TextView txtTitle = view.findViewById(R.id.name);
        ImageView imageView = view.findViewById(R.id.image);

        txtTitle.setText(sname[position]);
        // simg entries must be drawable resource ids.
        imageView.setImageResource(simg[position]);
        notifyDataSetChanged();
        return view;
    }
}

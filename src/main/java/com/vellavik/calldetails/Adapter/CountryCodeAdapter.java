/*
 * Supplies rows for a country list, each showing a flag image, the country name and its dial code
 * taken from a CountryModel. The row count follows the list size, and getView inflates a new row
 * for each position and fills its three views from the model at that index.
 */
package com.vellavik.calldetails.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellavik.calldetails.Model.CountryModel;
import com.vellavik.calldetails.R;

import java.util.ArrayList;
import java.util.List;

public class CountryCodeAdapter extends BaseAdapter {

    Context context;
    List<CountryModel> cList=new ArrayList<>();

    /**
     * The list is kept by reference, not copied.
     */
    public CountryCodeAdapter(Context context, List<CountryModel> cList) {
        this.context = context;
        this.cList = cList;
    }

    @Override
    public int getCount() {
        return cList.size();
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
        View view = inflater.inflate(R.layout.code_list_layout, null);
        TextView code = view.findViewById(R.id.code);
        TextView name = view.findViewById(R.id.name);
        ImageView flag = view.findViewById(R.id.flag);

        CountryModel countryModel=cList.get(position);
        // The model resolves its own flag resource id and is given the context for that lookup.
        flag.setImageResource(countryModel.getResId(context));
        // The lookahead splits just before the first "(", so "Name (XX)" shows as "Name " and a
        // name without a bracket stays whole.
        name.setText(countryModel.getDisplayName().split("(?=\\()")[0]);
        // The dial code reaches setText as text through String.valueOf.
        code.setText(String.valueOf(countryModel.getDialCode()));
        notifyDataSetChanged();
        return view;
    }
}

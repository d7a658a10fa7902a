/*
 * Shows one text row per SMSModel with its title. A row is inflated only when no recycled view is
 * passed in, and a holder kept in the row's tag stores the looked-up TextView, so later binds skip
 * findViewById.
 */
package com.vellavik.calldetails.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.vellavik.calldetails.Model.SMSModel;
import com.vellavik.calldetails.R;

import java.util.List;

public class SMSAdapter extends BaseAdapter {
    List<SMSModel> list;
    Context mcontext;

    public SMSAdapter(Context mcontext,List<SMSModel> list) {
        this.list = list;
        this.mcontext = mcontext;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, boxed as an Integer, rather than the model.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        smsholder holder = null;
        // A null view means there is no recycled row to reuse.
        if( view == null)
        {
            LayoutInflater inflater = (LayoutInflater) mcontext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.smsdial_list_item, null);
            holder = new smsholder(view);
            // The holder must be attached here because the else branch casts the tag back to it.
            view.setTag(holder);
        }
        else
        {
            holder = (smsholder) view.getTag();
        }
        // The title is set on new and recycled rows alike, so a reused row never keeps an earlier
        // title.
        holder.sms_title.setText(list.get(position).getTitle());

        return view;
    }

    private class smsholder
    {
        TextView sms_title;
        public smsholder(View v)
        {
            // The title goes into the view with id tv_bank_name.
            sms_title     = v.findViewById(R.id.tv_bank_name);
        }
    }
}

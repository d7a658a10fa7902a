/*
 * Feeds a list view with one row per bank entry, showing the bank's name and an icon found by name
 * among the app's drawable resources. getCount follows the size of the list, and getView inflates
 * a fresh row for a position and fills it from the entry at that index.
 */
package com.vellavik.calldetails.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellavik.calldetails.Model.BankModel;
import com.vellavik.calldetails.R;

import java.util.ArrayList;

public class BankListAdapter extends BaseAdapter {
    Context context;
    ArrayList<BankModel> bankList=new ArrayList<>();

    /**
     * The caller's list is kept by reference, so later changes to it appear once the view
     * refreshes.
     */
    public BankListAdapter(Context context, ArrayList<BankModel> bankList) {
        this.context = context;
        this.bankList = bankList;
    }

    @Override
    public int getCount() {
        return bankList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.sim_list_layout, null);
        TextView txtTitle = view.findViewById(R.id.name);
        ImageView imageView = view.findViewById(R.id.image);

        BankModel bankModel=bankList.get(position);
        txtTitle.setText(bankModel.getBank_name());
        String dump_str= bankModel.getBank_icon();
        // Spaces are stripped before the lookup, so an icon value "abc bank" resolves the drawable
        // named "abcbank".
        String drawable_name=dump_str.replace(" ","");
        // getIdentifier returns 0 when no drawable of that name exists in this package.
        int resId = context.getResources()
                .getIdentifier(drawable_name , "drawable", context.getPackageName());

        imageView.setImageResource(resId);
        notifyDataSetChanged();
        return view;
    }
}

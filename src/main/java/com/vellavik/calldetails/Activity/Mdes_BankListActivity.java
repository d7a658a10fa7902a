/*
 * Lists banks read from a local database. When the user taps one, the chosen BankModel is stored
 * in the shared static Utils.bankitem and Mdes_BankSelectActivity is opened, which reads that
 * field. onCreate calls setView, addInt and setData in order. setView binds the list and sets
 * context, addInt creates the interstitial that the item handler uses, and setData fills the list
 * and wires the handlers. A tap follows an ad-first pattern: the interstitial is shown if it is
 * loaded and the next screen opens when it closes. Otherwise the next screen opens at once.
 */
package com.vellavik.calldetails.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.vellavik.calldetails.Adapter.BankListAdapter;
import com.vellavik.calldetails.DataBases.BankDatabaseHelper;
import com.vellavik.calldetails.Model.BankModel;
import com.vellavik.calldetails.R;
import com.vellavik.calldetails.Utitlitys.PermissionGet;
import com.vellavik.calldetails.Utitlitys.Utils;

import java.io.IOException;
import java.util.ArrayList;

public class Mdes_BankListActivity extends AppCompatActivity {
    ListView listView;
    ArrayList<BankModel> banks;
    InterstitialAd ginterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_list);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setView();
        addInt();
        setData();
    }

    Context context;

    public void setView() {
        context = this;
        ((TextView) findViewById(R.id.title)).setText("Banking Service");

        PermissionGet.checkPermission(this);

        listView = findViewById(R.id.listview);
    }

    public void setData() {
       try {
           // The helper is given the absolute path of the app's internal files directory.
           BankDatabaseHelper myDbHelper = new BankDatabaseHelper(this, getFilesDir().getAbsolutePath());

           try {

               // If preparation throws an IOException, it is only logged and getBanks still runs
               // below.
               myDbHelper.prepareDatabase();

           } catch (IOException ioe) {

               Log.e("Details", ioe.getMessage());

           }
           banks = myDbHelper.getBanks();
           // An adapter is attached only when at least one bank came back. With a null or empty
           // result the list stays empty, so the item handler below can never fire.
           if (banks != null && banks.size() > 0) {
               BankListAdapter adapter = new BankListAdapter(this, banks);
               listView.setAdapter(adapter);
           }

       }
       catch (Exception e)
       {
           // Any other failure while loading is printed and swallowed. Execution continues, and
           // the click and back handlers are still attached.
           e.printStackTrace();
       }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                final Intent intent = new Intent(context, Mdes_BankSelectActivity.class);
                // Set before either navigation path, so the selected bank is in place whether the
                // next screen opens now or after the ad closes.
                Utils.bankitem=banks.get(position);
                if (ginterstitialAd.isLoaded()) {
                    ginterstitialAd.show();
                } else {
                    startActivity(intent);
                }

                // Re-registered on every tap, so the intent from the latest tap is the one started
                // when the ad closes.
                ginterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Reloaded first so that a later tap finds a ready ad.
                        ginterstitialAd.loadAd(new AdRequest.Builder().build());
                        startActivity(intent);
                    }
                });
            }
        });

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public void addInt()
    {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        ginterstitialAd=new InterstitialAd(this);
        ginterstitialAd.setAdUnitId(getResources().getString(R.string.g_ad_key));
        ginterstitialAd.loadAd(new AdRequest.Builder().build());
    }
}

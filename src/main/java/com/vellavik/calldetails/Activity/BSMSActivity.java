/*
 * Lists the bank SMS records stored for one bank and opens a detail screen for the tapped record,
 * sometimes after an interstitial ad. onCreate makes the window fullscreen and hands off to
 * setView. setView reads the bank name from the launching intent, prepares the bundled database,
 * queries it and binds the rows to the list through SMSAdapter. The selected row reaches the next
 * screen only through the static Utils.smsitem, which is set before any navigation. addInt must
 * run after context is assigned, because it builds the ad from that field.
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
import com.vellavik.calldetails.Adapter.SMSAdapter;
import com.vellavik.calldetails.DataBases.BankDatabaseHelper;
import com.vellavik.calldetails.Model.SMSModel;
import com.vellavik.calldetails.R;
import com.vellavik.calldetails.Utitlitys.Utils;

import java.io.IOException;
import java.util.ArrayList;

public class BSMSActivity extends AppCompatActivity {
    Context context;
    ListView sms_listview;
    String get_name;
    ArrayList<SMSModel> list;
    InterstitialAd ginterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bsms);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setView();
    }

    public void setView() {
        this.context = this;
        TextView title = findViewById(R.id.title);
        title.setText("SMS Banking");
        sms_listview = findViewById(R.id.lv_deatils);
        // May be null when the launching intent carries no "bank_name" extra; it is passed
        // unchanged to the query below.
        get_name = getIntent().getStringExtra("bank_name");
        addInt();

        BankDatabaseHelper dbHelper = new BankDatabaseHelper(this, getFilesDir().getAbsolutePath());

        // A failed preparation is only logged, so the query below still runs afterwards.
        try {
            dbHelper.prepareDatabase();

        } catch (IOException mIOException) {

            Log.e("Details", mIOException.getMessage());

        }

        list = dbHelper.getbanksmsinfo(get_name);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        sms_listview.setAdapter(new SMSAdapter(this,list ));
        sms_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stored before either branch, so the tapped row is already in place whichever
                // path opens SMS_DetailsActivity.
                Utils.smsitem = list.get(position);
                if (ginterstitialAd.isLoaded()) {
                    ginterstitialAd.show();
                } else {
                    Intent intent = new Intent(context, SMS_DetailsActivity.class);
                    startActivity(intent);

                }
                // Replaces the listener on every tap. When a shown ad is closed, it requests a
                // fresh ad for the next tap and then opens the detail screen. Each tap therefore
                // navigates either here or in the else branch above.
                ginterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        ginterstitialAd.loadAd(new AdRequest.Builder().build());
                        Intent intent = new Intent(context, SMS_DetailsActivity.class);
                        startActivity(intent);
                    }
                });

            }
        });
    }

    public void addInt() {

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Uses context, so setView must assign it before calling addInt. Loading starts at once so
        // an ad may already be ready by the first tap.
        ginterstitialAd = new InterstitialAd(context);
        ginterstitialAd.setAdUnitId(getResources().getString(R.string.g_ad_key));
        ginterstitialAd.loadAd(new AdRequest.Builder().build());

    }
}

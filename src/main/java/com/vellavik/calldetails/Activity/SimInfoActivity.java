/*
 * Lists five SIM operators with their logos and opens SIMDetailsActivity for the tapped row.
 * setView builds the adapter from the two parallel arrays, addInt starts loading an interstitial
 * ad, and setClick wires the back button and the row clicks. A row click shows a loaded ad and
 * starts the details screen when the ad closes. With no ad loaded, it starts the details screen at
 * once.
 */
package com.vellavik.calldetails.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.vellavik.calldetails.Adapter.SIMAdapter;
import com.vellavik.calldetails.R;

public class  SimInfoActivity extends AppCompatActivity {
    ListView listView;
    Context context ;
    InterstitialAd ginterstitialAd;
    /**
     * simNames and simLogos are parallel arrays. Entries must stay in the same order, because a
     * single index selects both the name and the logo.
     */
    String[] simNames = {
            "Airtel",
            "Idea",
            "Vodafone",
            "Jio",
            "Bsnl"
    };

    int[] simLogos = {
            R.drawable.airtel_logo,
            R.drawable.idea_logo,
            R.drawable.vodafone_logo,
            R.drawable.jio_logo,
            R.drawable.bsnl_logo
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sim_info);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setView();
        addInt();
        setClick();

    }

    public void setView() {
        context =this;
        TextView title = findViewById(R.id.title);
        title.setText("SIM Details") ;
        listView=findViewById(R.id.listview);
        // The adapter receives both arrays, so a row's name and logo come from the same index.
        SIMAdapter adapter=new SIMAdapter(context, simNames, simLogos);
        listView.setAdapter(adapter);
    }

    public void setClick() {

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
       listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
                // Declared final so the anonymous AdListener below can start this same intent.
                final Intent intent = new Intent(context, SIMDetailsActivity.class);
                // The row position is passed under "pos". It is the index into simNames and
                // simLogos.
                intent.putExtra("pos", pos);
                if (ginterstitialAd.isLoaded()) {
                    ginterstitialAd.show();
                } else {
                    startActivity(intent);
                }
                // Replaced on every row click, so onAdClosed always opens the row tapped most
                // recently.
                ginterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Starts loading the next ad before leaving, so a later row click can show
                        // one again.
                        ginterstitialAd.loadAd(new AdRequest.Builder().build());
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
        // Uses the context set in setView, so addInt must run after setView.
        ginterstitialAd = new InterstitialAd(context);
        ginterstitialAd.setAdUnitId(getResources().getString(R.string.g_ad_key));
        ginterstitialAd.loadAd(new AdRequest.Builder().build());

    }
}

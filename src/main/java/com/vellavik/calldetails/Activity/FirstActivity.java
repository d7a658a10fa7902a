/*
 * Builds the app's home menu: five buttons each open a feature screen, with a Mobile Ads
 * interstitial placed in front of the navigation. onCreate runs setView, addInt and setClick in
 * that order, because the click handlers rely on the buttons and context from setView and on the
 * interstitial that addInt creates and starts loading. Every feature button goes through
 * setIntent. It either shows the loaded ad and starts the target screen from the ad's close
 * callback, or starts the target screen at once. The back control just falls through to the
 * default back behaviour.
 */
package com.vellavik.calldetails.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.vellavik.calldetails.R;

public class FirstActivity extends AppCompatActivity {
    Button search_user, system_use,device_info,sim_info,bank_service;

    InterstitialAd ginterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        // The full-screen flag hides the status bar while this screen is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        setView();
        addInt();
        setClick();
    }

    /**
     * Assigned in setView and used as the Intent source in setIntent, including inside the ad
     * close callback, so setView must run before any button can be tapped.
     */
    Context context;

    public void setView() {
        context = this;
        ((TextView) findViewById(R.id.title)).setText(getResources().getString(R.string.app_name));

        search_user = findViewById(R.id.search_user);
        system_use = findViewById(R.id.system_use);
        device_info = findViewById(R.id.device_info);
        sim_info = findViewById(R.id.sim_info);
        bank_service = findViewById(R.id.bank_service);
    }

    public void addInt() {
        // The completion callback is empty, so the interstitial below is created and loaded
        // straight away without waiting for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // One interstitial is shared by every button. It is reloaded after each close, so a later
        // tap can show it again.
        ginterstitialAd = new InterstitialAd(this);
        ginterstitialAd.setAdUnitId(getResources().getString(R.string.g_ad_key));
        ginterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void setClick() {
        search_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setIntent(SearchUserActivity.class);
               }
        });


        device_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setIntent(DeviceInfoActivity.class);

              }
        });

system_use.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        setIntent(SystemUseActivity.class);


    }
});

sim_info.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
setIntent(SimInfoActivity.class);
    }
});
bank_service.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        setIntent(Mdes_BankListActivity.class);
    }
});
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    // Shows the interstitial if ready, otherwise opens the target activity directly
    public void setIntent(final Class ac) {
        // There are two paths. If an ad is ready, it is shown and navigation waits for onAdClosed.
        // Otherwise the target activity opens immediately and no ad is involved.
        if (ginterstitialAd.isLoaded()) {
            ginterstitialAd.show();
        } else {
            startActivity(new Intent(context, ac));
        }
        // The listener is replaced on every call, so the class from the most recent tap is the one
        // opened when the ad closes. For example, a tap on device_info followed by a tap on
        // sim_info opens SimInfoActivity on close.
        ginterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // A fresh request is made before navigating so that isLoaded can turn true again
                // for the next tap.
                ginterstitialAd.loadAd(new AdRequest.Builder().build());
                Intent intent = new Intent(context, ac);
                startActivity(intent);
            }
        });

    }
}

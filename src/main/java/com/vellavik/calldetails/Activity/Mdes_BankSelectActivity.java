/*
 * Offers two actions for the bank chosen on the list screen: a balance check screen and an SMS
 * screen. The selected bank comes from the static Utils.bankitem, which the list screen sets
 * before opening this one. Only the SMS path reads it, passing the bank name as the "bank_name"
 * extra. Both buttons build their Intent and pass it to setIntents. That method shows the
 * interstitial when it is loaded and starts the intent on close, or starts it immediately
 * otherwise. onCreate runs setView, addInt and setClick so that context and the ad exist before
 * the handlers are wired.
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
import com.vellavik.calldetails.Utitlitys.Utils;

public class Mdes_BankSelectActivity extends AppCompatActivity {
    Button balance , sms;
    InterstitialAd ginterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_select);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setView();
        addInt();
        setClick();
    }

    Context context;
    public void setView()
    {
        context=this;
        ((TextView) findViewById(R.id.title)).setText("Banking Service");

        balance = findViewById(R.id.balance);
        sms = findViewById(R.id.sms);
    }

    public void setClick()
    {
        balance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras are attached on this path; the target screen gets a bare Intent.
                Intent intent = new Intent(context, CheckBalanceActivity.class);
                setIntents(intent);
            }
        });

        sms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BSMSActivity.class);
                // The bank is read when the button is tapped, not when this screen opened, so
                // Utils.bankitem must still be non-null at that moment.
                intent.putExtra("bank_name",Utils.bankitem.getBank_name());
                setIntents(intent);
            }
        });

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Takes a fully built Intent, so callers can add extras first. The close listener is
     * re-registered on each call, so the last requested intent is the one started when the ad
     * closes.
     */
    public void setIntents(final Intent intent)
    {
        if (ginterstitialAd.isLoaded()) {
            ginterstitialAd.show();
        } else {
            startActivity(intent);
        }

        ginterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Reloaded before navigating so that a later tap can show an ad again.
                ginterstitialAd.loadAd(new AdRequest.Builder().build());
                startActivity(intent);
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

/*
 * Shows the balance-inquiry, customer-care and mini-statement numbers of the bank held in the
 * static Utils.bankitem, and places a phone call to whichever row is tapped. setView fills the
 * rows and wires their click handlers. Each handler reads its number from Utils.bankitem at tap
 * time and passes it to calltelphoneopen. That method may first show an interstitial ad and then
 * defers the call until the ad closes, relying on the ad object that addInt creates and starts
 * loading. When no bank item is set, the screen closes itself before any row is filled.
 */
package com.vellavik.calldetails.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.vellavik.calldetails.R;
import com.vellavik.calldetails.Utitlitys.PermissionGet;
import com.vellavik.calldetails.Utitlitys.Utils;

public class CheckBalanceActivity extends AppCompatActivity {
    LinearLayout rel_bank,rel_care,rel_mini;
    String numbercall = "";
    TextView tv_mini;

    Context context;
    InterstitialAd ginterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_balance);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setView();
    }

    public  void setView() {
        // Set first because addInt builds the ad from this field.
        this.context = this;
        TextView title = findViewById(R.id.title);
        title.setText("Bank Balance Check");
        TextView tv_balance = findViewById(R.id.balance_num);
        TextView tv_care = findViewById(R.id.care_num);
        TextView tv_mini_num = findViewById(R.id.mini_num);
        rel_bank = findViewById(R.id.rel_bank);
        rel_care = findViewById(R.id.rel_care);
        rel_mini = findViewById(R.id.rel_mini);
        tv_mini = findViewById(R.id.tv_mini);
        addInt();
        // Checked after addInt, so the ad already exists. Returning here keeps the fields of a
        // null item from being read below.
        if (Utils.bankitem == null) {
            onBackPressed();
            return;
        }
        // Concatenating with "" turns a null value into the text "null".
        tv_balance.setText(""+ Utils.bankitem.getBalance_inquiry());
        tv_care.setText(""+ Utils.bankitem.getBank_care());
        String mini_str = ""+Utils.bankitem.getMini_statement();
        // Only an all-digit value is shown. A value such as "*99#", or a null one (which becomes
        // the text "null"), fails the test and hides both the row and its label, so it cannot be
        // tapped.
        if(TextUtils.isDigitsOnly(mini_str))
            tv_mini_num.setText(mini_str);
        else {
            rel_mini.setVisibility(View.GONE);
            tv_mini.setVisibility(View.GONE);
        }

        rel_bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // numbercall only records the last tapped number; the value itself is what gets
                // passed on.
                numbercall = Utils.bankitem.getBalance_inquiry();
                calltelphoneopen(numbercall);
            }
        });
        rel_care.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numbercall = Utils.bankitem.getBank_care();
                calltelphoneopen(numbercall);
            }
        });
        rel_mini.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numbercall = Utils.bankitem.getMini_statement();
                calltelphoneopen(numbercall);
            }
        });
        // Its boolean result is ignored here; the call paths in calltelphoneopen check again
        // before dialing.
        PermissionGet.checkPermission(this);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });




    }

    /**
     * A null or empty number only shows a toast. Otherwise, with a loaded ad, the permission check
     * runs after the ad is closed; without one it runs immediately. The number is called when
     * CALL_PHONE is granted; otherwise the check asks for it and nothing is called.
     */
    public void calltelphoneopen(final String callphoneno) {

        if (callphoneno == null || callphoneno.equals("")) {
            Toast.makeText(context, "Something went wrong! Please try again",
                    Toast.LENGTH_SHORT).show();

        } else {

            // ACTION_CALL dials immediately instead of opening the dialer, which is why each start
            // of this intent sits behind the permission check. It is built before the branch so
            // the direct path and the ad listener use the same intent.
            Intent phoneintent = new Intent(Intent.ACTION_CALL,
                    Uri.parse("tel:" + callphoneno));
            if (ginterstitialAd.isLoaded()) {
                ginterstitialAd.show();
            }else if (PermissionGet.checkPermission(context)) {
                startActivity(phoneintent);
            }
            // Set on every tap, replacing the previous listener. It captures this tap's intent, so
            // closing the ad dials the number tapped most recently.
            ginterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Requests the next ad before dialing, so a later tap can show one again.
                    ginterstitialAd.loadAd(new AdRequest.Builder().build());
                    if (PermissionGet.checkPermission(context)) {
                        startActivity(phoneintent);
                    }

                }
            });


        }
    }
    public void addInt() {
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        // Depends on context having been set in setView. Loading starts here so isLoaded can
        // already be true by the first tap.
        ginterstitialAd = new InterstitialAd(context);
        ginterstitialAd.setAdUnitId(getResources().getString(R.string.g_ad_key));
        ginterstitialAd.loadAd(new AdRequest.Builder().build());


    }
}

/*
 * Shows the manufacturer, model, OS, language, SDK level and screen details of the current device,
 * read from a Device object of the deviceinfo library, and may show an interstitial ad when the
 * user leaves. onCreate makes the window fullscreen and calls setView. setView looks up each text
 * view, creates the ad through addInt and copies each device value into its view. The back button
 * closes the screen directly when no ad is loaded. Otherwise it shows the ad and closes the screen
 * from the ad's close callback.
 */
package com.vellavik.calldetails.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.an.deviceinfo.device.model.Device;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.vellavik.calldetails.R;
import com.vellavik.calldetails.Utitlitys.PermissionGet;

public class DeviceInfoActivity extends AppCompatActivity {
    TextView manufacture_tv,model_tv,product_tv,device_tv,build_brand_tv,os_version_tv,language_tv, sdk_version_tv,screen_density_tv,screen_height_tv,screen_width_tv;
    Context context;
    InterstitialAd ginterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_info);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setView();
    }

    public void setView() {
        // Assigned before addInt, which builds the ad from this field.
        context = this;
        TextView title = findViewById(R.id.title);
        title.setText("Device Information");
        // The returned boolean is not used; the screen fills in the same way whatever it returns.
        PermissionGet.checkPermission(this);
        Device device = new Device(this);
        manufacture_tv = findViewById(R.id.manufacture_tv);
        model_tv = findViewById(R.id.model_tv);
        product_tv = findViewById(R.id.product_tv);
        device_tv = findViewById(R.id.device_tv);
        build_brand_tv = findViewById(R.id.build_brand_tv);
        os_version_tv = findViewById(R.id.os_version_tv);
        language_tv = findViewById(R.id.language_tv);
        sdk_version_tv = findViewById(R.id.sdk_version_tv);
        screen_density_tv = findViewById(R.id.screen_density_tv);
        screen_height_tv = findViewById(R.id.screen_height_tv);
        screen_width_tv = findViewById(R.id.screen_width_tv);
        addInt();
        manufacture_tv.setText(device.getManufacturer());
        model_tv.setText(device.getModel());
        product_tv.setText(device.getProduct());
        device_tv.setText(device.getDevice());
        build_brand_tv.setText(device.getBuildBrand());
        os_version_tv.setText(device.getOsVersion());
        language_tv.setText(device.getLanguage());
        // Integer values go through String.valueOf because TextView.setText(int) treats its
        // argument as a string resource id. For example, an SDK level of 30 would be looked up as
        // resource 30 instead of being shown as text.
        sdk_version_tv.setText(String.valueOf(device.getSdkVersion()));
        screen_density_tv.setText(device.getScreenDensity());
        screen_height_tv.setText(String.valueOf(device.getScreenHeight()));
        screen_width_tv.setText(String.valueOf(device.getScreenWidth()));


        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each press closes the screen in one place only: here when no ad is ready, or in
                // onAdClosed after a shown ad is dismissed.
                if (ginterstitialAd.isLoaded()) {
                    ginterstitialAd.show();
                } else {
                    onBackPressed();
                }
                // Replaced on every press. Before leaving the screen, it requests a new ad so the
                // shared ad object is loading again.
                ginterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        ginterstitialAd.loadAd(new AdRequest.Builder().build());
                        onBackPressed();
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
        // Relies on context having been assigned in setView. Loading starts immediately so an ad
        // can be ready by the time the back button is pressed.
        ginterstitialAd = new InterstitialAd(context);
        ginterstitialAd.setAdUnitId(getResources().getString(R.string.g_ad_key));
        ginterstitialAd.loadAd(new AdRequest.Builder().build());

    }
}

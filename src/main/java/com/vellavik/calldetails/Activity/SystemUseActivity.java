/*
 * Shows battery, RAM and storage figures on two panels that the user switches between with two
 * buttons. setView binds views and creates the Battery and Memory helpers that setInfo_1 and
 * setInfo_2 then read, so it must run first. setInfo_1 fills the battery panel, and setInfo_2
 * fills memory and storage, taking used and free RAM from ActivityManager. The back button shows a
 * loaded interstitial ad and leaves only after the ad closes, or leaves at once when no ad is
 * loaded.
 */
package com.vellavik.calldetails.Activity;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.an.deviceinfo.device.model.Battery;
import com.an.deviceinfo.device.model.Memory;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.vellavik.calldetails.R;

import java.text.DecimalFormat;
import java.util.Locale;

public class SystemUseActivity extends AppCompatActivity {
    TextView btn1 ,btn2,battery_per , b_health,b_status,b_tech,b_temp,b_volt,b_time;
    TextView total_ram ,use_ram , free_ram,total_ispace,free_ispace,total_espace,free_espace;
    LinearLayout layout1,layout2;
    Battery battery ;
    Memory memory;
    Context context ;
    InterstitialAd ginterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_use);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);



        // The setInfo methods read fields and helpers created in setView, and addInt needs its
        // context, so this order is required.
        setView();
        addInt();
        setInfo_1();
        setInfo_2();
        setClick();
    }

    public void setView() {
        context = this ;
        TextView title = findViewById(R.id.title);
        title.setText("System Usages") ;

        btn1 = findViewById(R.id.btn1);
        btn2 = findViewById(R.id.btn2);
        layout1 = findViewById(R.id.layout1);
        layout2 = findViewById(R.id.layout2);

        battery = new Battery(context);
        battery_per = findViewById(R.id.battery_per);
        b_health = findViewById(R.id.b_health);
        b_status = findViewById(R.id.b_status);
        b_tech  = findViewById(R.id.b_tech);
        b_temp  = findViewById(R.id.b_temp);
        b_volt  = findViewById(R.id.b_volt);
        b_time  = findViewById(R.id.b_time);

        memory = new Memory(context);
        total_ram  = findViewById(R.id.total_ram);
        use_ram  = findViewById(R.id.use_ram);
        free_ram  = findViewById(R.id.free_ram);

        total_ispace  = findViewById(R.id.total_ispace);
        free_ispace  = findViewById(R.id.free_ispace);
        total_espace  = findViewById(R.id.total_espace);
        free_espace  = findViewById(R.id.free_espace);

    }

    public void addInt() {

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        ginterstitialAd = new InterstitialAd(context);
        ginterstitialAd.setAdUnitId(getResources().getString(R.string.g_ad_key));
        ginterstitialAd.loadAd(new AdRequest.Builder().build());

    }

    public void setInfo_1() {
        // Any exception is only printed. Fields set before the failure keep their new text, and
        // the rest keep their layout text.
        try {
            battery_per.setText(battery.getBatteryPercent() + "%");
            b_health.setText(battery.getBatteryHealth());
            if (battery.isPhoneCharging()) {
                // While charging, the status shows the charging source in parentheses.
                b_status.setText(" (" + battery.getChargingSource() + ")");
            } else {
                // When not charging, the text is the result of a second isPhoneCharging call,
                // converted to a string.
                b_status.setText(battery.isPhoneCharging() + "");
            }
            b_tech.setText(battery.getBatteryTechnology());
            // The int cast drops the fraction, so 31.7 is shown as "31".
            b_temp.setText((int) battery.getBatteryTemperature() + "");
            b_volt.setText(battery.getBatteryVoltage() + "");
            b_time.setText(battery.getBatteryTemperature() + "");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setInfo_2() {
        // Total RAM picks its unit through formatFileSize, while the storage figures are always
        // given in GB through convertToGb.
        total_ram.setText(formatFileSize(memory.getTotalRAM()));
        total_ispace.setText(convertToGb(memory.getTotalInternalMemorySize())+" GB");
        free_ispace.setText(convertToGb(memory.getAvailableInternalMemorySize())+" GB");
        total_espace.setText(convertToGb(memory.getTotalExternalMemorySize())+" GB");
        free_espace.setText(convertToGb(memory.getAvailableExternalMemorySize())+" GB");

        // Used and free RAM come from ActivityManager, not from the Memory helper.
        convertToGbRam();
    }
    /**
     * Divides by 1024³ and rounds to two decimals by formatting and parsing back. 3221225472 bytes
     * gives 3.0, which appears as "3.0 GB" once concatenated.
     */
    private float convertToGb(long size) {
        float convertSize  = size / (1024f * 1024f * 1024f);
        // Locale.US keeps '.' as the separator. In a comma locale, Float.parseFloat would otherwise
        // throw NumberFormatException.
        String mConvert = String.format(Locale.US, "%.2f",convertSize);
        return Float.parseFloat(mConvert);
    }

    /**
     * Picks the largest unit whose value is strictly above 1, using the default locale's
     * DecimalFormat symbols. 1536 gives "1.50 KB", but exactly 1024 gives "1024.00 Bytes" because
     * k equals 1 and fails the check.
     */
    public static String formatFileSize(long size) {
        String hrSize;

        double b = size;
        double k = size / 1024.0;
        double m = ((size / 1024.0) / 1024.0);
        double g = (((size / 1024.0) / 1024.0) / 1024.0);
        double t = ((((size / 1024.0) / 1024.0) / 1024.0) / 1024.0);

        DecimalFormat dec = new DecimalFormat("0.00");

        if (t > 1) {
            hrSize = dec.format(t).concat(" TB");
        } else if (g > 1) {
            hrSize = dec.format(g).concat(" GB");
        } else if (m > 1) {
            hrSize = dec.format(m).concat(" MB");
        } else if (k > 1) {
            hrSize = dec.format(k).concat(" KB");
        } else {
            hrSize = dec.format(b).concat(" Bytes");
        }

        return hrSize;
    }

    private void convertToGbRam() {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mi);

        long freeMemory = mi.availMem;
        // Used memory is the total minus the currently available amount reported in the same
        // MemoryInfo snapshot.
        long usedMemory = mi.totalMem - freeMemory ;

        use_ram.setText(convertToGb(usedMemory)+" GB");
        free_ram.setText(convertToGb(freeMemory)+" GB");

    }
    public  void  setClick(){
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an ad loaded, leaving waits for onAdClosed. Otherwise the activity goes
                // back at once.
                if (ginterstitialAd.isLoaded()) {
                    ginterstitialAd.show();
                } else {
                    onBackPressed();
                }
                ginterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        ginterstitialAd.loadAd(new AdRequest.Builder().build());
                        onBackPressed();
                    }
                });
                 }
        });

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hidden panel is INVISIBLE, not GONE, so it still takes its layout space.
                layout1.setVisibility(View.VISIBLE);
                layout2.setVisibility(View.INVISIBLE);
                btn1.setBackgroundResource(R.drawable.click_bg);
                btn2.setBackgroundResource(R.drawable.border);

                // The selected button gets the filled background and white text, and the other
                // gets the border and top_color.
                btn1.setTextColor(getResources().getColor(R.color.colorWhite));
                btn2.setTextColor(getResources().getColor(R.color.top_color));

            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors btn1's handler with the two panels and buttons swapped.
                layout2.setVisibility(View.VISIBLE);
                layout1.setVisibility(View.INVISIBLE);
                btn2.setBackgroundResource(R.drawable.click_bg);
                btn1.setBackgroundResource(R.drawable.border);
                btn2.setTextColor(getResources().getColor(R.color.colorWhite));
                btn1.setTextColor(getResources().getColor(R.color.top_color));

            }
        });
    }
}

/*
 * Replacement for the device-info library, which no registry here serves: only the members the app
 * calls, each reading the real figure from Android.
 */
package com.an.deviceinfo.device.model;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/** Battery figures from the sticky ACTION_BATTERY_CHANGED broadcast. */
public class Battery {
    private final Intent status;

    public Battery(Context context) {
        Intent sticky = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        status = sticky != null ? sticky : new Intent();
    }

    public int getBatteryPercent() {
        int level = status.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = status.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        return scale > 0 ? level * 100 / scale : 0;
    }

    public String getBatteryHealth() {
        switch (status.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)) {
            case BatteryManager.BATTERY_HEALTH_GOOD: return "Good";
            case BatteryManager.BATTERY_HEALTH_OVERHEAT: return "Overheat";
            case BatteryManager.BATTERY_HEALTH_DEAD: return "Dead";
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE: return "Over voltage";
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE: return "Failed";
            case BatteryManager.BATTERY_HEALTH_COLD: return "Cold";
            default: return "Unknown";
        }
    }

    public boolean isPhoneCharging() {
        return status.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
    }

    public String getChargingSource() {
        switch (status.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)) {
            case BatteryManager.BATTERY_PLUGGED_AC: return "AC";
            case BatteryManager.BATTERY_PLUGGED_USB: return "USB";
            case BatteryManager.BATTERY_PLUGGED_WIRELESS: return "Wireless";
            default: return "Unknown";
        }
    }

    public String getBatteryTechnology() {
        String technology = status.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        return technology != null ? technology : "Unknown";
    }

    /** Degrees Celsius; the broadcast gives tenths of a degree. */
    public float getBatteryTemperature() {
        return status.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f;
    }

    /** Millivolts. */
    public int getBatteryVoltage() {
        return status.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
    }
}

/*
 * Replacement for the device-info library, which no registry here serves: only the members the app
 * calls, each reading the real figure from Android.
 */
package com.an.deviceinfo.device.model;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.Locale;

/** Build, locale and screen figures of the device it runs on. */
public class Device {
    private final DisplayMetrics metrics;

    public Device(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getProduct() {
        return Build.PRODUCT;
    }

    public String getDevice() {
        return Build.DEVICE;
    }

    public String getBuildBrand() {
        return Build.BRAND;
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getLanguage() {
        return Locale.getDefault().getDisplayLanguage();
    }

    public int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** The density bucket of the screen, e.g. "xhdpi". */
    public String getScreenDensity() {
        int dpi = metrics.densityDpi;
        if (dpi <= DisplayMetrics.DENSITY_LOW) return "ldpi";
        if (dpi <= DisplayMetrics.DENSITY_MEDIUM) return "mdpi";
        if (dpi <= DisplayMetrics.DENSITY_HIGH) return "hdpi";
        if (dpi <= DisplayMetrics.DENSITY_XHIGH) return "xhdpi";
        if (dpi <= DisplayMetrics.DENSITY_XXHIGH) return "xxhdpi";
        return "xxxhdpi";
    }

    public int getScreenHeight() {
        return metrics.heightPixels;
    }

    public int getScreenWidth() {
        return metrics.widthPixels;
    }
}

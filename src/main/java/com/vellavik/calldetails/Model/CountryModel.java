package com.vellavik.calldetails.Model;

import android.content.Context;

import java.util.Locale;

/**
 * A country the Search User screen offers: its ISO code, name and dial code. Its flag is the
 * drawable named flag_ followed by the ISO code in lower case.
 */
public class CountryModel {
    private final String code;
    private final String name;
    private final int dialCode;

    public CountryModel(String code, String name, int dialCode) {
        this.code = code;
        this.name = name;
        this.dialCode = dialCode;
    }

    public int getDialCode() {
        return dialCode;
    }

    /**
     * The name with the ISO code in brackets, e.g. "India (IN)".
     */
    public String getDisplayName() {
        return name + " (" + code + ")";
    }

    public int getResId(Context context) {
        return context.getResources().getIdentifier("flag_" + code.toLowerCase(Locale.ROOT),
                "drawable", context.getPackageName());
    }
}

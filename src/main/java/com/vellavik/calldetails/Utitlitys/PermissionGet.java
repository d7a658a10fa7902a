package com.vellavik.calldetails.Utitlitys;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * The app's runtime permission: CALL_PHONE, for the bank numbers CheckBalanceActivity calls.
 */
public class PermissionGet {
    public static final int REQUEST_CODE = 1;

    /**
     * Asks for CALL_PHONE where it isn't granted yet.
     *
     * @return true when it is already granted
     */
    public static boolean checkPermission(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions((Activity) context,
                new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CODE);
        return false;
    }
}

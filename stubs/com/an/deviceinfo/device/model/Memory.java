/*
 * Replacement for the device-info library, which no registry here serves: only the members the app
 * calls, each reading the real figure from Android.
 */
package com.an.deviceinfo.device.model;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

/** RAM and storage sizes in bytes. */
public class Memory {
    private final Context context;

    public Memory(Context context) {
        this.context = context;
    }

    public long getTotalRAM() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info.totalMem;
    }

    public long getTotalInternalMemorySize() {
        return new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes();
    }

    public long getAvailableInternalMemorySize() {
        return new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes();
    }

    /** 0 when no external storage is mounted. */
    public long getTotalExternalMemorySize() {
        return externalMounted() ? new StatFs(Environment.getExternalStorageDirectory().getPath()).getTotalBytes() : 0;
    }

    public long getAvailableExternalMemorySize() {
        return externalMounted() ? new StatFs(Environment.getExternalStorageDirectory().getPath()).getAvailableBytes() : 0;
    }

    private boolean externalMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}

/*
 * Tests three info screens with device data that Robolectric controls. The SIM screen is driven
 * from its list to the tapped operator's steps and link. The device screen reads Build values set
 * through ShadowBuild under a fixed display configuration. The system screen reads a sticky
 * battery broadcast, preset memory info and StatFs figures registered for data and external
 * storage, and it switches between two panels.
 */
package com.vellavik.calldetails.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.vellavik.calldetails.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    /**
     * Bytes in a gibibyte. The memory figures below are built from it so the expected text comes
     * out exact.
     */
    private static final long GB = 1024L * 1024 * 1024;

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Gives the resource id the drawable was created from, so images are compared by resource
     * rather than by pixels.
     */
    private static int drawableOf(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void simInfoOpensTheTappedOperatorsStepsAndLink() {
        SimInfoActivity list = Robolectric.buildActivity(SimInfoActivity.class).setup().get();
        ListView operators = list.findViewById(R.id.listview);
        // There are five operators, and position 3 is Jio.
        assertEquals(5, operators.getAdapter().getCount());
        View row = operators.getAdapter().getView(3, null, operators);
        assertEquals("Jio", text(row, R.id.name));
        assertEquals(R.drawable.jio_logo, drawableOf(row.findViewById(R.id.image)));

        // The details must belong to the tapped position: Jio's step texts, its logo and
        // sLinks[3].
        operators.performItemClick(null, 3, 3);
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(SIMDetailsActivity.class.getName(), started.getComponent().getClassName());
        SIMDetailsActivity details = Robolectric.buildActivity(SIMDetailsActivity.class, started).setup().get();
        View root = details.getWindow().getDecorView();
        assertTrue(text(root, R.id.txtStep1Value).contains("Jio official Websites"));
        assertTrue(text(root, R.id.txtStep3Value).contains("Login your Jio account"));
        assertEquals(R.drawable.jio_logo, drawableOf(details.findViewById(R.id.img1)));

        // Step 1 text, step 2 text and the logo each open the operator's link with ACTION_VIEW;
        // step 3 is only checked for its text.
        for (int id : new int[]{R.id.txtStep1Value, R.id.txtStep2Value, R.id.img1}) {
            details.findViewById(id).performClick();
            Intent view = shadowOf(details).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(SIMDetailsActivity.sLinks[3], view.getDataString());
        }
    }

    /**
     * The qualifiers fix the locale and display. At xhdpi, 2 pixels per dp turn 360 by 640 dp into
     * the 720 width and 1280 height expected below, and en-rUS gives the language English.
     */
    @Test
    @Config(qualifiers = "en-rUS-w360dp-h640dp-xhdpi")
    public void deviceInfoShowsTheDevicesFigures() {
        // Build fields are set before the activity is built, because its text is checked straight
        // after setup.
        ShadowBuild.setManufacturer("Acme");
        ShadowBuild.setModel("Phone 7");
        ShadowBuild.setProduct("phone7_eu");
        ShadowBuild.setDevice("phone7");
        ShadowBuild.setBrand("acmebrand");
        ShadowBuild.setVersionRelease("15");
        View root = Robolectric.buildActivity(DeviceInfoActivity.class).setup().get().getWindow().getDecorView();
        // Expected values pair with the ids by index. The SDK value is the API level Robolectric
        // runs, so it is read from Build rather than fixed.
        String[] expected = {"Acme", "Phone 7", "phone7_eu", "phone7", "acmebrand", "15", "English",
                String.valueOf(Build.VERSION.SDK_INT), "xhdpi", "1280", "720"};
        int[] ids = {R.id.manufacture_tv, R.id.model_tv, R.id.product_tv, R.id.device_tv, R.id.build_brand_tv,
                R.id.os_version_tv, R.id.language_tv, R.id.sdk_version_tv, R.id.screen_density_tv,
                R.id.screen_height_tv, R.id.screen_width_tv};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(expected[i], text(root, ids[i]));
        }
    }

    /**
     * Prepares every source the system screen reads, then builds the screen; only the plugged
     * value differs between callers. The broadcast is sent sticky, so a registerReceiver call with
     * a null receiver gets it back.
     */
    private static View systemUse(int plugged) {
        Context app = RuntimeEnvironment.getApplication();
        // Level 90 on scale 200 gives 90 * 100 / 200 = 45%. Temperature 317 in tenths is 31.7
        // degrees, which the screen shows as 31. Voltage 4123 is shown as given.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 90).putExtra(BatteryManager.EXTRA_SCALE, 200)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_OVERHEAT)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion")
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 317)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4123));
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // A total of 4 GB with 1.5 GB available gives 4.00 GB total, 1.5 GB free and 4 - 1.5 = 2.5
        // GB used.
        memory.totalMem = 4 * GB;
        memory.availMem = 3 * GB / 2;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // registerStats takes total, free and available block counts. Free is 0 here, so the
        // expected 12.0 GB free (3 Mi blocks of 4096 bytes) shows that the screen uses the
        // available count.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 8 * 1024 * 1024, 0, 3 * 1024 * 1024);
        // External storage is marked mounted before its stats are registered, the same way as for
        // the data directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 16 * 1024 * 1024, 0, 10 * 1024 * 1024);
        return Robolectric.buildActivity(SystemUseActivity.class).setup().get().getWindow().getDecorView();
    }

    @Test
    public void systemUseShowsBatteryMemoryAndSwitchesPanels() {
        // USB power gives " (USB)" with its leading space, while unplugged gives the bare word
        // false.
        View root = systemUse(BatteryManager.BATTERY_PLUGGED_USB);
        assertEquals("45%", text(root, R.id.battery_per));
        assertEquals("Overheat", text(root, R.id.b_health));
        assertEquals(" (USB)", text(root, R.id.b_status));
        assertEquals("Li-ion", text(root, R.id.b_tech));
        assertEquals("31", text(root, R.id.b_temp));
        assertEquals("4123", text(root, R.id.b_volt));
        // 4096-byte blocks: 32 GB and 12 GB of data storage, 64 GB and 40 GB external.
        String[] expected = {"4.00 GB", "2.5 GB", "1.5 GB", "32.0 GB", "12.0 GB", "64.0 GB", "40.0 GB"};
        int[] ids = {R.id.total_ram, R.id.use_ram, R.id.free_ram, R.id.total_ispace, R.id.free_ispace,
                R.id.total_espace, R.id.free_espace};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(expected[i], text(root, ids[i]));
        }

        // Each tap shows that button's panel and sets the other panel to INVISIBLE, not GONE. It
        // also swaps backgrounds and text colours between the two buttons, so exactly one stays
        // highlighted, checked both ways.
        TextView btn1 = root.findViewById(R.id.btn1), btn2 = root.findViewById(R.id.btn2);
        int white = RuntimeEnvironment.getApplication().getColor(R.color.colorWhite);
        int top = RuntimeEnvironment.getApplication().getColor(R.color.top_color);
        btn2.performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.layout2).getVisibility());
        assertEquals(View.INVISIBLE, root.findViewById(R.id.layout1).getVisibility());
        assertEquals(R.drawable.click_bg, shadowOf(btn2.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.border, shadowOf(btn1.getBackground()).getCreatedFromResId());
        assertEquals(white, btn2.getCurrentTextColor());
        assertEquals(top, btn1.getCurrentTextColor());
        btn1.performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.layout1).getVisibility());
        assertEquals(View.INVISIBLE, root.findViewById(R.id.layout2).getVisibility());
        assertEquals(R.drawable.click_bg, shadowOf(btn1.getBackground()).getCreatedFromResId());
        assertEquals(white, btn1.getCurrentTextColor());
        assertEquals(top, btn2.getCurrentTextColor());
    }

    @Test
    public void unpluggedBatteryShowsFalse() {
        // An EXTRA_PLUGGED of 0 means not charging, and the status then shows false rather than a
        // source in brackets.
        assertEquals("false", text(systemUse(0), R.id.b_status));
    }
}

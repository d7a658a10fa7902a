/*
 * Starts the app through the launch intent the package manager reports. This checks that the
 * manifest's launcher is FirstActivity and that the home screen's title is the app name. Each home
 * button must then start its own screen, built from that intent, which must show a non-empty
 * title. The back button must finish the home screen.
 */
package com.vellavik.calldetails.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.vellavik.calldetails.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

    @SuppressWarnings("unchecked")
    @Test
    public void launcherOpensEachScreenAndBackLeaves() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the manifest's launcher entry, not from a literal, so a changed
        // launcher fails the assertion below.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();
        assertEquals(FirstActivity.class, launcher);
        assertEquals(app.getString(R.string.app_name), ((TextView) home.findViewById(R.id.title)).getText().toString());

        // Buttons and screens pair by index. Each click's intent is popped and built at once, so
        // one button's screen can't be mistaken for the next one's.
        int[] buttons = {R.id.search_user, R.id.system_use, R.id.device_info, R.id.sim_info, R.id.bank_service};
        Class<?>[] screens = {SearchUserActivity.class, SystemUseActivity.class, DeviceInfoActivity.class,
                SimInfoActivity.class, Mdes_BankListActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) screens[i], started).setup().get();
            assertTrue(((TextView) screen.findViewById(R.id.title)).getText().length() > 0);
        }

        home.findViewById(R.id.back).performClick();
        assertTrue(home.isFinishing());
    }
}

/*
 * Tests CheckBalanceActivity on its own by putting a hand-made BankModel in Utils.bankitem before
 * building it with no intent. The cases cover each of the three numbers being called when
 * CALL_PHONE is granted and the permission being asked for when it is not. They also cover an
 * empty number, a mini-statement value without digits, and no bank at all.
 */
package com.vellavik.calldetails.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.vellavik.calldetails.Model.BankModel;
import com.vellavik.calldetails.R;
import com.vellavik.calldetails.Utitlitys.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CheckBalanceActivityTest {

    /**
     * Sets only the three number fields the screen reads; the rest stay null.
     */
    private static CheckBalanceActivity open(String balance, String care, String mini) {
        BankModel bank = new BankModel();
        bank.setBalance_inquiry(balance);
        bank.setBank_care(care);
        bank.setMini_statement(mini);
        Utils.bankitem = bank;
        return Robolectric.buildActivity(CheckBalanceActivity.class).setup().get();
    }

    @Test
    public void withCallPhoneEachRowCallsItsNumber() {
        // Granted on the application's shadow, so the activity's CALL_PHONE check passes and the
        // click goes straight to the call.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        CheckBalanceActivity activity = open("8468001111", "18002584455", "8468001122");
        assertEquals("18002584455", ((TextView) activity.findViewById(R.id.care_num)).getText().toString());
        // Rows and numbers pair by index: each row click must start ACTION_CALL to tel: plus its
        // own number, e.g. rel_care to tel:18002584455. getNextStartedActivity pops one intent per
        // click, so the intents are checked in order.
        int[] rows = {R.id.rel_bank, R.id.rel_care, R.id.rel_mini};
        String[] numbers = {"8468001111", "18002584455", "8468001122"};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            Intent call = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CALL, call.getAction());
            assertEquals("tel:" + numbers[i], call.getDataString());
        }
    }

    @Test
    public void withoutCallPhoneNothingIsCalledAndThePermissionIsAsked() {
        CheckBalanceActivity activity = open("8468001111", "18002584455", "8468001122");
        // Clears anything started during setup, so a null next intent below means the click itself
        // started nothing.
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.rel_bank).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // This is the same request PermissionGet.checkPermission makes when the permission is
        // missing.
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void emptyNumberToastsAndANonDigitMiniIsHidden() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // An empty care number and a mini value with no digits. The mini row and its label are
        // hidden, and tapping the care row shows the error toast instead of starting a call.
        CheckBalanceActivity activity = open("8468001111", "", "Not available");
        assertEquals(View.GONE, activity.findViewById(R.id.rel_mini).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_mini).getVisibility());

        activity.findViewById(R.id.rel_care).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Something went wrong! Please try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withNoBankChosenTheScreenCloses() {
        // With no bank chosen, the screen finishes itself during setup instead of showing empty
        // rows.
        Utils.bankitem = null;
        assertTrue(Robolectric.buildActivity(CheckBalanceActivity.class).setup().get().isFinishing());
    }
}

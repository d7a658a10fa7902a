/*
 * Drives the bank flow end to end under Robolectric: the bank list, the chosen bank's select
 * screen, then either the balance screen or the SMS list, its details and the messaging app. Each
 * step clicks a view, takes the intent the current screen started and builds the next activity
 * from that intent, so every screen is reached the way the app reaches it. The expected names and
 * numbers are fixed values of the data the list screens load, so they must change with that data.
 */
package com.vellavik.calldetails.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.vellavik.calldetails.R;
import com.vellavik.calldetails.Utitlitys.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BankServiceTest {

    /**
     * Casts to TextView, so the id must name a TextView or the cast throws.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Checks that the started intent targets the expected class before building it. A click that
     * started nothing gives a null intent, which fails here with a NullPointerException rather
     * than an assertion message. setup runs the lifecycle through resume, so the screen has read
     * any shared state by the time it returns.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent started) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** Bank list to the select screen for Bank of Baroda (row 5). */
    private static Mdes_BankSelectActivity selectBankOfBaroda() {
        Mdes_BankListActivity list = Robolectric.buildActivity(Mdes_BankListActivity.class).setup().get();
        ListView banks = list.findViewById(R.id.listview);
        // Seven banks are listed, and position 5 is the sixth row.
        assertEquals(7, banks.getAdapter().getCount());
        // A null convertView makes the adapter inflate a fresh row, so its text and image can be
        // checked without laying out the list.
        View row = banks.getAdapter().getView(5, null, banks);
        assertEquals("Bank of Baroda", text(row, R.id.name));
        // Its bank_icon "bank of baroda" names the drawable bankofbaroda.
        assertEquals(R.drawable.bankofbaroda, shadowOf(((ImageView) row.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());

        // The click must set Utils.bankitem. CheckBalanceActivity reads that static rather than
        // intent extras, as CheckBalanceActivityTest builds it with none.
        banks.performItemClick(null, 5, 5);
        assertEquals("Bank of Baroda", Utils.bankitem.getBank_name());
        return open(Mdes_BankSelectActivity.class, shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void pickedBankOpensBalanceWithItsNumbers() {
        Mdes_BankSelectActivity select = selectBankOfBaroda();
        // The balance screen shows the three numbers of the bank the list click stored.
        select.findViewById(R.id.balance).performClick();
        CheckBalanceActivity balance = open(CheckBalanceActivity.class, shadowOf(select).getNextStartedActivity());
        View root = balance.getWindow().getDecorView();
        assertEquals("8468001111", text(root, R.id.balance_num));
        assertEquals("18002584455", text(root, R.id.care_num));
        assertEquals("8468001122", text(root, R.id.mini_num));
    }

    @Test
    public void smsEntryIsEditedAndHandedToTheMessagingApp() {
        Mdes_BankSelectActivity select = selectBankOfBaroda();
        // This bank has two SMS entries, the second labelled Mini Statement.
        select.findViewById(R.id.sms).performClick();
        BSMSActivity sms = open(BSMSActivity.class, shadowOf(select).getNextStartedActivity());
        ListView entries = sms.findViewById(R.id.lv_deatils);
        assertEquals(2, entries.getAdapter().getCount());
        assertEquals("Mini Statement", text(entries.getAdapter().getView(1, null, entries), R.id.tv_bank_name));

        // Tapping the entry opens its details with the entry's message as editable text,
        // placeholder included.
        entries.performItemClick(null, 1, 1);
        SMS_DetailsActivity details = open(SMS_DetailsActivity.class, shadowOf(sms).getNextStartedActivity());
        EditText message = details.findViewById(R.id.et_message);
        assertEquals("TXN <last 4 digits of account>", message.getText().toString());
        // The send must use the edited text, not the stored template.
        message.setText("TXN 1234");
        details.findViewById(R.id.btn_send_message).performClick();

        // Sending starts ACTION_SENDTO to smsto: plus the entry's number, with the text in the
        // sms_body extra, and then finishes the details screen.
        Intent sent = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        assertEquals("smsto:8422009988", sent.getDataString());
        assertEquals("TXN 1234", sent.getStringExtra("sms_body"));
        assertTrue(details.isFinishing());
    }
}

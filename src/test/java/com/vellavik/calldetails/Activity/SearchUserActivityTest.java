/*
 * Drives the number lookup screen. It covers the country panel, which starts INVISIBLE, and
 * picking a country, which sets the dial-code text and flag. It also covers searching a number,
 * with the operator and circle it resolves, the error toast and the empty-number prompt.
 */
package com.vellavik.calldetails.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.vellavik.calldetails.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchUserActivityTest {
    private SearchUserActivity activity;
    private ListView list;

    @Before
    public void setUp() {
        // Each test gets a new activity, so a country picked in one never carries into another.
        activity = Robolectric.buildActivity(SearchUserActivity.class).setup().get();
        list = activity.findViewById(R.id.list_code);
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The code row must be tapped first to show the panel. The list click then picks by position
     * in CountriesList.COUNTRIES order: 1 Pakistan, 4 United States, 5 Bangladesh.
     */
    private void pickCountry(int position) {
        activity.findViewById(R.id.layout_code).performClick();
        list.performItemClick(null, position, position);
    }

    /**
     * The field's text is taken as typed, spaces included, when search is clicked.
     */
    private void search(String number) {
        ((EditText) activity.findViewById(R.id.ed_number)).setText(number);
        activity.findViewById(R.id.search).performClick();
    }

    @Test
    public void countryListSetsTheCodeAndFlag() {
        View panel = activity.findViewById(R.id.layoutcodeList);
        assertEquals(View.INVISIBLE, panel.getVisibility());
        activity.findViewById(R.id.layout_code).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());

        // The row shows the name followed by a space, the dial code without a plus, and the
        // flag_pk drawable.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Pakistan ", text(row, R.id.name));
        assertEquals("92", text(row, R.id.code));
        assertEquals(R.drawable.flag_pk, shadowOf(((ImageView) row.findViewById(R.id.flag)).getDrawable()).getCreatedFromResId());

        list.performItemClick(null, 1, 1);
        // After a pick, the code text reads + and the dial code, then the display name in
        // brackets, and the panel is hidden again.
        assertEquals("+92 (Pakistan (PK))", text(activity.getWindow().getDecorView(), R.id.tv_code));
        assertEquals(R.drawable.flag_pk, shadowOf(((ImageView) activity.findViewById(R.id.img_flag)).getDrawable()).getCreatedFromResId());
        assertEquals(View.INVISIBLE, panel.getVisibility());
    }

    @Test
    public void knownNumberShowsOperatorAndCircle() {
        search("98100 12345");
        // The number is echoed exactly as typed, space included, while 9810 under code 91 resolves
        // to Airtel and Delhi.
        assertEquals("Number. : 98100 12345", text(activity.getWindow().getDecorView(), R.id.number));
        assertEquals("SIM Operator : Airtel", text(activity.getWindow().getDecorView(), R.id.simop));
        assertEquals("Circle : Delhi", text(activity.getWindow().getDecorView(), R.id.circle));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_details).getVisibility());

        // The same series under the chosen country's code.
        pickCountry(1);
        search("3001234567");
        assertEquals("SIM Operator : Jazz", text(activity.getWindow().getDecorView(), R.id.simop));
        assertEquals("Circle : Pakistan", text(activity.getWindow().getDecorView(), R.id.circle));

        // A three-digit dial code (880) is cut off whole before the series.
        pickCountry(5);
        search("1711234567");
        assertEquals("SIM Operator : Grameenphone", text(activity.getWindow().getDecorView(), R.id.simop));
    }

    @Test
    public void unknownSeriesGivesTheToastAndAnEmptyNumberThePrompt() {
        // A good search shows the details first, so the failed one must hide them again rather
        // than leave them showing.
        search("9810012345");
        search("1234567890");
        assertEquals("Something Went Wrong! Please Try Again", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_details).getVisibility());

        // Resets so the next assertion sees only the toast from the empty search.
        ShadowToast.reset();
        pickCountry(4);
        // Even with a country picked, an empty number gives the prompt, and its text must match
        // exactly.
        search("");
        assertEquals("Plaese Enter Code & NUmber", ShadowToast.getTextOfLatestToast());
    }
}

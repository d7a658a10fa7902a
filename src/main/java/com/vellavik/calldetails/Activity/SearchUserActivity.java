/*
 * Looks up the SIM operator and circle of a phone number in a local database, keyed by a country
 * dial code and a short series taken from the number. onCreate binds views, fills the country
 * list, starts loading an interstitial ad and wires the clicks, in that order. setData and addInt
 * use the list view and context that setView sets. Tapping the code row shows the country list,
 * and picking a country sets Ccode and hides the list again. A search click with input shows a
 * loaded ad and runs getCalldetails after the ad closes. With no ad loaded, it runs getCalldetails
 * at once, which fills and shows the details card.
 */
package com.vellavik.calldetails.Activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.vellavik.calldetails.Adapter.CountryCodeAdapter;
import com.vellavik.calldetails.DataBases.CallDatabaseHelper;
import com.vellavik.calldetails.ListClasses.CountriesList;
import com.vellavik.calldetails.Model.CountryModel;
import com.vellavik.calldetails.Model.SearchUserModel;
import com.vellavik.calldetails.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SearchUserActivity extends AppCompatActivity {
    ListView list_code;
    Button search;
    TextView tv_code ,number,simop,circle;
    EditText ed_num;
    ImageView img_flag;
    Context context;
    LinearLayout layout_code ,layoutcodeList;
    RelativeLayout layout_main;
    CardView layout_details;
    /**
     * Dial code used until a country is picked. getCalldetails builds the lookup prefix from it.
     */
    int Ccode =91;
    CallDatabaseHelper chelper;
    /**
     * Shared with the adapter. The item click reads it by row position, so it must stay the very
     * list the adapter was given, in the same order.
     */
    public static List<CountryModel> cCodeList = new ArrayList<>();
    InterstitialAd ginterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_user);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // setView must come first: setData needs list_code and context, addInt needs context, and
        // setClick attaches listeners to the bound views.
        setView();
        setData();
        addInt();
        setClick();

    }

    public void setView() {
        context = this;
        TextView title = findViewById(R.id.title);
        title.setText("Search User") ;

        // Replaces the static list with the full country table before setData hands it to the
        // adapter.
        cCodeList = CountriesList.COUNTRIES;
        layoutcodeList = findViewById(R.id.layoutcodeList);
        layout_code = findViewById(R.id.layout_code);
        ed_num  = findViewById(R.id.ed_number);
        tv_code = findViewById(R.id.tv_code);
        img_flag = findViewById(R.id.img_flag);
        list_code = findViewById(R.id.list_code);
        search = findViewById(R.id.search);
        layout_details = findViewById(R.id.layout_details);
        number = findViewById(R.id.number);
        simop = findViewById(R.id.simop);
        circle = findViewById(R.id.circle);
        layout_main = findViewById(R.id.layout_main);
    }

    public void addInt() {

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Built with the context stored in setView, so addInt must run after setView.
        ginterstitialAd = new InterstitialAd(context);
        ginterstitialAd.setAdUnitId(getResources().getString(R.string.g_ad_key));
        ginterstitialAd.loadAd(new AdRequest.Builder().build());

    }

    public void setData() {
        CountryCodeAdapter clistAdapter = new CountryCodeAdapter(context,cCodeList);
        list_code.setAdapter(clistAdapter);

    }

    public void setClick(){
        layout_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                layoutcodeList.setVisibility(View.VISIBLE);
            }
        });

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                 onBackPressed();
            }
        });

        list_code.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes cCodeList directly, which matches because the adapter
                // was built from this same list.
                CountryModel c =cCodeList.get(position);
                img_flag.setImageResource(c.getResId(context));
                Ccode = c.getDialCode();
                String cname = c.getDisplayName();
                // Shows "+", the dial code and the display name in parentheses, and the stored
                // Ccode now drives the next search.
                tv_code.setText("+"+Ccode+" ("+cname+")");
                layoutcodeList.setVisibility(View.INVISIBLE);
            }
        });

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The prompt appears when the number is empty or Ccode is 0.
                if(ed_num.getText().toString().equals("")|| Ccode==0){
                    Toast.makeText(context, "Plaese Enter Code & NUmber", Toast.LENGTH_SHORT).show();
                }else {
                // With an ad loaded, the lookup waits for onAdClosed. Otherwise the lookup runs
                // straight away and the listener below only matters for a later ad.
                if (ginterstitialAd.isLoaded()) {
                    ginterstitialAd.show();
                } else {
                    getCalldetails();
                }
                // The listener is set again on each valid search. On close it starts loading the
                // next ad and then runs the lookup for the current input.
                ginterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        ginterstitialAd.loadAd(new AdRequest.Builder().build());
                        getCalldetails();
                    }
                });
            }
            }
        });

        // Tapping the main area hides the country list without changing the chosen code.
        layout_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutcodeList.setVisibility(View.INVISIBLE);
            }
        });



    }

    /**
     * Any exception ends in the same toast as an empty result.
     */
    public void getCalldetails() {
        try {
        // A new helper is made on every search, pointed at the app's files directory.
        chelper = new CallDatabaseHelper(SearchUserActivity.this, this.getFilesDir().getAbsolutePath());
        try {

            chelper.prepareDatabase();

        } catch (IOException e) {

            // A failed prepare is only logged, and the lookup below still runs against whatever
            // the helper has.
            Log.e("Details", e.getMessage());

        }

            String mobileNo = ed_num.getText().toString();

            // Dial code followed by the number, without '+'
            String prefix = (String.valueOf(Ccode) + mobileNo).replace("+", "");

            // The dial code's digits are taken as the country prefix
            int codeLength = String.valueOf(Ccode).length();
            // The prefix starts with the digits of Ccode, so for a non-negative code this slice
            // always equals String.valueOf(Ccode).
            String countryCode = prefix.substring(0, codeLength);
            // Example: Ccode 91 and number "98765 43210" give prefix "9198765 43210", country "91"
            // and series "9876". A prefix no more than 4 characters longer than the code is used
            // whole as the series.
            String series = (prefix.length() > codeLength + 4)
                    ? prefix.substring(codeLength, codeLength + 4)
                    : prefix;
            // Spaces are removed only after slicing, so they count toward the four characters:
            // Ccode 91 and "98 76543" give series "98 7" and seriesNo "987". A short number such
            // as "987" gives "91987", dial code included.
            String seriesNo = series.replace(" ", "");
            String c_code = countryCode.replace(" ", "");

            // Only the first returned row is shown, even when several match.
            List<SearchUserModel> list = chelper.getCallDetails(seriesNo, c_code);
            if(list.size()>0){
                // Shows the number as typed, not the stripped series used for the lookup.
                String num = ed_num.getText().toString();
                number.setText("Number. : "+num);

                String sim = list.get(0).getProvider();
                simop.setText("SIM Operator : "+sim);


                String cir = list.get(0).getCircle();
                circle.setText("Circle : "+cir);
                layout_details.setVisibility(View.VISIBLE);
            }else {
                Toast.makeText(this, "Something Went Wrong! Please Try Again", Toast.LENGTH_LONG).show();
                // Hides the card so an earlier result is not left on screen next to the error.
                layout_details.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Unlike the empty-result case, the details card keeps its current visibility here.
            Toast.makeText(this, "Something Went Wrong! Please Try Again", Toast.LENGTH_LONG).show();
            e.printStackTrace();

        }

    }
}

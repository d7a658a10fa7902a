/*
 * Shows a three-step guide for one mobile operator. The operator is chosen by the "pos" Intent
 * extra, which indexes the parallel arrays sLinks, sImg and sName. setView reads pos and binds the
 * views. setData builds the three steps as small HTML strings and renders them with Html.fromHtml.
 * setClick sets the operator logo and makes step 1, step 2 and the logo open sLinks[pos] in
 * whatever app handles ACTION_VIEW. setData and setClick both index the arrays with pos, so
 * setView must run before them.
 */
package com.vellavik.calldetails.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.vellavik.calldetails.R;

public class SIMDetailsActivity extends AppCompatActivity {

    Context context;
    TextView txtDetail, txtStep1Value,txtStep2Value,txtStep3Value;
     /**
      * Defaults to 0, the first entry of each array, when no "pos" extra is sent. It must lie
      * between 0 and 4 because each array has five entries; any other value makes the array reads
      * in setData throw ArrayIndexOutOfBoundsException.
      */
     int pos = 0;

    /**
     * sLinks, sImg and sName are parallel arrays. The same index must refer to the same operator
     * in all three, and all three must keep the same length.
     */
    public static String[] sLinks = new String[]{"https://www.airtel.in/s/selfcare/", "https://www.ideacellular.com/ideacare/selfcare-login", "https://myvodafone.vodafone.in/CSSPortal/faces/oracle/webcenter/portalapp/pages/CSSLogin.jspx?authn_try_count=0&contextType=external&username=string&contextValue=%2Foam&password=sercure_string&challenge_url=https%3A%2F%2Fmyvodafone.vodafone.in%2FCSSPortal%2Ffaces%2Foracle%2Fwebcenter%2Fportalapp%2Fpages%2FCSSLogin.jspx&request_id=-4232269661264826442&OAM_REQ=&locale=en_GB&resource_url=https%253A%252F%252Fmyvodafone.vodafone.in%252FCSSPortal%252F&_afrLoop=60471171781217361",
            "https://play.google.com/store/apps/details?id=com.jio.myjio&hl=en", "https://play.google.com/store/apps/details?id=in.bsnl.portal.bsnlportal"};
    /**
     * Logo drawables, one for each entry of sLinks in the same order.
     */
    public static int[] sImg = new int[]{R.drawable.airtel_logo, R.drawable.idea_logo, R.drawable.vodafone_logo, R.drawable.jio_logo, R.drawable.bsnl_logo};
    /**
     * Display names that setData inserts into steps 1 and 3.
     */
    public static String[] sName = new String[]{"Airtel", "Idea", "Vodafone", "Jio", "Bsnl"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simdetails);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setView();
        setData();
        setClick();
    }

    public void setView() {
        context = this;
        ((TextView) findViewById(R.id.title)).setText("SIM Details");

        // Read here, before setData and setClick run, since both index the arrays with it.
        pos = getIntent().getIntExtra("pos", 0);

        txtDetail = findViewById(R.id.txtDetail);
        txtStep1Value = findViewById(R.id.txtStep1Value);
        txtStep2Value = findViewById(R.id.txtStep2Value);
        txtStep3Value = findViewById(R.id.txtStep3Value);

    }

    public void setData() {
        // Fixed descriptive text, identical for every pos.
        txtDetail.setText("In this application, I have told you how you can see the call_data numberlocation of any number, just by one application, you can learn more about where the call_data has been made from that number, and what timing is it, and how much It has been talked late, this application can be very useful to you, if you want to see someone's call_data details in your home, or if you want to see your girlfriend's call_data details, now this Download the application.\"");


            StringBuilder step1 = new StringBuilder();
            // The anchor has no text, so step 1 shows only the operator name from sName. The link
            // target is opened by the click handler instead.
            step1.append(" <html> Go to this <a href=");
            step1.append(sLinks[pos]);
            step1.append("></a> ");
            step1.append(sName[pos]);
            step1.append(" official Websites. \n </html>");


            StringBuilder step2 = new StringBuilder();
            step2.append(" <html> Open this <a href=");
            step2.append(sLinks[pos]);
            // In step 2 the URL is also the anchor text, so the full link is shown. For example,
            // pos 3 displays sLinks[3] as visible text.
            step2.append(">" + sLinks[pos] + "</a> Official Website then do register if not register.</html> ");


            StringBuilder step3 = new StringBuilder();
            step3.append(" <html> Login your ");
            step3.append(sName[pos]);
            step3.append(" account then go to call_data numberlocation option and then click and get it call_data details.</html>");


            // FROM_HTML_MODE_COMPACT exists only from API 24 (N). Older devices use the
            // single-argument fromHtml, which is deprecated from 24 onward.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                txtStep1Value.setText(Html.fromHtml(step1.toString(), Html.FROM_HTML_MODE_COMPACT));
                txtStep2Value.setText(Html.fromHtml(step2.toString(), Html.FROM_HTML_MODE_COMPACT));
                txtStep3Value.setText(Html.fromHtml(step3.toString(), Html.FROM_HTML_MODE_COMPACT));

            } else {
                txtStep1Value.setText(Html.fromHtml(step1.toString()));
                txtStep2Value.setText(Html.fromHtml(step2.toString()));
                txtStep3Value.setText(Html.fromHtml(step3.toString()));
                }


    }

    public void setClick() {

        // The whole text view handles the tap and opens sLinks[pos], regardless of where in the
        // text the user touches. Step 3 gets no handler.
        txtStep2Value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = sLinks[pos];
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                // startActivity throws ActivityNotFoundException when no installed app can view
                // the URI, and nothing here catches it.
                startActivity(i);
            }
        });

        txtStep1Value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = sLinks[pos];
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

       final ImageView imgIcon = findViewById(R.id.img1);
        // The logo is picked with the same pos, so sImg must stay aligned with sLinks and sName.
        imgIcon.setImageResource(sImg[pos]);
              imgIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String url = sLinks[pos];
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                    }
                });

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }
}

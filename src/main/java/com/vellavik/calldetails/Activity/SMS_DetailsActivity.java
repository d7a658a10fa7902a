/*
 * Lets the user edit a preset message and send it through the device's messaging app. The message
 * text and phone number come from the static Utils.smsitem, which must be set before this screen
 * opens. setView prefills the editor from it and wires the send button to callsmssendintent. That
 * method passes the edited text to an ACTION_SENDTO intent and then closes this screen.
 */
package com.vellavik.calldetails.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.InterstitialAd;
import com.vellavik.calldetails.R;
import com.vellavik.calldetails.Utitlitys.Utils;

public class SMS_DetailsActivity extends AppCompatActivity {
    EditText et_message;
    String messg;
    Button btn_send_message;

    InterstitialAd ginterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms__details);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setView();
    }

    Context context;
    public void setView()
    {
        context=this;
        ((TextView) findViewById(R.id.title)).setText("Send SMS");
        et_message = findViewById(R.id.et_message);
        btn_send_message = findViewById(R.id.btn_send_message);

        // The "" + concatenation turns the message into a String; a null message would appear as
        // the text "null".
        et_message.setText("" + Utils.smsitem.getMessage());
        btn_send_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callsmssendintent();
               }
        });
        // Moves the cursor to the end of the prefilled text so the user can continue typing after
        // it.
        et_message.setSelection(et_message.getText().length());

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

public void callsmssendintent()
{
    messg = et_message.getText().toString();
    try {
        String phno = "" + Utils.smsitem.getPhno();
        // The smsto: scheme targets SMS apps with the number as recipient. The "sms_body" extra
        // carries the edited text as the draft.
        Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phno));
        smsIntent.putExtra("sms_body", messg);
        startActivity(smsIntent);
        // Reached only after the messaging app was launched. If anything above throws, this screen
        // stays open with the text intact.
        finish();
    } catch (Exception e) {
        // Shown when reading the number or starting the intent throws, for example when no app
        // handles smsto.
        Toast.makeText(getApplicationContext(), "SMS faild, please try again later!", Toast.LENGTH_LONG).show();
        e.printStackTrace();
    }
}
}

/*
 * Shows a tap-to-dismiss overlay: a tap anywhere on the root layout closes the screen. Text from
 * the "autostart" extra replaces the text view's content. When that extra is absent, the layout's
 * own text remains.
 */
package com.lorvirio.sleepwell.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvirio.sleepwell.R;

public class TranslucentActivity extends AppCompatActivity {
    public RelativeLayout rootLayout;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translucent);
        rootLayout = findViewById(R.id.translayRel);

        TextView textView = findViewById(R.id.text_trans);


        rootLayout.setOnClickListener(v -> {
            finish();
        });
        Intent intent = getIntent();
        String message = intent.getStringExtra("autostart");


        if (message != null) {
            textView.setText(message);
        }


    }
}

/*
 * Shows the activity_cheng_zu_order layout and nothing more, holding no state and handling no
 * input.
 */
package com.talrotra.chinarailway.main.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talrotra.chinarailway.R;

public class ChengZuOrderActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cheng_zu_order);
    }
}

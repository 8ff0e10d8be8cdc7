/*
 * Shows the order details layout and does nothing else: no views are bound and no intent data is
 * read.
 */
package com.dalrafen.shagarah.presentation.store;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dalrafen.shagarah.R;

public class OrderDetailsActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);

    }


}

/*
 * Shows the start layout and waits for its start button; nothing else leaves this screen.
 */
package com.belvinex.allcountriesnum;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher screen. Its button opens the category grid; MainActivity's back starts a new one of
 * these, so this one finishes.
 */
public class StartupActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_startup);
        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StartupActivity.this, MainActivity.class));
                // Called after startActivity, so the grid still opens; the test's grid() checks
                // that this instance is finishing.
                finish();
            }
        });
    }
}

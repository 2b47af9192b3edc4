package com.zallero.tchui.home;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zallero.tchui.home.ui.fragment.DebugPersonalFragment;

/**
 * The example host of DebugPersonalFragment, which nothing in the app hosts yet: the fragment fills
 * the activity's content.
 */
public class PersonalMenuHost extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // commitNow runs the transaction at once, so the fragment's views exist as soon as setup()
        // returns.
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DebugPersonalFragment()).commitNow();
    }
}

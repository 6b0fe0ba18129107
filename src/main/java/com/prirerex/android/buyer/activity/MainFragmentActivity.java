/*
 * Hosts a single fragment whose class name arrives in the launching intent. startWithFragment puts
 * the class name under "mclass" along with any extra values. onCreate creates that class by
 * reflection on a fresh start and adds it to the r_fl container.
 */
package com.prirerex.android.buyer.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.prirerex.prirerex_app.R;

public class MainFragmentActivity extends FragmentActivity {

    Fragment currentFragment;
    Bundle   intentExtras;

    long startTime;
    private Context hostContext;

    private void addFragment() {
        if (currentFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.r_fl, currentFragment)
                    .commit();

        }
    }

    /**
     * The class name is put first and the extras are copied after it, so an extras key named
     * "mclass" would replace the class name.
     */
    public static void startWithFragment(Activity context, Class<? extends Fragment> cls, Bundle extras) {
        Intent localIntent = new Intent(context, MainFragmentActivity.class);
        localIntent.putExtra("mclass", cls.getName());
        if (extras != null) {
            localIntent.putExtras(extras);
        }
        context.startActivity(localIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        currentFragment = null;

        // When the activity is recreated, the fragment manager restores the earlier fragment, so
        // none is built here and no duplicate is added.
        if (savedInstanceState == null) {
            // Fresh start: instantiate the fragment class named in the intent
            String mclass = getIntent().getStringExtra("mclass");
            try {
                // Needs a public no-argument constructor. Any failure leaves currentFragment null,
                // including the NullPointerException from Class.forName when the extra is missing,
                // and then nothing is added.
                currentFragment = (Fragment) Class.forName(mclass)
                        .newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                currentFragment = null;
            }
        }
        intentExtras = null;
        // Holds the full intent extras; the fragment is not given them here.
        intentExtras = getIntent().getExtras();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.global_main_fragment_layout);
        hostContext = this;
        startTime = 0;
        // Runs after setContentView so that the r_fl container exists when the transaction is
        // committed.
        addFragment();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();


    }
}

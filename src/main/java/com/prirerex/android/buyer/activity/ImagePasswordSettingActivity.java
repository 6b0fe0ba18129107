package com.prirerex.android.buyer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.prirerex.android.buyer.db.ImagePasswordOperationUtil;
import com.prirerex.prirerex_app.R;

/**
 * The image (pattern) password setting: set one, or change or turn off the one that is set.
 */
public class ImagePasswordSettingActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.legacy_image_password_setting_layout);
        findViewById(R.id.ips_setTv).setOnClickListener(
                v -> startActivity(new Intent(this, SetImagePasswordActivity.class)));
        findViewById(R.id.ips_offTv).setOnClickListener(v -> {
            ImagePasswordOperationUtil.deleteImagePassword();
            refresh();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    private void refresh() {
        boolean hasPassword = ImagePasswordOperationUtil.hasImagePassword();
        ((android.widget.TextView) findViewById(R.id.ips_setTv)).setText(hasPassword
                ? R.string.legacy_change_image_password : R.string.legacy_set_image_password);
        findViewById(R.id.ips_offTv).setVisibility(hasPassword ? View.VISIBLE : View.GONE);
    }
}

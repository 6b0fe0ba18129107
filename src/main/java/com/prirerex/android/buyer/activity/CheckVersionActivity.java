/*
 * Shows an update prompt whose title, message and two button labels arrive as intent extras, and
 * acts on the chosen button. bindViews must run before setupViews, which reads every extra and
 * hides a button whose label is null or empty. The left button starts an update through
 * VersionUpdater and closes the prompt; the right one just closes it. When forceUpgrade is set,
 * back is ignored, and choosing update also sends the user to the home screen.
 */
package com.prirerex.android.buyer.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.prirerex.android.buyer.util.AnalyticsTracker;
import com.prirerex.android.buyer.util.VersionUpdater;
import com.prirerex.prirerex_app.R;

public class CheckVersionActivity extends BaseActivity implements
		View.OnClickListener {
	TextView titleView, messageView, leftView, rightView;
	String title, message, leftText, rightText;
	boolean autoUpdate, forceUpgrade;
	int versionCode;
	String filePath;

	private void bindViews() {
		titleView = (TextView) findViewById(R.id.vud_titleTv);
		messageView = (TextView) findViewById(R.id.vud_msgTv);
		leftView = (TextView) findViewById(R.id.vud_leftTv);
		rightView = (TextView) findViewById(R.id.vud_rightTv);

	}

	private void setupViews() {
		leftView.setOnClickListener(this);
		rightView.setOnClickListener(this);
		messageView.setMovementMethod(new ScrollingMovementMethod());
		title = getIntent().getStringExtra("check_title");
		message = getIntent().getStringExtra("check_MSG");
		leftText = getIntent().getStringExtra("check_left_value");
		rightText = getIntent().getStringExtra("check_right_value");
		autoUpdate = getIntent().getBooleanExtra("check_is_auto_update", false);
		forceUpgrade = getIntent().getBooleanExtra("check_is_force_upgrade",
				false);
		// -1 when the caller passed no version code; it is handed unchanged to VersionUpdater.
		versionCode = getIntent().getIntExtra("check_version_code", -1);
		filePath = getIntent().getStringExtra("check_file_path");
	
		titleView.setText(title);
		messageView.setText(message);
		if (TextUtils.isEmpty(leftText))
			leftView.setVisibility(View.GONE);
		else
			leftView.setText(leftText);

		if (TextUtils.isEmpty(rightText))
			rightView.setVisibility(View.GONE);
		else
			rightView.setText(rightText);
	}

	@Override
	public int getLayoutId() {
		return R.layout.check_version_layout;
	}

	@Override
	protected void initialize() {
		super.initialize();
		// Touches outside the window don't close the prompt, so the user has to pick a button or
		// press back.
		setFinishOnTouchOutside(false);
		bindViews();
		setupViews();

	}

	@Override
	protected boolean showsBackButton() {
		return true;
	}

	@Override
	public void onBackPressed() {
		// With a forced upgrade, back does nothing, so the prompt can only be left through a
		// button.
		if (forceUpgrade)
			return;
		super.onBackPressed();
	}

	@Override
	public void onClick(View view) {

		switch (view.getId()) {
		case R.id.vud_leftTv:
			AnalyticsTracker.getInstance().trackUpgradeClick();
			// The update is started and the prompt finished before the home intent below, so a
			// forced upgrade ends on the launcher instead of the app.
			new VersionUpdater(autoUpdate).startUpdate(versionCode, filePath);
			finish();
			if (forceUpgrade) {
				Intent intent = new Intent(Intent.ACTION_MAIN);
				intent.addCategory(Intent.CATEGORY_HOME);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
			break;
		case R.id.vud_rightTv:
			finish();
			break;
		default:
			break;
		}
	}

}

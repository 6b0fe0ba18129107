package com.prirerex.android.buyer.ui.common

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityCommonH5Binding

/**
 * Shows a server page (the maintenance notice) in a [CommonH5Fragment]. Only one runs at a time:
 * a new start brings the running one to the front with the new url.
 */
class ServerH5Activity : KBaseActivity() {

    private val viewBinding by viewBinding2(ActivityCommonH5Binding::inflate)
    private var mFragment: CommonH5Fragment? = null

    override fun showTitleBar(): Boolean {
        return false
    }

    override fun setupView() {
        showPage(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            setIntent(intent)
            showPage(intent)
        }
    }

    private fun showPage(intent: Intent) {
        val url = intent.getStringExtra(EXTRA_URL) ?: ""
        val title = intent.getStringExtra(EXTRA_TITLE) ?: ""
        val showTitle = intent.getBooleanExtra(EXTRA_SHOW_TITLE, true)
        viewBinding.tvH5Title.text = title
        if (showTitle) {
            setWhiteStatusBar()
        } else {
            adjustStatusBar()
        }
        viewBinding.clTitle.visibility = if (showTitle) View.VISIBLE else View.GONE
        val fragment = CommonH5Fragment.newInstance(url, null, title)
        fragment.setOnTitleShowListener { s ->
            if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(s)) viewBinding.tvH5Title.text = s
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, fragment).commitAllowingStateLoss()
        mFragment = fragment
    }

    override fun initData() {
    }

    override fun onBindListener() {
        viewBinding.ivH5Return.setOnClickListener { onBackPressed() }
        viewBinding.ivH5Close.setOnClickListener { finish() }
    }

    override fun onBackPressed() {
        val fragment = mFragment
        if (fragment != null && fragment.isAdded) {
            fragment.back()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        mFragment?.setOnTitleShowListener(null)
        mFragment = null
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_SHOW_TITLE = "showTitle"

        @JvmStatic
        fun startSingleTask(context: Context, url: String, title: String?, showTitleLayout: Boolean) {
            val intent = Intent(context, ServerH5Activity::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_SHOW_TITLE, showTitleLayout)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        }
    }
}

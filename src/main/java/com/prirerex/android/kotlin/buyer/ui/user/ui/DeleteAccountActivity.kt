/*
 * Shows an account-deletion screen whose delete button opens a password-confirmation dialog. Once
 * the dialog's view is created, its views are wired to a DeleteViewModel owned by the dialog
 * fragment. The password is checked locally before delAccount is called. Three LiveData observers
 * then react to the eye toggle, to request errors and to the deletion result. After a result
 * arrives, the user is logged out and both MainActivity and LoginActivity are started.
 */
package com.prirerex.android.kotlin.buyer.ui.user.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.BooleanExt
import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
import com.example.ktbaselib.ext.html
import com.example.ktbaselib.ext.isPassWorldVisible
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.net.KExceptionHandle
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityDeleteAccountBinding
import com.prirerex.android.buyer.ui.main.MainActivity
import com.prirerex.android.buyer.util.UserUtil
import com.prirerex.android.kotlin.buyer.ui.user.login.LoginActivity
import com.prirerex.android.kotlin.buyer.viewmodel.DeleteViewModel
import com.prirerex.android.loginlib.manage.UserProfilerManage
import com.prirerex.android.uilib.dialog.CommonDialogFragment
import com.tencent.qcloud.tuicore.util.SoftKeyBoardUtil

class DeleteAccountActivity : KBaseActivity() {

    companion object{
        @JvmStatic
        fun start(activity: Activity){
            // Uses a plain intent with no extras, because the screen needs no input.
            activity.startActivity(Intent(activity,DeleteAccountActivity::class.java))
        }
    }


    private val mViewBinding by viewBinding2(ActivityDeleteAccountBinding::inflate)

    override fun setupView() {
        setWhiteStatusBar()
        setCommonTitle(getString(R.string.str_seting_delete_account))
        // The description resource is passed through html() so that any markup in it is rendered
        // rather than shown as text.
        mViewBinding.tvDelDesc.text = getString(R.string.del_account_desc).html()
    }

    override fun onBindObserve() {
    }

    override fun initData() {
    }


    override fun onBindListener() {
        // Each accepted tap calls showDialog, which builds a fresh dialog fragment.
        mViewBinding.tvDel.setOnClickListener(SingleClickListener { showDialog() })
    }


    /**
     * All view lookups and observers are set up inside the view-created callback, so they belong
     * to one dialog instance. The ViewModel uses the fragment as its owner, so its state lives
     * only as long as this dialog.
     */
    private fun showDialog(){
        val fragment = CommonDialogFragment.newInstance()
        fragment.layoutRes(R.layout.dialog_delete_account)
            .isCancelOutside(false)
            .location(CommonDialogFragment.CENTER)
            .setOnViewCreatedListener { view ->
                // findById
                var viewModel = ViewModelProvider(fragment,ViewModelProvider.AndroidViewModelFactory.getInstance(application))[DeleteViewModel::class.java]
                val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
                val tvConfirm = view.findViewById<TextView>(com.maning.mlkitscanner.R.id.tvConfirm)
                val tvDelEmail = view.findViewById<TextView>(R.id.tvDelEmail)
                val edtPwd = view.findViewById<EditText>(R.id.edtPassword)
                val tvTip = view.findViewById<TextView>(R.id.tvLoginTip)
                val ivEye = view.findViewById<ImageView>(R.id.ivEye)
                // Shows the stored email so the user can see which account will be removed.
                tvDelEmail.text = UserProfilerManage.getUserEmail()

                tvCancel.setOnClickListener(SingleClickListener { fragment.dismiss() })
                // This only asks the ViewModel to toggle; the eyeOpenData observer updates both
                // the field and the icon.
                ivEye.setOnClickListener(SingleClickListener { viewModel.openEye() })

                tvConfirm.setOnClickListener(SingleClickListener {
                    val pwd = edtPwd.text

                    when {
                        // Empty input is checked first so that it gets its own message instead of
                        // the too-short one.
                        pwd.isEmpty() -> {
                            tvTip.visibility  = View.VISIBLE
                            tvTip.text = getString(R.string.del_file_tip_empty)

                        }
                        // For example, a three-character password shows the too-short tip; six or
                        // more characters go to the request.
                        pwd.length < 6 -> {
                            tvTip.visibility = View.VISIBLE
                            tvTip.text = getString(R.string.del_file_tip_not_enough)
                            tvTip.visibility = View.VISIBLE
                        }
                        else -> {
                            tvTip.visibility = View.GONE
                            // Disabled so that a second request cannot start while one is pending;
                            // only the error observer enables it again.
                            tvConfirm.isEnabled = false
                            viewModel.delAccount(pwd.toString())
                        }
                    }
                })

                // Observers are bound to the dialog's view lifecycle, so they stop when the dialog
                // view is destroyed.
                viewModel.eyeOpenData.observe(fragment.viewLifecycleOwner){ isEyeOpen->
                    edtPwd.isPassWorldVisible(isEyeOpen)
                    // true maps to WithData holding the open-eye icon, and false maps to
                    // Otherwise, which falls back to the closed-eye icon.
                    val eyeExt: BooleanExt<Int> = if (isEyeOpen) WithData(R.mipmap.ic_eye_open) else Otherwise
                    val drawable = when (eyeExt) {
                        is Otherwise -> R.mipmap.ic_eye_close
                        is WithData -> eyeExt.data
                    }
                    ivEye.setImageResource(drawable as Int)
                }

                viewModel.requestErrorData.observe(fragment.viewLifecycleOwner){
                    SoftKeyBoardUtil.hideKeyBoard(edtPwd.windowToken)
                    tvConfirm.isEnabled = true
                    if (it is KExceptionHandle.ResponeThrowable){
                        // A "user.1202" code keeps the dialog open with the wrong-password tip so
                        // the user can retry; every other failure shows a toast and closes the
                        // dialog.
                        if (it.code == "user.1202") {
                            tvTip.visibility = View.VISIBLE
                            tvTip.text = getString(R.string.del_pwd_error)
                        }else{
                            ToastUtil.show(getString(R.string.del_other_error))
                            fragment.dismiss()
                        }
                    }else{
                        ToastUtil.show(getString(R.string.del_other_error))
                        fragment.dismiss()
                    }

                }
                // Only the toast depends on isDel; even when it is false, the dialog closes, the
                // user is logged out and navigation still happens.
                viewModel.delData.observe(fragment.viewLifecycleOwner){ isDel->
                    if (isDel){
                        ToastUtil.show(getString(R.string.del_success_tip))
                    }
                    fragment.dismiss()
                    UserUtil.execLogout()
                    MainActivity.start(this)
                    // Started from the application instance rather than this activity.
                    LoginActivity.start(GSApplication.getInstance())
                }
            }
        fragment.show(supportFragmentManager,"delAccountFragment")
    }
    override fun onNetworkRefresh() {
    }
}

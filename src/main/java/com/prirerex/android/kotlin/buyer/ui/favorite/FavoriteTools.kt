/*
 * Runs a favorite or follow request for a product or supplier inside an invisible, full-screen
 * DialogFragment that closes itself once the request reports back. Config collects the ids and
 * flags and waits for the LoginContext.isLogin callback. It then packs everything into fragment
 * arguments and, 50 ms later on the main looper, shows the fragment if the context is an
 * unfinished FragmentActivity. The dialog's first window-focus change starts the request through
 * FavoriteViewModel. Each mDataStatus emission invokes the success listener on success, may track
 * a supplier follow, and dismisses. The focus listener and the status observer share loadingState
 * and isFirstLoading, which decide whether a focus change starts the request or closes the dialog.
 */
package com.prirerex.android.kotlin.buyer.ui.favorite

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders

import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.trackConfig.TrackApi
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.observer.LoadingObserver
import com.prirerex.android.baselib.ui.BaseApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.chat.ChatDialog
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.viewmodel.FavoriteViewModel
import com.prirerex.android.loginlib.login.LoginSource

import java.lang.ref.WeakReference

class FavoriteTools : DialogFragment() {
    private var onChatSuccessListener: (() -> Unit)? = null
    /**
     * Drives the LoadingObserver: it is set to true when the request starts and back to false when
     * any status arrives.
     */
    private var mLoadingState: MutableLiveData<Boolean> = MutableLiveData()

    private val mViewModel: FavoriteViewModel by lazy {
        ViewModelProviders.of(this).get(FavoriteViewModel::class.java)
    }
    /**
     * Stays true only until the first qualifying focus change, so toFavorite runs at most once per
     * fragment instance.
     */
    private var isFirstLoading: Boolean = true
    /**
     * Moves from DEFAULT to LOADING in toFavorite, then to SUCCESS or FAIL in the status observer;
     * the focus listener reads it to choose its action.
     */
    private var loadingState: LoadingState = LoadingState.DEFAULT
    /**
     * Defaults to 0, which matches no FavoriteType, so toFavorite dismisses without sending a
     * request.
     */
    private val chatType: Int by argument(FAVORITE_TYPE, 0)
    private val supplierId: String by argument(FAVORITE_SUPPLIER_ID, "")
    private val productId: String by argument(FAVORITE_PRODUCT_ID, "")
    private val supplierType: String by argument(FAVORITE_SUPPLIER_TYPE, "")
    private val supplierPackage: String by argument(FAVORITE_SUPPLIER_PACKAGE, "")
    private val selectFollow: Boolean by argument(FAVORITE_SELECT_FOLLOW, false)
    private val isNeedTrack: Boolean by argument(FAVORITE_SUPPLIER_NEED_TRACK, true)
    private val isShowErrorMsg: Boolean by argument(FAVORITE_SUPPLIER_SHOW_ERROR_MSG, true)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Empty transparent view; the dialog shows no content of its own and only hosts the
        // request and the loading indicator.
        return View(BaseApplication.getContext()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundResource(R.color.transparent)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val mDialog = ChatDialog(requireContext(), theme)
        val window = mDialog.window
        // A fresh LayoutParams replaces the window attributes so the transparent dialog covers the
        // whole screen.
        val wlp = WindowManager.LayoutParams()
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT
        wlp.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.setBackgroundDrawableResource(R.color.transparent)
        window?.attributes = wlp
        mDialog.setonWindowFocusChangedListener {
            if (loadingState == LoadingState.LOADING) {
                // Reset to DEFAULT so a later focus event does not schedule another dismiss;
                // isFirstLoading is already false, so no new request starts either.
                loadingState = LoadingState.DEFAULT
                // Focus changed while a request was in flight: close this dialog
                view?.postDelayed({
                    dismiss()
                }, 100)
                return@setonWindowFocusChangedListener
            }
            // Example: the first focus change finds DEFAULT and isFirstLoading true and sends the
            // request. Focus changes after SUCCESS or FAIL match neither branch and do nothing.
            if (loadingState == LoadingState.DEFAULT && isFirstLoading) {
                isFirstLoading = false
                toFavorite()
            }
        }
        return mDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mLoadingState.observe(viewLifecycleOwner, LoadingObserver(activity, true))
        // Observed with the fragment itself as owner, not viewLifecycleOwner. Every emission,
        // success or not, ends with dismiss.
        mViewModel.mDataStatus.observe(this) {
            // Set before branching; the else branch overwrites it with FAIL.
            loadingState = LoadingState.SUCCESS
            mLoadingState.value = false
            when (it) {
                BaseViewModel.DataStatus.SUCCESS -> {
                    onChatSuccessListener?.invoke()
                    // Tracking fires only for SUPPLIER (2) when the action is a follow and
                    // isNeedTrack is true. LIVEREPLAYSUPPLIER (3) sends the same supplier request
                    // but is never tracked.
                    if (chatType == FavoriteType.SUPPLIER.chatType) {
                        if (selectFollow) {
                            if (isNeedTrack) {
                                TrackApi.createTrack("SA_gsFollowSupplier").apply {
                                    setSupplierId(supplierId)
                                    setSupplierType(supplierType)
                                    // Receives the supplier type as well as the package value.
                                    setSupplierPackage(supplierType, supplierPackage)
                                    track()
                                }
                            }
                        }
                    }
                }
                else -> {
                    loadingState = LoadingState.FAIL
                    mLoadingState.value = false
                }
            }
            dismiss()
        }
    }

    private fun toFavorite() {
        mLoadingState.value = true
        loadingState = LoadingState.LOADING
        // Example: chatType 1 posts productId as a PRODUCT favorite. Both 2 and 3 post supplierId
        // as a SUPPLIER favorite.
        when (chatType) {
            FavoriteType.PRODUCT.chatType -> {
                mViewModel.postCollectFavorite(productId, selectFollow, FavoriteViewModel.Type.PRODUCT, isShowErrorMsg)
            }
            FavoriteType.SUPPLIER.chatType, FavoriteType.LIVEREPLAYSUPPLIER.chatType -> {
                mViewModel.postCollectFavorite(supplierId, selectFollow, FavoriteViewModel.Type.SUPPLIER, isShowErrorMsg)
            }
            else -> {
                dismiss()
            }
        }
    }

    /**
     * The listener lives only in this field, not in the arguments, so a re-created instance starts
     * without one.
     */
    fun setChatSuccessListener(listener: () -> Unit) {
        onChatSuccessListener = listener
    }

    /**
     * Cleared on dismiss, view destruction and destroy, so a stale callback is not kept after the
     * dialog goes away.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onChatSuccessListener = null
        super.onDismiss(dialog)
    }

    /**
     * If the normal show throws, the fragment is added with commitAllowingStateLoss instead.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            // Fall back to adding the fragment with a state-loss-tolerant commit
            manager.beginTransaction().apply {
                add(this@FavoriteTools, tag)
            }.commitAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        onChatSuccessListener = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        onChatSuccessListener = null
        super.onDestroyView()
    }

    /**
     * The chatType codes are what Config.follow stores under FAVORITE_TYPE and what toFavorite
     * matches against.
     */
    enum class FavoriteType(val chatType: Int) {
        PRODUCT(1),
        SUPPLIER(2),
        LIVEREPLAYSUPPLIER(3)
    }

    enum class LoadingState {
        DEFAULT,
        LOADING,
        SUCCESS,
        FAIL
    }

    /**
     * Builder for one request. selectFollow and chatType are fixed at construction, while the ids
     * and flags are set through chained setters that return this.
     */
    class Config constructor(val context: Context, private val selectFollow: Boolean, private val chatType: FavoriteType) {
        private var onChatSuccessListener: (() -> Unit)? = null
        private var productId: String = ""
        private var supplierId: String = ""
        private var supplierType: String = ""
        private var supplierPackage: String = ""
        private var isNeedTrack: Boolean = true
        private var isShowErrorMsg: Boolean = true

        /**
         * Bound to the main looper, so the delayed show in follow runs on the UI thread whichever
         * thread calls it.
         */
        private class ChatToolHandler : Handler(Looper.getMainLooper())

        private val mHandler = ChatToolHandler()

        private val mWeakReference = WeakReference(mHandler)

        fun setSupplierId(supplierId: String): Config {
            this.supplierId = supplierId
            return this
        }

        fun setSupplierType(supplierType: String): Config {
            this.supplierType = supplierType
            return this
        }

        fun setSupplierPackage(supplierPackage: String): Config {
            this.supplierPackage = supplierPackage
            return this
        }

        fun setProductId(productId: String): Config {
            this.productId = productId
            return this
        }

        fun setChatSuccessListener(listener: () -> Unit): Config {
            onChatSuccessListener = listener
            return this
        }

        /**
         * follow runs only if isLogin invokes the callback, so no dialog appears unless that
         * callback fires.
         */
        fun toFavorite() {
            LoginContext.isLogin(context) {
                follow()
            }
        }

        fun toFavorite(source: LoginSource) {
            LoginContext.isLogin(context, source) {
                follow()
            }
        }

        fun setSupplierTrack(isNeedTrack: Boolean): Config {
            this.isNeedTrack = isNeedTrack
            return this
        }

        fun setShowErrorMsg(showStatus: Boolean): Config {
            this.isShowErrorMsg = showStatus
            return this
        }

        /**
         * Builds a new FavoriteTools on each call, so calling toFavorite twice shows two dialogs.
         */
        private fun follow() {
            val favoriteTools = FavoriteTools()
            val args = Bundle()
            args.putInt(FAVORITE_TYPE, chatType.chatType)
            args.putString(FAVORITE_PRODUCT_ID, productId)
            args.putString(FAVORITE_SUPPLIER_ID, supplierId)
            args.putString(FAVORITE_SUPPLIER_TYPE, supplierType)
            args.putString(FAVORITE_SUPPLIER_PACKAGE, supplierPackage)
            args.putBoolean(FAVORITE_SUPPLIER_NEED_TRACK, isNeedTrack)
            args.putBoolean(FAVORITE_SUPPLIER_SHOW_ERROR_MSG, isShowErrorMsg)
            // Stored with putSerializable; the Boolean is boxed and read back through the
            // selectFollow argument delegate.
            args.putSerializable(FAVORITE_SELECT_FOLLOW, selectFollow)
            favoriteTools.arguments = args
            // The listener is handed over directly because a lambda is not put into the arguments.
            if (onChatSuccessListener != null) {
                favoriteTools.setChatSuccessListener(onChatSuccessListener!!)
            }
            val handler = mWeakReference.get()
            handler?.postDelayed({
                // With a context that is not a FragmentActivity, nothing is shown and no request
                // is sent.
                if (context is FragmentActivity) {
                    if ((context as FragmentActivity).isFinishing) {
                        return@postDelayed
                    }
                    val mFragmentManager = (context as FragmentActivity).supportFragmentManager
                    favoriteTools.show(mFragmentManager, "")
                }
            }, 50)
        }

    }

    companion object {
        /**
         * These keys link the Bundle written in Config.follow to the argument-delegated properties
         * of the fragment.
         */
        private const val FAVORITE_TYPE = "favorite_type"
        private const val FAVORITE_PRODUCT_ID = "favorite_product_id"
        private const val FAVORITE_SUPPLIER_ID = "favorite_supplier_id"
        private const val FAVORITE_SUPPLIER_TYPE = "favorite_supplier_type"
        private const val FAVORITE_SUPPLIER_PACKAGE = "favorite_supplier_package"
        private const val FAVORITE_SELECT_FOLLOW = "favorite_select_follow"
        private const val FAVORITE_SUPPLIER_NEED_TRACK = "favorite_supplier_need_track"
        private const val FAVORITE_SUPPLIER_SHOW_ERROR_MSG = "favorite_supplier_show_error_msg"
    }
}

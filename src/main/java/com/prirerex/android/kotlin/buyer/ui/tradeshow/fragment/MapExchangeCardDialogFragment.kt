/*
 * A bottom dialog asks whether to exchange a card and reports the user's choice, plus the state of
 * the cbDefault checkbox, through OnExchangeListener. newInstance stores the landscape flag in the
 * arguments and sets the style, position and size before the fragment is shown. onStart then
 * resizes the window from that flag, and setupView wires the three buttons. Each button dismisses
 * the dialog first and then calls the listener, so setOnExchangeListener must be called before the
 * user taps for the choice to reach anyone.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.example.ktbaselib.base.CommonDialogFragment
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.DialogMapExchangeCardBinding

class MapExchangeCardDialogFragment : CommonDialogFragment(){

    companion object {
        private const val IS_LANDSCAPE_SCREEN = "isLandscapeScreen"

        @JvmStatic
        fun newInstance(isLandscapeScreen: Boolean? = false): MapExchangeCardDialogFragment {
            val arg = Bundle()
            isLandscapeScreen?.let{
                arg.putBoolean(IS_LANDSCAPE_SCREEN,it)
            }
            val fragment = MapExchangeCardDialogFragment()
            fragment.setStyle(DialogFragment.STYLE_NORMAL, com.example.ktbaselib.R.style.BaseDialogAnim)
            fragment.location(CommonDialogFragment.BOTTOM)
            fragment.layoutParams(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT)
            fragment.arguments = arg
            return fragment
        }
    }

    /**
     * Read from the arguments and defaults to false when the key is absent.
     */
    private val isLandscapeScreen :Boolean by argument(IS_LANDSCAPE_SCREEN,false)

    private var onExchangeListener: OnExchangeListener? = null
    private var _viewBinding: DialogMapExchangeCardBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws a
     * NullPointerException.
     */
    private val viewBinding
        get() = _viewBinding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogMapExchangeCardBinding.inflate(
            inflater,
            container,
            false
        )
        this._viewBinding = binding

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the destroyed view hierarchy from being held by the
        // fragment.
        this._viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun onStart() {
        super.onStart()

        // The window is null if no dialog exists, and every window call is null-safe then;
        // copyFrom keeps the current attributes and only width and height are replaced.
        val window = this.dialog?.window
            val lp = WindowManager.LayoutParams()
        window?.setGravity(Gravity.END or Gravity.BOTTOM)
        lp.copyFrom(window?.attributes)
        // In landscape the dialog is a fixed dp_330 wide and anchored bottom-right by the
        // END|BOTTOM gravity; otherwise it spans the full width.
        if (isLandscapeScreen){
            lp.width = resources.getDimensionPixelSize(com.example.ktbaselib.R.dimen.dp_330)
        }else{
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
        }
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = lp
    }

    private fun setupView() {
        if (isLandscapeScreen){
            viewBinding.view.visibility = View.VISIBLE
        }else{
            viewBinding.view.visibility = View.GONE
        }
        viewBinding.run {
            // Close and cancel both report isExchange false but still pass the checkbox state.
            ivClose.setOnClickListener(SingleClickListener{
                dismiss()
                onExchangeListener?.exchange(cbDefault.isChecked,false)
            })

            flCancel.setOnClickListener(SingleClickListener{
                dismiss()
                onExchangeListener?.exchange(cbDefault.isChecked,false)
            })

            // Only this button reports isExchange true.
            flExchange.setOnClickListener(SingleClickListener{
                dismiss()
                onExchangeListener?.exchange(cbDefault.isChecked,true)
            })
        }
    }

    /**
     * setCancelable(false) also ignores the back key, so the user leaves through the buttons wired
     * in setupView.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        //点屏幕其他地方不取消弹出
        setCancelable(false)
        isCancelOutside(false)
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * The listener is kept only in a field, so after the system recreates the fragment it is null
     * and clicks are not reported.
     */
    fun setOnExchangeListener(onExchangeListener: OnExchangeListener){
        this.onExchangeListener = onExchangeListener
    }

    interface OnExchangeListener {
        fun exchange(isCheck:Boolean,isExchange:Boolean)
    }

    override fun getTheme(): Int {
        return R.style.TransparentBottomDialogFragment
    }
}

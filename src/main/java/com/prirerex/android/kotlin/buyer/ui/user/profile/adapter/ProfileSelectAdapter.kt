/*
 * Shows dictionary entries as checkable rows in single- or multi-select mode, and records the
 * selection as i18nKey values rather than row positions. The listener set in init sends each click
 * to onSingleItemClick or onMultiItemClick. Those methods change the key list and call
 * notifyItemChanged, so convert redraws the check marks and the free-text box. Free text for the
 * "other" entry lives in mProfileOtherValue, which holders write through their TextWatcher and
 * callers read through profileOtherValue and selectProfileItems. Call setProfileOtherHint before
 * the rows are created, because each holder copies the hint only once.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.adapter

import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.visible
import com.prirerex.android.baselib.util.InputMethodUtil
import com.prirerex.android.baselib.view.FontTextView
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.resp.CompanyDictData
import com.prirerex.android.kotlin.buyer.view.ChineseInputFilter

class ProfileSelectAdapter(var isMultiSelect: Boolean = false,
                           var otherValue: String? = "",
                           var isCanEdit: Boolean = true)
    : BaseQuickAdapter<CompanyDictData, ProfileSelectAdapter.ProfileBaseViewHolder>(
    R.layout.item_profile_select_layout, null) {
    /**
     * This list holds i18nKey values, not positions; each single-select click leaves exactly one
     * key in it.
     */
    private val mSelectPositions = mutableListOf<String?>()
    /**
     * This value starts as the constructor's otherValue and is then overwritten by typing in any
     * holder's edit text.
     */
    private var mProfileOtherValue = otherValue
    private var mProfileHint = ""
    /**
     * The list is rebuilt on every read by filtering data in order, so it follows display order
     * rather than click order, and keys that match no entry are left out.
     */
    val selectProfileItems: MutableList<CompanyDictData> get() {
        val dataList = data
        val selectData = mutableListOf<CompanyDictData>()
        dataList.forEach {
            if (mSelectPositions.contains(it.i18nKey)) {
                selectData.add(it)
            }
        }
        return selectData
    }

    /**
     * This returns trimmed text only when the last entry is both selected and the "other" entry;
     * for example "  foo " becomes "foo". In every other case it returns an empty string,
     * including when the list is empty.
     */
    val profileOtherValue: String get() {
        if (data.isEmpty()) {
            return ""
        }
        data.last().let {
            return if (mSelectPositions.contains(it.i18nKey) && it.isOtherDict()) {
                (mProfileOtherValue ?: "").trim()
            } else {
                ""
            }
        }
    }

    init {
        setOnItemClickListener { _, view, position ->
            val item = getItemOrNull(position) ?: return@setOnItemClickListener
            if (isMultiSelect) {
                onMultiItemClick(item, view, position)
            } else {
                onSingleItemClick(item, view, position)
            }
        }
    }

    /**
     * The data and the selection are replaced together; keys are stored as given, so a key with no
     * matching entry stays selected but never checks a row.
     */
    fun setDictDatas(dictDatas: List<CompanyDictData>, itemKeys: List<String>) {
        mSelectPositions.clear()
        mSelectPositions.addAll(itemKeys)
        setNewInstance(dictDatas.toMutableList())
    }

    fun setProfileOtherHint(otherHint: String) {
        mProfileHint = otherHint
    }

    override fun convert(holder: ProfileBaseViewHolder, item: CompanyDictData) {
        // The remark is hidden first so that a recycled row does not keep the previous entry's
        // remark.
        holder.setGone(R.id.tvRemark, true)
        if (item.remark.isNotNullEmpty()) {
            holder.setVisible(R.id.tvRemark, true)
            holder.setText(R.id.tvRemark, item.remark)
        }
        holder.setText(R.id.tvDictValue, item.i18nValue)
        // In read-only mode the stored free text replaces the "other" entry's label, so the row
        // shows what was entered.
        if (item.isOtherDict() && !isCanEdit && mProfileOtherValue.isNotNullEmpty()) {
            holder.setText(R.id.tvDictValue, mProfileOtherValue)
        }
        val otherValueView = holder.getView<View>(R.id.otherValueView)
        val otherEditText = holder.getView<EditText>(R.id.etOtherValue)
        otherValueView.gone()
        // The free-text input is shown only for the selected "other" entry at the end of the list
        if (holder.bindingAdapterPosition == data.size - 1
            && mSelectPositions.contains(item.i18nKey)
            && item.isOtherDict()
            && isCanEdit) {
            otherValueView.visible()
            // setText triggers this holder's TextWatcher, which writes the same text back, hides
            // the error view and resets the background; the cursor then moves to the end, or to
            // position 0 when the text is null.
            otherEditText.setText(mProfileOtherValue)
            otherEditText.setSelection(mProfileOtherValue?.length ?: 0)
        }
        val cbCheck = holder.getView<CheckBox>(R.id.cbCheck)
        if (mSelectPositions.contains(item.i18nKey)) {
            cbCheck.isChecked = true
            // In single-select mode the check icon is swapped in or removed; in multi-select mode
            // the CheckBox keeps its own drawable.
            if (!isMultiSelect) {
                cbCheck.setButtonDrawable(R.mipmap.icon_check_big)
            }
        } else {
            cbCheck.isChecked = false
            if (!isMultiSelect) {
                cbCheck.setButtonDrawable(null)
            }
        }
    }

    /**
     * Clicking the entry that is already selected does nothing; otherwise the old key's row is
     * redrawn and the new key replaces it. The edit text is looked up in the clicked row, not in
     * the row that loses the selection.
     */
    private fun onSingleItemClick(item : CompanyDictData, view : View, position: Int) {
        val otherEditText = view.findViewById<EditText>(R.id.etOtherValue)
        if (mSelectPositions.isNotNullEmpty()) {
            // is select
            if (mSelectPositions.contains(item.i18nKey)) {
                return
            }
            // unselect
            val removedKey = mSelectPositions.removeAt(0)
            val oldItem = data.firstOrNull { it.i18nKey == removedKey }
            notifyItemChanged(data.indexOf(oldItem))
            // The keyboard is closed only when the new choice is not the "other" entry, because
            // the "other" branch below reopens it.
            if (!item.isOtherDict()) {
                InputMethodUtil.hideKeyboard(otherEditText, otherEditText.context)
            }
        }
        // select
        mSelectPositions.clear()
        mSelectPositions.add(item.i18nKey)
        notifyItemChanged(position)
        if (item.isOtherDict() && isCanEdit) {
            otherEditText.requestFocusFromTouch()
            InputMethodUtil.showKeyboard(otherEditText.context, otherEditText)
        }
    }

    /**
     * Each click toggles the key: it is removed when present and added when absent, and only the
     * row that was clicked is redrawn.
     */
    private fun onMultiItemClick(item : CompanyDictData, view : View, position: Int) {
        val otherEditText = view.findViewById<EditText>(R.id.etOtherValue)
        // is selected.
        val selectedKey = mSelectPositions.firstOrNull { it == item.i18nKey }
        if (selectedKey != null) {
            // unselect
            val index = mSelectPositions.indexOf(item.i18nKey)
            mSelectPositions.removeAt(index)
            notifyItemChanged(position)
            if (item.isOtherDict() && isCanEdit) {
                otherEditText.clearFocus()
                // When the "other" entry is deselected, the box loses focus and stops taking focus
                // from touch, and the keyboard closes.
                otherEditText.isFocusableInTouchMode = false
                InputMethodUtil.hideKeyboard(otherEditText, otherEditText.context)
            }
            return
        }
        // select
        mSelectPositions.add(item.i18nKey)
        notifyItemChanged(position)
        if (item.isOtherDict() && isCanEdit) {
            otherEditText.requestFocusFromTouch()
            InputMethodUtil.showKeyboard(otherEditText.context, otherEditText)
        } else {
            otherEditText.clearFocus()
            otherEditText.isFocusableInTouchMode = false
            InputMethodUtil.hideKeyboard(otherEditText, otherEditText.context)
        }
    }

    /**
     * Each holder configures its edit text once from isCanEdit, isMultiSelect and mProfileHint, so
     * later changes to these reach only holders created afterwards.
     */
    inner class ProfileBaseViewHolder(itemView: View) : BaseViewHolder(itemView) {
        init {
            val otherEditText = getView<EditText>(R.id.etOtherValue)
            val itemTitle = getView<FontTextView>(R.id.tvDictValue)
            otherEditText.isEnabled = isCanEdit
            if (isMultiSelect || !isCanEdit) {
                itemTitle.typeface = ResourcesCompat.getFont(context, com.example.ktbaselib.R.font.roboto_medium)
            }
            if (!isCanEdit) {
                otherEditText.background = ColorDrawable(ActivityCompat.getColor(itemView.context, R.color.transparent))
            }
            // New filters are added after the existing ones: the first strips newlines from typed
            // or pasted text so the value stays on one line, and ChineseInputFilter runs after it.
            val urlFilters = otherEditText.filters.toMutableList()
            urlFilters.add(InputFilter { source, _, _, _, _, _ ->
                source.toString().replace("\n", "")
            })
            urlFilters.add(ChineseInputFilter())
            otherEditText.filters = urlFilters.toTypedArray()
            val tvError = getView<TextView>(R.id.tvError)
            otherEditText.hint = mProfileHint
            otherEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Any edit clears the error state by hiding tvError and restoring the bottom-line
                // background.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    tvError.gone()
                    otherEditText.setBackgroundResource(R.drawable.common_bg_width_bottom_div)
                }

                override fun afterTextChanged(s: Editable?) {
                    // All holders write to this one shared field, so the most recent edit in any
                    // box is the value that profileOtherValue returns.
                    mProfileOtherValue = s?.toString() ?: ""
                }
            })
        }
    }
}

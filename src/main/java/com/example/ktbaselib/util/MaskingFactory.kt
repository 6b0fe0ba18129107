/*
 * Shows one-time guide overlay dialogs, each chosen by an integer page type and gated by its own
 * SPUtil flag. Callers pass a page type to showGuide, either directly or through the showClick
 * overloads. showGuide picks a layout, shows it through CommonMaskingDialog when the flag is true,
 * and then sets the flag to false. For the product detail order and product search types, a tap on
 * the img4 view in the mask is wired to a listener that dismisses the dialog and runs the caller's
 * clickBlock.
 */
package com.example.ktbaselib.util

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import com.example.ktbaselib.R
import com.example.ktbaselib.base.CommonDialogFragment

object MaskingFactory {
    /**
     * These are hex literals, so 0x010, 0x011 and 0x012 equal 16, 17 and 18, and the values skip
     * 10 to 15. showGuide only compares them for equality, so it only needs them to be distinct.
     */
    const val MAIN_PAGE_TYPE = 0x01
    const val SOURCING_PREFERENCE_ONE_TYPE = 0x02
    const val SOURCING_PREFERENCE_TWO_TYPE = 0x03
    const val DISCOVER_RECOMMENDED = 0x04
    const val DISCOVER_VIDEO_PLAYER = 0x05
    const val PRODUCT_DETAIL_CHAT = 0x06
    const val PRODUCT_DETAIL_CHAT_ONE = 0x07
    const val PRODUCT_DETAIL_ORDER = 0x08
    const val PRODUCT_SEARCH_MASK = 0x09
    const val DISCOVER_RECOMMEND_MASK = 0x010
    const val JUST_FOR_YOU_MASK = 0x011
    const val HOME_EBADGE_GUIDE_MASK = 0x012

    /**
     * Java-friendly callback form. showClick runs its onClick as the clickBlock, so it fires only
     * for page types whose branch wires a click listener.
     */
    interface OnMoreClickListener {
        fun onClick()
    }

    @JvmStatic
    fun showClick(
        fragmentManager: FragmentManager, pageType: Int, mOnMoreClickListener: OnMoreClickListener?
    ){
        // The listener becomes clickBlock, not block, so only the PRODUCT_DETAIL_ORDER and
        // PRODUCT_SEARCH_MASK branches use it. Other page types show their mask but never call it.
        showGuide(fragmentManager, pageType, clickBlock = {
            mOnMoreClickListener?.onClick()
        })
    }

    @JvmStatic
    fun showClick(
        fragmentManager: FragmentManager, pageType: Int, mOnMoreClickListener: (() -> Unit)?
    ) {
        // Same routing as the interface overload: block is null and the lambda goes in as
        // clickBlock.
        showGuide(fragmentManager, pageType, null, mOnMoreClickListener)
    }

    /**
     * Shows the guide mask for [pageType] if it has not been shown yet, then marks it as shown.
     */
    @JvmStatic
    @JvmOverloads
    fun showGuide(
        fragmentManager: FragmentManager,
        pageType: Int,
        block: (() -> Unit)? = null,
        clickBlock: (() -> Unit)? = null
    ) {
        // Any pageType without a branch, PRODUCT_DETAIL_CHAT_ONE included, falls through: nothing
        // is shown and no flag changes. Only the MAIN_PAGE_TYPE, SOURCING_PREFERENCE_ONE_TYPE,
        // PRODUCT_DETAIL_CHAT and HOME_EBADGE_GUIDE_MASK branches pass the block argument on.
        when (pageType) {
            MAIN_PAGE_TYPE -> {
                if (SPUtil.isShowHomeMasking()) {
                    // The third argument re-reads the same flag, which was just true in the check
                    // above.
                    CommonMaskingDialog.showMaskingDialog(
                        fragmentManager,
                        R.layout.ktb_view_masking_home,
                        SPUtil.isShowHomeMasking(),
                        block,
                        null
                    )
                }
                // The flag is cleared whether or not the dialog was shown, so each later call for
                // this type skips the mask until something sets the flag back to true. Every
                // branch below follows the same pattern.
                SPUtil.setShowHomeMasking(false)
            }
            SOURCING_PREFERENCE_ONE_TYPE -> {
                if (SPUtil.isShowSourcingPreferenceMasking1()) {
                    CommonMaskingDialog.showMaskingDialog(
                        fragmentManager,
                        R.layout.ktb_view_masking_home_sourcing1,
                        SPUtil.isShowSourcingPreferenceMasking1(),
                        block,
                        null,
                    )
                }
                SPUtil.setShowSourcingPreferenceMasking1(false)
            }

            SOURCING_PREFERENCE_TWO_TYPE -> {
                if (SPUtil.isShowSourcingPreferenceMasking_v001()) {
                    CommonMaskingDialog.showMaskingDialog(
                        fragmentManager,
                        R.layout.ktb_view_masking_home_sourcing2,
                        SPUtil.isShowSourcingPreferenceMasking_v001(),
                    )
                }
                SPUtil.setShowSourcingPreferenceMasking_v001(false)
            }
            DISCOVER_RECOMMENDED -> {
                if (SPUtil.isShowDiscoverRecommendMasking()) {
                    CommonMaskingDialog.showMaskingDialog(
                        fragmentManager,
                        R.layout.ktb_view_masking_discover_recommended,
                        SPUtil.isShowDiscoverRecommendMasking(),
                    )
                }
                SPUtil.setShowDiscoverRecommendMasking(false)
            }
            DISCOVER_VIDEO_PLAYER -> {
                if (SPUtil.isShowVideoPlayerMasking()) {
                    CommonMaskingDialog.showMaskingDialog(
                        fragmentManager,
                        R.layout.ktb_view_masking_discover_video,
                        SPUtil.isShowVideoPlayerMasking(),
                    )
                }
                SPUtil.setShowVideoPlayerMasking(false)
            }
            PRODUCT_DETAIL_CHAT -> {
                if (SPUtil.isShowPPDetailChatMasking()) {
                    CommonMaskingDialog.showMaskingDialog(
                        fragmentManager,
                        R.layout.ktb_view_masking_pp_detail_no_order_chat,
                        SPUtil.isShowPPDetailChatMasking(),
                        {
                            // Wrapping block in a lambda means a null block still yields a
                            // non-null callback that does nothing.
                            block?.invoke()
                        },
                        null,
                    )
                }
                SPUtil.setShowPPDetailChatMasking(false)
            }
            PRODUCT_DETAIL_ORDER -> {
                if (SPUtil.isShowPPDetailOrderMasking()) {
                    // Here block is a lambda over the mask's view and dialog. It finds img4 and
                    // sets a listener with double-click limiting off, so each tap on img4
                    // dismisses the mask and runs clickBlock. The caller's block is not used in
                    // this branch.
                    CommonMaskingDialog.showMaskingDialog(
                        fragmentManager,
                        R.layout.ktb_view_masking_pp_detail_order,
                        SPUtil.isShowPPDetailOrderMasking(),
                        block = { view: View, dialog: CommonDialogFragment? ->
                            val img4: ImageView? = view.findViewById(R.id.img4)
                            img4?.setOnClickListener(
                                ProductDetailOrderGuideClickListener(
                                    false,
                                    dialog,
                                    clickBlock
                                )
                            )
                        }
                    )
                }
                SPUtil.setShowPPDetailOrderMasking(false)
            }
            // The caller's block is unused here too; only clickBlock reaches the img4 listener.
            PRODUCT_SEARCH_MASK -> {
                if (SPUtil.isShowProductSearchMasking()) {
                    // Wired the same way as the order mask, but with ProductSearchGuideClickListener.
                    CommonMaskingDialog.showMaskingDialog(
                        fragmentManager,
                        R.layout.ktb_view_masking_product_search_inquiring_list,
                        SPUtil.isShowProductSearchMasking(),
                        block = { view: View, dialog: CommonDialogFragment? ->
                            val img4: ImageView? = view.findViewById(R.id.img4)
                            img4?.setOnClickListener(
                                ProductSearchGuideClickListener(
                                    false,
                                    dialog,
                                    clickBlock
                                )
                            )
                        }
                    )
                }
                SPUtil.setShowProductSearchMasking(false)
            }
            DISCOVER_RECOMMEND_MASK -> {
                if (SPUtil.isDiscoverRecommendMasking()) {
                    CommonMaskingDialog.showMaskingDialog(
                        fragmentManager,
                        R.layout.ktb_view_masking_discover,
                        SPUtil.isDiscoverRecommendMasking(),
                    )
                }
                SPUtil.setDiscoverRecommendMasking(false)
            }
            JUST_FOR_YOU_MASK ->{
                if (SPUtil.isShowJustForYou()) {
                    CommonMaskingDialog.showMaskingDialog(
                        fragmentManager,
                        R.layout.ktb_view_masking_just_for_you,
                        SPUtil.isShowJustForYou()
                    )
                }
                SPUtil.setShowJustForYou(false)
            }
            // Passes block as the fourth positional argument, like the MAIN_PAGE_TYPE branch but
            // without the explicit trailing null.
            HOME_EBADGE_GUIDE_MASK ->{
                if (SPUtil.isShowEBadge()) {
                    CommonMaskingDialog.showMaskingDialog(
                        fragmentManager,
                        R.layout.ktb_view_masking_home_ebadge_guide,
                        SPUtil.isShowEBadge(),
                        block
                    )
                }
                SPUtil.setShowEBadge(false)
            }
        }
    }
}

/*
 * Runs a two-level category preference flow: a level-one category fragment fills the container,
 * and each category tap stacks a level-two fragment for that category on top of it. The int passed
 * through start sets the visibility of the skip button and the back icon, and it is also forwarded
 * to every level-two fragment. Level-two clicks refresh the tapped level-one row from the shared
 * SelectedCategoryUntil counts, and that shared store is cleared when the activity is destroyed.
 * Both the back key and the back icon go through toFinish.
 */
package com.prirerex.android.kotlin.buyer.ui.sourcingpreference

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.lifecycleScope
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.click2
import com.example.ktbaselib.ext.drawableBgRadius
import com.example.ktbaselib.ext.invisible
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivitySourcingPreferenceBinding
import com.prirerex.android.buyer.ui.main.MainActivity

/**
 *@Function
 * 用于splash进入和Account页面进入
 */
class SourcingPreferenceActivity :KBaseActivity() {

    // from 0 :代表从Splashact来的，从这边来的才会有skip按钮
    // from 1：代表从Account来的，从这边来的有返回按钮
    enum class SPFORMTYPE(val type : Int){
        FORM_SPLASH(0),
        FORM_ACCOUNT(1)
    }

    /**
     * If the extra is absent, the splash value is used, so a launch without start acts like the
     * splash entry.
     */
    private val formType by argument(SP_FORM_TYPE,SPFORMTYPE.FORM_SPLASH.type)
    private val mViewBinding by viewBinding2(ActivitySourcingPreferenceBinding::inflate)

    override fun setupView() {

        mViewBinding.spBtnSkip.background = drawableBgRadius(R.color.color_EEEEEE,16f)

        // The flag is true only for the splash launch, and false for the account launch or any
        // other value.
        mViewBinding.spBtnSkip.invisible(
            when(formType == SPFORMTYPE.FORM_SPLASH.type){
                true -> true
                else -> false
            }
        )

        // The flag is true only for the account launch.
        mViewBinding.spImgBack.invisible(
            when(formType == SPFORMTYPE.FORM_ACCOUNT.type){
                true -> true
                else -> false
            }
        )

        // After recreation the fragment manager has already restored the level-one fragment, so it
        // is reused and a second copy is never added.
        val restoredL1SPFragment = supportFragmentManager.fragments
            .filterIsInstance<SourcingPreferenceL1Fragment>().firstOrNull()
        val l1SPFragment = restoredL1SPFragment ?: FragmentFactory.loadFragmentClass(
            classLoader,
            SourcingPreferenceL1Fragment::class.java.name).getConstructor().newInstance() as SourcingPreferenceL1Fragment

        if (restoredL1SPFragment == null) supportFragmentManager.beginTransaction()
            .add(mViewBinding.spFlContainer.id,l1SPFragment,"").commit()

        // The listener is attached to both a restored and a new instance.
        l1SPFragment.setOnClickItemCategoryListener { adapter, model, position ->
            l1SPFragment.lifecycleScope.launchWhenResumed {
                val l2SPFragment = FragmentFactory.loadFragmentClass(
                    this@SourcingPreferenceActivity.classLoader,
                    SourcingPreferenceL2Fragment::class.java.name).getConstructor().newInstance() as SourcingPreferenceL2Fragment

                // The bundle's class loader is set to the fragment's so the values can be read
                // back when unparcelled.
                l2SPFragment.arguments = bundleOf(
                    "sp_l2_paren_category_id" to model.categoryId.isDefaultValue(),
                    "sp_l2_paren_category_name" to model.categoryName.isDefaultValue(),
                    //区分从Splash进入sourcing还是from Account进入
                    SP_FORM_TYPE to formType
                ).apply { classLoader = l2SPFragment.javaClass.classLoader }

                // Every level-two page uses the same tag and back stack name, so each tap adds one
                // more entry and each back press pops one.
                val tag = this@SourcingPreferenceActivity.javaClass.name
                supportFragmentManager.beginTransaction()
                    .add(mViewBinding.spFlContainer.id,l2SPFragment,tag)
                    .addToBackStack(tag)
                    .commitAllowingStateLoss()

                // Only the tapped parent row rebinds. For example, if the tap came from position
                // 3, only item 3 is refreshed with that category's new selected count.
                l2SPFragment.setOnClickItemL2Listener {
                    model.selectedL2Count = SelectedCategoryUntil.getSelectedCategoryL2Count(model.categoryId.isDefaultValue())
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }

    override fun onBindObserve() {
    }

    override fun onBindListener() {
        mViewBinding.spImgBack.click2 { toFinish() }

        // Skip opens MainActivity only for the splash entry, and the activity finishes in either
        // case.
        mViewBinding.spBtnSkip.click2 {
            if (formType == SPFORMTYPE.FORM_SPLASH.type){
                MainActivity.start(this)
            }
            finish()
        }
    }

    override fun initData() {
    }

    override fun onDestroy() {
        // Clearing the store before super keeps selections from carrying into the next launch.
        SelectedCategoryUntil.clean()
        super.onDestroy()
    }

    override fun onNetworkRefresh() {
    }

    companion object{

        const val SP_FORM_TYPE = "sp_form_type"

        @JvmStatic
        fun start(context: Context, from: SPFORMTYPE){
            val bundle = Bundle()
            // The enum's int is stored rather than the enum, which matches the Int default read by
            // formType.
            bundle.putInt(SP_FORM_TYPE, from.type)
            Intent(context,SourcingPreferenceActivity::class.java).apply {
                this.putExtras(bundle)
                context.startActivity(this)
            }
        }
    }

    override fun showTitleBar(): Boolean {
        return false
    }

    //设置返回按钮逻辑
    private fun toFinish(){
        val currentFragment = supportFragmentManager.findFragmentById(mViewBinding.spFlContainer.id)
        // The activity finishes when level one is on top, or when back stack use is reported as
        // disallowed. Otherwise one level-two page is popped.
        if (currentFragment is SourcingPreferenceL1Fragment || !supportFragmentManager.beginTransaction().isAddToBackStackAllowed)
            finish()
        else
            supportFragmentManager.popBackStack()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            toFinish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}

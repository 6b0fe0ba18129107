/*
 * Fills the order-detail cost panel (product cost, order amount, shipping, discount, coupon and
 * refund amount) from LiveData on the view model supplied by ODBaseFragment. The panel root starts
 * hidden in setupView and is made visible by the first emission of any of the four cost observers.
 * The order-detail observer also sets the activity result to the order's status and id, shows the
 * request-refund button only for paid or shipped orders, and restyles the order amount depending
 * on whether a refund total above zero exists. The question-mark icons open a toast or a
 * coupon-rules dialog, and the refund button opens a refund dialog.
 */
package com.prirerex.android.kotlin.buyer.ui.order.fragment

import android.app.Activity
import android.content.Intent
import androidx.annotation.Dimension
import androidx.core.app.ActivityCompat
import com.example.ktbaselib.dialog.CommonDialogTools
import com.example.ktbaselib.ext.formatString
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.toBigDecimal
import com.example.ktbaselib.ext.us
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.ext.visibility
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentOrderDetailProductCostBinding
import com.prirerex.android.kotlin.buyer.ui.coupon.view.ActivityRulesView
import com.prirerex.android.kotlin.buyer.ui.order.dialog.RequestForRefundDialog
import com.prirerex.android.kotlin.buyer.ui.order.state.OrderState
import java.math.BigDecimal

/**
 * 订单详情 订单费用
 *
 */
class ODOrderCostFragment: ODBaseFragment(R.layout.fragment_order_detail_product_cost) {
    private val mViewBinding: FragmentOrderDetailProductCostBinding by viewBinding2(
        FragmentOrderDetailProductCostBinding::bind
    )



    override fun initData() {
    }

    /**
     * Created once with the application context and reused by every coupon-rules dialog; its text
     * is set again just before each show, so it reflects the latest coupon emission.
     */
    private val mActivityRulesView by lazy {
        ActivityRulesView(GSApplication.getContext())
    }
    /**
     * Stays hidden until an observer in onBindObserve receives data, so an empty panel is never
     * shown.
     */
    override fun setupView() {
        //默认隐藏
        mViewBinding.root.gone()
    }

    override fun onBindListener() {
        mViewBinding.apply {
            orderDetailIvProductCostWenHao.setOnClickListener(SingleClickListener {
                //价格变化提示
                ToastUtil.show(resources.getString(R.string.order_price_tips))
            })


            //促销活动提示
            orderDetailIvCouponCostWenHao.setOnClickListener(SingleClickListener {

                // fragmentManager is nullable, so no dialog is shown while the fragment is not
                // attached.
                fragmentManager?.let { fm->
                    CommonDialogTools.CommonDialogConfig()
                        .setTitle(GSApplication.getContext().getString(R.string.coupon_rules))
                        .setContentView(mActivityRulesView.apply {
                            // The description is read when the user taps, not when the coupon
                            // arrives, and passes through isDefaultValue because any link in the
                            // chain may be null.
                            setRulesContent(mViewModel?.odCouponInfo?.value?.couponDes.isDefaultValue())
                        }).show(fm)
                }

            })

            orderDetailIvShippingCostWenHao.setOnClickListener(SingleClickListener {
                //运费
            })

            tvRequestRefund.setOnClickListener(SingleClickListener {
                showRequestRefundDialog()
            })
        }


    }

    /**
     * 显示 退款 dialog
     */
    private fun showRequestRefundDialog() {
       // Shown on childFragmentManager, so the dialog's lifetime is tied to this fragment.
       RequestForRefundDialog.newInstance().also {
           it.show(childFragmentManager,"RequestForRefundDialog")
       }
    }

    override fun onBindObserve() {
        mViewModel?.apply {
            orderDetailProductDetail.observe(this@ODOrderCostFragment) {
                mViewBinding.root.visible()
                mViewBinding.apply {
                    // The price-change hint icon is toggled by roundingFob through the visibility
                    // extension.
                    orderDetailIvProductCostWenHao.visibility(it.roundingFob)
                    orderDetailTvProductCost.text = it.productCost.formatString().us()
                    orderDetailTvOrderAmountCost.text = it.orderAmount.formatString().us()
                }

            }
            orderDetailShippingCost.observe(this@ODOrderCostFragment) {
                mViewBinding.root.visible()
                setShippingCost(it)
            }

            orderDetailDiscountCost.observe(this@ODOrderCostFragment) {
                mViewBinding.root.visible()
                setDiscountCost(it)
            }

            odCouponInfo.observe(this@ODOrderCostFragment) {
                mViewBinding.root.visible()
                //优惠券
                mViewBinding.odCouponGroup.visible()
                //隐藏活动详情
                mViewBinding.orderDetailIvCouponCostWenHao.gone()
                if (it.couponDes.isNotNullEmpty()) {
                    mViewBinding.orderDetailIvCouponCostWenHao.visible()
                }
                // The coupon amount gets a "-" prefix with no space, unlike the discount row's "-
                // ".
                mViewBinding.orderDetailTvCouponCost.text =
                    "-" + it.couponAmount.formatString().us()
            }

            //订单状态
            orderDetailData.observe(this@ODOrderCostFragment) {
                val orderState = OrderState.getOrderState(it.orderStatus)
                with(requireActivity()) {
                    // Each order-detail emission overwrites the result with the current status and
                    // id, so the calling activity receives the latest values when this one
                    // finishes.
                    setResult(
                        Activity.RESULT_OK, Intent().apply {
                            putExtra("orderStatus", it.orderStatus)
                            putExtra("orderId", it.orderId)
                        })
                    // A missing total refund is replaced by "0" before conversion, so it compares
                    // as zero in notifyRefundAmountViewByState.
                    val totalRefundFormat =
                        it.run { totalRefund.isDefaultValue("0") }.toBigDecimal()
                    //1. 根据状态渲染  【 request refund 】 Button
                    notifyRequestRefundBtnByState(orderState)
                    //2. 根据状态 刷新 order amount 显示 方式
                    notifyRefundAmountViewByState(orderState, totalRefundFormat)

                }

            }

        }
    }


    /**
     * 针对【 request refund 】 按钮 的显示逻辑
     *  Only "Paid" and "Shipped" orders will show the "Request Refund" button.
     */
    private fun notifyRequestRefundBtnByState(orderState: OrderState) {
        mViewBinding.apply {
            when (orderState) {
                OrderState.PAID,
                OrderState.SHIPPED -> {
                    tvRequestRefund.visible()
                    RequestRefundViewTopBg.visible()
                }
                else -> {
                    tvRequestRefund.gone()
                    RequestRefundViewTopBg.gone()
                }
            }

        }


    }

    /**
     * 订单 退款金额  显示逻辑
     *  针对已经退款的区分对待
     */

    private fun notifyRefundAmountViewByState(
        orderState: OrderState,
        totalRefund: BigDecimal
    ) {
        when (orderState) {
            // "Order Amount" displays the "Order Amount" and "Refund Amount" when the order status is "Cancelled" or "Refund Issue"
            //退款金额  > 0 ,  showOrHiddenRefundAmountView shows it, else hides it;  modifyOrderAmountView restyles the order amount
            OrderState.CANCELLED,
            OrderState.REFUND_ISSUE -> {
                // The test is strictly greater than zero: a CANCELLED order with a refund of 12.50
                // shows the refund row and shrinks the order amount to 14sp in color_2D2D2D, while
                // a refund of 0 keeps it red at 16sp.
                if (totalRefund > BigDecimal("0")) {
                    showOrHiddenRefundAmountView(false, totalRefund.formatString().us())
                    modifyOrderAmountView(com.example.ktbaselib.R.color.color_2D2D2D, 14f)

                } else {
                    showOrHiddenRefundAmountView()
                    modifyOrderAmountView(com.example.ktbaselib.R.color.color_E72528, 16f)

                }


            }
            // "Order Amount" still is displayed in red
            else -> {
                // Every other state also resets the views, because the same views are reused
                // across emissions and an earlier cancelled state may have left the refund row
                // visible.
                showOrHiddenRefundAmountView()
                modifyOrderAmountView(com.example.ktbaselib.R.color.color_E72528, 16f)

            }
        }

    }

    //设置 退款金额 的显示隐藏
    private fun showOrHiddenRefundAmountView(
        isGone: Boolean = true,
        refundAcountformat: String = ""
    ) {
        // With the defaults, both the label and the value are hidden and the value text is cleared
        // to an empty string.
        mViewBinding.apply {
            orderDetailTvOrderRefundCostLabel.apply { if (isGone) gone() else visible() }
            orderDetailTvRefundAmountCost.apply {
                if (isGone) gone() else visible()
                text = refundAcountformat
            }

        }
    }

    //修改订单总金额 的显示属性
    private fun modifyOrderAmountView(colorRes: Int, fontSize: Float) {
        mViewBinding.orderDetailTvOrderAmountCost.apply {
            // requireContext throws if the fragment is detached; it is only reached from observers
            // bound to this fragment's lifecycle.
            setTextColor(ActivityCompat.getColor(requireContext(), colorRes))
            // Dimension.SP makes the size scale-independent, so 14f and 16f follow the user's
            // font-size setting.
            setTextSize(Dimension.SP, fontSize)
        }
    }


    /**
     * 运费
     *
     */
    private fun setShippingCost(shippingCost: BigDecimal) {
        mViewBinding.apply {
            // A cost of zero or less shows the placeholder text instead of an amount, for example
            // 0 becomes "To be provided by supplier".
            orderDetailTvShippingCost.text =
                if (shippingCost > BigDecimal("0")) shippingCost.formatString().us() else "To be provided by supplier"
        }

    }

    /**
     * 优惠费用
     *
     */

    private fun setDiscountCost(discountCost: BigDecimal) {
        mViewBinding.apply {
            // Uses the same greater-than-zero rule as setShippingCost, and a positive discount is
            // shown with a "- " prefix.
            orderDetailTvDiscountCost.text =
                if (discountCost > BigDecimal("0")) "- " + discountCost.formatString().us() else "To be provided by supplier"
        }


    }





}

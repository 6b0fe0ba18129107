/*
 * Paints a background that is either a solid colour or a horizontal linear gradient, shaped with
 * rounded top corners and square bottom corners, then erases from it whatever the superclass
 * draws. A ConfigBg is built through the nested ConfigBuild and handed in with setConfig. onLayout
 * sizes the drawing rectangle, and onDraw reads the config on every frame. Without a config, or
 * after the view detaches, only the superclass drawing appears.
 */
package com.example.ktbaselib.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

class BackgroundView : View {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0){

    }
    /**
     * Both shorter constructors end here. The DST_OUT mode on desPaint makes the second layer in
     * onDraw erase rather than paint.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        desPaint.isAntiAlias = true
        desPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        srcPaint.isAntiAlias = true
    }

    /**
     * Stays empty until the first layout, so anything drawn before then covers no area.
     */
    private val roundRect: RectF = RectF()
    private var mConfigBg: ConfigBg?=null
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        roundRect.set(
            0f,
            0f,
            width.toFloat() ,
            height.toFloat()
        )
    }
    private val desPaint: Paint = Paint()
    private val srcPaint = Paint()
    override fun onDraw(canvas: Canvas) {
        if(null!=mConfigBg){
            if(mConfigBg!!.isGradient){
                // Runs along the bottom edge, from the start colour at x = 0 to the end colour at
                // x = width; CLAMP extends the end colours beyond that span.
                val gradient = LinearGradient(
                    0f,
                    height.toFloat(),
                    width.toFloat(),
                    height.toFloat(),
                    intArrayOf(mConfigBg!!.gradientStartColor,mConfigBg!!.gradientEndColor),
                    null,
                    Shader.TileMode.CLAMP
                )
                srcPaint.setShader(gradient)
            }else{
                // The shader must be cleared, or a gradient left from an earlier config would
                // override the solid colour.
                srcPaint.shader = null
                srcPaint.color = mConfigBg!!.bgColor
            }
            //目标
            canvas.saveLayer(roundRect, srcPaint, Canvas.ALL_SAVE_FLAG)
            // Filling the lower half square first hides the bottom radii. For a 100-pixel-high
            // view this rect covers y 50 to 100, so only the top corners stay rounded.
            canvas.drawRect(roundRect.left,(roundRect.top+roundRect.bottom)/2,roundRect.right,roundRect.bottom,srcPaint)
            canvas.drawRoundRect(roundRect, mConfigBg!!.radius, mConfigBg!!.radius, srcPaint)
            //扣除
            canvas.saveLayer(roundRect, desPaint, Canvas.ALL_SAVE_FLAG)
            //覆盖模式再绘制
            super.onDraw(canvas)
            // The inner restore composites the superclass drawing with DST_OUT, removing those
            // pixels from the background. The outer restore then puts the result on the canvas, so
            // the two restores must pair with the two saveLayer calls.
            canvas.restore()
            canvas.restore()

        }else{
            super.onDraw(canvas)
        }
    }

    /**
     * Changes the radius on the config object itself, so every view sharing that ConfigBg is
     * affected.
     */
    fun radius(radius: Float) {
        if(null==mConfigBg) return
        if(null!=mConfigBg){
            mConfigBg!!.radius = radius
            invalidate()
        }
    }
    fun setConfig( mConfigBg: ConfigBg){
        this.mConfigBg = mConfigBg
        invalidate()
    }

    /**
     * Only ConfigBuild can create instances, and only radius is writable from outside.
     */
    class ConfigBg private constructor(){
        var isGradient: Boolean = false
            private set
        var gradientStartColor: Int = 0
            private set
        var gradientEndColor: Int = 0
            private set
        var bgColor: Int = Color.parseColor("#F6F6F6")
            private set
        var radius = 0f

        class ConfigBuild{
            private var isGradient = false
            internal var gradientStartColor: Int=0
            internal var gradientEndColor: Int =0
            private var bgColor: Int=0
            private var radius = 0f
            fun setIsGradient( isGradient: Boolean):ConfigBuild {
                this.isGradient = isGradient
                return this
            }

            fun setGradientStartColor( gradientStartColor: Int):ConfigBuild {
                this.gradientStartColor = gradientStartColor
                return this
            }
            fun setGradientEndColor( gradientEndColor: Int):ConfigBuild {
                this.gradientEndColor = gradientEndColor
                return this
            }
            /**
             * Color.parseColor throws IllegalArgumentException for an unrecognised colour string.
             */
            fun setGradientStartColor( gradientStartColor: String):ConfigBuild {
                this.gradientStartColor = Color.parseColor(gradientStartColor)
                return this
            }
            fun setGradientEndColor( gradientEndColor: String):ConfigBuild {
                this.gradientEndColor = Color.parseColor(gradientEndColor)
                return this
            }
            fun setBgColor( color: Int):ConfigBuild{
                this.bgColor = color
                return this
            }
            fun setBgColor( color: String):ConfigBuild{
                this.bgColor = Color.parseColor(color)
                return this
            }
            fun setBRadius( radius: Float):ConfigBuild{
                this.radius = radius
                return this
            }

            /**
             * Every field is copied over, so an unset builder bgColor replaces the ConfigBg
             * default with 0.
             */
            fun build():ConfigBg{
                return ConfigBg().apply {
                    isGradient = this@ConfigBuild.isGradient
                    gradientStartColor = this@ConfigBuild.gradientStartColor
                    gradientEndColor = this@ConfigBuild.gradientEndColor
                    bgColor = this@ConfigBuild.bgColor
                    radius = this@ConfigBuild.radius
                }
            }
        }
    }

    /**
     * After reattaching, the view draws only the superclass until setConfig is called again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mConfigBg = null
    }
}

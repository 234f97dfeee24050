/*
 * Rounds the corners of images loaded through Glide, with a separate radius for each corner. The
 * four radii are given in dp and converted to whole pixels once in init. transform then uses them
 * to draw the source through a rounded path into a same-size pooled bitmap. equals and hashCode
 * use the converted radii, but the disk cache key uses only the ID string built from the raw dp
 * values.
 */
package com.raltetix.news.wuxirb.app.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Function：自定义的圆角效果的图片
 */
class RoundCorner(context: Context, leftTopRadius: Float, rightTopRadius: Float, rightBottomRadius: Float, leftBottomRadius: Float) : BitmapTransformation() {
    //过滤条件，转换前缀。
    private val ID = "com.jadynai.kotlindiary.RoundCorner" + leftTopRadius +
            rightTopRadius + leftBottomRadius + rightBottomRadius
    /**
     * Glide writes only these bytes into the disk cache key, so they must change whenever any
     * radius changes.
     */
    private val ID_BYTES = ID.toByteArray(Key.CHARSET)
    private var leftTop: Float
    private var rightTop: Float
    private var leftBottom: Float
    private var rightBottom: Float
    //构造函数
    init {
        // dip2px needs the context, so conversion happens here rather than on each transform call.
        this.leftTop = dip2px(context, leftTopRadius).toFloat()
        this.rightTop = dip2px(context, rightTopRadius).toFloat()
        this.leftBottom = dip2px(context, leftBottomRadius).toFloat()
        this.rightBottom = dip2px(context, rightBottomRadius).toFloat()
    }

    /**
     * The w and h parameters are not used; the output always matches the source's size.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, w: Int, h: Int): Bitmap {
//        源图的宽度和高度
        val sw = toTransform.width
        val sh = toTransform.height
//        从池中获取同尺寸的bitmap
        val bitmap = pool.get(sw, sh, Bitmap.Config.ARGB_8888)
        // Alpha must be enabled so the corners outside the rounded path stay transparent.
        bitmap.setHasAlpha(true)

//        利用目标图创建画图对象，画布
        val canvas = Canvas(bitmap)
//        创建画笔
        val paint = Paint()
        paint.isAntiAlias = true
        // CLAMP with equal sizes maps source pixels one-to-one; only pixels inside the drawn path
        // are painted.
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

//        执行画圆角的代码
        val rectF = RectF(0.0f, 0.0f, sw.toFloat(), sh.toFloat())
        // 四个圆角半径
        val radii = floatArrayOf(leftTop, leftTop, rightTop, rightTop,rightBottom,rightBottom,leftBottom,leftBottom)

        val path = Path()
        // The radii hold an x,y pair for each corner, clockwise from top-left; equal pairs give
        // circular corners.
        path.addRoundRect(rectF, radii, Path.Direction.CW)
        canvas.drawPath(path, paint)

        return bitmap
    }

    override fun equals(other: Any?): Boolean {
        //判断对象类型
        if (other !is RoundCorner) return false
        //比较四个圆角半径是否相同
        return this.leftTop == other.leftTop && this.rightTop == other.rightTop && this.leftBottom == other.leftBottom && this.rightBottom == other.rightBottom
    }

    override fun hashCode(): Int {
        // Float bit patterns are summed as Ints; overflow simply wraps.
        return ID.hashCode() + leftTop.toBits() + rightTop.toBits() + leftBottom.toBits() + rightBottom.toBits()
    }

    //更新
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
    }


//    DP转PX
    fun dip2px(context: Context, value: Float): Int {
        // For example, 8dp at density 2.75 gives 8*2.75+0.5 = 22.5, which truncates to 22px.
        val scale = context.resources.displayMetrics.density
        //四舍五入
        val result = (value * scale + 0.5f).toInt()
        return result
    }

}

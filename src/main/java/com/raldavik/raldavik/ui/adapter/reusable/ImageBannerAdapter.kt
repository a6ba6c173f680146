/*
 * Binds each banner page from an image URL paired with an optional Link. For each page it colors
 * the background, shows or hides the close icon, sizes the image view by heightType, then loads
 * the image and wires up the clicks. The width starts from the screen width minus margin and drops
 * to 70% of that when isScale is set. The height is then derived from that width according to
 * heightType. Tapping the image calls the close listener and then follows the link's jump, while
 * tapping the close icon posts event 3 on the RxBus.
 */
package com.raldavik.raldavik.ui.adapter.reusable

import android.content.Context
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.Link
import com.raldavik.raldavik.databinding.ItemImageBannerBinding
import com.raldavik.raldavik.ext.parseImageSize
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.loadImage
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.ScreenMetrics
import com.raldavik.raldavik.support.rxbus.RxBusProvider
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import bindingadapter.ImageBindingAdapter

/**
 * 图片Banner
 * @param heightType: 高度类型 1 原始高度 2 3:4比例 3 1:1比例 4 4:3比例 5 自定义高度
 */
class ImageBannerAdapter(private val context: Context, @ColorRes private val backgroundColor: Int? = null, private val heightType: Int = 5, private val margin: Int? = 0, private val isShowClose: Boolean = false, private val isScale: Boolean = false) : BaseBannerAdapter<Pair<String, Link?>>() {

    /**
     * Only read here and through getOnCloseListener; when set, it is invoked before the link jump
     * on each image tap.
     */
    private var onCloseListener: (() -> Unit)? = null

    /**
     * Holds the width and height parsed from the first page's URL when heightType is 1, and later
     * pages reuse it. Until position 0 has been bound it stays null, so those pages fall back to a
     * square height.
     */
    private var imageSize: Pair<Int, Int>? = null

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_image_banner
    }

    override fun bindData(holder: BaseViewHolder<Pair<String, Link?>>, data: Pair<String, Link?>, position: Int, pageSize: Int) {
        holder.itemView.let {
            var mItemImageBannerBinding: ItemImageBannerBinding? = DataBindingUtil.bind(it)

            backgroundColor?.let {
                mItemImageBannerBinding?.bgView?.setBackgroundColor(ContextCompat.getColor(context, it))
            }
            if (isShowClose) {
                mItemImageBannerBinding?.ivClose?.visible()
            } else {
                mItemImageBannerBinding?.ivClose?.gone()
            }

            // 计算imageView的高度
            mItemImageBannerBinding?.ivBanner?.run {
                val layoutParams = layoutParams
                var width = 0;

                if (isScale) {
                    // Example: a screen width of 1080 and a margin of 40 give (1080 - 40) * 0.7 =
                    // 728. Only this branch writes the width into the layout params.
                    width = (((ScreenMetrics(this@ImageBannerAdapter.context).screenWidth - (margin ?: 0)) * 0.7).toInt())
                    layoutParams.width = width
                } else {
                    width = ScreenMetrics(this@ImageBannerAdapter.context).screenWidth - (margin ?: 0);
                }

                scaleType = ImageView.ScaleType.CENTER_CROP

                when (heightType) {
                    1 -> {
                        // Only the first page is stretched with FIT_XY to its own ratio. The other
                        // pages are cropped into a box sized from that first image's ratio.
                        if (position == 0) {
                            mItemImageBannerBinding?.ivBanner?.scaleType = ImageView.ScaleType.FIT_XY
                            imageSize = data.first.parseImageSize()
                        } else {
                            mItemImageBannerBinding?.ivBanner?.scaleType = ImageView.ScaleType.CENTER_CROP
                        }
                        val size = imageSize
                        if (size != null && size.first != 0 && size.second != 0) {
                            // Example: a width of 1000 and a parsed size of 750 x 1000 give 1000 *
                            // 1000 / 750 = 1333, truncated by integer math.
                            val imageHeight = width * size.second / size.first

                            if (isScale) {
                                // With isScale the height is capped at 85% of the screen height,
                                // for example 1700 on a 2000-pixel screen.
                                val scaleHeight = ((ScreenMetrics(this@ImageBannerAdapter.context).screenHeight) * 0.85f)
                                if (imageHeight > scaleHeight) {
                                    layoutParams.height = scaleHeight.toInt()
                                } else {
                                    layoutParams.height = imageHeight
                                }
                            } else {
                                layoutParams.height = imageHeight
                            }
                        } else {
                            // A missing or zero dimension falls back to a square of the computed
                            // width.
                            layoutParams.height = (width * 1f).toInt()
                        }

                        this.layoutParams = layoutParams
                    }
                    // 细长图
                    2 -> {
                        layoutParams.height = (width * 0.75f).toInt()
                        this.layoutParams = layoutParams
                    }
                    // 正方形
                    3 -> {
                        layoutParams.height = (width * 1f).toInt()
                        this.layoutParams = layoutParams
                    }
                    // 胖图
                    4 -> {
                        // The height is four thirds of the width, for example 900 for a width of
                        // 675.
                        layoutParams.height = (width * 1.3333334f).toInt()
                        this.layoutParams = layoutParams
                    }
                    5 -> {
                        // No height is set here; the extension call receives the width and does
                        // the loading itself.
                        this.loadImage(data.first, width)
                    }
                }

                // Loads after the size has been set; heightType 5 has loaded its own, sized to the width.
                if (heightType != 5) ImageBindingAdapter.loadImage(this@run, data.first)

                this@run.onClick {
                    onCloseListener?.invoke()
                    data.second?.jump(this@ImageBannerAdapter.context)
                }

                mItemImageBannerBinding?.ivClose?.onClick {
                    RxBusProvider.getInstance().post(3)
                }
            }
        }
    }

    fun getOnCloseListener(): (() -> Unit)? {
        return onCloseListener
    }
}

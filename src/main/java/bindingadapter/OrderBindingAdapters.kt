package bindingadapter

import com.raldavik.raldavik.data.bean.response.OrderDetail
import com.raldavik.raldavik.widget.NoticeView
import com.raldavik.raldavik.widget.OrderDetailProductView
import com.raldavik.raldavik.widget.OrderMenuView
import com.raldavik.raldavik.widget.TrackingView

/** The order detail screen's views, filled from the order by its binding class. */
object OrderBindingAdapters {
    @JvmStatic
    fun setNoticeText(view: NoticeView, text: CharSequence?) = view.setText(text)

    @JvmStatic
    fun setProductDetail(view: OrderDetailProductView, orderDetail: OrderDetail?) {
        orderDetail?.let { view.setData(it) }
    }

    /** The menu buttons of the order, when it has any to show. */
    @JvmStatic
    fun setMenu(view: OrderMenuView, orderDetail: OrderDetail?) {
        orderDetail?.takeIf { view.shouldShowMenu(it) }?.let { view.initMenu(it) }
    }

    @JvmStatic
    fun setTracking(view: TrackingView, orderDetail: OrderDetail?) {
        orderDetail?.let { view.setTracking(it) }
    }
}

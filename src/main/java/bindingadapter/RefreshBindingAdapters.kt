package bindingadapter

import com.scwang.smart.refresh.layout.api.RefreshLayout

/** Pull-to-refresh state for the binding classes. */
object RefreshBindingAdapters {
    /** false ends a running refresh; true shows the refresh header. */
    @JvmStatic
    fun setRefreshing(view: RefreshLayout, refreshing: Boolean?) {
        if (refreshing == true) {
            if (!view.isRefreshing) view.autoRefreshAnimationOnly()
        } else {
            view.finishRefresh()
        }
    }

    /** false ends a running load of the next page or pull-down. */
    @JvmStatic
    fun setLoading(view: RefreshLayout, loading: Boolean?) {
        if (loading != true) view.finishLoadMore().finishRefresh()
    }

    /** false shows the "no more data" footer and stops loading further pages. */
    @JvmStatic
    fun setHasMore(view: RefreshLayout, hasMore: Boolean?) {
        view.setNoMoreData(hasMore == false)
    }
}

package com.raldavik.raldavik.ext

import com.yanzhenjie.recyclerview.SwipeRecyclerView

/** Closes the swipe menu that is open in the list, if any. */
fun SwipeRecyclerView.closeSwipeMenu() = smoothCloseMenu()

package com.raldavik.raldavik.util

import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 计时工具
 */
object CountdownUtil{

    /**
     * Both callbacks may be null.
     */
    fun startCountdown(
        seconds: Long,
        doOnNext: ((Long) -> Unit)?,
        doOnComplete: (() -> Unit)?
    ): Disposable {
        return ac.f_2.i(0, seconds, 0, 1, TimeUnit.SECONDS).k(cc.a.a())
            .g {
                doOnNext?.invoke(it)
            }.d {//结束时调用
                doOnComplete?.invoke()
            }.f {//出错时调用
                doOnComplete?.invoke()
            }.q()
    }

}

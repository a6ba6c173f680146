package com.raldavik.raldavik.support

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack as h_2

/**
 * Every method discards its arguments, so logging through this class has no effect. The class is
 * open and override members stay open, so a subclass can override only the calls it needs.
 */
open class EmptyLogger : h_2 {

    override fun a(url: String?, vararg args: Any?) {
    }

    override fun r(url: String?, vararg args: Any?) {
    }

    override fun x(url: String?, vararg args: Any?) {
    }

    override fun o(url: String?, vararg args: Any?) {
    }

    override fun m(url: String?, vararg args: Any?) {
    }

    override fun k(url: String?, vararg args: Any?) {
    }

    override fun l(url: String?, vararg args: Any?) {
    }

    override fun n(url: String?, vararg args: Any?) {
    }

    override fun p(url: String?, vararg args: Any?) {
    }

    override fun s(url: String?, vararg args: Any?) {
    }

    override fun f(url: String?, vararg args: Any?) {
    }

    override fun c(url: String?, vararg args: Any?) {
    }

    override fun t(url: String?, vararg args: Any?) {
    }

    override fun u(url: String?, vararg args: Any?) {
    }

    override fun v(url: String?, vararg args: Any?) {
    }

    override fun b(url: String?, vararg args: Any?) {
    }

    override fun e(url: String?, vararg args: Any?) {
    }

    override fun d(url: String?, vararg args: Any?) {
    }

    override fun g(url: String?, vararg args: Any?) {
    }

    override fun h(url: String?, vararg args: Any?) {
    }

    override fun y(url: String?, vararg args: Any?) {
    }

    override fun z(url: String?, vararg args: Any?) {
    }
}

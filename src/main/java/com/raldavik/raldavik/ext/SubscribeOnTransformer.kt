package com.raldavik.raldavik.ext

/*rxjava切换订阅线程并在主线程观察*/
class SubscribeOnTransformer<T> private constructor(
        private var subscribeOnScheduler: ac.q_2) : ac.o_2<T, T> {
    /**
     * Both upstream steps use the one scheduler given to create, and the final step always moves
     * delivery to cc.a.a().
     */
    override fun a(upstream: ac.j_2<T>): ac.n_2<T> {
        return upstream
                .w(subscribeOnScheduler)
                .y(subscribeOnScheduler)
                .o(cc.a.a())
    }

    companion object {
        fun <T> create(
                subscribeOn: ac.q_2,
        ): SubscribeOnTransformer<T> {
            return SubscribeOnTransformer(subscribeOn)
        }
    }
}

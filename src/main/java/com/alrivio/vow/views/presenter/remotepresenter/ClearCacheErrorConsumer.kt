/*
 * An RxJava error consumer that ignores every throwable it receives, including null.
 */
package com.alrivio.vow.views.presenter.remotepresenter

import io.reactivex.functions.Consumer

internal object ClearCacheErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {}
}

/*
 * An RxJava consumer for a DeleteFilesResponse that discards the response, including null, and
 * does nothing else.
 */
package com.alrivio.vow.views.presenter.remotepresenter

import com.alrivio.vow.rest.models.DeleteFilesResponse

import io.reactivex.functions.Consumer

internal object ClearCacheSuccessConsumer : Consumer<DeleteFilesResponse> {
    override fun accept(t: DeleteFilesResponse?) {}
}

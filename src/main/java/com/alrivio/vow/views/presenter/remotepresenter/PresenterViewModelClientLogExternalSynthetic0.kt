package com.alrivio.vow.views.presenter.remotepresenter

/* synthetic */ class PresenterViewModelClientLogExternalSynthetic0

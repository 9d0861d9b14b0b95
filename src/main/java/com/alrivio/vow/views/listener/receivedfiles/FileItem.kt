/*
 * Pairs a received file with a flag choosing its list icon.
 */
package com.alrivio.vow.views.listener.receivedfiles

import java.io.File

data class FileItem(
    val isPdf: Boolean,
    val file: File
)

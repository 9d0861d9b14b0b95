/*
 * Pairs a success flag with a file property of type Result.
 */
package com.alrivio.vow.rest.models

class UploadFileResponse(
    val success:Boolean,
    val file: Result
)

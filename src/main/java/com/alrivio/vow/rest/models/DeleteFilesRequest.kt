package com.alrivio.vow.rest.models

/**
 * The property names are the JSON keys sent to delete_files.
 */
data class DeleteFilesRequest(val username: String,
                              val password: String
)

/*
 * Reply to delete_files, carrying only whether the deletion succeeded.
 */
package com.alrivio.vow.rest.models

class DeleteFilesResponse ( val success: Boolean)

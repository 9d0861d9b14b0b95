package com.alrivio.vow.rest.models

/**
 * The uploaded file as upload_file returns it: its link and its name.
 */
class Result(val url: String, val name: String)

/*
 * Message entry whose starred flag is a var, changeable after construction.
 */
package com.alrivio.vow.viewmodels.viewstates

data class MessageState(
        val id : Int,
        val name: String,
        val message: String,
       var starred: Boolean
)

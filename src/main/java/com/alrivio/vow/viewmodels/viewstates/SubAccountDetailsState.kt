/*
 * Plain class, not a data class, so no generated equals or copy.
 */
package com.alrivio.vow.viewmodels.viewstates

class SubAccountDetailsState (val name: String, val username: String,
                              val password: String, val dynamicLink: String)

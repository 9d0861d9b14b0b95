/*
 * Defines ten distinct integer ids, 1 through 10, one per drawer entry, from title through
 * divider.
 */
package com.alrivio.vow.views

object DrawerItemId {
    val ITEM_TITLE = 1
    val ITEM_JOIN_LOCAL_STREAM = 2
    val ITEM_CREATE_LOCAL_STREAM = 3
    val ITEM_JOIN_REMOTE_STREAM = 4
    val ITEM_CREATE_REMOTE_STREAM = 5
    val ITEM_LOGIN = 6
    val ITEM_LOGOUT = 7
    val ITEM_MEMBER_AREA = 8
    val ITEM_SUB_ACCOUNTS = 9
    val ITEM_DIVIDER = 10
}

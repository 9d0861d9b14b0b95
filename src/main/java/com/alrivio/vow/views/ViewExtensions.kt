/*
 * Locks a drawer closed when enable is false and unlocks it when true.
 */
package com.alrivio.vow.views

import androidx.drawerlayout.widget.DrawerLayout

fun DrawerLayout.toggleDrawerLock(enable: Boolean) {
    if (!enable) {
        this.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    } else {
        this.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }
}

/*
 * Converts between REST models and stored entities field by field. Accounts, sub-accounts and
 * orders go from model to entity, while session logs go the other way, from stored entity to
 * model. Every constructor call passes arguments by position, so their order must match each
 * constructor's parameter order; swapping two fields of the same type would still compile.
 */
package com.alrivio.vow.repositories

import com.alrivio.vow.prefs.entities.AccountEntity
import com.alrivio.vow.prefs.entities.OrderEntity
import com.alrivio.vow.prefs.entities.SessionLogEntity
import com.alrivio.vow.prefs.entities.SubAccountEntity
import com.alrivio.vow.rest.models.AccountModel
import com.alrivio.vow.rest.models.OrderModel
import com.alrivio.vow.rest.models.SessionLogModel
import com.alrivio.vow.rest.models.SubAccountModel

object ModelsAdapter {
    fun toSubAccounts(accounts: List<SubAccountModel>): List<SubAccountEntity> {
        // An empty list maps to an empty list, and the order of items is kept.
        return accounts.map { SubAccountEntity(
            it.expiresAt,it.name, it.password,it.username,it.dynamicLink) }
    }

    fun toAccount(account: AccountModel): AccountEntity {
        return AccountEntity(account.expiresAt,account.primary)
    }

    fun toOrder(order: OrderModel): OrderEntity {
        return OrderEntity(order.endDate,
            order.endsAt,
            order.internetAllowed,
            order.maxListeners,
            order.maxMeetings,
            order.maxSubAccounts,
            order.startDate,
            order.startsAt,
            order.serverType,
            order.serverAddress)
    }

    fun toSessionLogs(logs: List<SessionLogEntity>): List<SessionLogModel> {
        return logs.map { SessionLogModel(
            it.duration,
            it.listeners,
            it.meeting,
            it.session_type,
            it.started_at,
            it.username,
            )
        }
    }
}

package com.tanclick.messages.data.db.dao

import app.entity.Payment

/** Payments against sales; implemented by app.db.dao.SalePaymentDao_Impl. */
interface SalePaymentDao {
    suspend fun insert(payment: Payment): Long

    suspend fun listForSale(saleId: Long): List<Payment>
}

package com.tanclick.messages.data.db.dao

import app.entity.CouponEntity

/** Coupons; implemented by app.db.dao.CouponDaoImpl. */
interface CouponDao {
    suspend fun insert(coupon: CouponEntity): Long

    suspend fun update(coupon: CouponEntity)

    suspend fun findByCode(code: String): CouponEntity?

    suspend fun findById(id: Long): CouponEntity?

    /** The coupons redeemed at or after [since]. */
    suspend fun countRedeemedSince(since: Long): Int

    /** Every coupon, the newest first. */
    suspend fun listNewestFirst(): List<CouponEntity>
}

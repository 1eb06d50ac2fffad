/*
 * Suspend access to drip enrollments: insert, update, list a sequence's rows, count a sequence's
 * rows for a given status, and a nullable lookup of one contact's active enrollment.
 */
package com.tanclick.messages.data.db.dao

import app.entity.DripEnrollmentEntity

/** Contacts enrolled in drip sequences; implemented by app.db.dao.EnrollmentDao. */
interface DripEnrollmentDao {
    suspend fun countActive(sequenceId: Long, status: String): Int

    suspend fun findActiveEnrollment(sequenceId: Long, contactId: Long): DripEnrollmentEntity?

    suspend fun insert(enrollment: DripEnrollmentEntity): Long

    suspend fun update(enrollment: DripEnrollmentEntity)

    suspend fun listForSequence(sequenceId: Long): List<DripEnrollmentEntity>
}

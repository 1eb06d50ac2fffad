package app.support

import app.entity.TemplateEntity
import com.tanclick.messages.data.db.AppDatabase
import com.tanclick.messages.data.db.dao.TemplateDao

/**
 * The template repository: kind 1 of the R8-merged WorkScheduler.kt (which stays out of the build), built
 * here as its own class; its reads are the template DAO's Flows.
 */
class TemplateRepository(database: AppDatabase) {
    @JvmField
    val templateDao: TemplateDao = database.templateDao()

    /**
     * A missing id is silently ignored. Name and body are trimmed but, unlike createTemplate, not
     * checked for blanks.
     */
    suspend fun updateTemplate(id: Long, name: String, body: String, category: String?) {
        val template = templateDao.findById(id)
        if (template != null) {
            val updated = template.copy(
                name = name.trim(),
                body = body.trim(),
                smsType = category ?: template.smsType,
                updatedAt = System.currentTimeMillis()
            )
            templateDao.update(updated)
        }
    }

    suspend fun createTemplate(name: String, body: String, category: String?): Any? {
        // Blank checks run before trimming, so padded text is accepted and then trimmed.
        if (name.isBlank()) {
            throw IllegalArgumentException("Template name required")
        }
        if (body.isBlank()) {
            throw IllegalArgumentException("Template body required")
        }
        val template = TemplateEntity(name = name.trim(), body = body.trim(), smsType = category ?: "P")
        return templateDao.insert(template)
    }

    /**
     * Deleting a missing id does nothing.
     */
    suspend fun deleteTemplate(id: Long) {
        val template = templateDao.findById(id)
        if (template != null) {
            templateDao.delete(template)
        }
    }

    /**
     * Unlike update and delete, a missing id throws here.
     */
    suspend fun duplicateTemplate(id: Long): Any? {
        val template = templateDao.findById(id)
            ?: throw IllegalStateException("Template not found")
        val dao = templateDao
        // The copy gets id 0 and fresh timestamps; the other fields come from the source.
        val copy = template.copy(
            id = 0L,
            name = template.name + " (copy)",
            createdAt = System.currentTimeMillis(),
            updatedAt = System.currentTimeMillis()
        )
        return dao.insert(copy)
    }
}

package app.campaign4

import app.drip.IndustryPacks
import app.entity.TemplateEntity

/**
 * MarketingViewModel.packs (SwitchAction kind 18 calls apply with an IndustryPacks pack id): stores the pack's
 * templates as message templates, its title as the name and its body, as setup sync stores a pack's compose
 * templates; a template already stored under the same name and body is not added again.
 */
class IndustryPackApplier(private val vm: MarketingViewModel) {
    suspend fun apply(packId: String) {
        val pack = IndustryPacks.findPack(packId) ?: return
        val dao = vm.marketingRepository.database.templateDao()
        val stored = dao.getAllNow().map { it.name to it.body }.toSet()
        val added = pack.templates.filter { it !in stored }
        for ((title, body) in added) dao.insert(TemplateEntity(name = title, body = body, smsType = "P"))
        vm.showMessage("${pack.label}: ${added.size} templates added", showDialog = false)
    }
}

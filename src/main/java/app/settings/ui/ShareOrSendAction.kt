/*
 * A single click-handler type with two behaviours, chosen by which constructor built it: variant 0
 * launches the backup share job in a given scope, and variant 1 launches a template save in the
 * view model's scope. Each constructor fills only its own fields and leaves the others null, and
 * invoke reads just the fields of its variant. Both branches return as soon as the coroutine is
 * launched, and the work continues inside it.
 */
package app.settings.ui

import androidx.compose.runtime.MutableState
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.backup.BackupExporter
import app.templates2.SaveTemplateAction
import app.templates2.TemplatesViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class ShareOrSendAction : () -> Any? {
    val variant: Int
    var _scope: CoroutineScope? = null
    var _backupExporter: BackupExporter? = null
    var _context: Context? = null
    var _busy: MutableState<Boolean>? = null
    var _shareResult: MutableState<String?>? = null
    var _shareFailed: MutableState<Boolean>? = null
    var _vm: TemplatesViewModel? = null
    var _id: Long? = null
    var _name: MutableState<String>? = null
    var _body: MutableState<String>? = null
    var _smsType: MutableState<String>? = null
    var _onSaved: (() -> Any?)? = null

    constructor(
        vm: TemplatesViewModel,
        id: Long?,
        name: MutableState<String>,
        body: MutableState<String>,
        smsType: MutableState<String>,
        onSaved: () -> Any?,
    ) {
        this.variant = 1
        this._vm = vm
        this._id = id
        this._name = name
        this._body = body
        this._smsType = smsType
        this._onSaved = onSaved
    }

    constructor(
        scope: CoroutineScope,
        backupExporter: BackupExporter,
        context: Context,
        busy: MutableState<Boolean>,
        shareResult: MutableState<String?>,
        shareFailed: MutableState<Boolean>,
    ) {
        this.variant = 0
        this._scope = scope
        this._backupExporter = backupExporter
        this._context = context
        this._busy = busy
        this._shareResult = shareResult
        this._shareFailed = shareFailed
    }

    override fun invoke(): Any? {
        when (this.variant) {
            0 -> {
                // These non-null assertions hold because the second constructor set every field
                // this branch reads.
                val busy = _busy!!
                val shareResult = _shareResult!!
                val shareFailed = _shareFailed!!
                _scope!!.launch(
                    block = ShareJsonFileJob(_backupExporter!!, _context!!, busy, shareResult, shareFailed),
                )
            }

            else -> {
                // The current text values are read now, at click time, so later edits do not reach
                // the launched save.
                val name = _name!!.value
                val body = _body!!.value
                val smsType = _smsType!!.value
                // Adapts the no-argument callback to the one-argument form passed to the save
                // action, and ignores that argument.
                val onSavedAction = { _: Any? -> _onSaved!!() }
                val vm = _vm!!
                vm.viewModelScope.launch(block = SaveTemplateAction(_id, vm, name, body, smsType, onSavedAction))
            }
        }
        return Unit
    }
}

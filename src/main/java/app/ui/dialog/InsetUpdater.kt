/*
 * Callback that writes an integer into the import state's column mapping. The column value selects
 * the field: 0 name, 1 number, 2 email, 3 group, and any other value note. It also clears preview
 * and returns unit.
 */
package app.ui.dialog

import W3.o_2
import fileimport.FileImportUiState
import fileimport.FileImportViewModel

/**
 * 用传入的整数更新导入状态中列映射的某一项（由 column 选择），并把 preview 置空。
 */
class InsetUpdater(
    @JvmField val viewModel: FileImportViewModel,
    @JvmField val column: Int,
) : j4.c_2 {

    override fun invoke(p1: Any?): Any? {
        val v = p1 as Int
        // The loop rereads the state and rebuilds the copy until flow.i(p, updated) returns true
        // for the snapshot p that was read.
        while (true) {
            val flow = viewModel.state
            val p = flow.value
            val x = p as FileImportUiState
            val m = x.mapping
            val v2 = when (column) {
                0 -> m.copy(nameColumn = v)
                1 -> m.copy(numberColumn = v)
                2 -> m.copy(emailColumn = v)
                3 -> m.copy(groupColumn = v)
                else -> m.copy(noteColumn = v)
            }
            // Every mapping change drops the preview, so no preview built from the earlier mapping
            // stays attached to the new one.
            if (flow.i(p, x.copy(mapping = v2, preview = null))) break
        }
        return o_2.a
    }
}

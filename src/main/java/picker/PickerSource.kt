package picker

/** Where a picked contact comes from; SwitchAction's picker branch marks the phonebook before it opens ACTION_PICK. */
enum class PickerSource { Phonebook }

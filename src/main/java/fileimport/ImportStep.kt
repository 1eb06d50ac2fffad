package fileimport

/** The steps of the file-import screen, in order. */
enum class ImportStep { PickFile, MapColumns, Preview, Done }

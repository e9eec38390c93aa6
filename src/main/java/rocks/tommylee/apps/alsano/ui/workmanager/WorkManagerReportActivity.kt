package rocks.tommylee.apps.alsano.ui.workmanager

/**
 * The report of the work of the tags in WORK_MANAGER_TAGS_LIST, opened from the work list.
 */
class WorkManagerReportActivity : WorkManagerActivity()

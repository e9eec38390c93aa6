package alarmtype

import util.SourceNames

/** The check source name of this source int, as the time check logs it. */
fun Int.getAlarmType(): String = SourceNames.nameOf(this)

fun Int.getAlarmTypeLabel(): String = SourceNames.nameOf(this)

package cn.rendanix.app.ui.main.main

import app.main.MemoryViewModel
import app.main.SaveRecordsTask
import app.main.UploadStatisticTask
import app.main.loadDueMemories
import cn.rendanix.app.data.entity.Record
import cn.rendanix.app.data.entity.Statistic

/** Writes the day's records. */
internal suspend fun MemoryViewModel.saveRecords(records: Array<Record>) = SaveRecordsTask(records).execute()

/** Posts the device statistics; a failed upload is left alone. */
internal suspend fun MemoryViewModel.uploadStatistic(statistic: Statistic) = UploadStatisticTask(statistic).execute()

/** Loads the memories due today into memories, which routes the screen on. */
internal suspend fun MemoryViewModel.liveDataCoroutine() = loadDueMemories(this)

package app.main

import app.card.dao.RecordQueries
import app.util.DateUtils

internal suspend fun updateTimestamp(count: Int) {
    // The date is read on each call, so a call after midnight records the new day.
    RecordQueries.markActive(count, DateUtils.todayDate())
}

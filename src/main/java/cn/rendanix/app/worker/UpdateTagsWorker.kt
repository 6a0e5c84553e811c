/*
 * Background job that blocks its worker thread while it empties the tag table and refills it with
 * one row per comma-separated tag of each card, then reports success.
 */
package cn.rendanix.app.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import cn.rendanix.app.data.entity.Card
import cn.rendanix.app.data.entity.Tag
import kotlinx.coroutines.runBlocking
import repository.CardRepository
import repository.TagRepository

class UpdateTagsWorker(context: Context, workerParams: WorkerParameters):
    Worker(context, workerParams) {
    override fun doWork(): Result {
        // Rebuild the tag table from every card's comma-separated tags
        runBlocking {
            // Clearing the table first stops a rerun from duplicating rows.
            TagRepository.tagDao.deleteAll()
            // A blank tag string adds no rows, and entries aren't trimmed, so "a, b" stores "a"
            // and " b".
            CardRepository.getAll().forEach { card: Card ->
                card.tags
                    .takeUnless { it.trim() == "" }
                    ?.split(",")
                    ?.forEach { s: String ->
                        TagRepository.tagDao.insert(Tag(s, card.id))
                    }
            }
        }
        return Result.Success()
    }
}

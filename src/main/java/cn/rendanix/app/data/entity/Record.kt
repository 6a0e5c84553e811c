/*
 * Tally of one day's study: each rating helper increments its own counter and the shared count,
 * then returns the same mutated instance.
 */
package cn.rendanix.app.data.entity

import utils.DateUtils

data class Record(
    var study: Int, var simple: Int, var general: Int,
    var difficult: Int, var again: Int, var count: Int,
    var isFinished: Boolean
) {
    /**
     * Set to the current date when the object is built; copy() builds a new object and so gets a
     * fresh date.
     */
    var date: String = DateUtils.currentDate()

    companion object {
        fun simple(record: Record): Record {
            record.simple++;record.count++
            return record
        }

        fun general(record: Record): Record {
            record.general++;record.count++
            return record
        }

        fun difficult(record: Record): Record {
            record.difficult++;record.count++
            return record
        }

        fun again(record: Record): Record {
            record.again++;record.count++
            return record
        }

        // Only sets the flag and leaves every counter unchanged.
        fun finish(record: Record): Record {
            record.isFinished = true
            return record
        }
    }
}

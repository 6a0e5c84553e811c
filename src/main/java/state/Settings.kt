package state

import app.state.Settings2
import app.support.KeyValueStore

/** The word-segmentation dictionary store ("dict") that App opens. */
object Settings {
    val kv: KeyValueStore
        get() = Settings2.store
}

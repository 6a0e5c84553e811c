package nodemodel

import browsemodel.BrowseRememberLaterJob
import kotlin.coroutines.Continuation

/** Puts the node's card back to unlearned, so it is memorised later. */
class NodeRememberLaterJob(cardId: Int, completion: Continuation<*>?) : BrowseRememberLaterJob(cardId, completion)

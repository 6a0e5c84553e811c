package bookmodel

import browsemodel.BrowseDeleteCardJob
import browsemodel.BrowseRememberLaterJob
import cn.rendanix.app.data.entity.Card
import kotlin.coroutines.Continuation

/** Takes the card out of use (status 0: it goes to the trash and leaves the book's lists). */
class BookDeleteCardJob(card: Card, completion: Continuation<*>?) : BrowseDeleteCardJob(card, completion)

/** Puts the card back to unlearned, so it is memorised later. */
class BookRememberLaterJob(cardId: Int, completion: Continuation<*>?) : BrowseRememberLaterJob(cardId, completion)

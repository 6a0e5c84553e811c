package app.card.editor

import cn.rendanix.app.data.entity.Card
import cn.rendanix.app.ui.card.main.CardEditFragment

/** The type chosen in the editor (单选题, 批量 …). */
internal var CardEditFragment.cardType: String
    get() = type
    set(value) {
        type = value
    }

/** The key set shown in the editor's panel ("symbol" …). */
internal var CardEditFragment.defaultFormat: String
    get() = format
    set(value) {
        format = value
    }

/** Rebuilds card from the editor's text. */
internal fun CardEditFragment.loadCard() = buildCard()

/**
 * Stores new cards and files them into the book, chapter or exercise the editor was opened
 * from (CardRelationLinker stores them, then finds their ids by hash).
 */
suspend fun StudySessionViewModel.saveCards(vararg cards: Card) = CardRelationLinker(arrayOf(*cards), this).link()

/** Stores an edited card in place. */
suspend fun StudySessionViewModel.updateCard(card: Card) = CardSaver(card).save()

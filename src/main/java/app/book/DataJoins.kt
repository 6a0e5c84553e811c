package app.book

// The holders of the book screens' view models under the names their load bodies post through.

/** The book's cards the exercise can take: ExerciseFragment shows them as its cards (holder 0). */
internal val ExerciseListViewModel.matchedCards get() = exercises

/** The cards the exercise holds: ExerciseFragment shows them as its selected cards (holder 1). */
internal val ExerciseListViewModel.cards get() = status

internal val WrongNotesViewModel.wrongCards get() = wrongNotes

/** Puts each exercise list on the picker's list through BookListUpdater. */
internal suspend fun WrongListViewModel.updateList(items: Any?) = callBlock(BookListUpdater(this, null), items)

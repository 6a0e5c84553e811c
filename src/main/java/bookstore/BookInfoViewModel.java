package bookstore;

/** The store's book page; its data are those of store.BookInfoViewModel, which the payment result refreshes. */
public final class BookInfoViewModel extends store.BookInfoViewModel {
}

/*
 * Network loaders for the store screens. Each suspend function fetches one list or one book
 * through the shared Retrofit service and hands the response to the matching view model field's h.
 * A failed request is logged under the store tag and nothing is handed on, so observers keep their
 * old value. The job classes wrap these functions so that a SuspendTask can run them.
 */
package bookstore

import android.util.Log
import app.book.SuspendTask
import cn.rendanix.app.data.net.RetrofitClient
import kotlin.coroutines.Continuation

/**
 * pid picks the parent whose subjects are listed.
 */
suspend fun loadSubjects(pid: Int, viewModel: SubjectListViewModel) {
    try {
        viewModel.subjects.h(RetrofitClient.serviceApi.getSubjects(pid))
    } catch (e: Exception) {
        Log.d("书城", e.toString())
    }
}

/** The subject's id never reaches the book list screen, so it lists all the store's books. */
suspend fun loadBookList(viewModel: BookListViewModel) {
    try {
        viewModel.books.h(RetrofitClient.serviceApi.getAllBooks())
    } catch (e: Exception) {
        Log.d("书城", e.toString())
    }
}

/**
 * id selects which store book the service returns.
 */
suspend fun loadBookInfo(id: Int, viewModel: BookInfoViewModel) {
    try {
        viewModel.bookInfoData.h(RetrofitClient.serviceApi.getBook(id))
    } catch (e: Exception) {
        Log.d("书城", e.toString())
    }
}

/** Posts the books the user has bought; the page looks for its own book among them. */
suspend fun loadPurchase(userId: Int, viewModel: store.BookInfoViewModel) {
    try {
        viewModel.purchaseStatus.h(RetrofitClient.serviceApi.getUserBooks(userId))
    } catch (e: Exception) {
        Log.d("书城", e.toString())
    }
}

class LoadSubjectsJob(private val pid: Int, private val viewModel: SubjectListViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = loadSubjects(pid, viewModel)
}

class LoadBookListJob(private val viewModel: BookListViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = loadBookList(viewModel)
}

class LoadBookInfoJob(private val id: Int, private val viewModel: BookInfoViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = loadBookInfo(id, viewModel)
}

/**
 * The bookstore view model extends store.BookInfoViewModel, so loadPurchase accepts it.
 */
class LoadPurchaseJob(private val userId: Int, private val viewModel: BookInfoViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = loadPurchase(userId, viewModel)
}

/*
 * Connects the store's book page to its data and buttons. BookInfoObserver takes a request result
 * and, for kind 0, fills the page's texts and bookInfo; otherwise it sets isPurchased from the
 * user's book list. BookClickListener reads that state: it needs a signed-in user and a loaded
 * bookInfo, then either opens payment or, once the book is bought, navigates to the download
 * screen with it.
 */
package bookstore

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment
import cn.rendanix.app.R
import cn.rendanix.app.data.entity.BookInfo
import cn.rendanix.app.data.entity.ResResult
import cn.rendanix.app.ui.store.BookInfoFragment

/** Kind 0 shows the requested book, any other kind marks it bought when it is among the user's books. */
class BookInfoObserver(private val fragment: BookInfoFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        val result = data as ResResult<*>
        // A result whose code is not 200 leaves the page unchanged, including its purchase flag.
        if (result.code != 200) return
        when (kind) {
            // A null book leaves every field as it was.
            0 -> (result.data as BookInfo?)?.let { book ->
                fragment.bookInfo = book
                fragment.tvBookName.text = book.name
                fragment.tvBookDescription.text = book.desc
                fragment.tvBookCount.text = "${book.count} 张卡片"
                fragment.tvBookAuthor.text = book.author
                fragment.tvBookPrice.text = "价格：${book.price} 积分"
                fragment.tvBookVipPrice.text = "VIP 价：${book.discount} 积分"
            }
            else -> (result.data as List<*>?)?.let { books ->
                fragment.isPurchased = books.any { (it as BookInfo).id == fragment.bookInfoId }
            }
        }
    }
}

/**
 * Kinds 0 and 1 buy the book with points (after log-in; once only), any other kind downloads a
 * bought book.
 */
class BookClickListener(private val fragment: BookInfoFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val nav = NavHostFragment.findNavController(fragment)
        when {
            !fragment.isLoggedIn -> {
                Toast.makeText(fragment.context, "请先登录", Toast.LENGTH_SHORT).show()
                nav.navigate(R.id.loginFragment)
            }
            // Once the user is signed in, a click before the book info arrives does nothing.
            fragment.bookInfo == null -> return
            // Kinds 0 and 1 are the buy buttons. A bought book only gets a toast, so payment never
            // opens a second time.
            kind < 2 && fragment.isPurchased -> Toast.makeText(fragment.context, "已购买", Toast.LENGTH_SHORT).show()
            kind < 2 -> fragment.showPaymentDialog()
            // Download, kind 2 or above, needs the book to be bought first.
            !fragment.isPurchased -> Toast.makeText(fragment.context, "请先购买", Toast.LENGTH_SHORT).show()
            else -> nav.navigate(R.id.download_kit_fragment, Bundle().apply { putSerializable("BOOK_INFO", fragment.bookInfo) })
        }
    }
}

/*
 * Lists cards in a checkable RecyclerView so the user can pick some and import them into the book
 * passed under the "BOOK" argument. onCreate obtains BookListViewModel and the book. onViewCreated
 * routes item taps and the action-bar buttons to CardAdapter's check operations and fills the list
 * from viewModel.books. Loading starts with updateBookCard for the book's id. The toolbar's add
 * button hands that id and the checked items to importCards.
 */
package cn.rendanix.app.ui.book.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.book.ui.BookListViewModel
import app.cards.CardAdapter
import cn.rendanix.app.R
import cn.rendanix.app.data.entity.Book
import cn.rendanix.app.widget.Toolbar
import app.ui.decor.DividerDecoration
import kotlinx.coroutines.launch
import app.support.q_2
import t9.q0_2

class BookImportFragment : androidx.fragment.app.y_2() {

    lateinit var viewModel: BookListViewModel
    lateinit var book: Book
    lateinit var adapter: CardAdapter
    lateinit var toolbar: Toolbar
    lateinit var rvList: RecyclerView
    lateinit var actionBar: LinearLayout
    lateinit var tvCheckInverse: TextView
    lateinit var tvCheckInterval: TextView
    lateinit var tvCheckAll: TextView
    lateinit var tvRemove: TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = q0_2(this).d(BookListViewModel::class.java)
        arguments?.let {
            // A "BOOK" argument is needed; without it book is never set and the first read of it
            // in onViewCreated throws.
            book = arguments?.getSerializable("BOOK") as Book
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_book_import, container, false)
        return view
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        toolbar = view.findViewById(R.id.toolbar)
        rvList = view.findViewById(R.id.rv_list)
        actionBar = view.findViewById(R.id.action_bar)
        tvCheckInverse = view.findViewById(R.id.tv_check_inverse)
        tvCheckAll = view.findViewById(R.id.tv_check_all)
        tvCheckInterval = view.findViewById(R.id.tv_check_interval)
        tvRemove = view.findViewById(R.id.tv_remove)


        adapter = CardAdapter(0)

        rvList.layoutManager = LinearLayoutManager(context)
        rvList.addItemDecoration(
            DividerDecoration(
                context
            )
        )
        rvList.adapter = adapter
        // A tap toggles one item's check state, and the check buttons below act on the same
        // adapter state that importCards later reads.
        adapter.setOnItemClickListener { position ->
            adapter.toggleCheck(position)
        }
        // A long press only reveals the action bar; nothing in this fragment hides it again.
        adapter.setOnItemLongClickListener { _ ->
            actionBar.visibility = View.VISIBLE
        }

        toolbar.setBackButtonOnClickListener {
            requireActivity().onBackPressed()
        }
        toolbar.setAddButtonOnClickListener {
            // Imports the items that are checked at the moment of the tap into this book's id.
            viewModel.importCards(book.id, adapter.getCheckedItems())
        }

        tvCheckAll.setOnClickListener {
            adapter.checkAll()
        }
        tvCheckInterval.setOnClickListener {
            adapter.checkInterval()
        }
        tvCheckInverse.setOnClickListener {
            adapter.checkInverse()
        }
        tvRemove.setOnClickListener {
            adapter.removeChecked()
        }


        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed and a
        // recreated view does not add a second one.
        viewModel.books.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        // Copied to a local so the coroutine captures only the Int instead of reading the
        // fragment's book field when it runs.
        val id = book.id
        q_2.H(viewModel).launch {
            viewModel.updateBookCard(id)
        }

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

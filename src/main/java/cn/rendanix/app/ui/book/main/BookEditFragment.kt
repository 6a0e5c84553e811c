/*
 * Shows one book for editing (cover, cycle name, title and description) and writes changes back
 * through BookEditViewModel. The Book arrives serialized under the "BOOK" argument in onCreate.
 * onViewCreated fills the views from it and wires listeners that change that same object in place:
 * text watchers copy each edit into it and the cycle label calls changeCycle. updateBook stores
 * the object after a cover is picked through the launcher, and when Save is pressed just before
 * going back.
 */
package cn.rendanix.app.ui.book.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.book.ui.BookEditViewModel
import cn.rendanix.app.R
import cn.rendanix.app.data.entity.Book
import cycle.getCycleInfo
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as g_2
import defaults.DefaultCycles
import e7.e_2
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import app.support.q_2
import t9.q0_2
import app.image.transform.a_2

class BookEditFragment : androidx.fragment.app.y_2() {
    lateinit var viewModel: BookEditViewModel
    lateinit var book: Book
    lateinit var ivCover: ImageView
    lateinit var tvBack: ImageView
    lateinit var tvSave: TextView
    lateinit var tvCycleName: TextView
    lateinit var etBookName: EditText
    lateinit var etBookDescription: EditText
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = q0_2(this).d(BookEditViewModel::class.java)
        arguments?.let {
            // Requires a "BOOK" entry. If arguments are null the field stays unset and the first
            // read of book in onViewCreated throws; if the entry is missing, the cast of null to
            // Book throws here.
            book = arguments?.getSerializable("BOOK") as Book
        }
    }

    /**
     * Registered while the fragment is constructed, because the Activity Result API requires
     * registration before the fragment is started.
     */
    @JvmField val launcher = registerForActivityResult(g_2()) { result ->
        if (result?.resultCode == Activity.RESULT_OK) {
            // A RESULT_OK result that carries no data uri throws here.
            val obtain = result.data?.data!!
            book.cover = result.data?.data.toString()
            // Only a non-blank uri is stored and drawn, and the stored object also carries any
            // name or description edits the watchers have already copied into book.
            if (obtain.toString().trim() != "") {
                q_2.H(viewModel).launch {
                    viewModel.updateBook(book)
                }
                // Repeats the request chain used in onViewCreated, with the picked uri in place of
                // the stored cover string.
                val imageLoader = e_2.C(ivCover.context)
                val request = s5.g_2(ivCover.context)
                request.c = obtain
                request.b(ivCover)
                request.c(a_2())
                imageLoader.b(request.a())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbar = view.findViewById<FrameLayout>(R.id.toolbar)

        tvBack = view.findViewById(R.id.iv_back)
        tvSave = view.findViewById(R.id.tv_save)

        ivCover = view.findViewById(R.id.iv_cover)
        tvCycleName = view.findViewById<TextView>(R.id.tv_cycle_name)
        etBookName = view.findViewById<EditText>(R.id.et_book_name)
        etBookDescription = view.findViewById<EditText>(R.id.et_book_description)

        tvCycleName.text = getCycleInfo(book.cycle).name

        etBookName.setText(book.name)

        etBookDescription.setText(book.description)

        // Without a custom cover, a default image is picked by the book id
        if (book.cover.trim() != "") {
            val imageLoader = e_2.C(ivCover.context)
            val request = s5.g_2(ivCover.context)
            request.c = book.cover
            request.b(ivCover)
            request.c(a_2())
            imageLoader.b(request.a())
        } else {
            val cycles = DefaultCycles.cycles
            val imageLoader = e_2.C(ivCover.context)
            val request = s5.g_2(ivCover.context)
            // Wraps the id into the list's range. For example, id 7 with 3 default entries picks
            // index 1. An empty list would divide by zero, and a negative id gives a negative
            // index.
            request.c = cycles[book.id % cycles.size]
            request.b(ivCover)
            request.c(a_2())
            imageLoader.b(request.a())
        }

        ivCover.setOnClickListener {
            launcher.launch(Intent(Intent.ACTION_PICK).setType("image/*"))
        }
        tvCycleName.setOnClickListener {
            // The label is re-read from book.cycle afterwards, so it changes only if changeCycle
            // updates this same Book instance.
            viewModel.changeCycle(book)
            tvCycleName.text = getCycleInfo(book.cycle).name
        }
        etBookName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each edit goes into the shared book at once but is not stored; storing happens on
            // Save or after a cover pick.
            override fun afterTextChanged(s: Editable?) {
                book.name = s.toString()
            }
        })
        etBookDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                book.description = s.toString()
            }
        })

        tvSave.setOnClickListener {
            // Passing NonCancellable as the launch context detaches the job from the scope's Job,
            // so leaving the screen on the next line does not cancel the write.
            q_2.H(viewModel).launch(NonCancellable) {
                viewModel.updateBook(book)
            }
            requireActivity().onBackPressed()
        }
        tvBack.setOnClickListener {
            // Back calls no updateBook, though edits already copied into book stay on the
            // in-memory object.
            requireActivity().onBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_book_edit, container, false)
        return view
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

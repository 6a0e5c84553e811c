/*
 * Edits one book's name, description and cover, starting from the Book passed as a Serializable
 * under ARG_BOOK. onViewCreated fills the fields and loads the cover with Glide. It then attaches
 * text watchers and three click listeners, each of which gets this fragment. A picked cover comes
 * back through coverPicker's callback.
 */
package cn.rendanix.app.view.book.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import bookview.BookCoverPickerCallback
import bookview.BookDescriptionWatcher
import bookview.BookEditClickListener
import bookview.BookEditViewModel
import bookview.BookNameWatcher
import cn.rendanix.app.R
import cn.rendanix.app.data.entity.Book
import com.bumptech.glide.Glide
import contract.PickContentContract

class BookEditFragment: Fragment() {
    lateinit var viewModel: BookEditViewModel
    lateinit var book: Book
    lateinit var ivBack: ImageView
    lateinit var tvSave: TextView
    lateinit var ivCover: ImageView
    lateinit var etBookName: EditText
    lateinit var etBookDescription: EditText
    /**
     * Registered during construction, because registerForActivityResult must be called before the
     * fragment is created; the launcher takes a String input for the content picker.
     */
    val coverPicker: ActivityResultLauncher<String> =
        registerForActivityResult(PickContentContract(), BookCoverPickerCallback(this, 0))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化ViewModel
        viewModel = ViewModelProvider(this).get(BookEditViewModel::class.java)
        // 从arguments获取Book对象
        arguments?.let {
            // If the bundle lacks ARG_BOOK this cast throws. With no arguments at all, book stays
            // uninitialized and onViewCreated fails on book.name.
            book = it.getSerializable("ARG_BOOK") as Book
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val container = view.findViewById<FrameLayout>(R.id.toolbar)
        ivBack = view.findViewById(R.id.iv_back)
        tvSave = view.findViewById(R.id.tv_save)
        ivCover = view.findViewById(R.id.iv_cover)
        etBookName = view.findViewById(R.id.et_book_name)
        etBookDescription = view.findViewById(R.id.et_book_description)
        // 填充数据
        etBookName.setText(book.name)
        etBookDescription.setText(book.description)
        Glide.with(requireContext()).load(book.cover).into(ivCover)
        ivCover.setOnClickListener(BookEditClickListener(this, 0))
        // The watchers are added after setText, so filling the fields from book does not trigger
        // them.
        etBookName.addTextChangedListener(BookNameWatcher(this))
        etBookDescription.addTextChangedListener(BookDescriptionWatcher(this))
        // Save and back use the same listener type as the cover and are told apart only by the
        // index argument.
        tvSave.setOnClickListener(BookEditClickListener(this, 1))
        ivBack.setOnClickListener(BookEditClickListener(this, 2))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_edit, container, false)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

/*
 * Shows the detail screen for one dictionary: onCreate reads the Dictionary passed in the
 * arguments, and onCreateView inflates the layout and looks up the speak icon and the notes list.
 */
package app.dictionary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.p_2
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cn.rendanix.app.R
import cn.rendanix.app.data.entity.Dictionary
import app.data.notes.EmptyNoteViewModel

/**
 * 字典详情页面
 */
class DictionaryDetailFragment : p_2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = ViewModelProvider(this).get(EmptyNoteViewModel::class.java)
        arguments?.let {
            // The caller must store a Dictionary under the "DICT" key, because this non-null cast
            // throws if the value is absent or of another type.
            val dict = it.getSerializable("DICT") as Dictionary
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so the fragment's container adds the returned view itself.
        val view = inflater.inflate(R.layout.fragment_dictionary_detail, container, false)
        val ivSpeak: ImageView = view.findViewById(R.id.iv_speak)
        val rvNotes: RecyclerView = view.findViewById(R.id.rv_notes)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

}

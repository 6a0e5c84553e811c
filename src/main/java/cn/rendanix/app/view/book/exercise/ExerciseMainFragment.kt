/*
 * Shows an exercise as pages in a ViewPager2. onCreate decodes a JSON-encoded Exercise from the
 * arguments. onViewCreated wires the pager, adapter and page callback, then observes the view
 * model's items. Last, it parses exercise.content into a list of ids and asks the view model to
 * load them, so the observer is in place before any result arrives.
 */
package cn.rendanix.app.view.book.exercise

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import cn.rendanix.app.R
import cn.rendanix.app.data.entity.Exercise

import com.google.gson.Gson

import java.lang.reflect.Type

class ExerciseMainFragment : Fragment() {

    private lateinit var viewModel: ExerciseMainViewModel
    private lateinit var viewPager2: ViewPager2
    private lateinit var adapter: ExerciseAdapter
    /**
     * Set only when ARG_EXERCISE is present; otherwise the read in onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var exercise: Exercise
    var position = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so its state survives configuration changes but is not shared
        // with the activity.
        viewModel = ViewModelProvider(this).get(ExerciseMainViewModel::class.java)
        arguments?.getString("ARG_EXERCISE")?.run {
            exercise = Gson().fromJson(this, Exercise::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewPager2 = view.findViewById(R.id.view_pager2)
        adapter = ExerciseAdapter(requireActivity())
        viewPager2.adapter = adapter
        viewPager2.setCurrentItem(0)
        viewPager2.registerOnPageChangeCallback(ExercisePageChangeCallback(this))

        // viewLifecycleOwner removes the observer when the view is destroyed, avoiding updates to
        // stale views.
        viewModel.items.observe(viewLifecycleOwner, ExerciseObserver(this))

        val type: Type = ExerciseListTypeToken().type
        // content must hold a JSON array such as "[4,9]", which yields the ids 4 and 9.
        val ids = Gson().fromJson<Any>(exercise.content, type) as List<Int>
        viewModel.loadExerciseBlock(ids)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_exercise_main, container, false)
    }
}

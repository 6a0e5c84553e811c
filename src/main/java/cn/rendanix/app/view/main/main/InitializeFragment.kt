/*
 * Runs at startup to decide whether today's check is due before moving to the main screen. It
 * compares the stored next-study time with midnight today and writes today's midnight when the
 * stored value is older. It also starts record loading and device-info saving in the background.
 * It then either launches checkUpToDate in the view model or navigates straight on.
 */
package cn.rendanix.app.view.main.main

import android.icu.text.SimpleDateFormat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import cn.rendanix.app.App
import cn.rendanix.app.R
import cn.rendanix.app.data.entity.Record
import cn.rendanix.app.utils.DeviceUtils
import cn.rendanix.app.view.MainActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import observer.ViewModelObserver
import ui.InitializeViewModel
import ui.checkUpToDate
import ui.loadRecords
import ui.saveInfo

class InitializeFragment : Fragment() {

    private var upToDate = false
    private var dailyLimit = 5
    private val viewModel by lazy { ViewModelProvider(this)[InitializeViewModel::class.java] }

    private var deviceInfo = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as MainActivity).hideNavigation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //日期
        val store = App.getStore()
        val next =
            store.sp.getLong("study_next_time", 0L)  //默认为0
        val format = SimpleDateFormat("yyyy-MM-dd")
        // Formatting now as yyyy-MM-dd and parsing it back gives midnight today in the default
        // time zone; a stored 0 on first run is below it, so upToDate is false, while a value
        // written earlier the same day equals it.
        upToDate = next >= format.parse(format.format(System.currentTimeMillis()))!!.time
        if (!upToDate) {
            val editor = store.sp.edit()
            editor.putLong(
                "study_next_time",
                format.parse(format.format(System.currentTimeMillis()))!!.time
            )
            editor.apply()
        }
        dailyLimit = App.getStore().getDailyLimit()

        deviceInfo = DeviceUtils.getDeviceInfo(requireContext())

        // GlobalScope jobs are not cancelled with this fragment or its view model, so both keep
        // running after navigation.
        GlobalScope.launch { loadRecords(Record(0, 0, 0, 0, 0, 0, false)) }
        GlobalScope.launch { saveInfo(deviceInfo) }

        viewModel.state.observe(viewLifecycleOwner, ViewModelObserver(this))
        if (!upToDate) {
            viewModel.viewModelScope.launch {
                checkUpToDate(viewModel)
            }
        } else {
            navigateToMain()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.ra_fragment_initialize, container, false)
    }

    /**
     * Popping first removes this screen from the back stack, so Back from the next screen does not
     * return here.
     */
    private fun navigateToMain() {
        val controller = NavHostFragment.findNavController(this)
        controller.popBackStack()
        controller.navigate(R.id.action_InitializeFragment_to_BucketFragment, null)
    }

    companion object {
        private const val INITIAL_VALUE = 0
    }
}

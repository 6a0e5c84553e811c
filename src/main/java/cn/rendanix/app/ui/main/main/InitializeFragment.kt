/*
 * Decides once per visit whether the daily study flow should start, using a stored day-start
 * timestamp under "study_next_time". onViewCreated compares that value with today's local midnight
 * and rewrites it when the day has changed. It then saves a seed record and uploads device details
 * on coroutines outside the fragment lifecycle. Finally it either has MemoryViewModel load the
 * day's memories, whose result reaches the registered observer, or leaves straight for the
 * card-less study screen.
 */
package cn.rendanix.app.ui.main.main

import android.icu.text.SimpleDateFormat
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.support.findNavController
import cache.AppGlobals
import cn.rendanix.app.R
import cn.rendanix.app.data.entity.Record
import cn.rendanix.app.data.entity.Statistic
import cn.rendanix.app.ui.MainActivity
import cn.rendanix.app.utils.DeviceUtils.Device
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.main.MemoryViewModel
import app.main.DelegatingObserver
import app.dictionary.ResultCallback

class InitializeFragment : Fragment() {
    /**
     * Set only in onViewCreated; true means the stored day-start already covers today.
     */
    var studiedToday = false
    /**
     * Stays 5 until it is read from the "study_number" key.
     */
    var studyNumber: Int = 5

    val repository: MemoryViewModel by lazy {
        ViewModelProvider(this)[MemoryViewModel::class.java]
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mainActivity = activity as MainActivity
        mainActivity.applyBackground()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_initialize, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The default of 0 is below any midnight, so a first run always counts as not studied.
        val lastStudyTime = AppGlobals.kv.getLong("study_next_time", 0L)
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        // Formatting to a date-only string and parsing it back drops the time of day, so at 15:30
        // this yields 00:00 of the same day.
        val todayStart = sdf.parse(sdf.format(System.currentTimeMillis())).time

        // The stored value is itself a midnight, so any later visit on the same day sees stored ==
        // todayStart and takes the studied branch.
        val isStudiedToday = lastStudyTime >= todayStart

        if (!isStudiedToday) {
            // 2. 更新首次进入时间：设为今天零点
            AppGlobals.kv.putLong(
                "study_next_time",
                sdf.parse(sdf.format(System.currentTimeMillis())).time
            )
            studiedToday = false // 今天还没学习
        } else {
            studiedToday = true // 今天已经学习过
        }
        // 读取学习数量（默认 5）
        studyNumber = AppGlobals.kv.getInt("study_number", 5)
        // 读取本地保存的版本号（默认 0）
        AppGlobals.kv.getInt("data_version", 0)

        // 写入一条初始记录
        val records = arrayOf(Record(0, 0, 0, 0, 0, 0, false))
        // GlobalScope is not cancelled with the fragment, and this save runs on every view
        // creation whether or not the user studied today.
        GlobalScope.launch {
            repository.saveRecords(records)
        }
        val context = requireContext()
        val deviceData = Device(
            Build.BRAND,
            Build.VERSION.RELEASE,
            Build.MODEL,
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        )
        val device = Statistic(
            brand = deviceData.brand,
            systemVersion = deviceData.systemVersion,
            model = deviceData.model,
            AndroidID = deviceData.AndroidID)
        GlobalScope.launch {
            repository.uploadStatistic(device)
        }
        // Each emission caps the day's set by studyNumber, saves and counts it, then pops this
        // fragment and moves on (ResultCallback 13).
        repository.memories.observe(viewLifecycleOwner, DelegatingObserver(1, ResultCallback(13, this)))
        if (!studiedToday) {
            repository.viewModelScope.launch { repository.liveDataCoroutine() }
        } else {
            // 今天已进入过，直接跳转
            val navController = findNavController()
            // Popping first removes this fragment, so Back from the study screen does not return
            // here.
            navController.popBackStack()
            navController.navigate(R.id.action_initializeFragment_to_studyWithoutCardFragment, null)
        }
    }
}

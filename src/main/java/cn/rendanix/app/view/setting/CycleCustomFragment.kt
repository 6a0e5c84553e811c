/*
 * Shows the stored cycle list as editable text with one minute value per line, and passes edits
 * and taps to listeners that receive this fragment. onCreateView inflates the layout, then
 * onViewCreated binds the views, fills the text and attaches the handlers. The lateinit view
 * fields are set only in onViewCreated, so reading them earlier throws.
 */
package cn.rendanix.app.view.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import listeners.CycleClickListener
import listeners.CycleTextWatcher
import cn.rendanix.app.App
import cn.rendanix.app.R

class CycleCustomFragment : Fragment()
{
    var cycleText = ""
    lateinit var tvConfirm: TextView
    lateinit var etCycleCustom: EditText
    lateinit var helpCycleCustom: LinearLayout

    companion object
    {
        const val defaultCode = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        val ivBack: ImageView = view.findViewById(R.id.iv_back)
        tvConfirm = view.findViewById(R.id.tv_confirm)
        etCycleCustom = view.findViewById(R.id.et_cycle_custom)
        helpCycleCustom = view.findViewById(R.id.help_cycle_custom)
        // 用\n显示循环列表
        var text = ""
        App.store().cycleList().forEach {
            // Each entry is treated as milliseconds and turned into minutes, so 1500000 becomes
            // 25.
            text += it / 1000 / 60
            text += "\n"
        }
        // 去除末尾的\n
        etCycleCustom.setText(text.trim())
        // The watcher is added after setText, so filling the field at startup does not reach it
        // and only later user edits do.
        etCycleCustom.addTextChangedListener(CycleTextWatcher(this))
        // The same listener class serves both views, and the code tells them apart: 0 for confirm
        // and 1 for the help row.
        tvConfirm.setOnClickListener(CycleClickListener(this, defaultCode))
        helpCycleCustom.setOnClickListener(CycleClickListener(this, 1))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_cycle_custom, container, false)
    }
}

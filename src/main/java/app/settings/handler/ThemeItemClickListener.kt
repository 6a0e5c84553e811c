/*
 * Applies a theme choice when an item is clicked. With mode 0, an imageList entry sets, clears or
 * imports the background image, and MainActivity reapplies it. Any other mode stores the clicked
 * Theme's id and recreates the activity.
 */
package app.settings.handler

import listener.OnItemClickListener
import android.view.View
import cache.AppGlobals
import cn.rendanix.app.data.entity.Theme
import cn.rendanix.app.ui.MainActivity
import cn.rendanix.app.ui.setting.ThemeFragment

/**
 * 主题背景页面的背景点击事件, 设置背景图片或主题样式（颜色背景）
 *
 * @param fragment 主题背景页面
 * @param mode 0: 图片背景, 其他: 主题样式
 */
class ThemeItemClickListener(private val fragment: ThemeFragment, private val mode: Int) :
    OnItemClickListener {

    override fun onItemClick(view: View, position: Int) {
        when(mode) {   // 图片背景
            0 -> {
                // Each imageList entry must be a Pair whose second value is a String path. The
                // first value acts as the type code checked below.
                val (type, path) = (fragment.imageList[position] as util.lazy.Pair).let { it.first to it.second as String }
                when (type) {
                    // 去掉上一个背景
                    "0" -> {
                        AppGlobals.kv.putString("background", "")
                    }
                    // 导入背景
                    "5" -> {
                        // The early return skips applyBackground here. After a pick,
                        // ThemeImagePickResult stores the new path and applies the background
                        // itself.
                        fragment.pickImageLauncher.launch("image/*")
                        return
                    }
                    else -> {
                        AppGlobals.kv.putString("background", path)
                    }
                }
                val activity = fragment.g() as MainActivity
                activity.applyBackground()
            }
            // 主题样式
            else -> {
                // Only the id is saved. The recreate that follows rebuilds the activity from g()
                // with the stored theme value.
                AppGlobals.kv.putInt("theme", (fragment.themeList[position] as Theme).id)
                fragment.g()?.recreate()
            }
        }
    }
}

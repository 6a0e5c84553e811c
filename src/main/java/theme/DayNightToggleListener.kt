package theme

import androidx.appcompat.app.AppCompatDelegate
import cache.AppGlobals
import cn.rendanix.app.widget.ToggleImage

/** The mine page's day/night switch: 1 is night. The choice is kept as "is_night", which the start reads. */
class DayNightToggleListener : ToggleImage.OnToggleListener {
    override fun onToggle(view: ToggleImage, currentId: Int) {
        val night = currentId == 1
        AppGlobals.kv.putBoolean("is_night", night)
        AppCompatDelegate.setDefaultNightMode(if (night) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
    }
}

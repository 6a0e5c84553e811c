package account

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.rendanix.app.data.entity.User
import cn.rendanix.app.data.net.RetrofitClient

/** The mine page's profile: result takes the user as the server has it. */
class MineViewModel : ViewModel() {
    val result = MutableLiveData<User?>()

    suspend fun fetchProfile(uid: Int) {
        try {
            val response = RetrofitClient.serviceApi.getUser(uid)
            if (response.code == 200) result.value = response.data
        } catch (e: Exception) {
            Log.d("我的", e.toString())
        }
    }
}

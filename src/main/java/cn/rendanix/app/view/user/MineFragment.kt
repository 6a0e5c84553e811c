/*
 * Builds the user profile page. It reads login state, VIP state, the user, the token and a
 * recommendation flag from the app store, then binds the views. When the user is logged in it
 * fills the header with score, name, avatar and VIP status. It attaches click listeners keyed by
 * integer codes and observes the view model's user LiveData, then starts a reload of the user.
 * onCreate creates the view model, which must happen before onViewCreated uses it.
 */
package cn.rendanix.app.view.user

import android.content.SharedPreferences
import android.icu.text.SimpleDateFormat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import observers.ListObserver
import cn.rendanix.app.App
import cn.rendanix.app.R
import cn.rendanix.app.data.entity.User
import cn.rendanix.app.view.MainActivity
import cn.rendanix.app.widget.CircleImage
import cn.rendanix.app.widget.ToggleImage
import com.bumptech.glide.Glide
import theme.Theme
import mine.DayNightToggleListener
import mine.MineClickListener
import mine.MineItemBinder
import mine.MineViewModel
import kotlinx.coroutines.launch

class MineFragment : Fragment()
{
    lateinit var viewModel: MineViewModel
    var isLoggedIn = false
    var isVip = false
    var isRecommended = false
    lateinit var tivDayNight: ToggleImage
    lateinit var tvLogin: TextView
    lateinit var tvNickname: TextView
    lateinit var tvVipExpire: TextView
    lateinit var tvScore: TextView
    lateinit var ibSettings: ImageButton
    lateinit var ivAvatar: CircleImage
    lateinit var toMarket: LinearLayout
    lateinit var openVip: LinearLayout
    lateinit var update: LinearLayout
    lateinit var recode: LinearLayout
    lateinit var test:LinearLayout
    lateinit var share: LinearLayout
    lateinit var webManager: LinearLayout
    lateinit var feedback: LinearLayout
    lateinit var qqGroup: LinearLayout
    lateinit var helpText: LinearLayout
    var token = ""
    lateinit var user: User

    companion object
    {
        const val defaultCode = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        val app = App
        isLoggedIn = app.store().isLoggedIn()
        isVip = app.store().isVip()
        // user is assigned only when the store returns one and stays uninitialized otherwise. It
        // is read only inside the isLoggedIn branches.
        app.store().user()?.let { user = it }
        token = app.store().token()
        val preferences: SharedPreferences = app.store().sp
        // A missing key reads as false, which leaves the recode row visible.
        isRecommended = preferences.getBoolean("is_recommended", false)
        tivDayNight = view.findViewById(R.id.tiv_day_night)
        tvLogin = view.findViewById(R.id.tv_login)
        tvNickname = view.findViewById(R.id.tv_nickname)
        tvScore = view.findViewById(R.id.tv_score)
        tvVipExpire = view.findViewById(R.id.tv_vip_expire)
        ibSettings = view.findViewById(R.id.ib_settings)
        recode = view.findViewById(R.id.recode)
        share = view.findViewById(R.id.share)
        feedback = view.findViewById(R.id.feedback)
        webManager = view.findViewById(R.id.web_manager)
        qqGroup = view.findViewById(R.id.qq_group)
        helpText = view.findViewById(R.id.helptext)
        toMarket = view.findViewById(R.id.to_Market)
        update = view.findViewById(R.id.update)
        ivAvatar = view.findViewById(R.id.iv_avatar)
        openVip = view.findViewById(R.id.open_vip)

        test = view.findViewById(R.id.test)

        // The cast needs the host activity to be MainActivity; any other host throws
        // ClassCastException here.
        if (!app.store().isAgreed())
            (activity as MainActivity).showAgreementDialog()

        if (isLoggedIn)
        {
            tvScore.text = "积分：" + user.score + " 分"
            // A nickname that is blank after trimming falls back to the user id. A non-blank
            // nickname is shown with a trailing space.
            val nickname = when (user.nickname.trim() != "")
            {
                true -> user.nickname + " "
                else -> user.id
            }
            // toString is needed because the two branches yield different types.
            tvNickname.text = nickname.toString()
            tvNickname.visibility = View.VISIBLE
            tvVipExpire.visibility = View.VISIBLE
            tvLogin.visibility = View.GONE
            Glide.with(this).load(user.avatar).into(ivAvatar)

            when (isVip)
            {
                // vipType 2 shows a permanent VIP label. Any other VIP type treats vipExpire as
                // seconds and multiplies it by 1000 to get the milliseconds that the formatter
                // expects.
                true -> if (user.vipType == 2) tvVipExpire.text =
                    "永久VIP会员" else tvVipExpire.text =
                    "VIP会员至：" + SimpleDateFormat("yyyy-MM-dd").format(
                        user.vipExpire * 1000
                    )
                else -> tvVipExpire.text = "您还不是VIP会员"
            }
        }
        if (isRecommended)
            // The row is only hidden; it is still bound to code 11 below.
            recode.visibility = View.GONE

        tvNickname.setOnClickListener(MineClickListener(this, defaultCode))
        tvLogin.setOnClickListener(MineClickListener(this, 4))
        tivDayNight.setResIds(R.drawable.lg_sun, R.drawable.lg_moon)
        // setResIds lists sun first and moon second, so mode 2 selects index 1, the moon image.
        when (Theme.mode == 2)
        {
            true -> tivDayNight.currentId = 1
            else -> tivDayNight.currentId = 0
        }
        tivDayNight.setOnToggleListener(DayNightToggleListener())
        ibSettings.setOnClickListener(MineClickListener(this, 5))
        // Codes 0 to 12 are each used once in this fragment: 0, 4 and 5 go to direct listeners and
        // the rest go to item rows.
        MineItemBinder.bind(this, 6, feedback)
        MineItemBinder.bind(this, 7, webManager)
        MineItemBinder.bind(this, 8, update)
        MineItemBinder.bind(this, 9, helpText)
        MineItemBinder.bind(this, 10, qqGroup)
        MineItemBinder.bind(this, 11, recode)
        MineItemBinder.bind(this, 12, share)
        MineItemBinder.bind(this, 1, toMarket)
        MineItemBinder.bind(this, 2, openVip)
        MineItemBinder.bind(this, 3, test)
        // Observing with viewLifecycleOwner ties the observer to the view, so updates stop once
        // the view is destroyed.
        viewModel.userLiveData.observe(viewLifecycleOwner, ListObserver(this))
        if (isLoggedIn)
        {
            // 启动协程前取出当前的用户 id 和 token
            val userId = user.id
            val userToken = token
            val model = viewModel
            // The load runs in viewModelScope, so it belongs to the view model's lifetime rather
            // than to this view.
            model.viewModelScope.launch { model.loadUser(userId, userToken) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes the model to this fragment, so the same instance is
        // returned while the fragment exists.
        viewModel = ViewModelProvider(this).get(MineViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_mine, container, false)
    }
}

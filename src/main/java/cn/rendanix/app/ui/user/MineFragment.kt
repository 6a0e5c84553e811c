/*
 * Shows the account page: login state, nickname, score, avatar, VIP status and a set of entry
 * rows. onViewCreated reads cached state through refreshUserState, binds every view and renders
 * once with updateView. It then wires each row to a MineClickListener told apart by an integer
 * code. When logged in, it asks MineViewModel for the profile by id, and each non-null result
 * replaces currentUser and renders again. updateView reads currentUser whenever isLoggedIn or
 * isVip is true, so a user must already be cached or fetched in those states.
 */
package cn.rendanix.app.ui.user

import app.account.MineClickListener
import account.MineViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.base.BaseFragment
import cache.AppGlobals
import cn.rendanix.app.R
import cn.rendanix.app.data.entity.User
import cn.rendanix.app.ui.MainActivity
import cn.rendanix.app.widget.CircleImage
import cn.rendanix.app.widget.ToggleImage
import image.ImageLoader
import request.ImageRequestBuilder
import kotlinx.coroutines.launch
import app.support.setTextWithIcon
import theme.DayNightToggleListener
import util.DateUtils

class MineFragment : BaseFragment() {
    private lateinit var scoreText: TextView
    private lateinit var dayNightToggle: ToggleImage
    private lateinit var loginText: TextView
    private lateinit var nicknameText: TextView
    private lateinit var detailsText: TextView
    private lateinit var vipExpireText: TextView

    private lateinit var settingsButton: ImageView
    private lateinit var adminManagerLayout: LinearLayout
    private lateinit var avatarImage: CircleImage


    private lateinit var feedbackLayout: LinearLayout
    private lateinit var helpLayout: LinearLayout
    private lateinit var purchasedLayout: LinearLayout
    private lateinit var recodeLayout: LinearLayout
    private lateinit var shareLayout: LinearLayout
    private lateinit var contactUsLayout: LinearLayout
    private lateinit var aboutLayout: LinearLayout
    private lateinit var moreFunctionLayout: LinearLayout

    private lateinit var openVipLayout: LinearLayout
    private lateinit var scoreInfoLayout: LinearLayout
    private lateinit var templateExportLayout: LinearLayout

    /**
     * Exposed as a plain JVM field rather than a property with accessors, and assigned by
     * refreshUserState.
     */
    @JvmField var isLoggedIn = false
    /**
     * Assigned only from AppGlobals.getUser() or from a view-model result; reading it before
     * either throws UninitializedPropertyAccessException.
     */
    private lateinit var currentUser: User
    private var isVip = false
    private var isRecommended = false
    private lateinit var mineViewModel: MineViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mineViewModel = ViewModelProvider(this)[MineViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_mine, container, false)
    }

    /**
     * Order matters: refreshUserState sets the flags and user that updateView reads, and every
     * lateinit view must be bound before updateView touches it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 1. 统一获取状态（只获取一次）
        refreshUserState()
        // 2. 初始化 UI 引用
        dayNightToggle = view.findViewById<ToggleImage>(R.id.tiv_day_night)
        loginText = view.findViewById(R.id.tv_login)
        nicknameText = view.findViewById(R.id.tv_nickname)
        scoreText = view.findViewById(R.id.tv_score)
        detailsText = view.findViewById(R.id.tv_details)
        vipExpireText = view.findViewById(R.id.tv_vip_expire)
        settingsButton = view.findViewById(R.id.ib_settings)
        recodeLayout = view.findViewById(R.id.recode)
        shareLayout = view.findViewById(R.id.share)
        feedbackLayout = view.findViewById(R.id.feedback)
        adminManagerLayout = view.findViewById(R.id.admin_manager)
        helpLayout = view.findViewById(R.id.help_text)
        templateExportLayout = view.findViewById(R.id.template_export)
        contactUsLayout = view.findViewById(R.id.contact_us)
        aboutLayout = view.findViewById(R.id.about)
        avatarImage = view.findViewById(R.id.iv_avatar)
        openVipLayout = view.findViewById(R.id.open_vip)
        scoreInfoLayout = view.findViewById(R.id.score_info)
        purchasedLayout = view.findViewById(R.id.purchased)
        moreFunctionLayout = view.findViewById(R.id.more_function)
        // The background is applied only when the stored "is_night" flag is false or absent.
        if (!AppGlobals.kv.getBoolean("is_night", false)) {
            val mainActivity = activity as MainActivity
            mainActivity.applyBackground()
        }
        updateView()

        // Like the code check in updateView, this only hides the row; nothing here makes it
        // visible again.
        if (isRecommended) {
            recodeLayout.visibility = View.GONE
        }

        scoreText.setOnClickListener(MineClickListener(this, 0))
        nicknameText.setOnClickListener(MineClickListener(this, 7))
        loginText.setOnClickListener(MineClickListener(this, 8))

        // 2. 主题切换逻辑
        dayNightToggle.setResIds(R.mipmap.vbtoken_moon, R.mipmap.vbtoken_sun)
        // Any mode other than MODE_NIGHT_YES, including follow-system, selects index 0.
        when (AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.MODE_NIGHT_YES -> dayNightToggle.setCurrentId(1)
            else -> dayNightToggle.setCurrentId(0)
        }
        dayNightToggle.setOnToggleListener(DayNightToggleListener())

        // 3. 其他控件点击事件
        settingsButton.setOnClickListener(MineClickListener(this, 9))
        feedbackLayout.setOnClickListener(MineClickListener(this, 10))
        adminManagerLayout.setOnClickListener(MineClickListener(this, 11))
        helpLayout.setOnClickListener(MineClickListener(this, 12))
        templateExportLayout.setOnClickListener(MineClickListener(this, 13))
        contactUsLayout.setOnClickListener(MineClickListener(this, 14))
        aboutLayout.setOnClickListener(MineClickListener(this, 15))
        recodeLayout.setOnClickListener(MineClickListener(this, 1))
        shareLayout.setOnClickListener(MineClickListener(this, 2))
        openVipLayout.setOnClickListener(MineClickListener(this, 3))
        purchasedLayout.setOnClickListener(MineClickListener(this, 4))
        detailsText.setOnClickListener(MineClickListener(this, 5))
        moreFunctionLayout.setOnClickListener(MineClickListener(this, 6))
        // Null emissions are skipped, and isVip is read again from AppGlobals so the VIP section
        // matches the global state at redraw time.
        mineViewModel.result.observe(viewLifecycleOwner) { user ->
            if (null == user) return@observe
            currentUser = user
            isVip = AppGlobals.isVip()
            updateView()
        }
        if (isLoggedIn) {
            // The id is captured before launching, and the coroutine runs on the view model's
            // scope, so it is cancelled with the view model rather than with the view.
            val uid = currentUser.id
            mineViewModel.viewModelScope.launch { mineViewModel.fetchProfile(uid) }
        }

    }

    /**
     * isLoggedIn and isVip are read before refreshSession is called, so they hold the state from
     * before that call; a null user leaves currentUser unchanged.
     */
    fun refreshUserState() {
        isLoggedIn = AppGlobals.isLoggedIn()
        isVip = AppGlobals.isVip()
        AppGlobals.refreshSession()
        isRecommended = AppGlobals.kv.getBoolean("is_recommended", false)
        AppGlobals.getUser()?.let { currentUser = it }
    }

    fun updateView() {
        // When logged out, only vipExpireText is hidden; the other views keep their layout
        // defaults.
        if (isLoggedIn) {
            currentUser.run {
                // This plain text is replaced a few lines below by setTextWithIcon, which shows
                // only the number.
                scoreText.text = "积分：" + score + " 分"
                // A blank nickname falls back to the id, so a nickname of "  " with id 42 shows
                // "42".
                if (nickname.trim() != "") nicknameText.text = "$nickname "
                else nicknameText.text = "$id"
                if (code.trim() != "") recodeLayout.visibility = View.GONE
                nicknameText.visibility = View.VISIBLE
                vipExpireText.visibility = View.VISIBLE
                purchasedLayout.visibility = View.VISIBLE
                scoreInfoLayout.visibility = View.VISIBLE
                loginText.visibility = View.GONE
                // The user's avatar value is passed as the request data and loaded asynchronously
                // into avatarImage.
                val request = ImageRequestBuilder(avatarImage.context)
                    .apply { data = avatar }
                    .target(avatarImage)
                    .build()
                ImageLoader(avatarImage.context).enqueue(request)
                setTextWithIcon(scoreText, R.mipmap.score, score.toString())
            }
        } else vipExpireText.visibility = View.GONE

        if (isVip) {
            openVipLayout.visibility = View.GONE
            // Types 1 and 2 get an icon with empty text, 1000 marks an administrator, and every
            // other type shows the expiry date.
            when(currentUser.type) {
                1 -> {
                    setTextWithIcon(vipExpireText, R.mipmap.money, "")
                }
                2 -> {
                    setTextWithIcon(vipExpireText, R.mipmap.not_has_subscribe, "")
                }
                1000 -> {
                    vipExpireText.text = "系统管理员"
                    adminManagerLayout.visibility = View.VISIBLE
                    moreFunctionLayout.visibility = View.VISIBLE
                    // The admin and more-function rows are made visible only on this path; no
                    // branch hides them again.
                    return
                }
                else -> {
                    // expire is treated as seconds and scaled to milliseconds, so expire = 86400
                    // becomes 86,400,000 before formatting.
                    setTextWithIcon(
                        vipExpireText,
                        R.mipmap.has_subscribe,
                        DateUtils.formatDate(currentUser.expire * 1000)
                    )
                }
            }
        } else    {
            // For non-VIP users, openVipLayout keeps whatever visibility it already had.
            vipExpireText.text = "您还不是VIP会员"
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

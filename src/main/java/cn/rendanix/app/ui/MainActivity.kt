/*
 * Hosts the app's navigation and routes incoming intents. Every resource lookup applies a stored
 * font scale. Before ac_main is inflated, onCreate picks night mode or one of eight day themes
 * from AppGlobals.kv. It then takes the navigation controller from the nav host fragment, and only
 * after that can handleIntent navigate. The same method enqueues or cancels the "NOTIFICATION"
 * periodic work according to a stored flag. It also feeds AppGlobals events from SharedFlowBus and
 * MainViewModel events into two MainCallback instances. handleIntent turns extras, file URIs and
 * shared or selected text into a toast, a one-image pager dialog or navigation to import and
 * add-card screens, and onNewIntent sends later intents the same way.
 */
package cn.rendanix.app.ui

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Looper
import android.os.Message
import android.widget.Toast
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.NavHostFragment
import base.ActivityHandler
import base.BaseActivity
import base.NightMode
import cache.AppGlobals
import bus.SharedFlowBus
import cn.rendanix.app.R
import global.AppContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import app.support.KvStoreBuilder
import main.MainCallback
import main.MainViewModel
import app.ui.flow.ObserverWrapper
import model.ModelProvider
import nav.RouteController
import tasks.CancelUniqueWorkTask
import app.ui.ImagePagerFragment
import work.WorkChain
import work.WorkRuntime
import worker.PeriodicRequestBuilder
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Fields are set up at construction: fastKv opens a store named "timing" under filesDir/fastkv,
 * and handler is bound to this activity and the main looper, so its messages run on the UI thread.
 */
class MainActivity : BaseActivity() {

    /**
     * timing 存储
     */
    val fastKv =
        KvStoreBuilder(AppContext.get().filesDir.absolutePath + "/fastkv", "timing").build()

    /**
     * 应用导航控制器
     */
    lateinit var navController: RouteController

    /**
     * 主线程 handler
     */
    val handler = ActivityHandler(

        this,
        Looper.getMainLooper()
    )


    /**
     * 应用是否处于可见状态
     */
    @JvmField
    var isResumed: Boolean = false

    /**
     * 设置应用的 resources
     */
    @Suppress("DEPRECATION")
    override fun getResources(): Resources {

        // Every lookup through this activity comes here, so each call re-reads "font_size" and
        // builds a new configuration context; a changed stored value applies from the next lookup
        // on.
        val resources = super.getResources()
        val configuration = resources.configuration
        val displayMetrics = resources.displayMetrics

        // 设置字体大小
        val fontSize =
            AppGlobals.kv.getFloat(
                "font_size",
                1.0f
            )
        // This replaces the device's font scale rather than multiplying it: 1.0 means unscaled sp
        // text, and 1.3 makes it 30% larger whatever the system setting is.
        configuration.fontScale = fontSize

        // 返回拥有 configuration 的上下文
        val configResources = createConfigurationContext(configuration).resources

        // 设置字体
        displayMetrics.scaledDensity = displayMetrics.density * configuration.fontScale

        // Callers get the configuration context's Resources, not super's, so they see the
        // overridden fontScale; scaledDensity is recomputed to match, e.g. density 2.0 with scale
        // 1.3 gives 2.6.
        return configResources
    }

    /**
     * 系统配置修改时显示 toast
     */
    override fun onConfigurationChanged(newConfig: Configuration) {

        super.onConfigurationChanged(newConfig)

        // 应用模式
        val text = when ((newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK)) {

            // UI_MODE_NIGHT_UNDEFINED or any other value takes the else branch and returns before
            // the toast, so only a definite switch to night or day shows a message.
            Configuration.UI_MODE_NIGHT_YES -> "黑暗模式"

            Configuration.UI_MODE_NIGHT_NO -> "白天模式"

            else -> return
        }

        // 显示提示
        Toast.makeText(
            this,
            text,
            Toast.LENGTH_LONG
        )
            .show()
    }

    /**
     * 创建
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        // create
        super.onCreate(savedInstanceState)

        // 主题
        if (AppGlobals.kv.getBoolean("is_night", false)) {

            // 使用夜间模式
            NightMode.setDefault(
                2
            )
        } else {

            // 白天模式
            NightMode.setDefault(
                1
            )

            // 设置样式
            when (AppGlobals.kv.getInt("theme", 0)) {

                // Themes must be set before setContentView so the inflated views use them; a
                // stored index outside 0–7 keeps the default theme, and in night mode no theme is
                // set here.
                0 -> setTheme(R.style.Theme_App_Sky)

                1 -> setTheme(R.style.Theme_App_Warm)

                2 -> setTheme(R.style.Theme_App_Valentine)

                3 -> setTheme(R.style.Theme_App_Bark)

                4 -> setTheme(R.style.Theme_App_Wasabi)

                5 -> setTheme(R.style.Theme_App_Cerise)

                6 -> setTheme(R.style.Theme_App_Piggy)

                7 -> setTheme(R.style.Theme_App_Gold)
            }
        }

        // content view
        setContentView(

            R.layout.ac_main
        )

        // 应用导航控制器
        navController =
            (supportFragmentManager.findFragmentById(
                R.id.nav_host_fragment
            ) as NavHostFragment).d0 ?: error("NavController is not available before onCreate()")

        // 处理 intent
        if (savedInstanceState == null) {
            // Runs only on a fresh start: after recreation savedInstanceState is non-null and this
            // intent was already handled, so skipping it avoids navigating or opening the pager
            // twice.
            handleIntent(
                intent
            )
        }

        window.decorView
            .viewTreeObserver

        // 通知
        val manager =
            WorkRuntime.getInstance(
                this
            )
        // Both branches use the unique name "NOTIFICATION", so clearing the flag cancels the same
        // periodic work that setting it enqueued; the check repeats on every onCreate, recreations
        // included.
        if (AppGlobals.kv.getBoolean(
                "is_notify",
                false
            )
        ) {

            // 检测通知
            PeriodicRequestBuilder(

                TimeUnit.MINUTES
            ).apply {

                // 建造
                val request = this.build()

                WorkChain(
                    manager,
                    "NOTIFICATION",
                    2,
                    listOf(request)
                ).enqueue()
            }
        } else {

            // 取消
            manager.taskExecutor.execute(
                CancelUniqueWorkTask(
                    manager,
                    "NOTIFICATION",
                    true
                )
            )
        }

        // 订阅 AppGlobals 事件
        val flows = SharedFlowBus.flows
        // The bus map is keyed by event class. The AppGlobals flow is created on first use with no
        // replay and one extra buffer slot that drops the oldest value, so emitters never suspend
        // and a late subscriber gets no earlier event.
        if (!flows.containsKey(AppGlobals::class.java)) {
            flows[AppGlobals::class.java] =
                MutableSharedFlow<AppGlobals>(0, 1, BufferOverflow.DROP_OLDEST)
        }
        // The cast relies on this key holding a MutableSharedFlow<AppGlobals>, as the branch above
        // stores. asLiveData collects only while an observer is active, so with replay 0,
        // emissions while the activity is stopped are not delivered.
        @Suppress("UNCHECKED_CAST")
        val sharedFlow =
            (flows[AppGlobals::class.java] as MutableSharedFlow<AppGlobals>).asLiveData()

        // Both subscriptions use MainCallback; only the second argument tells them apart, 0 here
        // for AppGlobals events and 1 below for view-model events.
        val flowCallback = MainCallback(
            this,
            0
        )

        sharedFlow.observe(
            this,
            ObserverWrapper(
                0,
                flowCallback
            )
        )

        // 观察 MainViewModel
        val viewModel = ModelProvider(this).get(MainViewModel::class.java)
        // With the activity as owner, events arrive only while it is at least started, and the
        // observer is removed on destroy.
        viewModel
            .events
            .observe(
                this,
                ObserverWrapper(
                    0,
                    MainCallback(
                        this,
                        1
                    )
                )
            )
    }

    /**
     * 处理 Intent
     */
    fun handleIntent(

        intent: Intent,
    ) {

        // Toast
        (intent.getStringExtra("测试数据"))?.let {

            // toast
            Toast.makeText(
                this,
                it,
                Toast.LENGTH_SHORT
            ).show()
        }

        // src
        (intent.getStringExtra("src"))?.let {

            // 图片查看器
            val pagerFragment = ImagePagerFragment()

            // arguments
            val arguments = Bundle().apply {

                // A one-element URL array and position 0 make the "src" extra open as a single
                // image.
                this.putStringArray(
                    "ARG_URLS",
                    arrayOf(
                        it
                    )
                )
                this.putInt(
                    "POSITION",
                    0
                )
            }

            pagerFragment.arguments =
                arguments

            // 显示
            pagerFragment.show(
                this.supportFragmentManager,
                "查看图片"
            )
        }

        // data
        intent.data?.let {

            // 处理不同的类型
            when (

                val path =
                    (it.path ?: return@let).lowercase(Locale.ROOT)
            ) {
                is String -> {

                    // These checks do not depend on the extras above, so one intent can toast,
                    // open the pager and navigate. Matching uses the URI path lowercased with
                    // Locale.ROOT: "/Docs/Notes.TXT" becomes "/docs/notes.txt" and goes to
                    // fr_import_memo. A null path returns from let before any branch, and an
                    // unmatched extension gets the unsupported-format toast.
                    when {
                        path.endsWith(".kit") -> {

                            // 导入 .kit 文件
                            // 参数
                            val arguments = Bundle().apply {

                                this.putParcelable(
                                    "URI",
                                    it
                                )
                            }

                            navController.navigate(

                                R.id.fr_publish_knowledge_base,
                                arguments
                            )
                        }

                        path.endsWith(".xlsx") -> {

                            // 导入 .xlsx 文件
                            // 参数
                            val arguments = Bundle().apply {

                                this.putParcelable(
                                    "URI",
                                    it
                                )
                            }

                            navController.navigate(

                                R.id.fr_import_excel,
                                arguments
                            )
                        }

                        path.endsWith(".txt") -> {

                            // 导入 .txt 文件
                            // 参数
                            val arguments = Bundle().apply {

                                this.putParcelable(
                                    "URI",
                                    it
                                )
                            }

                            navController.navigate(

                                R.id.fr_import_memo,
                                arguments
                            )
                        }

                        else -> {

                            Toast.makeText(
                                this,
                                "暂不支持该格式文件",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }

        // 分享文本
        if ((intent.action == Intent.ACTION_SEND && intent.type == "text/plain")) {

            // 获取文本
            val sharedText =
                intent.getStringExtra(Intent.EXTRA_TEXT)

            // 参数
            val arguments = Bundle().apply {

                // Shared plain text becomes the add-card screen's TEXT with CARD_TYPE fixed to
                // 知识点; this check and the PROCESS_TEXT one run whatever the data branch did.
                this.putString(
                    "TEXT",
                    sharedText.toString()
                )
                this.putString(
                    "CARD_TYPE",
                    "知识点"
                )
            }

            navController.navigate(

                R.id.fr_add_card,
                arguments
            )
        }

        // 处理选中文本
        if ((intent.action == Intent.ACTION_PROCESS_TEXT && intent.type == "text/plain")) {

            // 获取文本
            val charSequenceExtra =
                intent.getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT)

            // 参数
            val arguments = Bundle().apply {

                // EXTRA_PROCESS_TEXT is read as a CharSequence, so any styling is flattened to a
                // String for the Bundle.
                this.putString(
                    "TEXT",
                    charSequenceExtra.toString()
                )
                this.putString(
                    "CARD_TYPE",
                    "知识点"
                )
            }

            navController.navigate(

                R.id.fr_add_card,
                arguments
            )
        }
    }

    /**
     * 生命周期
     */
    override fun onPause() {

        super.onPause()

        // Cleared on every pause, so isResumed is true only between onResume and onPause.
        this.isResumed =
            false
    }

    /**
     * 生命周期
     */
    override fun onResume() {

        super.onResume()

        // Set before posting, so isResumed already reads true when the message arrives; each
        // resume queues one more empty message 1000 ms later, and pausing does not remove it.
        this.isResumed =
            true

        // 延迟发送消息
        handler.sendMessageDelayed(

            Message.obtain(),
            1000L
        )
    }

    /**
     * 新的 intent
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        (intent ?: return).let {

            // Handles intents delivered to an existing instance; super.onNewIntent does not
            // replace the activity's intent property, so only this call sees the new one.
            handleIntent(
                it
            )
        }
    }


    /**
     * 设置背景图片
     */
    fun applyBackground() {

        // fragment
        val fragmentView = window.decorView.findViewById<FragmentContainerView>(
            R.id.nav_host_fragment
        )

        // 背景路径
        val drawable =

            AppGlobals.kv.getString(
                "background",
                ""
            ).toString()

        // 显示图片
        (if (drawable.contains("android_asset")) {

            // 资产文件
            val fileName =

                drawable.replace("file:///android_asset/", "")

            // 从资产文件管理器读取
            assets.open(fileName).use { stream ->
                Drawable.createFromStream(
                    stream,
                    fileName
                )
            }
        } else {

            // 本地文件
            Drawable.createFromPath(
                drawable
            )
        }).let {

            // 背景
            fragmentView.background =
                it
        }
    }

    /**
     * 对象
     */
    companion object {

        /**
         * 缺省
         */
        const val DEFAULT_CODE =
            0b0
    }
}

/*
 * Routes one observed value to one of many screens: the constructor's mode picks the fragment type
 * that target is cast to, and invoke runs that screen's branch with the value. Each branch casts
 * data to what its screen expects: a list for adapters, a string for tip text, a ResResult for
 * network replies, or a single Memory or Card. A mode that does not match its target fails with a
 * ClassCastException at the first cast. Branches may write to AppGlobals.kv, navigate with the
 * fragment's NavController, start an OkHttp download or write a file. Any mode outside 0 to 28
 * falls to the share-friend branch.
 */
package app.dictionary

import android.widget.Toast
import androidx.fragment.app.Fragment
import app.support.findNavController
import app.data.loader.BackupCloudDialog
import cache.AppGlobals
import app.clean.ui.CardSelectFragment
import app.clean.ui.CleanResultFragment
import cn.rendanix.app.R
import cn.rendanix.app.data.entity.Card
import cn.rendanix.app.data.entity.Memory
import cn.rendanix.app.data.entity.Node
import cn.rendanix.app.data.entity.ResResult
import cn.rendanix.app.data.entity.User
import cn.rendanix.app.ui.dict.DictListFragment
import cn.rendanix.app.ui.dict.DictParseFragment
import cn.rendanix.app.ui.file.DownloadKitFragment
import cn.rendanix.app.ui.file.FileMangerFragment
import cn.rendanix.app.ui.file.ParseCsvFragment
import cn.rendanix.app.ui.file.ParseDocxFragment
import cn.rendanix.app.ui.file.ParseKitFragment
import cn.rendanix.app.ui.file.ParseTextFragment
import cn.rendanix.app.ui.file.ParseXLSXFragment
import cn.rendanix.app.ui.launch.DictImportFragment
import cn.rendanix.app.ui.main.main.BrowseFragment
import cn.rendanix.app.ui.main.main.InitializeFragment
import cn.rendanix.app.ui.main.memory.MemoryMainFragment
import cn.rendanix.app.ui.node.NodeBrowseFragment
import cn.rendanix.app.ui.search.fragment.ResultCardFragment
import cn.rendanix.app.ui.search.fragment.ResultLocalFragment
import cn.rendanix.app.ui.store.BookListFragment
import cn.rendanix.app.ui.store.SubjectListFragment
import cn.rendanix.app.ui.tag.TagListFragment
import cn.rendanix.app.ui.trash.TrashFragment
import cn.rendanix.app.ui.user.ExchangeFragment
import cn.rendanix.app.ui.user.MineFragment
import cn.rendanix.app.ui.user.ModifyAvatarFragment
import cn.rendanix.app.ui.user.ModifyNicknameFragment
import cn.rendanix.app.ui.user.ReferralCodeFragment
import cn.rendanix.app.ui.user.ShareFriendFragment
import coil.load
import com.google.gson.Gson
import app.text2.DownloadCallback
import okhttp3.OkHttpClient
import okhttp3.Request
import app.support.formatReviewInterval
import app.tag.NewTagDialogFragment
import app.widget.ViewState
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.TimeUnit
import app.main.updateStudyCount

// Observer callback shared by several screens; mode selects the target fragment and how the value is handled.
class ResultCallback(private val mode : Int,private val target: Fragment) : h8.l_2 {

    /** Function1.invoke under its shrunk name, as the observers call it. */
    override fun i(p1: Any?): Any? = invoke(p1)

    /**
     * Holds no state beyond mode and target, and target is cast again on every call, so one
     * instance can handle each new value as it is emitted.
     */
    override fun invoke(data: Any?) {

        when(mode){
            0 ->
                (target as DictListFragment).apply {
                    // Replaces the dictionary list's contents with the delivered list; the cast is
                    // unchecked, so element types are not verified here.
                    adapter.setItems(data as List<Any>)
                }
            1 ->
                (target as DictParseFragment).apply {
                    tvTips.setText(data as String)
                }
            2 ->
                (target as DownloadKitFragment).apply{

                    data as ResResult<*>
                    // Only code 200 with a non-null URL starts a download; any other code, or a
                    // null URL, leaves the screen unchanged.
                    when(data.code){
                        200 ->{
                            var url=data.data as String?
                            if(url != null){
                                tvProgress.setText("正在下载")
                                var builder=OkHttpClient.Builder()
                                // The 100-second connect and 150-second read timeouts apply only
                                // to this client, and a new client is built for each result
                                // delivered.
                                builder.connectTimeout(100L,TimeUnit.SECONDS)
                                builder.readTimeout(150L,TimeUnit.SECONDS)
                                var request=Request.Builder().url(url).build()

                                var call=builder.build().newCall(request)

                                // enqueue runs the request off the calling thread, so the response
                                // is handled by DownloadCallback, which receives mode 2 and this
                                // fragment, not here.
                                call.enqueue(DownloadCallback(mode,this))

                            }
                        }
                    }
                }

            3 ->
                (target as FileMangerFragment).apply {
                    // Joins each card's text with a blank line after it: cards "a" and "b" give
                    // "a\n\nb\n\n". An empty list gives an empty string, so the target is still
                    // opened and zero bytes are written.
                    var text=""
                    for(d in data as List<*>){
                        d as Card
                        text = text + d.text+"\n\n"
                    }

                    // Both catch blocks print the stack trace and show the export-failed toast;
                    // FileNotFoundException must be caught before IOException because it is a
                    // subclass of it.
                    try{
                        // Kotlin's toByteArray with no argument encodes in UTF-8.
                        val bytes= text.toByteArray()

                            // If the context is gone or the resolver returns null, nothing is
                            // written and no toast appears.
                            var   fout = context?.contentResolver?.openOutputStream(uri,"w")
                            if(fout!=null ){

                                // finally closes the stream even when write throws; that
                                // IOException then reaches the outer catch and shows the failure
                                // toast instead of the success one.
                                try{
                                    fout.write(bytes)
                                    Toast.makeText(context,"导出完成",Toast.LENGTH_SHORT).show()
                                }finally{
                                    fout.close()
                                }
                            }

                    }catch (e: FileNotFoundException){
                        e.printStackTrace()
                        Toast.makeText(context,"导出失败",Toast.LENGTH_SHORT).show()
                    }catch (e: IOException){
                        e.printStackTrace()
                        Toast.makeText(context,"导出失败",Toast.LENGTH_SHORT).show()
                    }


                }


            // Modes 4 to 8 each put the delivered progress string into their parse screen's tip
            // view unchanged, so the view shows the latest message.
            4 ->
                (target as ParseCsvFragment).apply {
                    tipsView.setText(data as String)
                }
            5 ->
                (target as ParseDocxFragment).apply {
                    tipsView.setText(data as String)
                }
            6 ->
                (target as ParseKitFragment).apply {
                    tipsView.setText(data as String)
                }
            7 ->
                (target as ParseTextFragment).apply {
                    tvTips.setText(data as String)
                }
            8 ->
                (target as ParseXLSXFragment).apply {
                    tvTips.setText(data as String)
                }
            9 ->
                (target as DictImportFragment).apply {
                    // Only the exact import-complete string acts; every other progress message is
                    // ignored by this branch.
                    when(data as String){
                        "导入完成" ->{
                            // Records the finished import under is_dict_imported_1 before the
                            // screen is left.
                            AppGlobals.kv.putBoolean("is_dict_imported_1", true)
                            findNavController().apply {
                                // Pops the import screen first, then opens the main fragment
                                // through a global action, so the import screen is not kept
                                // beneath it.
                                popBackStack()
                                navigate(R.id.action_global_mainFragment)
                            }
                        }
                    }
                }
            10 ->
                (target as CardSelectFragment).apply{
                    adapter.setItems(data as List<Any>)
                }
            11 ->
                (target as CleanResultFragment).apply{
                    // Runs before the adapter receives the new cards.
                    rvList.e0(position)
                    adapter.setCards(data as List<Card>)
                    // The list is kept in items as well as in the adapter, and totalCount is its
                    // size: 12 cards show "12 卡片". updateCheckCount then runs against the new
                    // items.
                    items = data
                    totalCount = items.size
                    tvContentCount.setText("$totalCount 卡片")
                    updateCheckCount()
                }

            12 ->
                // The browse screen's own card callback: cards into the pager, the page kept in
                // range, "page/count" on the indicator and the memory tint.
                actions.IndexedAction(12, target as BrowseFragment).i(data)
            13 ->
                (target as InitializeFragment).apply{
                    data as List<Memory>
                    // When nothing was studied today, every delivered memory is marked as
                    // memorised with its next time set to now, so each is due at once.
                    if(!studiedToday){
                        for(nextData in data){
                                nextData.isMemory=true
                                nextData.nextTime=System.currentTimeMillis()
                        }
                        var actualData: List<Memory> = data
                        // Caps the batch at studyNumber: 30 memories with studyNumber 20 save the
                        // first 20, while 15 memories with studyNumber 20 keep all 15. The sublist
                        // is taken from a copy, so data itself is not sliced.
                        if(studyNumber<=data.size){
                            actualData=data.toMutableList().subList(0, studyNumber)
                        }

                        repository.saveMemories(actualData)

                        // The study count is updated with the number actually saved, not the
                        // number delivered.
                        repository.updateStudyCount(actualData.size)

                    }
                    // Navigation to the browse screen happens whether or not anything was saved.
                    findNavController().apply {
                        popBackStack()
                        navigate(R.id.action_initializeFragment_to_browseFragment)
                    }
                }
            14 ->
                (target as MemoryMainFragment).apply {
                    val memory = data as Memory?
                    if(memory == null){
                        // nothing left to review here: leave this screen
                        findNavController().apply {
                            popBackStack()
                            navigate(2131296901)
                        }
                    }else{
                        // Cards are reloaded only when the incoming memory is != currentMemory; an
                        // equal memory only refreshes the four interval labels.
                        if(currentMemory != memory){
                            loadCards(memory.type, memory.id)
                            currentMemory = memory
                        }
                        // Each answer label comes from formatReviewInterval with its own grade
                        // index: again 1, simple 2, general 3, difficult 4.
                        tvAgain.setText(formatReviewInterval(memory, 1))
                        tvDifficult.setText(formatReviewInterval(memory, 4))
                        tvGeneral.setText(formatReviewInterval(memory, 3))
                        tvSimple.setText(formatReviewInterval(memory, 2))
                    }
                }
            15 ->
                (target as NodeBrowseFragment).apply {

                    data as List<Node>

                    // Every mode keeps only nodes of type CARD and differs only in which cards
                    // pass. An unrecognised mode leaves viewModel.items as it was, but the adapter
                    // and indicator are still refreshed from it.
                    when(viewModel.mode){
                        "BROWSE_MODE_WRONG" ->{
                            // Wrong-answer mode keeps cards with at least one incorrect answer.
                            viewModel.items=data.filter {
                                when(it.type) {
                                    "CARD" ->
                                        (it.data as Card).incorrect > 0
                                    else ->
                                        false
                                }
                            }
                        }
                        "BROWSE_MODE_ALL" ->{
                            viewModel.items = data.filter {
                                when(it.type) {
                                    "CARD" ->
                                        true
                                    else ->
                                        false
                                }
                            }
                        }
                        "BROWSE_MODE_MEMORY" ->{
                            viewModel.items = data.filter {
                                when(it.type) {
                                    "CARD" ->
                                        (it.data as Card).isMemory
                                    else ->
                                        false
                                }
                            }
                        }
                    }


                    // restoredPage becomes the filtered count and serves as the indicator's
                    // denominator: position 0 of 8 items reads "1/8".
                    restoredPage=viewModel.items.size

                    adapter.setItems(viewModel.items)
                    // false jumps straight to the saved position without a smooth-scroll
                    // animation.
                    viewPager2.setCurrentItem(viewModel.position, false)
                    tvIndicator.setText("${viewModel.position+1}/$restoredPage")
                }
            16 ->
                (target as ResultCardFragment).apply{
                    (data as ResResult<*>?)?.let {
                         var list=it.data as List<Card>?
                        if(list != null){
                            if(list.isNotEmpty()){
                                multiStateView.viewState=ViewState.CONTENT
                                resultAdapter.setCards(list)
                            }else{
                                multiStateView.viewState=ViewState.EMPTY
                            }
                        }
                    }

                }

            17 ->
                (target as ResultLocalFragment).apply{

                    // The delivered list replaces results as a whole; the keyword field is then
                    // set back to searchText.
                    results=data as MutableList<Card>
                    etKeyword.setText(searchText)
                }

            18 ->
                (target as BackupCloudDialog).apply{
                    adapter.setItems(data as List<Any>)
                }
            19 ->
                (target as BookListFragment).apply {
                    data as ResResult<*>
                    // Only code 200 with non-null data updates the book list; any other reply is
                    // ignored.
                    when(data.code){

                        200 ->{
                            (data.data as List<Any>?)?.let {
                                infoAdapter.setItems(it)
                            }
                        }
                    }
                }
            20 ->
                (target as SubjectListFragment).apply {
                    data as ResResult<*>
                    when(data.code){

                        // Same rule as the book list: only a 200 reply with non-null data reaches
                        // the adapter.
                        200 ->{
                            (data.data as List<Any>?)?.let {
                                adapter.setItems(it)
                            }
                        }
                    }
                }
            21 ->
                (target as TagListFragment).apply{
                    data as Card

                    // The selection is rebuilt from scratch from the card's comma-separated tags,
                    // each trimmed: "a, b ,c" gives a, b and c.
                    selectedTags.clear()
                    if(data.tags.trim() != ""){
                        val list=data.tags.split(",")
                        list.forEach {
                            selectedTags.add(it.trim())
                        }
                    }
                    // With a blank tag string the selection is cleared and the adapter shows
                    // an empty list.
                    adapter.setItems(ArrayList(selectedTags))
                    // The card is stored only after its tags have been loaded into the selection.
                    card=data
                }
            22 ->
                (target as NewTagDialogFragment).apply{
                    data as List<Card>

                    // Collects the tags of every delivered card into one selection; in the inner
                    // loop, it refers to each tag string, not the card.
                    selectedTags.clear()

                    data.forEach{
                        if(it.tags.trim() != ""){
                            val list=it.tags.split(",")

                            list.forEach {
                                selectedTags.add(it.trim())
                            }

                        }
                    }

                    // The adapter receives a new ArrayList built from selectedTags, not
                    // selectedTags itself.
                    val list=ArrayList(selectedTags)
                    tagAdapter.setItems(list)
                }


            23 ->
                (target as TrashFragment).apply{
                    data as List<Card>
                    // The trash adapter is given the delivered cards directly.
                    adapter.setCards(data)
                }


            24 ->
                (target as ExchangeFragment).apply{
                    data as ResResult<*>
                    // Code 200 shows the server's message and leaves the screen; 400 shows it and
                    // stays. A null message does neither.
                    when(data.code){
                        200 -> {
                            (data.data as String?)?.let {
                                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                                findNavController().popBackStack()
                            }
                        }
                        400 -> {
                            (data.data as String?)?.let {
                                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }

                }

            25 ->
                (target as MineFragment).apply {
                    data as ResResult<*>
                    (data.data as User?)?.let {
                        val gson = Gson()
                        AppGlobals.kv.put("user_info",gson.toJson(it))
                        refreshUserState()
                        updateView()
                    }
                }

            26 ->
                (target as ModifyAvatarFragment).apply{
                    data as ResResult<*>
                    when(data.code){
                        200 -> {
                            // Only code 200 shows the server's msg and reloads avatarUrl into the
                            // image view through Coil; other codes do nothing.
                            Toast.makeText(context, data.msg, Toast.LENGTH_SHORT).show()
                            ivAvatar.load(avatarUrl)
                        }

                    }

                }


            27 ->
                (target as ModifyNicknameFragment).apply{
                    data as ResResult<*>
                    (data.data as String?)?.let{
                        Toast.makeText(context,"修改成功",Toast.LENGTH_SHORT).show()
                    }
                }
            28 ->
                (target as ReferralCodeFragment).apply{
                    data as ResResult<*>
                    when(data.code){
                        200 -> {
                            // Code 200 stores is_recommended; code 400 shows the returned data as
                            // the toast text.
                            AppGlobals.kv.putBoolean("is_recommended",true)
                        }
                        400 ->{
                            Toast.makeText(context,data.data as CharSequence?,Toast.LENGTH_SHORT).show()

                        }
                    }
                }


            else ->
                (target as ShareFriendFragment).apply{
                    data as ResResult<*>
                    // Code 200 with a non-null string stores it under "code" before showShareTexts
                    // runs; any other reply is ignored.
                    when(data.code){
                        200 ->{

                            (data.data as String?)?.let {

                                AppGlobals.kv.put("code",it)
                                showShareTexts()

                            }
                        }
                    }
                }
        }

    }
}

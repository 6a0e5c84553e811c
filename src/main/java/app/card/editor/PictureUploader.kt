/*
 * Uploads a file, adds the returned image to the fragment's selected pictures, and gives the
 * adapter a fresh copy of that list before refreshing it.
 */
package app.card.editor

import app.util.StringUtils
import cn.rendanix.app.ui.card.main.ReleasePictureFragment
import java.io.File

/**
 * 上传图片
 */
class PictureUploader(private val file: File, private val fragment: ReleasePictureFragment) {
    suspend fun upload() {
        val image = StringUtils.upload("http://file.host.example/group1/upload", file)
        fragment.selectedPictures.add(image)
        // A new ArrayList means the adapter does not share the fragment's own list.
        fragment.adapter.images = ArrayList(fragment.selectedPictures)
        fragment.adapter.notifyDataSetChanged()
    }
}

package coil

import android.widget.ImageView
import request.ImageRequestBuilder
import util.StringUtils

// coil's ImageView.load: the data goes to this view through the picture loader.
fun ImageView.load(data: Any?) {
    val builder = ImageRequestBuilder(context)
    builder.data = data
    builder.target(this)
    StringUtils.getImageLoader(context).enqueue(builder.build())
}

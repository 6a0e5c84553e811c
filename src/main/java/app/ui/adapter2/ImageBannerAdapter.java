/*
 * Supplies banner pages as ImageViews. displayImage reuses the view it is given or creates a new
 * one, then queues an image request for the entry at the given position in imageList. The first
 * branch loads a fixed colour resource instead of the entry, and the second loads the entry itself
 * with a transformation and a request listener. Both use the same colour resource as the
 * placeholder and error image, and the view is returned right after the request is enqueued.
 */
package app.ui.adapter2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import banner.BannerAdapter;

import compat.ServiceCompat;

import core.SystemServices;

import com.google.android.material.datepicker.d_2;

import imagelistener.ImageRequestListener;

import loader.ImageLoader;

import request.ImageRequestBuilder;

import transform.ImageTransformation;

import util.StringUtils;

import java.util.List;

public final class ImageBannerAdapter implements BannerAdapter {

    public final Context context;
    /**
     * Banner entries by position; displayImage casts each one to String, so an element of any
     * other type fails there.
     */
    public final List imageList;

    public ImageBannerAdapter(Context context, List list) {
        d_2.o(list, "mImageBeans");
        this.context = context;
        this.imageList = list;
    }

    public ImageView displayImage(View view, int position) {
        ImageView imageView;
        // A recycled view must be an ImageView, or the cast below fails; a fresh one gets the
        // background colour and full-width, wrap-height layout parameters.
        if (view == null) {
            Context context = this.context;
            imageView = new ImageView(context);
            Object obj = SystemServices.instance;
            // background colour resource
            imageView.setBackgroundColor(ServiceCompat.getColor(context, 2131099697));
            imageView.setLayoutParams(
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            imageView = (ImageView) view;
        }
        // A position outside the list makes get throw before any request is built.
        Object obj2 = this.imageList.get(position);
        // An empty path loads the placeholder colour instead of an image
        if (d_2.d((String) obj2, "")) {
            Integer valueOf = 2131099709;
            ImageLoader imageLoader = StringUtils.imageLoader(imageView.getContext());
            ImageRequestBuilder builder = new ImageRequestBuilder(imageView.getContext());
            builder.data = valueOf;
            builder.target(imageView);
            builder.scale = 1;
            builder.placeholderResId = 2131099709;
            builder.placeholder = null;
            builder.errorResId = 2131099709;
            builder.error = null;
            imageLoader.enqueue(builder.build());
        } else {
            // Unlike the first branch, this request carries an ImageTransformation and an
            // ImageRequestListener as well as the entry as its data.
            ImageLoader imageLoader2 = StringUtils.imageLoader(imageView.getContext());
            ImageRequestBuilder builder2 = new ImageRequestBuilder(imageView.getContext());
            builder2.data = obj2;
            builder2.target(imageView);
            builder2.scale = 1;
            builder2.placeholderResId = 2131099709;
            builder2.placeholder = null;
            builder2.errorResId = 2131099709;
            builder2.error = null;
            builder2.transformations(new ImageTransformation());
            builder2.listener = new ImageRequestListener();
            imageLoader2.enqueue(builder2.build());
        }
        return imageView;
    }
}

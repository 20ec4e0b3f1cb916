package com.lanvalor.cargologisticsltmsdriver.Utils_head;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/** Loads an image URL into an ImageView with Glide, showing a placeholder while loading and on error. */
public class GlideUtils {
    public static void loadImageView(Context context, String url, int placeholderResId, ImageView target) {
        Glide.with(context).load(url)
                .apply(RequestOptions.placeholderOf(placeholderResId).error(placeholderResId))
                .into(target);
    }
}

/*
 * Loads an image url into an ImageView with Glide, using the view's own context.
 */
package com.pritania.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageUtils {

    public static void loadImgByUrl(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}

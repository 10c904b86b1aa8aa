package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

// Logs the image load result and shows the fallback image on failure
class ViewPager_Adapter$1 implements RequestListener<Drawable> {
    public final GalleryInfo info;
    public final ImageView imageView;

    public ViewPager_Adapter$1(GalleryInfo info, ImageView iv) {
        this.info = info;
        this.imageView = iv;
    }

    /**
     * Returning false lets Glide continue to the target's own failure handling, which applies the
     * request's error drawable.
     */
    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        Log.e("ViewPager_Adapter", "Failed to load image: " + this.info.getFilePath());
        ImageView imageView = this.imageView;
        if (imageView != null) {
            imageView.setImageResource(2131231324);
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Log.d("ViewPager_Adapter", "Successfully loaded image: " + this.info.getFilePath());
        // False lets Glide deliver the drawable to the ImageView as usual.
        return false;
    }
}

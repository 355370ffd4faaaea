/*
 * Loads an image resource with Glide and shows it cropped to a circle in the given ImageView.
 */
package kstar.mycommon.commonutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class ImageLoaderUtils {

    /**
     * Shows the image cropped to a circle.
     */
    public static void displayRound(final Context context, ImageView imageView, int resId) {
        // centerCrop makes the bitmap fill its square before setCircular cuts the circle.
        Glide.with(context).load(resId).asBitmap().centerCrop().into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circular = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                circular.setCircular(true);
                view.setImageDrawable(circular);
            }
        });
    }
}

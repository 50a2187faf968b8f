/*
 * Stand-in for Fresco's SimpleDraweeView: Fresco's image pipeline needs native libraries that
 * don't load on a JVM. An ImageView whose setImageURI hands loading on to universal-image-loader.
 */
package com.facebook.drawee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class SimpleDraweeView extends ImageView {

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageURI(String uriString) {
        ImageLoader.getInstance().displayImage(uriString, this);
    }
}

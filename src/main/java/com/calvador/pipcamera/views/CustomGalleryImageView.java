/*
 * A plain ImageView; its two-argument constructor is the one layout inflation calls, which lets
 * XML declare it.
 */
package com.calvador.pipcamera.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The picture in a My Creation cell.
 */
public class CustomGalleryImageView extends ImageView {

    public CustomGalleryImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * A plain ImageView; its two-argument constructor is the one layout inflation calls, which lets
 * XML declare it.
 */
package com.calvador.pipcamera.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The chosen frame drawn over the camera preview.
 */
public class SquareImageView extends ImageView {

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

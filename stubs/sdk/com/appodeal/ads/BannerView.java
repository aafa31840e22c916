/*
 * Plain stand-in for the Appodeal ads SDK's banner container (see Appodeal): an empty FrameLayout.
 */
package com.appodeal.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

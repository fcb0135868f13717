// Stand-in for StickyScrollView (com.amar.library.ui): the open ScrollView that the app's
// CustomStickyScrollView extends; the app calls nothing of it beyond ScrollView's own members.
package com.amar.library.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class StickyScrollView extends ScrollView {
    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * A TextView that takes the app's bold face in every constructor, so the face applies whether the
 * view is made in code or inflated from XML.
 */
package com.belnedor.kmusic.widgets.textview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class TextViewBold extends AppCompatTextView {

    public TextViewBold(Context context) {
        super(context);
        // The face is read at construction, so a view made before initTypeFace keeps the system
        // default bold.
        setTypeface(TypeFaceUtil.getInstant().getBold());
    }

    public TextViewBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(TypeFaceUtil.getInstant().getBold());
    }

    public TextViewBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(TypeFaceUtil.getInstant().getBold());
    }
}

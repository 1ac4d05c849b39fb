/*
 * A TextView that sets the app's regular face in every constructor, covering both creation in code
 * and inflation from XML.
 */
package com.belnedor.kmusic.widgets.textview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class TextViewRegular extends AppCompatTextView {

    public TextViewRegular(Context context) {
        super(context);
        // The face is read when the view is built, so views built before initTypeFace keep the
        // system default face.
        setTypeface(TypeFaceUtil.getInstant().getRegular());
    }

    public TextViewRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(TypeFaceUtil.getInstant().getRegular());
    }

    public TextViewRegular(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(TypeFaceUtil.getInstant().getRegular());
    }
}

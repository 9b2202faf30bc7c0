/*
 * Text views and a button that set their font weight in code, using the API 28
 * Typeface.create(family, weight, italic) overload with the non-italic DEFAULT family. The
 * two-argument constructors are the ones layout inflation calls.
 */
package com.bbetavpn.bbeta2025.app.ui.cv

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView

// Each view takes the weight its name says from the system typeface.

class ButtonRegular(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs) {
    init {
        // init runs after the superclass constructor has applied the XML attributes, so a typeface
        // set in the layout is replaced. The weights follow the usual scale: 400 regular, 500
        // medium, 700 bold, 800 extra bold.
        typeface = Typeface.create(Typeface.DEFAULT, 400, false)
    }
}

class TextViewRegular(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        typeface = Typeface.create(Typeface.DEFAULT, 400, false)
    }
}

class TextViewMedium(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        typeface = Typeface.create(Typeface.DEFAULT, 500, false)
    }
}

class TextViewBold(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        typeface = Typeface.create(Typeface.DEFAULT, 700, false)
    }
}

class TextViewExtraBold(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        typeface = Typeface.create(Typeface.DEFAULT, 800, false)
    }
}

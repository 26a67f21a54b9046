// Stand-in for the table library's text style.
package com.bin.david.form.data.style;

import android.content.Context;

public class FontStyle {
    private final int textSizeSp, textColor;

    public FontStyle(Context context, int textSizeSp, int textColor) {
        this.textSizeSp = textSizeSp;
        this.textColor = textColor;
    }
}

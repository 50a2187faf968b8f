/*
 * Stand-in for the data binding runtime (com.android.databinding:library is not served): the text
 * setter the bindings call; an unchanged text is left alone.
 */
package android.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text == null ? "" : text)) {
            view.setText(text);
        }
    }
}

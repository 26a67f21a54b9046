// Stand-in for Android-PickerView (com.bigkoo.pickerview): one list dialog per level (the next
// level opens when it has options); the picked indexes go to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final String title;
    private final OnOptionsSelectListener listener;
    private final OnOptionsSelectChangeListener changeListener;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(Context context, String title, OnOptionsSelectListener listener, OnOptionsSelectChangeListener changeListener) {
        this.context = context;
        this.title = title;
        this.listener = listener;
        this.changeListener = changeListener;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    public void show() {
        if (options1 == null || options1.isEmpty()) return;
        pick(options1, i1 -> pick(options2 == null || options2.size() <= i1 ? null : options2.get(i1),
                i2 -> pick(options3 == null || options3.size() <= i1 || options3.get(i1).size() <= i2 ? null : options3.get(i1).get(i2),
                        i3 -> {
                            // The change listener fires once, with the final indexes, just before
                            // the select listener. The library calls it on every wheel change.
                            if (changeListener != null) changeListener.onOptionsSelectChanged(i1, i2, i3);
                            listener.onOptionsSelect(i1, i2, i3, null);
                        })));
    }

    private interface Next {
        void picked(int index);
    }

    private void pick(List<?> options, Next next) {
        if (options == null || options.isEmpty()) {
            next.picked(0);
            return;
        }
        CharSequence[] texts = new CharSequence[options.size()];
        for (int i = 0; i < texts.length; i++) {
            Object option = options.get(i);
            texts[i] = option instanceof IPickerViewData ? ((IPickerViewData) option).getPickerViewText() : String.valueOf(option);
        }
        new AlertDialog.Builder(context).setTitle(title).setItems(texts, (dialog, which) -> next.picked(which))
                .setNegativeButton("取消", null).show();
    }
}

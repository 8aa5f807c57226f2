// Stand-in for Android-PickerView (com.bigkoo.pickerview): an options picker with up to three independent wheels
// (setNPicker), reporting the picked positions.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final OnOptionsSelectChangeListener changeListener;
    private final int[] selected = new int[3];
    private final NumberPicker[] pickers = new NumberPicker[3];
    private List<T> items1, items2, items3;

    public OptionsPickerView(Context context, Options options, OnOptionsSelectListener listener,
                             OnOptionsSelectChangeListener changeListener, int[] selectOptions) {
        super(context, options);
        this.listener = listener;
        this.changeListener = changeListener;
        if (selectOptions != null) {
            System.arraycopy(selectOptions, 0, selected, 0, Math.min(3, selectOptions.length));
        }
    }

    /** Unlinked columns: each list is its own wheel; a null list adds no wheel. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        this.items1 = options1Items;
        this.items2 = options2Items;
        this.items3 = options3Items;
    }

    public void setSelectOptions(int option1, int option2) {
        selected[0] = option1;
        selected[1] = option2;
    }

    @Override
    protected void buildWheels(LinearLayout row) {
        List<?>[] lists = {items1, items2, items3};
        for (int i = 0; i < 3; i++) {
            pickers[i] = null;
            List<?> list = lists[i];
            if (list == null || list.isEmpty()) {
                continue;
            }
            String[] shown = new String[list.size()];
            for (int k = 0; k < list.size(); k++) {
                // Items are shown through String.valueOf, so an item's IPickerViewData text is not
                // used, unlike Android-PickerView, which shows getPickerViewText() for such items.
                shown[k] = String.valueOf(list.get(k));
            }
            NumberPicker picker = addWheel(row, 0, list.size() - 1, selected[i], shown);
            pickers[i] = picker;
            picker.setOnValueChangedListener((p, oldVal, newVal) -> {
                readSelection();
                if (changeListener != null) {
                    changeListener.onOptionsSelectChanged(selected[0], selected[1], selected[2]);
                }
            });
        }
    }

    private void readSelection() {
        for (int i = 0; i < 3; i++) {
            if (pickers[i] != null) {
                selected[i] = pickers[i].getValue();
            }
        }
    }

    @Override
    protected void onSubmit() {
        readSelection();
        if (listener != null) {
            listener.onOptionsSelect(selected[0], selected[1], selected[2], clickView);
        }
    }
}

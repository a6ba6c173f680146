// Stand-in for AndroidPicker's NumberPicker (com.github.gzuliyujiang.wheelpicker): lists the numbers
// of a range (a plain single-choice list instead of a wheel) and hands the picked one to the listener.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import com.github.gzuliyujiang.wheelpicker.contract.OnNumberPickedListener;
import java.util.ArrayList;
import java.util.List;

public class NumberPicker extends OptionPicker {
    private OnNumberPickedListener onNumberPickedListener;

    public NumberPicker(Activity activity) { super(activity); }

    public void setRange(int min, int max, int step) {
        List<Integer> numbers = new ArrayList<>();
        for (int i = min; i <= max; i += step) numbers.add(i);
        setData(numbers);
    }

    public void setOnNumberPickedListener(OnNumberPickedListener listener) {
        onNumberPickedListener = listener;
    }

    @Override
    protected void onOk() {
        if (onNumberPickedListener != null && selectedPosition < data.size()) {
            onNumberPickedListener.onNumberPicked(selectedPosition, (Number) data.get(selectedPosition));
        }
    }
}

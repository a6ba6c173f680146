// Stand-in for AndroidPicker's OptionPicker (com.github.gzuliyujiang.wheelpicker): lists the options
// (a plain single-choice list instead of a wheel) and hands the picked one to the listener on ok.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import java.util.ArrayList;
import java.util.List;

public class OptionPicker extends ModalDialog {
    protected List<Object> data = new ArrayList<>();
    protected int selectedPosition = 0;
    private OnOptionPickedListener onOptionPickedListener;

    public OptionPicker(Activity activity) { super(activity); }

    public void setData(List<?> data) {
        this.data = new ArrayList<>(data);
    }

    public void setDefaultValue(Object item) {
        int index = data.indexOf(item);
        if (index >= 0) selectedPosition = index;
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        onOptionPickedListener = listener;
    }

    @Override
    protected View createBodyView() {
        ListView listView = new ListView(activity);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        List<String> labels = new ArrayList<>();
        for (Object item : data) labels.add(String.valueOf(item));
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_single_choice, labels));
        if (!data.isEmpty()) {
            listView.setItemChecked(selectedPosition, true);
            listView.setSelection(selectedPosition);
        }
        listView.setOnItemClickListener((parent, view, position, id) -> selectedPosition = position);
        return listView;
    }

    @Override
    protected void onOk() {
        if (onOptionPickedListener != null && selectedPosition < data.size()) {
            onOptionPickedListener.onOptionPicked(selectedPosition, data.get(selectedPosition));
        }
    }
}

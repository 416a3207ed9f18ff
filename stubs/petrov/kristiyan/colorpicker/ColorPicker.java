// Stand-in for the colour picker dialog library, which is not served here: a dialog of round
// colour buttons in columns under a title; a tap reports the position and colour, dismissing the
// dialog reports a cancel.
package petrov.kristiyan.colorpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.widget.Button;
import android.widget.GridLayout;

public class ColorPicker {
    private final Activity activity;
    private int columns = 5;
    private boolean defaultButtons = true;
    private int[] colors = new int[0];
    private boolean round;
    private String title;
    private OnChooseColorListener listener;
    private AlertDialog dialog;

    public interface OnChooseColorListener {
        void onChooseColor(int position, int color);

        void onCancel();
    }

    public ColorPicker(Activity activity) {
        this.activity = activity;
    }

    public ColorPicker setColumns(int columns) {
        this.columns = columns;
        return this;
    }

    public ColorPicker disableDefaultButtons(boolean disable) {
        this.defaultButtons = !disable;
        return this;
    }

    public ColorPicker setColors(int arrayRes) {
        TypedArray array = activity.getResources().obtainTypedArray(arrayRes);
        colors = new int[array.length()];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = array.getColor(i, 0);
        }
        array.recycle();
        return this;
    }

    public ColorPicker setRoundColorButton(boolean round) {
        this.round = round;
        return this;
    }

    public ColorPicker setTitle(String title) {
        this.title = title;
        return this;
    }

    public ColorPicker setOnChooseColorListener(OnChooseColorListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        GridLayout grid = new GridLayout(activity);
        grid.setColumnCount(columns);
        int size = (int) (48 * activity.getResources().getDisplayMetrics().density);
        for (int i = 0; i < colors.length; i++) {
            final int position = i;
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(round ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
            shape.setColor(colors[i]);
            Button button = new Button(activity);
            button.setBackground(shape);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(size / 8, size / 8, size / 8, size / 8);
            grid.addView(button, params);
            button.setOnClickListener(v -> {
                OnChooseColorListener chosen = listener;
                listener = null;
                dialog.dismiss();
                if (chosen != null) {
                    chosen.onChooseColor(position, colors[position]);
                }
            });
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title).setView(grid);
        if (defaultButtons) {
            builder.setNegativeButton(android.R.string.cancel, null);
        }
        dialog = builder.create();
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        dialog.show();
    }
}

// Stand-in for SpinnerDialog (in.galaxyofandroid.spinerdialog, not served): a dialog listing the items with a search field; a chosen item goes to the listener with its position in the full list.
package in.galaxyofandroid.spinerdialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

public class SpinnerDialog {

    private final Activity context;
    private final ArrayList<String> items;
    private final String dialogTitle;
    /**
     * This stub keeps style without using it; the library applies it as the dialog window's
     * animations.
     */
    private final int style;
    private final String closeTitle;
    private OnSpinerItemClick onSpinerItemClick;
    private boolean cancellable;
    private boolean showKeyboard;
    private AlertDialog alertDialog;

    public SpinnerDialog(Activity activity, ArrayList<String> items, String dialogTitle, int style, String closeTitle) {
        this.context = activity;
        this.items = items;
        this.dialogTitle = dialogTitle;
        this.style = style;
        this.closeTitle = closeTitle;
    }

    public void bindOnSpinerListener(OnSpinerItemClick onSpinerItemClick) {
        this.onSpinerItemClick = onSpinerItemClick;
    }

    public void setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
    }

    public void setShowKeyboard(boolean showKeyboard) {
        this.showKeyboard = showKeyboard;
    }

    public void showSpinerDialog() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(context);
        search.setHint(dialogTitle);
        ListView list = new ListView(context);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>(items));
        list.setAdapter(adapter);
        layout.addView(search);
        layout.addView(list);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            String item = adapter.getItem(position);
            if (onSpinerItemClick != null) onSpinerItemClick.onClick(item, items.indexOf(item));
            closeSpinerDialog();
        });
        alertDialog = new AlertDialog.Builder(context)
                .setTitle(dialogTitle)
                .setView(layout)
                .setNegativeButton(closeTitle, (dialog, which) -> closeSpinerDialog())
                .setCancelable(cancellable)
                .create();
        if (showKeyboard && alertDialog.getWindow() != null) {
            alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        alertDialog.show();
    }

    public void closeSpinerDialog() {
        if (alertDialog != null && alertDialog.isShowing()) alertDialog.dismiss();
    }
}

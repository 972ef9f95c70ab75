// Stand-in for SpinnerDialog's OnSpinerItemClick (in.galaxyofandroid.spinerdialog, not served): the item chosen in the dialog.
package in.galaxyofandroid.spinerdialog;

public interface OnSpinerItemClick {
    void onClick(String item, int position);
}

package common.module.app.base.listener;

/** A click on a list's row. */
public interface ItemClickCallback {
    /**
     * position is the row's index in the list.
     */
    void onItemClick(int position);
}

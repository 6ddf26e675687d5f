/*
 * One-method callback that receives the int position of a list item when that item is clicked.
 */
package adapters;

public interface OnItemClickListener {
    void onItemClick(int position);
}

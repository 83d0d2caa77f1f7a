/*
 * A plain RecyclerView holder around the row view, the common type that BinderAdapter binds
 * through.
 */
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The view holder of every row that an ItemBinder creates.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}

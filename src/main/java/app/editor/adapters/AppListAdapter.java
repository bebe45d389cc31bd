/*
 * Shows a list of AppListItem rows in a RecyclerView, each inflated from item_app, with the icon
 * loaded by Glide and the name set as text. Every bind and count reads the list the adapter was
 * given. Taps are reported only as positions, so the callback's owner must look the item up in
 * that same list.
 */
package app.editor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvavik.snowphotoeditor.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.editor.model.AppListItem;

/**
 * Rows of promoted apps, icon and name; a tap hands the row's position to the callback.
 */
public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.Holder> {

    /**
     * Receives the adapter position of the tapped row, and the receiver maps it back to an item
     * itself.
     */
    public interface ItemClickCallback {
        void onItemClick(int position);
    }

    public final Context context;
    /**
     * Held by reference and never copied, so changes the owner makes to this list appear on the
     * next bind once the adapter is notified.
     */
    public final ArrayList<AppListItem> items;
    public final ItemClickCallback callback;

    public AppListAdapter(Context context, ArrayList<AppListItem> items, ItemClickCallback callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. Passing
        // parent still lets the layout's params resolve against it.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_app, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        AppListItem item = items.get(position);
        holder.name.setText(item.name);
        // Glide binds the request to this ImageView, so a recycled row's earlier icon load is
        // replaced rather than shown.
        Glide.with(context).load(item.icon).into(holder.icon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position when the tap happens, not when the row was bound, so the
                // index stays current after inserts or moves.
                callback.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;

        public Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.app_icon);
            name = view.findViewById(R.id.app_name);
        }
    }
}

package com.jalrorio.vphone.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorio.vphone.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the record, audio and theme lists: a name, an optional detail line and a check
 * mark on the current choice. Tapping a row hands its item to the listener.
 */
class ChooserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * One row. value is never shown; it is only handed back to the listener when the row is
     * picked.
     */
    static class Item {
        final String name;
        final String detail;
        final boolean checked;
        final Object value;

        Item(String name, String detail, boolean checked, Object value) {
            this.name = name;
            this.detail = detail;
            this.checked = checked;
            this.value = value;
        }
    }

    interface OnPickListener {
        void onPick(Item item);
    }

    /**
     * Rows read this list by position, so change it through setItems, which redraws the list.
     */
    final List<Item> items = new ArrayList<>();
    private final OnPickListener listener;

    ChooserAdapter(OnPickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces every row and redraws the whole list. An empty list clears it, and newItems must
     * not be null.
     */
    void setItems(List<Item> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used. The row's
        // views are looked up again on every bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chooser, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Item item = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.chooser_name)).setText(item.name);
        TextView detail = holder.itemView.findViewById(R.id.chooser_detail);
        detail.setText(item.detail);
        // A row without detail hides the line with GONE so it takes no space. The check uses
        // INVISIBLE instead, so its space is kept.
        detail.setVisibility(TextUtils.isEmpty(item.detail) ? View.GONE : View.VISIBLE);
        holder.itemView.findViewById(R.id.chooser_check).setVisibility(item.checked ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setSelected(item.checked);
        // The listener is set again on every bind, so a recycled row always hands over the item it
        // shows now.
        holder.itemView.setOnClickListener(v -> listener.onPick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

/*
 * Setters store the items, listener, title and colours, and show builds a fresh Dialog from them
 * each time. The inner ItemAdapter reads the outer fields directly and keeps a list of indices
 * into spinnerListItems. filter rebuilds that list by case-insensitive substring match, and the
 * rows bind through it, so a tapped row reports its index in the full list, not its place on
 * screen. A tap calls the listener if one is set, then dismisses the dialog.
 */
package com.obveno.obveno_v2.widget.searchable_spinner;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obveno.obveno_v2.databinding.ListItemSeachableSpinnerBinding;
import com.obveno.obveno_v2.databinding.SearchableSpinnerBinding;

import java.util.ArrayList;

/**
 * A dialog that lists strings with a search field. Tapping a row hands its position in the full
 * list and its text to the listener, then closes the dialog.
 */
public class SearchableSpinner {

    private final Context context;
    private ArrayList<String> spinnerListItems = new ArrayList<>();
    private OnItemSelectListener onItemSelectListener;
    private String windowTitle;
    private Integer windowTopBackgroundColor;
    private Integer positiveButtonBackgroundColor;
    private Integer negativeButtonBackgroundColor;

    public SearchableSpinner(Context context) {
        this.context = context;
    }

    public void setSpinnerListItems(ArrayList<String> spinnerListItems) {
        this.spinnerListItems = spinnerListItems;
    }

    public OnItemSelectListener getOnItemSelectListener() {
        return onItemSelectListener;
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public String getWindowTitle() {
        return windowTitle;
    }

    public void setWindowTitle(String windowTitle) {
        this.windowTitle = windowTitle;
    }

    public void setWindowTopBackgroundColor(int color) {
        windowTopBackgroundColor = color;
    }

    public void setPositiveButtonBackgroundColor(int color) {
        positiveButtonBackgroundColor = color;
    }

    public void setNegativeButtonBackgroundColor(int color) {
        negativeButtonBackgroundColor = color;
    }

    public void show() {
        Dialog dialog = new Dialog(context);
        SearchableSpinnerBinding binding = SearchableSpinnerBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        binding.textViewTitle.setText(windowTitle);
        if (windowTopBackgroundColor != null) binding.headLayout.setBackgroundColor(windowTopBackgroundColor);
        if (negativeButtonBackgroundColor != null) binding.buttonClose.setBackgroundColor(negativeButtonBackgroundColor);
        if (positiveButtonBackgroundColor != null) binding.buttonOK.setBackgroundColor(positiveButtonBackgroundColor);
        // Only the close button stays; a row tap does the selecting and the closing.
        binding.buttonOK.setVisibility(View.GONE);
        binding.buttonClose.setOnClickListener(v -> dialog.dismiss());

        ItemAdapter adapter = new ItemAdapter(dialog, binding);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        // Fills the index list before the first display. A null query becomes "", which every
        // string contains, so all rows show; without this call the list starts with no rows.
        adapter.filter(null);
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                adapter.filter(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.filter(newText);
                return true;
            }
        });
        dialog.show();
    }

    private class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Holder> {
        /**
         * The dialog to dismiss on a tap, and the binding whose empty message filter toggles.
         */
        private final Dialog dialog;
        private final SearchableSpinnerBinding spinnerBinding;
        /** Positions in spinnerListItems of the rows shown now. */
        private final ArrayList<Integer> shown = new ArrayList<>();

        ItemAdapter(Dialog dialog, SearchableSpinnerBinding spinnerBinding) {
            this.dialog = dialog;
            this.spinnerBinding = spinnerBinding;
        }

        void filter(CharSequence query) {
            shown.clear();
            // Both sides are lower-cased with the default locale. Example: items Anna, Bob, Dan
            // and query "AN" give q "an" and shown [0, 2].
            String q = query == null ? "" : query.toString().toLowerCase();
            for (int i = 0; i < spinnerListItems.size(); i++) {
                if (spinnerListItems.get(i).toLowerCase().contains(q)) shown.add(i);
            }
            // The empty message follows the filtered result, so it appears when nothing matches.
            spinnerBinding.textViewError.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
            // The whole index list changed, so every row is rebound.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ListItemSeachableSpinnerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Maps the screen position back to the full list: with shown [0, 2], position 1 gives
            // original 2 and item Dan.
            int original = shown.get(position);
            String item = spinnerListItems.get(original);
            holder.binding.textViewSpinnerItem.setText(item);
            // The click listener is set anew on each bind, capturing this row's index and text.
            // The outer listener field is read at tap time, so a listener set while the dialog is
            // open is the one called.
            holder.binding.getRoot().setOnClickListener(v -> {
                if (onItemSelectListener != null) onItemSelectListener.setOnItemSelectListener(original, item);
                // The dialog closes after the callback, and also when no listener is set.
                dialog.dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }

        /**
         * Keeps the row's binding so onBindViewHolder can reach its text view and root.
         */
        class Holder extends RecyclerView.ViewHolder {
            final ListItemSeachableSpinnerBinding binding;

            Holder(ListItemSeachableSpinnerBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}

/*
 * Setters only store the list, preselection, listener, title and colours. show reads them and
 * builds a new Dialog and binding on each call, so a setter called after show does not change an
 * open dialog. Rows, check state and selection reporting belong to MultiSpinnerRecyclerAdapter,
 * which gets the list, the listener and the preselection; the search field narrows it through
 * adapter.filter.
 */
package com.obveno.obveno_v2.widget.searchable_spinner;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obveno.obveno_v2.databinding.SearchableSpinnerBinding;

import java.util.ArrayList;

/**
 * A dialog that lists strings with check boxes and a search field. Every toggle hands the whole
 * selection to the listener; OK and close dismiss the dialog.
 */
public class SearchableMultiSpinner {

    private final Context context;
    private ArrayList<String> spinnerListItems = new ArrayList<>();
    private ArrayList<String> preselectedItems = new ArrayList<>();
    private OnItemSelectListener onItemSelectListener;
    private String windowTitle;
    /**
     * Boxed so that null can mean not set, in which case the layout's own colour stays.
     */
    private Integer windowTopBackgroundColor;
    private Integer positiveButtonBackgroundColor;
    private Integer negativeButtonBackgroundColor;

    public SearchableMultiSpinner(Context context) {
        this.context = context;
    }

    public void setSpinnerListItems(ArrayList<String> spinnerListItems, ArrayList<String> preselectedItems) {
        this.spinnerListItems = spinnerListItems;
        // A null preselection becomes an empty list; the item list is kept as given.
        this.preselectedItems = preselectedItems == null ? new ArrayList<>() : preselectedItems;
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
        // Close and OK behave the same, and neither calls the listener here.
        binding.buttonClose.setOnClickListener(v -> dialog.dismiss());
        binding.buttonOK.setOnClickListener(v -> dialog.dismiss());
        // Decided once from the full list: visible only if there are no items at all when show
        // runs.
        binding.textViewError.setVisibility(spinnerListItems.isEmpty() ? View.VISIBLE : View.GONE);

        MultiSpinnerRecyclerAdapter adapter = new MultiSpinnerRecyclerAdapter(context, spinnerListItems, onItemSelectListener);
        adapter.setPreselectedItems(preselectedItems);
        adapter.setPreselectItems(preselectedItems);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        // Both typing and submitting filter with the current text. Returning true tells SearchView
        // the event is handled, so it takes no default action of its own.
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
}

/*
 * Binds dialog_common_item_list and drives the search view binding included inside it. The setters
 * for enableSearch and the hint each set a bit (0x2 or 0x4) and request a rebind, invalidateAll
 * sets 0x8, and a change reported by the nested binding sets 0x1. executeBindings takes and clears
 * the flags under the object lock. It shows or hides the search view and passes the hint on only
 * when their bits or the invalidate bit are set, and it always runs the nested binding last.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each reach into the nested binding as
 * well, so the two stay in step.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obveno.obveno_v2.R;

/**
 * Binding for dialog_common_item_list: a list with a search view that shows only when enabled, with the given hint.
 */
public class DialogCommonItemListBindingImpl extends DialogCommonItemListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes custom_search_view, whose binding goes into slot 1. The list
        // takes slot 2, which gives mapBindings a size of 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"custom_search_view"},
            new int[] {1},
            new int[] {R.layout.custom_search_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogCommonItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogCommonItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the nested binding is observed as local field 0,
        // which sends its changes to onFieldChange.
        super(bindingComponent, root, 1
            , (com.obveno.obveno_v2.databinding.CustomSearchViewBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers the nested binding as a child of this one.
        setContainedBinding(this.contSearchContact);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidates the nested binding too, so a full rebind also rebuilds the search view.
        contSearchContact.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still reports pending work when this binding is clean but the nested one is not.
        if (contSearchContact.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53 and 116 match the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (53 == variableId) {
            setEnableSearch((java.lang.Boolean) variable);
        }
        else if (116 == variableId) {
            setSearchHintName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEnableSearch(@Nullable java.lang.Boolean EnableSearch) {
        this.mEnableSearch = EnableSearch;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setSearchHintName(@Nullable java.lang.String SearchHintName) {
        this.mSearchHintName = SearchHintName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the nested binding so the search view binding follows the same
        // lifecycle.
        contSearchContact.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContSearchContact((com.obveno.obveno_v2.databinding.CustomSearchViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContSearchContact(com.obveno.obveno_v2.databinding.CustomSearchViewBinding contSearchContact, int fieldId) {
        // Only fieldId 0 marks 0x1 and is reported as handled. Other field ids from the search
        // view binding return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enableSearch = mEnableSearch;
        java.lang.String searchHintName = mSearchHintName;
        // 0xa is enableSearch 0x2 plus invalidate 0x8. Example: with a flag of 0x2 and
        // enableSearch null, safeUnbox gives false, so the search root becomes GONE.
        if ((dirtyFlags & 0xaL) != 0) {
            this.contSearchContact.getRoot().setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(enableSearch) ? View.VISIBLE : View.GONE);
        }
        // 0xc is the hint bit 0x4 plus 0x8. The 0x1 bit from the nested binding triggers neither
        // step, only the call below.
        if ((dirtyFlags & 0xcL) != 0) {
            this.contSearchContact.setSearchHint(searchHintName);
        }
        // Runs the nested binding's pending work after its visibility and hint have been set here.
        executeBindingsOn(contSearchContact);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contSearchContact
        flag 1 (0x2L): enableSearch
        flag 2 (0x4L): searchHintName
        flag 3 (0x8L): null
    flag mapping end*/
}

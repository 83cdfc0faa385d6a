/*
 * Concrete binding for the likes-and-dislikes screen, turning the bindable inputs into state on
 * its five included sub-bindings. The colorUtil, description and isAdding setters store a value,
 * OR a bit into mDirtyFlags, notify observers and request a rebind. Included bindings report
 * changes through onFieldChange into bits 0x1 to 0x10. executeBindings snapshots and clears the
 * flags, then runs only the blocks whose mask meets the snapshot. Those blocks derive the CTA
 * colour, whether description is non-empty, the add button's colour and disabled state, and the
 * loading state. Edits in the description field come back through contDescTextValueListener into
 * setDescription.
 */
package com.obveno.obveno_v2.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.BR;
import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.data.enums.FieldTypes;
import com.obveno.obveno_v2.util.ColorUtil;

public class ActivityLikesAndDislikesBindingImpl extends ActivityLikesAndDislikesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the ScrollView root, 1 is the ConstraintLayout hosting the includes,
        // and 2 to 6 are the includes in the order type, description, add button, likes, dislikes,
        // which is why the constructor reads bindings[2] for contType and bindings[6] for
        // contDislikes.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"container_common_text_field", "container_common_text_field", "common_button_with_loading", "common_accordion_layout", "common_accordion_layout"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.container_common_text_field, R.layout.container_common_text_field, R.layout.common_button_with_loading, R.layout.common_accordion_layout, R.layout.common_accordion_layout});
        sViewsWithIds = null;
    }

    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * The all-ones start value is overwritten by invalidateAll in the constructor, so the first
     * bind sees only 0x200, the full-refresh bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLikesAndDislikesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLikesAndDislikesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields; their ids 0 to 4 (likes, dislikes, add button,
        // description, type) are what onFieldChange switches on.
        super(bindingComponent, root, 5
            , (com.obveno.obveno_v2.databinding.CommonButtonWithLoadingBinding) bindings[4]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[3]
            , (com.obveno.obveno_v2.databinding.CommonAccordionLayoutBinding) bindings[6]
            , (com.obveno.obveno_v2.databinding.CommonAccordionLayoutBinding) bindings[5]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[2]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering each include as contained ties its rebinds to this binding instead of
        // letting it schedule its own.
        setContainedBinding(this.contButtonAdd);
        setContainedBinding(this.contDesc);
        setContainedBinding(this.contDislikes);
        setContainedBinding(this.contLikes);
        setContainedBinding(this.contType);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x200 alone; the top-level masks 0x220, 0x2a0, 0x300 and
                // 0x200 all contain it, so a full refresh recomputes the colour, the description
                // state, the loading flag and the static titles.
                mDirtyFlags = 0x200L;
        }
        contType.invalidateAll();
        contDesc.invalidateAll();
        contButtonAdd.invalidateAll();
        contLikes.invalidateAll();
        contDislikes.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Its own flags are checked first; only when they are clear are the included bindings
            // asked in turn, stopping at the first with work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contType.hasPendingBindings()) {
            return true;
        }
        if (contDesc.hasPendingBindings()) {
            return true;
        }
        if (contButtonAdd.hasPendingBindings()) {
            return true;
        }
        if (contLikes.hasPendingBindings()) {
            return true;
        }
        if (contDislikes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unmatched ids return false so callers learn this binding has no such variable; matched
        // values are cast unchecked, so a value of the wrong type throws ClassCastException.
        if (24 == variableId) {
            setColorUtil((ColorUtil.Companion) variable);
        }
        else if (108 == variableId) {
            setPreferenceType((String) variable);
        }
        else if (41 == variableId) {
            setDescription((String) variable);
        }
        else if (79 == variableId) {
            setIsAdding((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorUtil(@Nullable ColorUtil.Companion ColorUtil) {
        this.mColorUtil = ColorUtil;
        synchronized(this) {
            // 0x20 is part of 0x220 and 0x2a0, so a new colorUtil recomputes the CTA colour, the
            // dropdown tint and the button colour.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setPreferenceType(@Nullable String PreferenceType) {
        this.mPreferenceType = PreferenceType;
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            // 0x80 is part of both 0x2a0 and 0x280, so a new description recomputes the button
            // colour, the disabled state and the text pushed into contDesc.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setIsAdding(@Nullable Boolean IsAdding) {
        this.mIsAdding = IsAdding;
        synchronized(this) {
            // 0x100 only feeds the 0x300 mask, so changing isAdding updates the loading indicator
            // and nothing else.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contType.setLifecycleOwner(lifecycleOwner);
        contDesc.setLifecycleOwner(lifecycleOwner);
        contButtonAdd.setLifecycleOwner(lifecycleOwner);
        contLikes.setLifecycleOwner(lifecycleOwner);
        contDislikes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContLikes((com.obveno.obveno_v2.databinding.CommonAccordionLayoutBinding) object, fieldId);
            case 1 :
                return onChangeContDislikes((com.obveno.obveno_v2.databinding.CommonAccordionLayoutBinding) object, fieldId);
            case 2 :
                return onChangeContButtonAdd((com.obveno.obveno_v2.databinding.CommonButtonWithLoadingBinding) object, fieldId);
            case 3 :
                return onChangeContDesc((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 4 :
                return onChangeContType((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContLikes(com.obveno.obveno_v2.databinding.CommonAccordionLayoutBinding ContLikes, int fieldId) {
        // Only a whole-object change (BR._all) of the included binding marks it dirty; any other
        // property id returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContDislikes(com.obveno.obveno_v2.databinding.CommonAccordionLayoutBinding ContDislikes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContButtonAdd(com.obveno.obveno_v2.databinding.CommonButtonWithLoadingBinding ContButtonAdd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContDesc(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContType(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running during binding sets fresh
            // bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obveno.obveno_v2.util.ColorUtil.Companion colorUtil = mColorUtil;
        boolean descriptionLengthInt0 = false;
        int buttonColorInt = 0;
        java.lang.String description = mDescription;
        int descriptionLength = 0;
        java.lang.String colorUtilGetCTA_BUTTON_COLOR = null;
        boolean isDisabled = false;
        java.lang.Boolean isAdding = mIsAdding;
        int ctaButtonColorInt = 0;

        // Example: after invalidateAll the snapshot is 0x200, and 0x200 & 0x220 is non-zero, so
        // the colour string is read from colorUtil and parsed here.
        if ((dirtyFlags & 0x220L) != 0) {
            if (colorUtil != null) {
                colorUtilGetCTA_BUTTON_COLOR = colorUtil.getCTA_BUTTON_COLOR();
            }
            ctaButtonColorInt = Color.parseColor(colorUtilGetCTA_BUTTON_COLOR);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            if (description != null) {
                descriptionLength = description.length();
            }
            // A null description and an empty one both leave length at 0, so both count as empty.
            descriptionLengthInt0 = descriptionLength > 0;
            if ((dirtyFlags & 0x2a0L) != 0) {
                if (descriptionLengthInt0) {
                    // These bits mark which outcome of the non-empty test was taken, in the local
                    // snapshot only; 0x800 (non-empty) gates the colour block below.
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x280L) != 0) {
                if (descriptionLengthInt0) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x280L) != 0) {
                // the add button stays disabled while the description is empty
                isDisabled = !descriptionLengthInt0;
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {
            if (colorUtil != null) {
                colorUtilGetCTA_BUTTON_COLOR = colorUtil.getCTA_BUTTON_COLOR();
            }
            ctaButtonColorInt = Color.parseColor(colorUtilGetCTA_BUTTON_COLOR);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            // Example: description "abc" gives length 3, so the button takes the parsed CTA
            // colour; null or "" gives Color.LTGRAY.
            buttonColorInt = descriptionLengthInt0 ? ctaButtonColorInt : Color.LTGRAY;
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            this.contButtonAdd.setButtonColor(buttonColorInt);
        }
        // Runs only on a full refresh: sets titles, field types, the dropdown icon and its size,
        // and attaches the inverse listener for contDesc.
        if ((dirtyFlags & 0x200L) != 0) {
            this.contButtonAdd.setButtonName(getRoot().getResources().getString(R.string.str_add));
            this.contDesc.setFieldType(FieldTypes.EDIT_TEXT);
            // Passes the previously stored listener along with the new one; mOldContDescTextValue
            // is updated near the end of this method, so the next full refresh compares against
            // it.
            setBindingInverseListener(this.contDesc, mOldContDescTextValue, contDescTextValueListener);
            this.contDesc.setTitle(getRoot().getResources().getString(R.string.str_description));
            this.contDislikes.setTitle(getRoot().getResources().getString(R.string.str_dislikes));
            this.contLikes.setTitle(getRoot().getResources().getString(R.string.str_likes));
            this.contType.setDrawableSize(getRoot().getResources().getDimension(R.dimen.dimen_24));
            this.contType.setEndDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_dropdown_transparent));
            this.contType.setFieldType(FieldTypes.CLICKABLE_TEXT_VIEW);
            this.contType.setTitle(getRoot().getResources().getString(R.string.str_type));
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.contButtonAdd.setDisableButton(isDisabled);
            this.contDesc.setTextValue(description);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // isAdding is passed through as a Boolean, so null reaches the button binding
            // unchanged.
            this.contButtonAdd.setIsLoading(isAdding);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.contType.setDrawableTint(ctaButtonColorInt);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            this.mOldContDescTextValue = contDescTextValueListener;
        }
        // The included bindings execute after this binding has pushed their inputs, so they render
        // the values set above in the same pass.
        executeBindingsOn(contType);
        executeBindingsOn(contDesc);
        executeBindingsOn(contButtonAdd);
        executeBindingsOn(contLikes);
        executeBindingsOn(contDislikes);
    }
    /**
     * Holds the listener last attached to contDesc so the next full refresh can pass it as the one
     * being replaced.
     */
    private InverseBindingListener mOldContDescTextValue;
    // two-way binding: text entered in contDesc is written back to description
    private ViewDataBinding.PropertyChangedInverseListener contDescTextValueListener = new ViewDataBinding.PropertyChangedInverseListener(128) {
        @Override
        public void onChange() {
            // Reads the field's current text and routes it through setDescription, which sets 0x80
            // and requests a rebind, so the button colour and disabled state follow the typed
            // text.
            String callbackArg_0 = contDesc.getTextValue();
            java.lang.String description = mDescription;
            setDescription(callbackArg_0);
        }
    };
    /* flag mapping
        flag 0 (0x1L): contLikes
        flag 1 (0x2L): contDislikes
        flag 2 (0x4L): contButtonAdd
        flag 3 (0x8L): contDesc
        flag 4 (0x10L): contType
        flag 5 (0x20L): colorUtil
        flag 7 (0x80L): description
        flag 8 (0x100L): isAdding
        flag 9 (0x200L): null
        flag 10 (0x400L): description.length() > 0 is false
        flag 11 (0x800L): description.length() > 0 is true
        flag 12 (0x1000L): description.length() > 0 is false (disable button)
        flag 13 (0x2000L): description.length() > 0 is true (disable button)
    flag mapping end*/
}

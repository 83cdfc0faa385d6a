/*
 * Concrete binding for the qualification detail layout. The static block maps view ids and the two
 * included layouts to slots in a 48-entry array; mapBindings fills that array from the inflated
 * tree, and the private constructor hands each slot to the parent as a typed field. Setters record
 * changes as bits in mDirtyFlags and request a rebind. executeBindings later reads and clears
 * those bits under the object lock and pushes values into the included bindings. Only the loading
 * value and a full invalidation change what is shown; the other three setters store their value
 * and schedule no work.
 */
package com.obveno.obveno_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import android.widget.LinearLayout;

import com.obveno.obveno_v2.R;

public class ActivityQualificationDetailBindingImpl extends ActivityQualificationDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 48 is the total slot count: slots 0 and 1 hold the root and the inner container, which
        // have no ids, slots 2 and 3 the included bindings, and slots 4 to 47 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        // Slot 0, the root, contains the loading layout, whose binding goes into slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"common_loading"},
            new int[] {3},
            new int[] {R.layout.common_loading});
        // Slot 1, the inner container, contains the attachment field layout, which is bound into
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"container_common_attachment_field"},
            new int[] {2},
            new int[] {com.obveno.obveno_v2.R.layout.container_common_attachment_field});
        // Each entry maps a view id to its slot; the casts in the constructor read these same slot
        // numbers, so changing one without the other hands the wrong view to a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contHeader, 4);
        sViewsWithIds.put(R.id.btnBack, 5);
        sViewsWithIds.put(R.id.txtTitle, 6);
        sViewsWithIds.put(R.id.contQualification, 7);
        sViewsWithIds.put(R.id.spQualifications, 8);
        sViewsWithIds.put(R.id.contDescription, 9);
        sViewsWithIds.put(R.id.txtDescription, 10);
        sViewsWithIds.put(R.id.contCertificationRequired, 11);
        sViewsWithIds.put(R.id.txtCertificationRequired, 12);
        sViewsWithIds.put(R.id.contAhpraDate, 13);
        sViewsWithIds.put(R.id.txtAhpraDate, 14);
        sViewsWithIds.put(R.id.contAhpraNumber, 15);
        sViewsWithIds.put(R.id.txtAhpraNumber, 16);
        sViewsWithIds.put(R.id.contAhpraExpiryDate, 17);
        sViewsWithIds.put(R.id.txtAhpraExpiryDate, 18);
        sViewsWithIds.put(R.id.contPassportCountry, 19);
        sViewsWithIds.put(R.id.txtPassportCountry, 20);
        sViewsWithIds.put(R.id.contPassportNumber, 21);
        sViewsWithIds.put(R.id.txtPassportNumber, 22);
        sViewsWithIds.put(R.id.contPassportType, 23);
        sViewsWithIds.put(R.id.txtPassportType, 24);
        sViewsWithIds.put(R.id.contVisaStatus, 25);
        sViewsWithIds.put(R.id.txtVisaStatus, 26);
        sViewsWithIds.put(R.id.contVisaSubClass, 27);
        sViewsWithIds.put(R.id.txtVisaSubClass, 28);
        sViewsWithIds.put(R.id.contVisaNumber, 29);
        sViewsWithIds.put(R.id.txtVisaNumber, 30);
        sViewsWithIds.put(R.id.contVisaGrantedDate, 31);
        sViewsWithIds.put(R.id.txtVisaGrantedDate, 32);
        sViewsWithIds.put(R.id.contVisaExpiryDate, 33);
        sViewsWithIds.put(R.id.txtVisaExpiryDate, 34);
        sViewsWithIds.put(R.id.contVisaEntryDate, 35);
        sViewsWithIds.put(R.id.txtVisaEntryDate, 36);
        sViewsWithIds.put(R.id.contAdditionalNotes, 37);
        sViewsWithIds.put(R.id.txtAdditionalNotes, 38);
        sViewsWithIds.put(R.id.contObtainedDate, 39);
        sViewsWithIds.put(R.id.txtObtainedDate, 40);
        sViewsWithIds.put(R.id.contCertificateValidity, 41);
        sViewsWithIds.put(R.id.txtCertificateValidity, 42);
        sViewsWithIds.put(R.id.contCertificateNumber, 43);
        sViewsWithIds.put(R.id.txtCertificateNumber, 44);
        sViewsWithIds.put(R.id.contCertificateId, 45);
        sViewsWithIds.put(R.id.txtCertificateId, 46);
        sViewsWithIds.put(R.id.btnCTA, 47);
    }
    /**
     * The root and the inner container have no ids, so they are kept here rather than as public
     * fields.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityQualificationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the slot array that the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityQualificationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for the loading binding and 1 for the
        // attachment binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[47]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (com.obveno.obveno_v2.databinding.ContainerCommonAttachmentFieldBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (com.obveno.obveno_v2.databinding.CommonLoadingBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.Spinner) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[38]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[46]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[44]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[42]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[40]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[36]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[34]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[32]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[30]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
            );
        // Links both included bindings to this one, so their rebinds run as part of this binding's
        // pass.
        setContainedBinding(this.contAttachments);
        setContainedBinding(this.contLoading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings found this view, which has no id, by its tag; the tag is cleared once the
        // reference is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes both the title and the
        // loading state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing any earlier bits with 0x40 is enough, because executeBindings tests
                // 0x40 for the title and the 0x48 mask for loading, so both branches run.
                mDirtyFlags = 0x40L;
        }
        // The included bindings are invalidated too, since their flags are kept apart from this
        // object's.
        contAttachments.invalidateAll();
        contLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads this object's flags under the same lock the setters use, then asks each included
        // binding in turn; any pending work returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contAttachments.hasPendingBindings()) {
            return true;
        }
        if (contLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 67, 89, 68 and 134 each route to one setter; any other id returns false, so the
        // caller knows this layout has no such variable. The cast throws ClassCastException if the
        // value passed is not a Boolean.
        boolean variableSet = true;
        if (67 == variableId) {
            setHasAttachedFile((java.lang.Boolean) variable);
        }
        else if (89 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (68 == variableId) {
            setHasDownloadableFile((java.lang.Boolean) variable);
        }
        else if (134 == variableId) {
            setToShowFileItemCont((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasAttachedFile(@Nullable Boolean HasAttachedFile) {
        // Stored only: no dirty bit is set and no rebind is requested, and executeBindings never
        // reads this field.
        this.mHasAttachedFile = HasAttachedFile;
    }

    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        // Sets bit 0x8, which falls inside the 0x48 mask, so the next pass updates the loading
        // overlay. For example, flags of 0x8 run only the loading branch and leave the title
        // alone.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers registered for id 89, the same id that setVariable maps to this
        // setter.
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setHasDownloadableFile(@Nullable Boolean HasDownloadableFile) {
        this.mHasDownloadableFile = HasDownloadableFile;
    }

    @Override
    public void setToShowFileItemCont(@Nullable Boolean ToShowFileItemCont) {
        this.mToShowFileItemCont = ToShowFileItemCont;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bindings observe lifecycle-aware data under the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        contAttachments.setLifecycleOwner(lifecycleOwner);
        contLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids run from 0 up to the count given to the base constructor; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContLoading(((com.obveno.obveno_v2.databinding.CommonLoadingBinding) object), fieldId);
            case 1 :
                return onChangeContAttachments(((com.obveno.obveno_v2.databinding.ContainerCommonAttachmentFieldBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeContLoading(CommonLoadingBinding ContLoading, int fieldId) {
        // Only field id 0 counts as a change of the loading binding. Bit 0x1 then triggers a pass,
        // but no branch in executeBindings tests 0x1, so the pass only runs the included bindings'
        // pending work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContAttachments(ContainerCommonAttachmentFieldBinding ContAttachments, int fieldId) {
        // Same as for the loading binding, using bit 0x2 for the attachment binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setter racing this pass sets
        // fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released, so a value set during this pass may already be seen
        // here, and its bit causes one more pass.
        java.lang.Boolean isLoading = mIsLoading;
        // The title and its full opacity are set only on full invalidation, because no setter
        // changes them.
        if ((dirtyFlags & 0x40L) != 0) {
            this.contAttachments.setTitle(getRoot().getResources().getString(R.string.str_certification_photo_file_reqd));
            this.contAttachments.setTitleTextAlpha(1.0f);
        }
        // 0x48 matches either a full invalidation or a setIsLoading call; a null isLoading is
        // passed through unchanged.
        if ((dirtyFlags & 0x48L) != 0) {
            this.contLoading.setToShow(isLoading);
        }
        // The included bindings run their own pending work after their values are set above, so
        // they pick up this pass's title and loading state.
        executeBindingsOn(contAttachments);
        executeBindingsOn(contLoading);
    }
    // dirty flags: 0x1 contLoading, 0x2 contAttachments, 0x8 isLoading, 0x40 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

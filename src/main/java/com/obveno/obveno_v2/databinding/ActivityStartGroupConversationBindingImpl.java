/*
 * Drives the start-group-conversation screen from five bound values. Each setter stores its value,
 * sets a bit in mDirtyFlags and schedules a rebind; executeBindings later reads and clears those
 * bits and pushes only the affected values into the included field, button and loading bindings.
 * The static tables tell mapBindings where the included layouts and the id-located view sit, and
 * the constructor unpacks that result into fields. Static setup such as titles, field types and
 * drawables runs only on passes carrying bit 0x400, which invalidateAll sets.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.data.enums.FieldTypes;
import com.obveno.obveno_v2.data.model.Connection;

public class ActivityStartGroupConversationBindingImpl extends ActivityStartGroupConversationBinding {

    /**
     * Slot 0 (the root) includes the loading view at slot 8, slot 1 (contFields) includes the
     * three text fields at slots 3 to 5, and slot 2 (contBottomViews) includes the button and
     * loading at slots 6 and 7; ten slots in total.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"loading_view_common"},
            new int[] {8},
            new int[] {com.obveno.obveno_v2.R.layout.loading_view_common});
        sIncludes.setIncludes(1, 
            new String[] {"container_common_text_field", "container_common_text_field", "container_common_text_field"},
            new int[] {3, 4, 5},
            new int[] {com.obveno.obveno_v2.R.layout.container_common_text_field,
                com.obveno.obveno_v2.R.layout.container_common_text_field,
                com.obveno.obveno_v2.R.layout.container_common_text_field});
        sIncludes.setIncludes(2, 
            new String[] {"common_button", "common_loading"},
            new int[] {6, 7},
            new int[] {com.obveno.obveno_v2.R.layout.common_button,
                com.obveno.obveno_v2.R.layout.common_loading});
        // Only the RecyclerView is looked up by id, and it lands in slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.list, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;
    /**
     * The root's included loading view has no field in the base class, so this class keeps it
     * itself and forwards invalidation, lifecycle and execution to it like the other children.
     */
    @NonNull
    private final com.obveno.obveno_v2.databinding.LoadingViewCommonBinding boundLoading;

    public ActivityStartGroupConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the ten-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityStartGroupConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: discussion name is slot 3 and client is slot 4,
        // so swapping these indices would apply each field's settings to the other. The 5 matches
        // the local field ids 0 to 4 handled in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[4]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.obveno.obveno_v2.databinding.CommonLoadingBinding) bindings[7]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[5]
            , (com.obveno.obveno_v2.databinding.CommonButtonBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Tags are cleared on the plain views that were mapped, and setContainedBinding links each
        // child binding to this one as its containing binding.
        this.contBottomViews.setTag(null);
        setContainedBinding(this.contClient);
        setContainedBinding(this.contDiscussionName);
        this.contFields.setTag(null);
        setContainedBinding(this.contLoading);
        setContainedBinding(this.contSelectParticipant);
        setContainedBinding(this.contStartButton);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.boundLoading = (com.obveno.obveno_v2.databinding.LoadingViewCommonBinding) bindings[8];
        setContainedBinding(this.boundLoading);
        // invalidateAll comes last because it touches every child binding, so all fields must
        // already be assigned before it schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x400 set; every mask tested for a
                // variable or for static setup in executeBindings includes 0x400, so the next pass
                // refreshes everything.
                mDirtyFlags = 0x400L;
        }
        contDiscussionName.invalidateAll();
        contClient.invalidateAll();
        contSelectParticipant.invalidateAll();
        contStartButton.invalidateAll();
        contLoading.invalidateAll();
        boundLoading.invalidateAll();
        // Children are invalidated before the rebind request, so their own pending work is ready
        // when executeBindingsOn reaches them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are read under the same lock the setters use, and then each
        // child is asked in turn; the first child reporting work ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contDiscussionName.hasPendingBindings()) {
            return true;
        }
        if (contClient.hasPendingBindings()) {
            return true;
        }
        if (contSelectParticipant.hasPendingBindings()) {
            return true;
        }
        if (contStartButton.hasPendingBindings()) {
            return true;
        }
        if (contLoading.hasPendingBindings()) {
            return true;
        }
        if (boundLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are matched against the bindable variable ids. An unknown id returns false so the
        // caller knows it was not consumed, and a value of the wrong type throws
        // ClassCastException from the cast.
        if (110 == variableId) {
            setProgressMsg((String) variable);
        }
        else if (86 == variableId) {
            setIsForClient((Boolean) variable);
        }
        else if (89 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (136 == variableId) {
            setToShowProgress((Boolean) variable);
        }
        else if (20 == variableId) {
            setClient((Connection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProgressMsg(@Nullable String ProgressMsg) {
        // Each setter stores the value, sets its bit under the lock, notifies observers and then
        // schedules a rebind. No comparison with the old value is made, so setting the same value
        // again still triggers a pass.
        this.mProgressMsg = ProgressMsg;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    public void setIsForClient(@Nullable Boolean IsForClient) {
        this.mIsForClient = IsForClient;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    public void setToShowProgress(@Nullable Boolean ToShowProgress) {
        this.mToShowProgress = ToShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    public void setClient(@Nullable Connection Client) {
        this.mClient = Client;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to all six child bindings, so they observe with the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        contDiscussionName.setLifecycleOwner(lifecycleOwner);
        contClient.setLifecycleOwner(lifecycleOwner);
        contSelectParticipant.setLifecycleOwner(lifecycleOwner);
        contStartButton.setLifecycleOwner(lifecycleOwner);
        contLoading.setLifecycleOwner(lifecycleOwner);
        boundLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which child binding reported a change; any id outside 0 to 4
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContClient((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 1 :
                return onChangeContDiscussionName((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 2 :
                return onChangeContStartButton((com.obveno.obveno_v2.databinding.CommonButtonBinding) object, fieldId);
            case 3 :
                return onChangeContLoading((com.obveno.obveno_v2.databinding.CommonLoadingBinding) object, fieldId);
            case 4 :
                return onChangeContSelectParticipant((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContClient(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContClient, int fieldId) {
        // Only fieldId 0 counts: it sets this child's bit and returns true, while any other id
        // returns false. The four handlers below follow the same rule with bits 0x2, 0x4, 0x8 and
        // 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContDiscussionName(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContDiscussionName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContStartButton(com.obveno.obveno_v2.databinding.CommonButtonBinding ContStartButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContLoading(com.obveno.obveno_v2.databinding.CommonLoadingBinding ContLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContSelectParticipant(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContSelectParticipant, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter called during this pass sets
        // fresh bits for the next pass instead of losing its change.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one snapshot even
        // if a setter runs meanwhile.
        java.lang.String progressMsg = mProgressMsg;
        java.lang.Boolean isForClient = mIsForClient;
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.Boolean toShowProgress = mToShowProgress;
        com.obveno.obveno_v2.data.model.Connection client = mClient;
        int androidxDatabindingViewDataBindingSafeUnboxIsForClientViewVISIBLEViewGONE = 0;
        java.lang.String clientFullName = null;
        java.lang.String clientDisplayName = null;
        boolean isLoadingInvertVariable = false;
        java.lang.String clientProfilePictureUrl = null;
        boolean clientNull = false;

        // 0x440 is the isForClient bit 0x40 plus the full-pass bit 0x400. safeUnbox turns null
        // into false, so a null isForClient hides contClient with GONE, and only true gives
        // VISIBLE.
        if ((dirtyFlags & 0x440L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isForClient)
                boolean androidxDatabindingViewDataBindingSafeUnboxIsForClient = ViewDataBinding.safeUnbox(isForClient);
            // Records the chosen branch in the local copy of the flags only; mDirtyFlags is not
            // touched.
            if((dirtyFlags & 0x440L)!= 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsForClient) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(isForClient) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsForClientViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsForClient) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, setIsLoading(true) sets 0x80, so this runs with isLoadingInvertVariable
        // false. A null isLoading unboxes to false, which makes the inverse true.
        if ((dirtyFlags & 0x480L) != 0) {

                // read !androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
                isLoadingInvertVariable = !ViewDataBinding.safeUnbox(isLoading);
        }
        // Runs when client changed or on a full pass. A null client leaves the picture URL null
        // and sets 0x4000; otherwise 0x2000 is set, so the block below reads the full name.
        if ((dirtyFlags & 0x600L) != 0) {

                if (client != null) {
                    // read client.getProfile_picture_url()
                    clientProfilePictureUrl = client.getProfile_picture_url();
                }


                // read client == null
                clientNull = (client) == (null);
            if((dirtyFlags & 0x600L)!= 0) {
                if(clientNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // 0x2000 is set only by the block above when client is non-null, so the full name is
        // fetched only when it will be displayed.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (client != null) {
                    // read client.getFull_name()
                    clientFullName = client.getFull_name();
                }
        }
        // A null client shows the str_select_a_client string; otherwise the full name is shown,
        // which can itself be null.
        if ((dirtyFlags & 0x600L) != 0) {

                // read client == null ? str_select_a_client : client.full_name
                clientDisplayName = ((clientNull) ? (getRoot().getResources().getString(com.obveno.obveno_v2.R.string.str_select_a_client)) : (clientFullName));
        }
        // batch finished
        if ((dirtyFlags & 0x440L) != 0) {
            // Views are updated only after all values are computed, and each update is guarded by
            // the same mask that computed its value.
            this.contClient.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsForClientViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // These settings take no variable input, so they run only on full passes after
            // invalidateAll. The -90 rotation is applied to the end dropdown drawable of both
            // clickable fields.
            this.contClient.setDrawableLeftSize(getRoot().getResources().getDimension(R.dimen.dimen_31));
            this.contClient.setDrawableRightRotation(-90);
            this.contClient.setDrawableSize(getRoot().getResources().getDimension(R.dimen.dimen_spinner_default_icon_edge_size));
            this.contClient.setDrawableTint(getColorFromResource(getRoot(), R.color.colorClickableText));
            this.contClient.setEndDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_dropdown_transparent));
            this.contClient.setFieldType(FieldTypes.CLICKABLE_TEXT_VIEW);
            this.contClient.setImageUrlToStart(true);
            this.contClient.setTitle(getRoot().getResources().getString(R.string.str_client));
            this.contDiscussionName.setFieldType(FieldTypes.EDIT_TEXT);
            this.contDiscussionName.setTitle(getRoot().getResources().getString(R.string.str_discussion_name));
            this.contSelectParticipant.setDrawableRightRotation(-90);
            this.contSelectParticipant.setDrawableSize(getRoot().getResources().getDimension(R.dimen.dimen_spinner_default_icon_edge_size));
            this.contSelectParticipant.setDrawableTint(getColorFromResource(getRoot(), R.color.colorClickableText));
            this.contSelectParticipant.setEndDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_dropdown_transparent));
            this.contSelectParticipant.setFieldType(FieldTypes.CLICKABLE_TEXT_VIEW);
            this.contSelectParticipant.setTextValue(getRoot().getResources().getString(R.string.str_select_participants));
            this.contSelectParticipant.setTitle(getRoot().getResources().getString(R.string.str_select_participants));
            this.contStartButton.setButtonColor(getColorFromResource(getRoot(), R.color.colorClickableText));
            this.contStartButton.setButtonName(getRoot().getResources().getString(R.string.str_start_discussion));
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // The picture URL and the text always update together, because both are derived from
            // client in the same pass.
            this.contClient.setImageUrlLeft(clientProfilePictureUrl);
            this.contClient.setTextValue(clientDisplayName);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // For true or false, exactly one of the loading indicator and the start button is
            // asked to show. A null isLoading is passed to contLoading as null, while the button
            // gets true.
            this.contLoading.setToShow(isLoading);
            this.contStartButton.setToShow(isLoadingInvertVariable);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // 0x420 and 0x500 pair the progressMsg and toShowProgress bits with 0x400, so the root
            // loading view updates its message and its visibility independently.
            this.boundLoading.setLoadingMsg(progressMsg);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.boundLoading.setToShow(toShowProgress);
        }
        // Children run their own pending bindings only after this binding has pushed new values
        // into them, so they display this pass's values.
        executeBindingsOn(contDiscussionName);
        executeBindingsOn(contClient);
        executeBindingsOn(contSelectParticipant);
        executeBindingsOn(contStartButton);
        executeBindingsOn(contLoading);
        executeBindingsOn(boundLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contClient
        flag 1 (0x2L): contDiscussionName
        flag 2 (0x4L): contStartButton
        flag 3 (0x8L): contLoading
        flag 4 (0x10L): contSelectParticipant
        flag 5 (0x20L): progressMsg
        flag 6 (0x40L): isForClient
        flag 7 (0x80L): isLoading
        flag 8 (0x100L): toShowProgress
        flag 9 (0x200L): client
        flag 10 (0x400L): null
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(isForClient) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(isForClient) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): client == null ? str_select_a_client : client.full_name
        flag 14 (0x4000L): client == null ? str_select_a_client : client.full_name
    flag mapping end*/
}

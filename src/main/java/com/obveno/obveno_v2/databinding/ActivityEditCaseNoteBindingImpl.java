/*
 * Binds the edit-case-note screen. It finds the root, six plain views and eleven included
 * sub-bindings in the inflated tree, fills them with fixed titles, hints, icons and field types,
 * tints them from a colour holder, and swaps the save button for a loading indicator. The shared
 * state is the bit mask mDirtyFlags. Setters and child-change callbacks set bits in it under the
 * object lock, and executeBindings takes a copy, clears it and runs only the blocks whose bits are
 * set. The constructor must end with invalidateAll so that the first pass writes all fixed
 * content, and every pass ends by running each child's own pending bindings.
 */
package com.obveno.obveno_v2.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;

/**
 * Concrete binding for ActivityEditCaseNoteBinding. The public views and child bindings live in
 * the superclass and are filled by the private constructor from the mapped slot array.
 */
@SuppressWarnings("unchecked")
public class ActivityEditCaseNoteBindingImpl extends ActivityEditCaseNoteBinding  {

    /**
     * Tells the mapping step which included layouts sit inside which parent slot, so they come
     * back as child bindings rather than plain views. The 33 is the size of the slot array, and
     * the constructors use the same size.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots 19 to 32. These views are found by id, not by a layout tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // Slot 1 (mboundView1) holds four text-field includes, which land in slots 8, 9, 15 and
        // 16. The three arrays are parallel, so the nth tag, slot and layout id go together.
        sIncludes.setIncludes(1, 
            new String[] {"container_common_text_field", "container_common_text_field", "container_common_text_field", "container_common_text_field"},
            new int[] {8, 9, 15, 16},
            new int[] {com.obveno.obveno_v2.R.layout.container_common_text_field, com.obveno.obveno_v2.R.layout.container_common_text_field, com.obveno.obveno_v2.R.layout.container_common_text_field, com.obveno.obveno_v2.R.layout.container_common_text_field});
        // Slot 4 holds three more text-field includes, in slots 10, 11 and 12.
        sIncludes.setIncludes(4, 
            new String[] {"container_common_text_field", "container_common_text_field", "container_common_text_field"},
            new int[] {10, 11, 12},
            new int[] {com.obveno.obveno_v2.R.layout.container_common_text_field, com.obveno.obveno_v2.R.layout.container_common_text_field, com.obveno.obveno_v2.R.layout.container_common_text_field});
        // Slot 6 (mboundView6) holds two text-field includes, in slots 13 and 14.
        sIncludes.setIncludes(6, 
            new String[] {"container_common_text_field", "container_common_text_field"},
            new int[] {13, 14},
            new int[] {com.obveno.obveno_v2.R.layout.container_common_text_field, com.obveno.obveno_v2.R.layout.container_common_text_field});
        // Slot 7 holds a button include in slot 17 and a loading include in slot 18, which the
        // constructor casts to CommonButtonBinding and CommonLoadingBinding.
        sIncludes.setIncludes(7, 
            new String[] {"common_button", "common_loading"},
            new int[] {17, 18},
            new int[] {com.obveno.obveno_v2.R.layout.common_button, com.obveno.obveno_v2.R.layout.common_loading});
        // The id slots continue after the last include slot (18). The layout is slot 0, tagged
        // views 1 to 7, includes 8 to 18 and id views 19 to 32, which makes the 33 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.contHeader, 19);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.btnBack, 20);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.txtTitle, 21);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.scrollview_cont, 22);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.logTimeCheckBox, 23);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.billableLayout, 24);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.billableCheckBox, 25);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.udfsCheckBox, 26);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.tv_title, 27);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.etDescription, 28);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.lblAddPhotos, 29);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.btnAddPhoto, 30);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.pagerPhotos, 31);
        sViewsWithIds.put(com.obveno.obveno_v2.R.id.list, 32);
    }
    /**
     * One bit per input. Bits 0x1 to 0x400 are the eleven child bindings in onFieldChange order,
     * 0x800 is the colour holder, 0x2000 the loading flag and 0x10000 a full refresh. The value
     * starts at -1 (all bits set) until the constructor's invalidateAll replaces it with 0x10000.
     */
    private long mDirtyFlags = -1L;
    /**
     * Slots 0, 1, 2, 3, 5 and 6 are kept only in this class. Slots 2, 3 and 5 are needed so
     * executeBindings can set their label texts.
     */
    private final ConstraintLayout mboundView0;
    private final LinearLayout mboundView1;
    private final AppCompatTextView mboundView2;
    private final AppCompatTextView mboundView3;
    private final AppCompatTextView mboundView5;
    private final LinearLayout mboundView6;

    /**
     * mapBindings walks the root with 33 slots and fills each slot from layout tags, the include
     * table and the id table, then hands the array to the private constructor.
     */
    public ActivityEditCaseNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The 11 passed to super is the number of observed local fields, matching cases 0 to 10 in
     * onFieldChange. Each cast must match the view type in its slot or construction throws
     * ClassCastException.
     */
    private ActivityEditCaseNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.obveno.obveno_v2.databinding.CommonButtonBinding) bindings[17]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[8]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[12]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[13]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[10]
            , (android.widget.FrameLayout) bindings[19]
            , (com.obveno.obveno_v2.databinding.CommonLoadingBinding) bindings[18]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[15]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[9]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[11]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[14]
            , (com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.CheckBox) bindings[26]
            );
        // Clears the tag that marked each view for mapping, so the view carries no leftover
        // binding tag.
        this.contBottomViews.setTag(null);
        // Makes this binding the container of each child, so a child's rebind request is routed
        // through this binding.
        setContainedBinding(this.contButton);
        setContainedBinding(this.contClient);
        setContainedBinding(this.contDate);
        setContainedBinding(this.contDuration);
        setContainedBinding(this.contFunding);
        setContainedBinding(this.contLoading);
        setContainedBinding(this.contNoteTitle);
        setContainedBinding(this.contNoteType);
        setContainedBinding(this.contService);
        setContainedBinding(this.contTime);
        setContainedBinding(this.contWhatsNew);
        this.logTimeLayout.setTag(null);
        // Slot 0 is always the layout's root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Ties the root view to this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Must come after every field is assigned, because invalidateAll calls into all eleven
        // children and schedules the first pass that writes the fixed content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough here. Every mask tested in executeBindings
        // (0x10800, 0x12000, 0x10000) contains 0x10000, so this one bit reruns every block.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // Children are invalidated too, so each one rewrites its own views when executeBindingsOn
        // runs it at the end of the next pass.
        contClient.invalidateAll();
        contNoteType.invalidateAll();
        contFunding.invalidateAll();
        contService.invalidateAll();
        contDate.invalidateAll();
        contDuration.invalidateAll();
        contTime.invalidateAll();
        contNoteTitle.invalidateAll();
        contWhatsNew.invalidateAll();
        contButton.invalidateAll();
        contLoading.invalidateAll();
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock first, then the children in the order
        // below. It returns at the first one with work and returns false only when this binding
        // and all eleven children are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contClient.hasPendingBindings()) {
            return true;
        }
        if (contNoteType.hasPendingBindings()) {
            return true;
        }
        if (contFunding.hasPendingBindings()) {
            return true;
        }
        if (contService.hasPendingBindings()) {
            return true;
        }
        if (contDate.hasPendingBindings()) {
            return true;
        }
        if (contDuration.hasPendingBindings()) {
            return true;
        }
        if (contTime.hasPendingBindings()) {
            return true;
        }
        if (contNoteTitle.hasPendingBindings()) {
            return true;
        }
        if (contWhatsNew.hasPendingBindings()) {
            return true;
        }
        if (contButton.hasPendingBindings()) {
            return true;
        }
        if (contLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids are matched by number, and five are recognised. Any other id returns false
        // so the caller can tell this layout has no such variable. A value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (24 == variableId) {
            setColorUtil((com.obveno.obveno_v2.util.ColorUtil.Companion) variable);
        }
        else if (67 == variableId) {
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

    /**
     * Stores the holder, sets 0x800, notifies property 24 and schedules a pass. There 0x800 falls
     * inside mask 0x10800, so only the colour work reruns.
     */
    @Override
    public void setColorUtil(@Nullable com.obveno.obveno_v2.util.ColorUtil.Companion ColorUtil) {
        this.mColorUtil = ColorUtil;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Unlike setColorUtil and setIsLoading, this only stores the value. No dirty bit, notification
     * or rebind follows, and the same holds for the two similar setters below.
     */
    @Override
    public void setHasAttachedFile(@Nullable java.lang.Boolean hasAttachedFile) {
        this.mHasAttachedFile = hasAttachedFile;
    }
    /**
     * Sets 0x2000 and schedules a pass. For example, true gives isLoadingNot false, so the button
     * is hidden and the loading child is told to show.
     */
    @Override
    public void setIsLoading(@Nullable java.lang.Boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setHasDownloadableFile(@Nullable java.lang.Boolean hasDownloadableFile) {
        this.mHasDownloadableFile = hasDownloadableFile;
    }
    @Override
    public void setToShowFileItemCont(@Nullable java.lang.Boolean toShowFileItemCont) {
        this.mToShowFileItemCont = toShowFileItemCont;
    }

    /**
     * Hands the same owner to every child, so observable data in each child follows the same
     * lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contClient.setLifecycleOwner(lifecycleOwner);
        contNoteType.setLifecycleOwner(lifecycleOwner);
        contFunding.setLifecycleOwner(lifecycleOwner);
        contService.setLifecycleOwner(lifecycleOwner);
        contDate.setLifecycleOwner(lifecycleOwner);
        contDuration.setLifecycleOwner(lifecycleOwner);
        contTime.setLifecycleOwner(lifecycleOwner);
        contNoteTitle.setLifecycleOwner(lifecycleOwner);
        contWhatsNew.setLifecycleOwner(lifecycleOwner);
        contButton.setLifecycleOwner(lifecycleOwner);
        contLoading.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 to 10 picks the child that changed, in the order of bits 0x1 to 0x400. A true
     * result tells the base class a rebind is needed, and any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContTime((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 1 :
                return onChangeContWhatsNew((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 2 :
                return onChangeContService((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 3 :
                return onChangeContDate((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 4 :
                return onChangeContNoteType((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 5 :
                return onChangeContFunding((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 6 :
                return onChangeContClient((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 7 :
                return onChangeContNoteTitle((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 8 :
                return onChangeContDuration((com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding) object, fieldId);
            case 9 :
                return onChangeContButton((com.obveno.obveno_v2.databinding.CommonButtonBinding) object, fieldId);
            case 10 :
                return onChangeContLoading((com.obveno.obveno_v2.databinding.CommonLoadingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts: it sets this child's bit (0x1) and returns true. Any other property
     * id of the child is ignored and no bit is set, and the ten handlers below follow the same
     * pattern with their own bit.
     */
    private boolean onChangeContTime(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContWhatsNew(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContWhatsNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContService(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContService, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContDate(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContNoteType(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContNoteType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContFunding(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContFunding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContClient(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContClient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContNoteTitle(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContNoteTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContDuration(com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding ContDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The button child uses bit 0x200. It is the only child here with a different binding type
     * from the text fields.
     */
    private boolean onChangeContButton(com.obveno.obveno_v2.databinding.CommonButtonBinding ContButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The loading child uses bit 0x400, the last child bit. Bit 0x800 belongs to the colour
     * holder.
     */
    private boolean onChangeContLoading(com.obveno.obveno_v2.databinding.CommonLoadingBinding ContLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a copy of the bits and clears them in one locked step, so a change arriving
        // mid-pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals so the whole pass uses one value even if a setter runs
        // meanwhile.
        com.obveno.obveno_v2.util.ColorUtil.Companion colorUtil = mColorUtil;
        java.lang.String colorUtilCTABUTTONCOLOR = null;
        java.lang.Boolean isLoading = mIsLoading;
        boolean isLoadingNot = false;
        int colorParseColorColorUtilCTABUTTONCOLOR = 0;

        // Fires on a full refresh or a colour change. For example, flags 0x800 & 0x10800 = 0x800,
        // which is non-zero. Color.parseColor turns a string such as "#RRGGBB" or "#AARRGGBB" into
        // an int and throws IllegalArgumentException on text it cannot parse.
        if ((dirtyFlags & 0x10800L) != 0) {
            if (colorUtil != null) {
                // read colorUtil.CTA_BUTTON_COLOR
                colorUtilCTABUTTONCOLOR = colorUtil.getCTA_BUTTON_COLOR();
            }
            // read Color.parseColor(colorUtil.CTA_BUTTON_COLOR)
            colorParseColorColorUtilCTABUTTONCOLOR = Color.parseColor(colorUtilCTABUTTONCOLOR);
        }
        // Fires on a full refresh or a loading change. safeUnbox maps null to false, so a null
        // isLoading gives isLoadingNot true and the save button stays visible.
        if ((dirtyFlags & 0x12000L) != 0) {

                // read !isLoading
                isLoadingNot = !ViewDataBinding.safeUnbox(isLoading);
        }

        // One parsed colour feeds the button and the icon tints. Date and time use the left tint
        // because they get a start icon in the block below, while the other four tint their end
        // dropdown icon.
        if ((dirtyFlags & 0x10800L) != 0) {
            contButton.setButtonColor(colorParseColorColorUtilCTABUTTONCOLOR);
            contClient.setDrawableTint(colorParseColorColorUtilCTABUTTONCOLOR);
            contDate.setDrawableTintLeft(colorParseColorColorUtilCTABUTTONCOLOR);
            contFunding.setDrawableTint(colorParseColorColorUtilCTABUTTONCOLOR);
            contNoteType.setDrawableTint(colorParseColorColorUtilCTABUTTONCOLOR);
            contService.setDrawableTint(colorParseColorColorUtilCTABUTTONCOLOR);
            contTime.setDrawableTintLeft(colorParseColorColorUtilCTABUTTONCOLOR);
        }
        // Runs only on a full refresh and sets fixed content from resources. Client, funding, note
        // type and service become clickable text views with a dropdown end icon. Date and time
        // become clickable text views with a start icon. Duration, note title and what's-new
        // become edit texts.
        if ((dirtyFlags & 0x10000L) != 0) {
            contButton.setButtonName(getRoot().getResources().getString(R.string.str_save));
            contClient.setDrawableSize(getRoot().getResources().getDimension(R.dimen.dimen_24));
            contClient.setEndDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_dropdown_transparent));
            contClient.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.CLICKABLE_TEXT_VIEW);
            contClient.setHintName(getRoot().getResources().getString(R.string.str_select_client));
            contClient.setTitle(getRoot().getResources().getString(R.string.str_note_for));
            contDate.setDrawableLeftSize(getRoot().getResources().getDimension(R.dimen.dimen_24));
            contDate.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.CLICKABLE_TEXT_VIEW);
            contDate.setStartDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_calendar));
            contDate.setTitle(getRoot().getResources().getString(R.string.str_date));
            contDuration.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.EDIT_TEXT);
            contDuration.setTitle(getRoot().getResources().getString(R.string.str_duration));
            contFunding.setDrawableSize(getRoot().getResources().getDimension(R.dimen.dimen_24));
            contFunding.setEndDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_dropdown_transparent));
            contFunding.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.CLICKABLE_TEXT_VIEW);
            contFunding.setHintName(getRoot().getResources().getString(R.string.str_choose_funding));
            contFunding.setTitle(getRoot().getResources().getString(R.string.str_funding));
            contNoteTitle.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.EDIT_TEXT);
            contNoteTitle.setTitle(getRoot().getResources().getString(R.string.str_note_title));
            contNoteType.setDrawableSize(getRoot().getResources().getDimension(R.dimen.dimen_24));
            contNoteType.setEndDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_dropdown_transparent));
            contNoteType.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.CLICKABLE_TEXT_VIEW);
            contNoteType.setHintName(getRoot().getResources().getString(R.string.str_choose_note_type));
            contNoteType.setTitle(getRoot().getResources().getString(R.string.str_note_type));
            contService.setDrawableSize(getRoot().getResources().getDimension(R.dimen.dimen_24));
            contService.setEndDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_dropdown_transparent));
            contService.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.CLICKABLE_TEXT_VIEW);
            contService.setHintName(getRoot().getResources().getString(R.string.str_choose_service));
            contService.setTitle(getRoot().getResources().getString(R.string.str_service));
            contTime.setDrawableLeftSize(getRoot().getResources().getDimension(R.dimen.dimen_24));
            contTime.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.CLICKABLE_TEXT_VIEW);
            contTime.setStartDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_icon_time));
            contTime.setTitle(getRoot().getResources().getString(R.string.str_time));
            contWhatsNew.setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes.EDIT_TEXT);
            contWhatsNew.setTitle(getRoot().getResources().getString(R.string.str_whats_new));
            // The three plain labels in slots 2, 3 and 5 get their text here, because they are not
            // child bindings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2.getResources().getString(R.string.str_log_time));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3.getResources().getString(R.string.str_billable));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5.getResources().getString(R.string.str_booking_details_settings_user_default_funding_source));
        }
        // The button and loader show as opposites: the button receives the negated flag, and the
        // loader receives the raw Boolean, which may be null.
        if ((dirtyFlags & 0x12000L) != 0) {
            contButton.setToShow(isLoadingNot);
            contLoading.setToShow(isLoading);
        }
        // Runs after every input for this pass has been set, so each child writes values from this
        // pass. The order matches invalidateAll and setLifecycleOwner.
        executeBindingsOn(contClient);
        executeBindingsOn(contNoteType);
        executeBindingsOn(contFunding);
        executeBindingsOn(contService);
        executeBindingsOn(contDate);
        executeBindingsOn(contDuration);
        executeBindingsOn(contTime);
        executeBindingsOn(contNoteTitle);
        executeBindingsOn(contWhatsNew);
        executeBindingsOn(contButton);
        executeBindingsOn(contLoading);
    }
}

/*
 * Binds a text-field layout to about twenty settable values: a title, an editable text, a spinner
 * with a hint text inside a container, and left and right image views. Each setter stores its
 * value, sets one bit in mDirtyFlags, reports the property change and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock, derives view state from
 * the stored values, and writes only to the views whose bits were set. Bit 0x100000 stands for
 * "everything" and is part of every mask tested there, so invalidateAll, which the constructor
 * calls, forces a full first pass. Two inverse listeners carry edits of the text and of the
 * spinner hint text back into the setters, closing a two-way loop.
 */
package com.obveno.obveno_v2.databinding;

import com.obveno.obveno_v2.R;

public class ContainerCommonTextFieldBindingImpl extends ContainerCommonTextFieldBinding  {

    /**
     * sIncludes is null because the layout has no included layouts. sViewsWithIds lists the views
     * that carry an id but no binding expression, so mapBindings can still put them into the
     * bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id cont_field is stored in slot 8 of the bindings array, which the private
        // constructor then casts to ConstraintLayout.
        sViewsWithIds.put(R.id.cont_field, 8);
    }
    // views
    private final android.widget.RelativeLayout textContainer;
    // variables
    private OnClickListenerImpl mOnClickListenerImpl;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of textValue
            //         is textValue = etNameTextString
            java.lang.String etNameTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            java.lang.String textValue = mTextValue;

            setTextValue(((java.lang.String) (etNameTextString)));
        }
    };
    private androidx.databinding.InverseBindingListener spinnerHintandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of hintName
            //         is hintName = spinnerHintTextString
            java.lang.String spinnerHintTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(spinnerHint);
            java.lang.String hintName = mHintName;

            setHintName(((java.lang.String) (spinnerHintTextString)));
        }
    };
    /**
     * Holds one bit per variable, as listed in the flag mapping at the end, plus 0x100000 for a
     * full rebind, and is only touched inside synchronized(this). The starting value -1 has all
     * bits set until the constructor's invalidateAll replaces it with 0x100000.
     */
    private long mDirtyFlags = -1L;

    public ContainerCommonTextFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings walks the inflated view tree and fills a 9-slot array: tagged views go in by
        // their tag index, and cont_field goes in by the slot taken from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContainerCommonTextFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 tells the superclass that no observable fields are watched, which is why
        // onFieldChange can always return false. Slots 0, 8, 2, 6, 7, 5, 4 and 1 become the
        // superclass's view fields; slot 3 is kept here as textContainer.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The tags used to locate each view are cleared once the views are in fields, and
        // setRootTag links the root view to this binding.
        this.commonCont.setTag(null);
        this.etName.setTag(null);
        this.ivDrawableLeft.setTag(null);
        this.ivDrawableRight.setTag(null);
        this.textContainer = (android.widget.RelativeLayout) bindings[3];
        this.textContainer.setTag(null);
        this.spinner.setTag(null);
        this.spinnerHint.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // This call must come after every view field is assigned, because it schedules
        // executeBindings, which writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100000 appears in every mask tested by executeBindings, so the next pass
                // recomputes every derived value and writes every view.
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit remains set, that is, between a setter or invalidateAll
            // and the next executeBindings, which zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches on the variable id to the typed setter; an unknown id returns false and
        // changes nothing. A value of the wrong type throws ClassCastException. For ids 47, 49,
        // 127, 51 and 50 the setters take float or int, so passing null throws
        // NullPointerException when the boxed value is unboxed for the call.
        boolean variableSet = true;
            if (128 == variableId) {
                setTextValue((java.lang.String) variable);
            }
            else if (47 == variableId) {
                setDrawableLeftSize((java.lang.Float) variable);
            }
            else if (127 == variableId) {
                setTextFieldColor((java.lang.Integer) variable);
            }
            else if (46 == variableId) {
                setDrawableLeftRotation((java.lang.Integer) variable);
            }
            else if (78 == variableId) {
                setImageUrlToStart((java.lang.Boolean) variable);
            }
            else if (73 == variableId) {
                setHintName((java.lang.String) variable);
            }
            else if (51 == variableId) {
                setDrawableTintLeft((java.lang.Integer) variable);
            }
            else if (48 == variableId) {
                setDrawableRightRotation((java.lang.Integer) variable);
            }
            else if (50 == variableId) {
                setDrawableTint((java.lang.Integer) variable);
            }
            else if (123 == variableId) {
                setSpinnerHint((java.lang.String) variable);
            }
            else if (76 == variableId) {
                setImageUrl((java.lang.String) variable);
            }
            else if (125 == variableId) {
                setStartDrawable((android.graphics.drawable.Drawable) variable);
            }
            else if (44 == variableId) {
                setDisableField((java.lang.Boolean) variable);
            }
            else if (91 == variableId) {
                setIsMultipleLine((java.lang.Boolean) variable);
            }
            else if (101 == variableId) {
                setOnClickListener((android.view.View.OnClickListener) variable);
            }
            else if (49 == variableId) {
                setDrawableSize((java.lang.Float) variable);
            }
            else if (77 == variableId) {
                setImageUrlLeft((java.lang.String) variable);
            }
            else if (129 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else if (54 == variableId) {
                setEndDrawable((android.graphics.drawable.Drawable) variable);
            }
            else if (56 == variableId) {
                setFieldType((com.obveno.obveno_v2.data.enums.FieldTypes) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setTextValue(java.lang.String TextValue) {
        // An unchanged text is not reported again: a screen bound two-way to textValue writes the
        // reported text back here, which would report it again, frame after frame.
        if (java.util.Objects.equals(this.mTextValue, TextValue)) return;
        this.mTextValue = TextValue;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a value set while a pass is running still leads to another pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        // Views are not written here. The actual writes wait for executeBindings, so setters
        // called together are applied in one later pass.
        super.requestRebind();
    }
    @Override
    public void setDrawableLeftSize(float DrawableLeftSize) {
        // A value of 0 means no size was given: executeBindings replaces it with the dimen_24
        // dimension before sizing the left image.
        this.mDrawableLeftSize = DrawableLeftSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setTextFieldColor(int TextFieldColor) {
        // Passed as is to BindingAdapters.setTextViewColor on etName.
        this.mTextFieldColor = TextFieldColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setDrawableLeftRotation(java.lang.Integer DrawableLeftRotation) {
        // A null rotation is read as 0 degrees by executeBindings.
        this.mDrawableLeftRotation = DrawableLeftRotation;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setImageUrlToStart(java.lang.Boolean ImageUrlToStart) {
        // Consulted only when startDrawable is non-null, and there a true value hides the left
        // image view.
        this.mImageUrlToStart = ImageUrlToStart;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setHintName(java.lang.String HintName) {
        // The one value serves as etName's hint and as spinnerHint's text.
        this.mHintName = HintName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setDrawableTintLeft(int DrawableTintLeft) {
        // Passed to BindingAdapters.setDrawableTint for ivDrawableLeft.
        this.mDrawableTintLeft = DrawableTintLeft;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setDrawableRightRotation(java.lang.Integer DrawableRightRotation) {
        // Follows the same rule as the left rotation: null is read as 0 degrees and applied to
        // ivDrawableRight.
        this.mDrawableRightRotation = DrawableRightRotation;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setDrawableTint(int DrawableTint) {
        // Passed to BindingAdapters.setDrawableTint for ivDrawableRight.
        this.mDrawableTint = DrawableTint;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setSpinnerHint(java.lang.String SpinnerHint) {
        this.mSpinnerHint = SpinnerHint;
    }
    @Override
    public void setImageUrl(java.lang.String ImageUrl) {
        // Loaded into ivDrawableRight through BindingAdapters.loadCircularImage.
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setStartDrawable(android.graphics.drawable.Drawable StartDrawable) {
        // A null value puts the ic_event_manager_or_client drawable on ivDrawableLeft and hides
        // that view.
        this.mStartDrawable = StartDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setDisableField(java.lang.Boolean DisableField) {
        // Null is treated as false, which keeps the field enabled.
        this.mDisableField = DisableField;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setIsMultipleLine(java.lang.Boolean IsMultipleLine) {
        // Null or false gives a single-line etName; only true allows more than one line.
        this.mIsMultipleLine = IsMultipleLine;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
        // The listener is wrapped in OnClickListenerImpl and attached to etName. etName is made
        // clickable only when fieldType is CLICKABLE_TEXT_VIEW.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setDrawableSize(float DrawableSize) {
        // A value of 0 means no size was given, and the right image then gets the dimen_24
        // dimension.
        this.mDrawableSize = DrawableSize;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setImageUrlLeft(java.lang.String ImageUrlLeft) {
        // Loaded into ivDrawableLeft through BindingAdapters.loadCircularImage.
        this.mImageUrlLeft = ImageUrlLeft;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        // Written to tvTitle.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setEndDrawable(android.graphics.drawable.Drawable EndDrawable) {
        // A null value hides ivDrawableRight and gives it the ic_event_manager_or_client drawable.
        this.mEndDrawable = EndDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setFieldType(com.obveno.obveno_v2.data.enums.FieldTypes FieldType) {
        // Selects the field's mode. CLICKABLE_TEXT_VIEW makes etName a tappable, non-editable
        // view. SPINNER swaps etName for textContainer. Any other value keeps etName as an
        // editable text.
        this.mFieldType = FieldType;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a count of zero watched fields, so there is no observable whose
        // change should trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and zeroing the field in one locked step means a setter that runs
        // during this pass sets a fresh bit and schedules another pass, and its change is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one snapshot even
        // if a setter changes a field in the meantime.
        java.lang.String textValue = mTextValue;
        float drawableLeftSize = mDrawableLeftSize;
        android.graphics.drawable.Drawable startDrawableOrDefault = null;
        int textFieldColor = mTextFieldColor;
        boolean fieldEnabled = false;
        float drawableSizeOrDefault = 0f;
        boolean notClickableTextView = false;
        boolean startDrawableNull = false;
        int ivDrawableLeftVisibility = 0;
        int textContainerVisibility = 0;
        boolean singleLine = false;
        boolean drawableRightRotationNotNull = false;
        java.lang.Integer drawableLeftRotation = mDrawableLeftRotation;
        boolean drawableSizeZero = false;
        java.lang.Boolean imageUrlToStart = mImageUrlToStart;
        android.view.View.OnClickListener onClickListenerImpl = null;
        java.lang.String hintName = mHintName;
        int drawableTintLeft = mDrawableTintLeft;
        android.graphics.drawable.Drawable endDrawableOrDefault = null;
        int drawableRightRotationValue = 0;
        java.lang.Integer drawableRightRotation = mDrawableRightRotation;
        float fieldAlpha = 0f;
        boolean drawableLeftRotationNotNull = false;
        int drawableTint = mDrawableTint;
        float drawableLeftSizeOrDefault = 0f;
        int drawableLeftRotationValue = 0;
        boolean clickableTextView = false;
        int etNameVisibility = 0;
        java.lang.String imageUrl = mImageUrl;
        android.graphics.drawable.Drawable startDrawable = mStartDrawable;
        boolean imageUrlToStartUnboxed = false;
        java.lang.Boolean disableField = mDisableField;
        boolean disableFieldUnboxed = false;
        java.lang.Boolean isMultipleLine = mIsMultipleLine;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        float drawableSize = mDrawableSize;
        int endDrawableVisibility = 0;
        boolean drawableLeftSizeZero = false;
        boolean endDrawableNull = false;
        java.lang.String imageUrlLeft = mImageUrlLeft;
        java.lang.String title = mTitle;
        android.graphics.drawable.Drawable endDrawable = mEndDrawable;
        com.obveno.obveno_v2.data.enums.FieldTypes fieldType = mFieldType;

        // Each block tests the variable's own bit together with 0x100000. With drawableLeftSize 0
        // the left image gets the dimen_24 dimension; with 48f it gets 48 as given. The higher
        // bits OR-ed into dirtyFlags below only record which branch was taken, and of all of them
        // only 0x8000000 is tested again later.
        if ((dirtyFlags & 0x100002L) != 0) {
                // read drawableLeftSize == 0.0f
                drawableLeftSizeZero = (drawableLeftSize) == (0.0f);
            if((dirtyFlags & 0x100002L) != 0) {
                if(drawableLeftSizeZero) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }


                // read drawableLeftSize == 0.0f ? @dimen/dimen_24 : drawableLeftSize
                drawableLeftSizeOrDefault = ((drawableLeftSizeZero) ? (this.ivDrawableLeft.getResources().getDimension(R.dimen.dimen_24)) : (drawableLeftSize));
        }
        // A null rotation becomes 0 and a value of 90 stays 90, and the result is later passed to
        // ivDrawableLeft.setRotation.
        if ((dirtyFlags & 0x100008L) != 0) {
                // read drawableLeftRotation != null
                drawableLeftRotationNotNull = (drawableLeftRotation) != (null);
            if((dirtyFlags & 0x100008L) != 0) {
                if(drawableLeftRotationNotNull) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }


                // read drawableLeftRotation != null ? drawableLeftRotation : 0
                drawableLeftRotationValue = androidx.databinding.ViewDataBinding.safeUnbox(((drawableLeftRotationNotNull) ? (drawableLeftRotation) : (0)));
        }
        // Applies the same null-to-0 rule as the left rotation, for ivDrawableRight.
        if ((dirtyFlags & 0x100080L) != 0) {
                // read drawableRightRotation != null
                drawableRightRotationNotNull = (drawableRightRotation) != (null);
            if((dirtyFlags & 0x100080L) != 0) {
                if(drawableRightRotationNotNull) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }


                // read drawableRightRotation != null ? drawableRightRotation : 0
                drawableRightRotationValue = androidx.databinding.ViewDataBinding.safeUnbox(((drawableRightRotationNotNull) ? (drawableRightRotation) : (0)));
        }
        // The block runs when startDrawable, imageUrlToStart or the full-rebind bit is set. The
        // placeholder lookup below runs only for the startDrawable or full-rebind bits, so a
        // change to imageUrlToStart alone does not reload the drawable.
        if ((dirtyFlags & 0x100810L) != 0) {
                // read startDrawable == null
                startDrawableNull = (startDrawable) == (null);
            if((dirtyFlags & 0x100800L) != 0) {
                if(startDrawableNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x100810L) != 0) {
                if(startDrawableNull) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        // 0x8000000 is the bit for a non-null startDrawable, and the
                        // imageUrlToStart read below depends on it.
                        dirtyFlags |= 0x8000000L;
                }
            }

            if ((dirtyFlags & 0x100800L) != 0) {
                // read startDrawable == null ? @drawable/ic_event_manager_or_client : startDrawable
                startDrawableOrDefault = ((startDrawableNull) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDrawableLeft.getContext(), R.drawable.ic_event_manager_or_client)) : (startDrawable));
            }
            // imageUrlToStart is only read when a start drawable is set
            if ((dirtyFlags & 0x8000000L) != 0) {
                imageUrlToStartUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(imageUrlToStart);
            }

                // read startDrawable == null ? true : imageUrlToStart
                boolean hideDrawableLeft = ((startDrawableNull) ? (true) : (imageUrlToStartUnboxed));
            if((dirtyFlags & 0x100810L) != 0) {
                if(hideDrawableLeft) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
                // A null startDrawable gives GONE whatever imageUrlToStart holds. A non-null
                // startDrawable with imageUrlToStart true also gives GONE. A non-null
                // startDrawable with false or null gives VISIBLE, because safeUnbox turns null
                // into false.
                ivDrawableLeftVisibility = ((hideDrawableLeft) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // When disableField is true, etName and spinnerHint are disabled, the spinner goes through
        // disableSpinner, and both images are drawn at alpha 0.3. When it is null or false,
        // everything is enabled at alpha 1.0.
        if ((dirtyFlags & 0x101000L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(disableField)
                disableFieldUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(disableField);
            if((dirtyFlags & 0x101000L) != 0) {
                if(disableFieldUnboxed) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }


                // read !(androidx.databinding.ViewDataBinding.safeUnbox(disableField))
                fieldEnabled = !(disableFieldUnboxed);
                // read androidx.databinding.ViewDataBinding.safeUnbox(disableField) ? 0.3f : 1.0f
                fieldAlpha = ((disableFieldUnboxed) ? (0.3f) : (1.0f));
        }
        if ((dirtyFlags & 0x102000L) != 0) {
                // read !(androidx.databinding.ViewDataBinding.safeUnbox(isMultipleLine))
                singleLine = !(androidx.databinding.ViewDataBinding.safeUnbox(isMultipleLine));
        }
        // This block runs when onClickListener or fieldType changes. clickableTextView is computed
        // on either change, because setOnClick below needs both the listener and that flag. The
        // focus and visibility values are computed only for fieldType or a full rebind (0x180000),
        // the same mask under which they are written.
        if ((dirtyFlags & 0x184000L) != 0) {
            // With a null listener, onClickListenerImpl stays null, so setOnClick is given no
            // listener.
            if (onClickListener != null) {
                OnClickListenerImpl impl;
                if (mOnClickListenerImpl == null) {
                    impl = new OnClickListenerImpl();
                    mOnClickListenerImpl = impl;
                }
                else {
                    impl = mOnClickListenerImpl;
                }
                // setValue returns the wrapper itself for a non-null value, so this is the reused
                // wrapper now pointing at the new listener.
                onClickListenerImpl = impl.setValue(onClickListener);
            }

                // read fieldType == (CLICKABLE_TEXT_VIEW)
                boolean fieldTypeClickableTextView = (fieldType) == (com.obveno.obveno_v2.data.enums.FieldTypes.CLICKABLE_TEXT_VIEW);
            if((dirtyFlags & 0x180000L) != 0) {
                if(fieldTypeClickableTextView) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x184000L) != 0) {
                if(fieldTypeClickableTextView) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
            if ((dirtyFlags & 0x180000L) != 0) {
                // read fieldType == (CLICKABLE_TEXT_VIEW) ? false : true
                notClickableTextView = ((fieldTypeClickableTextView) ? (false) : (true));
            }
                clickableTextView = fieldTypeClickableTextView;
            if ((dirtyFlags & 0x180000L) != 0) {
                // read fieldType == (SPINNER)
                boolean fieldTypeSpinner = (fieldType) == (com.obveno.obveno_v2.data.enums.FieldTypes.SPINNER);
                if((dirtyFlags & 0x180000L) != 0) {
                    if(fieldTypeSpinner) {
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                }

                // For SPINNER, textContainer becomes VISIBLE and etName becomes GONE. Any other
                // type, null included, gives the reverse.
                textContainerVisibility = ((fieldTypeSpinner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                etNameVisibility = ((fieldTypeSpinner) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Works like the left size: 0 becomes dimen_24, read from ivDrawableRight's resources, and
        // any other value is used as given.
        if ((dirtyFlags & 0x108000L) != 0) {
                // read drawableSize == 0.0f
                drawableSizeZero = (drawableSize) == (0.0f);
            if((dirtyFlags & 0x108000L) != 0) {
                if(drawableSizeZero) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }


                // read drawableSize == 0.0f ? @dimen/dimen_24 : drawableSize
                drawableSizeOrDefault = ((drawableSizeZero) ? (this.ivDrawableRight.getResources().getDimension(R.dimen.dimen_24)) : (drawableSize));
        }
        // A null endDrawable gives ivDrawableRight the placeholder drawable and hides it; a
        // non-null one is shown as given.
        if ((dirtyFlags & 0x140000L) != 0) {
                // read endDrawable == null
                endDrawableNull = (endDrawable) == (null);
            if((dirtyFlags & 0x140000L) != 0) {
                if(endDrawableNull) {
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x800000000000L;
                }
            }


                // read endDrawable == null ? View.GONE : View.VISIBLE
                endDrawableVisibility = ((endDrawableNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read endDrawable == null ? @drawable/ic_event_manager_or_client : endDrawable
                endDrawableOrDefault = ((endDrawableNull) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDrawableRight.getContext(), R.drawable.ic_event_manager_or_client)) : (endDrawable));
        }

        // Each write below is guarded by the same mask as the block that computed its value. A
        // locals that was not computed still holds its default (false, 0 or null), so widening a
        // write's mask beyond its computation would push those defaults onto the view.
        if ((dirtyFlags & 0x180000L) != 0) {
            this.etName.setCursorVisible(notClickableTextView);
            this.etName.setFocusable(notClickableTextView);
            this.etName.setVisibility(etNameVisibility);
            this.textContainer.setVisibility(textContainerVisibility);
        }
        if ((dirtyFlags & 0x101000L) != 0) {
            this.etName.setEnabled(fieldEnabled);
            // disableSpinner takes the raw disableField value, not the negated fieldEnabled used
            // by the setEnabled calls around it.
            com.obveno.obveno_v2.util.BindingAdapters.disableSpinner(this.spinner, disableFieldUnboxed);
            this.spinnerHint.setEnabled(fieldEnabled);
            // setAlpha and setRotation exist from API 11 on, and this check skips them on older
            // builds.
            if(getBuildSdkInt() >= 11) {

                this.ivDrawableLeft.setAlpha(fieldAlpha);
                this.ivDrawableRight.setAlpha(fieldAlpha);
            }
        }
        if ((dirtyFlags & 0x100020L) != 0) {
            // hintName is written to both views, so etName's hint and spinnerHint's text always
            // match.
            this.etName.setHint(hintName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spinnerHint, hintName);
        }
        if ((dirtyFlags & 0x102000L) != 0) {
            this.etName.setSingleLine(singleLine);
        }
        if ((dirtyFlags & 0x100001L) != 0) {
            // If this changes etName's text, the watcher installed below reports it back through
            // the inverse listener with the same value, which setTextValue then ignores.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, textValue);
        }
        if ((dirtyFlags & 0x100004L) != 0) {
            com.obveno.obveno_v2.util.BindingAdapters.setTextViewColor(this.etName, textFieldColor);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            // The wrapper, or null, is attached to etName, with clickable true only for
            // CLICKABLE_TEXT_VIEW.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.etName, onClickListenerImpl, clickableTextView);
        }
        // The text watchers are installed only on a full rebind, meaning the first pass and any
        // later invalidateAll. Because the listener objects are fields, a repeat install hands
        // over the same instances.
        if ((dirtyFlags & 0x100000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.spinnerHint, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, spinnerHintandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x100008L) != 0) {
            if(getBuildSdkInt() >= 11) {

                this.ivDrawableLeft.setRotation(drawableLeftRotationValue);
            }
        }
        if ((dirtyFlags & 0x100800L) != 0) {
            // When startDrawable and imageUrlLeft change in the same pass, setImageDrawable runs
            // here before loadCircularImage, and both act on ivDrawableLeft.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDrawableLeft, startDrawableOrDefault);
        }
        if ((dirtyFlags & 0x100810L) != 0) {
            this.ivDrawableLeft.setVisibility(ivDrawableLeftVisibility);
        }
        if ((dirtyFlags & 0x110000L) != 0) {
            com.obveno.obveno_v2.util.BindingAdapters.loadCircularImage(this.ivDrawableLeft, imageUrlLeft);
        }
        if ((dirtyFlags & 0x100040L) != 0) {
            com.obveno.obveno_v2.util.BindingAdapters.setDrawableTint(this.ivDrawableLeft, drawableTintLeft);
        }
        if ((dirtyFlags & 0x100002L) != 0) {
            // The same size goes to height and width, so the left image is square. For example, 0
            // becomes dimen_24 by dimen_24.
            com.obveno.obveno_v2.util.BindingAdapters.setLayoutHeight(this.ivDrawableLeft, drawableLeftSizeOrDefault);
            com.obveno.obveno_v2.util.BindingAdapters.setLayoutWidth(this.ivDrawableLeft, drawableLeftSizeOrDefault);
        }
        if ((dirtyFlags & 0x100080L) != 0) {
            if(getBuildSdkInt() >= 11) {

                this.ivDrawableRight.setRotation(drawableRightRotationValue);
            }
        }
        if ((dirtyFlags & 0x140000L) != 0) {
            // The drawable and the visibility are written together because both come from the same
            // endDrawable null check.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDrawableRight, endDrawableOrDefault);
            this.ivDrawableRight.setVisibility(endDrawableVisibility);
        }
        if ((dirtyFlags & 0x100400L) != 0) {
            // This runs after the endDrawable write above, so when both change in one pass, the
            // URL load is the later call on ivDrawableRight.
            com.obveno.obveno_v2.util.BindingAdapters.loadCircularImage(this.ivDrawableRight, imageUrl);
        }
        if ((dirtyFlags & 0x100100L) != 0) {
            com.obveno.obveno_v2.util.BindingAdapters.setDrawableTint(this.ivDrawableRight, drawableTint);
        }
        if ((dirtyFlags & 0x108000L) != 0) {
            // The same size goes to height and width, so the right image is square.
            com.obveno.obveno_v2.util.BindingAdapters.setLayoutHeight(this.ivDrawableRight, drawableSizeOrDefault);
            com.obveno.obveno_v2.util.BindingAdapters.setLayoutWidth(this.ivDrawableRight, drawableSizeOrDefault);
        }
        if ((dirtyFlags & 0x120000L) != 0) {
            // The title is passed to tvTitle's text as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Holds the listener most recently passed to setValue; onClick forwards to it.
         */
        private android.view.View.OnClickListener value;

        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null listener lets the caller pass that null straight to
            // setOnClick instead of a wrapper with nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // This wrapper is attached only after setValue returned it for a non-null listener, so
            // while it is attached, value holds that listener.
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): textValue
        flag 1 (0x2L): drawableLeftSize
        flag 2 (0x4L): textFieldColor
        flag 3 (0x8L): drawableLeftRotation
        flag 4 (0x10L): imageUrlToStart
        flag 5 (0x20L): hintName
        flag 6 (0x40L): drawableTintLeft
        flag 7 (0x80L): drawableRightRotation
        flag 8 (0x100L): drawableTint
        flag 9 (0x200L): spinnerHint
        flag 10 (0x400L): imageUrl
        flag 11 (0x800L): startDrawable
        flag 12 (0x1000L): disableField
        flag 13 (0x2000L): isMultipleLine
        flag 14 (0x4000L): onClickListener
        flag 15 (0x8000L): drawableSize
        flag 16 (0x10000L): imageUrlLeft
        flag 17 (0x20000L): title
        flag 18 (0x40000L): endDrawable
        flag 19 (0x80000L): fieldType
        flag 20 (0x100000L): invalidate all
        flag 27 (0x8000000L): startDrawable != null
    flag mapping end*/
}

/*
 * Binds a LikeDislike item and a color string onto a card layout. The item's loading state
 * controls the description text, a progress spinner and whether the delete button takes clicks.
 * The color tints the close icon and the spinner, and it fills the background of an image view
 * that has no field in the base class. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then snapshots the bits and updates only the affected views:
 * 0x1 is the item, 0x2 the color and 0x4 a full refresh, so mask 0x5 picks the item views and 0x6
 * the color views.
 */
package com.obveno.obveno_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LikeDislikeItemBindingImpl extends LikeDislikeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public LikeDislikeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of six views, which the private constructor
        // hands to the base class by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LikeDislikeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.btnDelete.setTag(null);
        this.card.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.progressCircular.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        // This sets bit 0x4, so the first executeBindings pass runs the color block as well, and a
        // parseable color must be set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // It assigns rather than ORs, because 0x4 alone already matches both masks, 0x5
                // and 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Known ids are routed to the typed setters; any other id returns false, telling the
        // caller this layout has no such variable.
        if (97 == variableId) {
            setLikeDislike((com.obveno.obveno_v2.data.model.LikeDislike) variable);
        }
        else if (23 == variableId) {
            setColor((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLikeDislike(@Nullable com.obveno.obveno_v2.data.model.LikeDislike LikeDislike) {
        this.mLikeDislike = LikeDislike;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setColor(@Nullable java.lang.String Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so nothing observed can trigger a rebind
        // through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a setter that runs during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean is_loading = false;
        com.obveno.obveno_v2.data.model.LikeDislike likeDislike = mLikeDislike;
        boolean likeDislikeLoadingBooleanFalseBooleanTrue = false;
        int likeDislikeLoadingViewVISIBLEViewGONE = 0;
        java.lang.String color = mColor;
        java.lang.String likeDislikeDescription = null;
        int colorParseColorColor = 0;

        // Example: after setColor alone, dirtyFlags is 0x2, and 0x2 & 0x5 is 0, so the text,
        // spinner and button updates are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves is_loading false and the description null, giving a clickable
                // delete button, a hidden spinner and no description text.
                if (likeDislike != null) {
                    // read likeDislike.is_loading
                    is_loading = likeDislike.is_loading();
                    // read likeDislike.description
                    likeDislikeDescription = likeDislike.getDescription();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(is_loading) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

            // read !likeDislike.is_loading
            likeDislikeLoadingBooleanFalseBooleanTrue = !is_loading;
            // read likeDislike.is_loading ? View.VISIBLE : View.GONE
            likeDislikeLoadingViewVISIBLEViewGONE = is_loading ? View.VISIBLE : View.GONE;
        }

        // Color.parseColor throws for a string it cannot parse, so color must be valid whenever
        // bit 0x2 or 0x4 is set.
        if ((dirtyFlags & 0x6L) != 0) {



                // read android.graphics.Color.parseColor(color)
                colorParseColorColor = android.graphics.Color.parseColor(color);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // While loading, the delete button stops taking clicks and the spinner is VISIBLE;
            // otherwise the spinner is GONE and takes no space.
            this.btnDelete.setClickable(likeDislikeLoadingBooleanFalseBooleanTrue);
            this.progressCircular.setVisibility(likeDislikeLoadingViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, likeDislikeDescription);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Below API 21, only the background color is applied; the icon and spinner keep their
            // layout tint.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
                // tint setters need API 21

                this.ivClose.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorParseColorColor));
                this.progressCircular.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorParseColorColor));
            }
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(colorParseColorColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

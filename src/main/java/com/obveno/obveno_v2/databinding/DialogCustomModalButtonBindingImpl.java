/*
 * Concrete binding for the modal-button layout. It maps the inflated tree into a five-slot array,
 * passes four slots to the parent constructor and keeps the root FrameLayout itself. The string
 * setters only store their values, and setVariable routes numeric variable ids to them. A long of
 * dirty flags, guarded by locking on this, records pending work: invalidateAll sets it and
 * executeBindings takes and clears it.
 */
package com.obveno.obveno_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;

public class DialogCustomModalButtonBindingImpl extends DialogCustomModalButtonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array, with slot 0 left for the root;
    // contButtons lands at index 4 and is cast back from bindings[4] below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contCancel, 1);
    sViewsWithIds.put(R.id.iconArrow, 2);
    sViewsWithIds.put(R.id.txtCancel, 3);
    sViewsWithIds.put(R.id.contButtons, 4);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public DialogCustomModalButtonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 5 is the array size: the root at index 0 plus the four ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogCustomModalButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means no observable objects are tracked, which matches onFieldChange
    // returning false.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flags under the same lock the writers use.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // A variable that is not a String makes the matching cast throw a ClassCastException; an
    // unknown id leaves the binding untouched and returns false.
    boolean variableSet = true;
    // 129 = title, 37 = cta, 100 = message
    if (129 == variableId) {
      setTitle((String) variable);
    }
    else if (37 == variableId) {
      setCta((String) variable);
    }
    else if (100 == variableId) {
      setMessage((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
  }

  @Override
  public void setCta(@Nullable String Cta) {
    this.mCta = Cta;
  }

  @Override
  public void setMessage(@Nullable String Message) {
    this.mMessage = Message;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step, so hasPendingBindings reports false until the
    // next invalidateAll.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with a single
   * flag.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

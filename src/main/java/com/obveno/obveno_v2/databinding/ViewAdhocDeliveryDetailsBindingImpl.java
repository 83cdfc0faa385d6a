/*
 * Concrete binding for view_adhoc_delivery_details. It locates the layout's 80 bound views in one
 * pass, hands the public ones to the parent constructor and keeps fourteen LinearLayouts
 * privately. Views with an id are found through the sViewsWithIds table, which maps each id to a
 * fixed slot in the bindings array, while slots 0 to 15 hold the views that have no entry there.
 * The headerName and viewModel variables are stored through setVariable or their direct setters. A
 * dirty-flag word, guarded by the instance lock, tells hasPendingBindings whether executeBindings
 * still has to run.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;

public class ViewAdhocDeliveryDetailsBindingImpl extends ViewAdhocDeliveryDetailsBinding {

  /**
   * Null, so mapBindings resolves no included layouts for this binding.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view id to its slot in the bindings array. Slots begin at 16 because 0 to 15 go to the
   * LinearLayouts and the two cards, which have no entry here. Example: R.id.etClient maps to 17,
   * and bindings[17] is later cast to AppCompatEditText and passed as the etClient argument.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.txtClient, 16);
    sViewsWithIds.put(R.id.etClient, 17);
    sViewsWithIds.put(R.id.txtService, 18);
    sViewsWithIds.put(R.id.etService, 19);
    sViewsWithIds.put(R.id.txtName, 20);
    sViewsWithIds.put(R.id.etName, 21);
    sViewsWithIds.put(R.id.txtDetails, 22);
    sViewsWithIds.put(R.id.etDetails, 23);
    sViewsWithIds.put(R.id.txtSkills, 24);
    sViewsWithIds.put(R.id.etSkills, 25);
    sViewsWithIds.put(R.id.txtFormFormats, 26);
    sViewsWithIds.put(R.id.etFormFormats, 27);
    sViewsWithIds.put(R.id.txtGoals, 28);
    sViewsWithIds.put(R.id.etGoals, 29);
    sViewsWithIds.put(R.id.txtTasks, 30);
    sViewsWithIds.put(R.id.btnAddTask, 31);
    sViewsWithIds.put(R.id.flexTasks, 32);
    sViewsWithIds.put(R.id.etTasks, 33);
    sViewsWithIds.put(R.id.txtInstructions, 34);
    sViewsWithIds.put(R.id.etInstructions, 35);
    sViewsWithIds.put(R.id.txtAllocatedTo, 36);
    sViewsWithIds.put(R.id.etAllocatedTo, 37);
    sViewsWithIds.put(R.id.txtDate, 38);
    sViewsWithIds.put(R.id.etDate, 39);
    sViewsWithIds.put(R.id.txtStartTime, 40);
    sViewsWithIds.put(R.id.etStartTime, 41);
    sViewsWithIds.put(R.id.txtDuration, 42);
    sViewsWithIds.put(R.id.etDuration, 43);
    sViewsWithIds.put(R.id.txtShift, 44);
    sViewsWithIds.put(R.id.etShift, 45);
    // The start-location group takes slots 46 to 62 and the end-location group takes 63 to 79.
    // Each group follows the same order: header, arrow, expandable layout, then seven label/edit
    // pairs.
    sViewsWithIds.put(R.id.contStartLocationHeader, 46);
    sViewsWithIds.put(R.id.imgArrowStartLocation, 47);
    sViewsWithIds.put(R.id.elStartLocation, 48);
    sViewsWithIds.put(R.id.txtStartLocation, 49);
    sViewsWithIds.put(R.id.etStartLocation, 50);
    sViewsWithIds.put(R.id.txtStartUnitNumber, 51);
    sViewsWithIds.put(R.id.etStartUnitNumber, 52);
    sViewsWithIds.put(R.id.txtStartStreetNumber, 53);
    sViewsWithIds.put(R.id.etStartStreetNumber, 54);
    sViewsWithIds.put(R.id.txtStartStreetName, 55);
    sViewsWithIds.put(R.id.etStartStreetName, 56);
    sViewsWithIds.put(R.id.txtStartSuburb, 57);
    sViewsWithIds.put(R.id.etStartSuburb, 58);
    sViewsWithIds.put(R.id.txtStartState, 59);
    sViewsWithIds.put(R.id.etStartState, 60);
    sViewsWithIds.put(R.id.txtStartPostalCode, 61);
    sViewsWithIds.put(R.id.etStartPostalCode, 62);
    sViewsWithIds.put(R.id.contEndLocationHeader, 63);
    sViewsWithIds.put(R.id.imgArrowEndLocation, 64);
    sViewsWithIds.put(R.id.elEndLocation, 65);
    sViewsWithIds.put(R.id.txtEndLocation, 66);
    sViewsWithIds.put(R.id.etEndLocation, 67);
    sViewsWithIds.put(R.id.txtEndUnitNumber, 68);
    sViewsWithIds.put(R.id.etEndUnitNumber, 69);
    sViewsWithIds.put(R.id.txtEndStreetNumber, 70);
    sViewsWithIds.put(R.id.etEndStreetNumber, 71);
    sViewsWithIds.put(R.id.txtEndStreetName, 72);
    sViewsWithIds.put(R.id.etEndStreetName, 73);
    sViewsWithIds.put(R.id.txtEndSuburb, 74);
    sViewsWithIds.put(R.id.etEndSuburb, 75);
    sViewsWithIds.put(R.id.txtEndState, 76);
    sViewsWithIds.put(R.id.etEndState, 77);
    sViewsWithIds.put(R.id.txtEndPostalCode, 78);
    sViewsWithIds.put(R.id.etEndPostalCode, 79);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Each mboundViewN holds bindings[N]; these LinearLayouts have no id entry and no public field,
   * so only this class can reach them.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView10;
  @NonNull
  private final android.widget.LinearLayout mboundView11;
  @NonNull
  private final android.widget.LinearLayout mboundView12;
  @NonNull
  private final android.widget.LinearLayout mboundView13;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  @NonNull
  private final android.widget.LinearLayout mboundView3;
  @NonNull
  private final android.widget.LinearLayout mboundView4;
  @NonNull
  private final android.widget.LinearLayout mboundView5;
  @NonNull
  private final android.widget.LinearLayout mboundView6;
  @NonNull
  private final android.widget.LinearLayout mboundView7;
  @NonNull
  private final android.widget.LinearLayout mboundView8;
  @NonNull
  private final android.widget.LinearLayout mboundView9;
  /**
   * Starts nonzero, so a binding counts as pending from creation. Every read and write of it in
   * this class happens inside synchronized(this).
   */
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks the root views and fills an 80-slot array, indexes 0 to 79. Views listed in
   * sViewsWithIds go to their mapped slot and the other bound views fill slots 0 to 15; the
   * private constructor then reads that array.
   */
  public ViewAdhocDeliveryDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
  }
  /**
   * Slot indexes here must line up with the parent's parameter order. For example, bindings[31] is
   * btnAddTask and bindings[15] is cardEndLocation, even though the cards sit in lower slots than
   * the id-mapped views.
   */
  private ViewAdhocDeliveryDetailsBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    super(bindingComponent, root[0], 0
      , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
      , (androidx.cardview.widget.CardView) bindings[15]
      , (androidx.cardview.widget.CardView) bindings[14]
      , (android.widget.FrameLayout) bindings[63]
      , (android.widget.FrameLayout) bindings[46]
      , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[65]
      , (com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout) bindings[48]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[37]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[39]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[23]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[43]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[67]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[79]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[77]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[73]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[71]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[75]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[69]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[27]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[29]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[35]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[45]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[25]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[50]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[62]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[60]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[56]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[54]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[58]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[41]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[52]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[33]
      , (com.google.android.flexbox.FlexboxLayout) bindings[32]
      , (android.widget.ImageView) bindings[64]
      , (android.widget.ImageView) bindings[47]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[78]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[76]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[74]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
      );
    // setTag(null) runs only on views found by slot rather than by id: the two cards and the
    // LinearLayouts. Their tag served only to locate them during mapping.
    this.cardEndLocation.setTag(null);
    this.cardStartLocation.setTag(null);
    // N in mboundViewN names the slot in bindings, not a position on screen.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (android.widget.LinearLayout) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.LinearLayout) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.LinearLayout) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (android.widget.LinearLayout) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.LinearLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.LinearLayout) bindings[9];
    this.mboundView9.setTag(null);
    // setRootTag stores this binding on the root view so a later lookup from that view finds it.
    // invalidateAll then marks the binding dirty and asks for the first rebind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Writing under the lock makes the new flags visible to hasPendingBindings and
    // executeBindings, which read them under the same lock.
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Runs after the flags are set, so the scheduled pass sees a nonzero value.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag counts as pending. Once executeBindings resets it to 0, this returns
      // false until invalidateAll runs again.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for ids this layout does not declare, so a caller that sets variables
    // generically can tell the value was ignored. Example: setVariable(70, "Details") stores the
    // header name and returns true; setVariable(1, x) stores nothing and returns false.
    boolean variableSet = true;
    // 70: headerName, 143: viewModel (generated binding variable ids)
    if (70 == variableId) {
      setHeaderName((java.lang.String) variable);
    }
    else if (143 == variableId) {
      setViewModel((com.obveno.obveno_v2.ui.base.BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the value and does nothing else: mDirtyFlags is untouched and no rebind is requested,
   * so hasPendingBindings gives the same answer before and after this call.
   */
  public void setHeaderName(@Nullable java.lang.String HeaderName) {
    this.mHeaderName = HeaderName;
  }
  /**
   * Keeps the reference as passed; getViewModel returns this same object until another set
   * replaces it.
   */
  public void setViewModel(@Nullable com.obveno.obveno_v2.ui.base.BaseViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  /**
   * With a local field count of 0, no observables are registered, so false is returned for any
   * field id.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies the flags and resets them to 0 under the lock. This reset is what ends the pending
    // state that hasPendingBindings reports.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}

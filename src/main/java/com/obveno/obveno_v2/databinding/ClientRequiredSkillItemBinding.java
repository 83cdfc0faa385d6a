/*
 * Declares the binding for the client_required_skill_item layout. It exposes that layout's delete
 * button, card, close icon, progress spinner and description text as public fields, and holds a
 * colour string and a Skill as bindable variables whose setters a subclass supplies. The static
 * inflate overloads create the layout through inflateInternal, and bind wraps an existing root
 * view. The overloads without a component use DataBindingUtil's default component.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.data.model.Skill;

public abstract class ClientRequiredSkillItemBinding extends ViewDataBinding {

  @NonNull public final ConstraintLayout btnDelete;

  @NonNull public final CardView card;

  @NonNull public final AppCompatImageView ivClose;

  @NonNull public final ProgressBar progressCircular;

  @NonNull public final AppCompatTextView tvDesc;

  /**
   * These are protected so the subclass setters can store them. The getters return the last value
   * set, which is null before any set.
   */
  @Bindable protected String mColor;

  @Bindable protected Skill mSkill;

  /**
   * Stores the views passed in by the subclass. _localFieldCount is the number of observable
   * fields the base class tracks.
   */
  protected ClientRequiredSkillItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnDelete, CardView card, AppCompatImageView ivClose,
      ProgressBar progressCircular, AppCompatTextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.card = card;
    this.ivClose = ivClose;
    this.progressCircular = progressCircular;
    this.tvDesc = tvDesc;
  }

  public abstract void setColor(@Nullable String color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  public abstract void setSkill(@Nullable Skill skill);

  @Nullable
  public Skill getSkill() {
    return mSkill;
  }

  @NonNull
  public static ClientRequiredSkillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClientRequiredSkillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates client_required_skill_item and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ClientRequiredSkillItemBinding>inflateInternal(inflater, R.layout.client_required_skill_item, root, attachToRoot, component);
  }

  @NonNull
  public static ClientRequiredSkillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClientRequiredSkillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClientRequiredSkillItemBinding>inflateInternal(inflater, R.layout.client_required_skill_item, null, false, component);
  }

  public static ClientRequiredSkillItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClientRequiredSkillItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of a client_required_skill_item layout, because the base
    // result is cast to this type.
    return (ClientRequiredSkillItemBinding)bind(component, view, R.layout.client_required_skill_item);
  }
}

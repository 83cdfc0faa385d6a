/*
 * Declares the views and bindable variables of the activity_contacts layout, along with the static
 * factories that inflate or bind it. The layout exposes an avatar image, a chat icon image and a
 * contact name text view. It holds a conversation type, a connection, a click listener and an item
 * position, which subclasses set through the abstract setters. Each getter returns the field its
 * setter last wrote, or null before any call.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityContactsBinding extends ViewDataBinding {
    /**
     * View references are final and are set once by the constructor from the views the subclass
     * mapped.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAvatar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivChatIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvContactName;
    /**
     * Bindable state that the subclass reads when it applies changes; the item position is a boxed
     * Integer, so it may be null.
     */
    @Bindable
    protected com.obveno.obveno_v2.data.enums.ConversationTypes mConversationTypes;
    @Bindable
    protected com.obveno.obveno_v2.data.model.Connection mConnection;
    @Bindable
    protected com.obveno.obveno_v2.ui.messaging.contacts.OnContactClickListener mContactClickListener;
    @Bindable
    protected java.lang.Integer mItemPosition;

    /**
     * _localFieldCount tells the base class how many observed fields to track; the three views are
     * stored as given.
     */
    protected ActivityContactsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivAvatar
        , androidx.appcompat.widget.AppCompatImageView ivChatIcon
        , androidx.appcompat.widget.AppCompatTextView tvContactName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivChatIcon = ivChatIcon;
        this.tvContactName = tvContactName;
    }
    public abstract void setConversationTypes(@Nullable com.obveno.obveno_v2.data.enums.ConversationTypes ConversationTypes);
    @Nullable
    public com.obveno.obveno_v2.data.enums.ConversationTypes getConversationTypes() {
        return mConversationTypes;
    }
    public abstract void setConnection(@Nullable com.obveno.obveno_v2.data.model.Connection Connection);
    @Nullable
    public com.obveno.obveno_v2.data.model.Connection getConnection() {
        return mConnection;
    }
    public abstract void setContactClickListener(@Nullable com.obveno.obveno_v2.ui.messaging.contacts.OnContactClickListener ContactClickListener);
    @Nullable
    public com.obveno.obveno_v2.ui.messaging.contacts.OnContactClickListener getContactClickListener() {
        return mContactClickListener;
    }
    public abstract void setItemPosition(@Nullable java.lang.Integer ItemPosition);
    @Nullable
    public java.lang.Integer getItemPosition() {
        return mItemPosition;
    }

    /**
     * Delegates to the deprecated overload with the default component, which inflates
     * activity_contacts into root when attachToRoot is true.
     */
    @NonNull
    public static ActivityContactsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityContactsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityContactsBinding) ViewDataBinding.inflateInternal(inflater, com.obveno.obveno_v2.R.layout.activity_contacts, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityContactsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent view and without attaching the result.
     */
    @NonNull
    @Deprecated
    public static ActivityContactsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityContactsBinding) ViewDataBinding.inflateInternal(inflater, com.obveno.obveno_v2.R.layout.activity_contacts, null, false, component);
    }
    @NonNull
    public static ActivityContactsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from activity_contacts and casts the result to this type.
     */
    @NonNull
    @Deprecated
    public static ActivityContactsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityContactsBinding)bind(component, view, com.obveno.obveno_v2.R.layout.activity_contacts);
    }
}

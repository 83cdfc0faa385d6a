/*
 * Declares the views and bindable variables of the activity_chat_list layout, along with the
 * static factories that inflate or bind it. Subclasses implement each setter, which writes the
 * protected field that the matching getter returns; until a setter runs, each getter returns null.
 * The overloads without a component argument look up the default binding component and pass it to
 * the deprecated overloads, which do the actual inflation or binding for the layout id.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChatListBinding extends ViewDataBinding {
    /**
     * Binding of the included chat input layout, handed in by the subclass constructor;
     * ActivityChatListBindingImpl forwards the listeners, the color and the gallery flags to it.
     */
    @NonNull
    public final com.obveno.obveno_v2.databinding.ChatInputContainerBinding chatInputContainer;
    /**
     * Message list view; this binding only holds the reference and sets nothing on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    /**
     * Bindable values written by the subclass setters; they stay null until set, and the subclass
     * reads them when it applies changes to the views.
     */
    @Bindable
    protected com.obveno.obveno_v2.ui.messaging.chat.OnGalleryClickListener mGalleryClickListener;
    @Bindable
    protected com.obveno.obveno_v2.ui.messaging.chat.OnSendClickListener mSendClickListener;
    @Bindable
    protected View.OnClickListener mCloseClickListener;
    @Bindable
    protected java.lang.String mProgressMsg;
    @Bindable
    protected java.lang.Boolean mToShowProgress;
    @Bindable
    protected java.lang.Boolean mIsGalleryLoading;
    @Bindable
    protected java.lang.Boolean mShowGallery;
    @Bindable
    protected java.lang.String mColor;

    /**
     * Stores the view references the subclass resolved from the layout; _localFieldCount tells the
     * base class how many observed fields to track.
     */
    protected ActivityChatListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.obveno.obveno_v2.databinding.ChatInputContainerBinding chatInputContainer
        , androidx.recyclerview.widget.RecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatInputContainer = chatInputContainer;
        this.list = list;
    }
    /**
     * Each abstract setter is paired with a plain getter that only returns the stored field; all
     * update behavior lives in the setters.
     */
    public abstract void setGalleryClickListener(@Nullable com.obveno.obveno_v2.ui.messaging.chat.OnGalleryClickListener GalleryClickListener);
    @Nullable
    public com.obveno.obveno_v2.ui.messaging.chat.OnGalleryClickListener getGalleryClickListener() {
        return mGalleryClickListener;
    }
    public abstract void setSendClickListener(@Nullable com.obveno.obveno_v2.ui.messaging.chat.OnSendClickListener SendClickListener);
    @Nullable
    public com.obveno.obveno_v2.ui.messaging.chat.OnSendClickListener getSendClickListener() {
        return mSendClickListener;
    }
    public abstract void setCloseClickListener(@Nullable android.view.View.OnClickListener CloseClickListener);
    @Nullable
    public android.view.View.OnClickListener getCloseClickListener() {
        return mCloseClickListener;
    }
    public abstract void setProgressMsg(@Nullable java.lang.String ProgressMsg);
    @Nullable
    public java.lang.String getProgressMsg() {
        return mProgressMsg;
    }
    public abstract void setToShowProgress(@Nullable java.lang.Boolean ToShowProgress);
    @Nullable
    public java.lang.Boolean getToShowProgress() {
        return mToShowProgress;
    }
    public abstract void setIsGalleryLoading(@Nullable java.lang.Boolean IsGalleryLoading);
    @Nullable
    public java.lang.Boolean getIsGalleryLoading() {
        return mIsGalleryLoading;
    }
    public abstract void setShowGallery(@Nullable java.lang.Boolean ShowGallery);
    @Nullable
    public java.lang.Boolean getShowGallery() {
        return mShowGallery;
    }
    public abstract void setColor(@Nullable java.lang.String Color);
    @Nullable
    public java.lang.String getColor() {
        return mColor;
    }

    /**
     * Inflates with the default component; attachToRoot decides whether the new view is added to
     * root.
     */
    @NonNull
    public static ActivityChatListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChatListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityChatListBinding) ViewDataBinding.inflateInternal(inflater, com.obveno.obveno_v2.R.layout.activity_chat_list, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent view, so the result is not attached anywhere.
     */
    @NonNull
    public static ActivityChatListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChatListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityChatListBinding) ViewDataBinding.inflateInternal(inflater, com.obveno.obveno_v2.R.layout.activity_chat_list, null, false, component);
    }
    /**
     * Binds to a view already inflated from activity_chat_list, using the default component, and
     * casts the result to this type.
     */
    @NonNull
    public static ActivityChatListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChatListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityChatListBinding)bind(component, view, com.obveno.obveno_v2.R.layout.activity_chat_list);
    }
}

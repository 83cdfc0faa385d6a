/*
 * Declares the binding contract for the chat input bar. Its children are a message box, a gallery
 * icon, an included send button and an included gallery list. It has eight bindable values:
 * listeners for send, gallery and close actions, the message text, a colour string and three
 * Boolean state flags. Setters are abstract and getters return the protected fields directly, so a
 * getter shows the last value set, or null. Static inflate and bind methods produce an instance
 * for R.layout.chat_input_container, and the overloads without a component forward
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.ui.messaging.chat.OnGalleryClickListener;
import com.obveno.obveno_v2.ui.messaging.chat.OnSendClickListener;

@SuppressWarnings("unchecked")
public abstract class ChatInputContainerBinding extends ViewDataBinding {
  /**
   * Binding of the included button layout used for sending. It is final and set once by the
   * constructor.
   */
  @NonNull
  public final CommonButtonItemBinding contButtonSend;

  @NonNull
  public final AppCompatEditText etChatBox;

  /**
   * Binding of the included gallery list layout, also fixed at construction.
   */
  @NonNull
  public final GalleryListBinding galleryList;

  @NonNull
  public final AppCompatImageView ivGallery;

  @Bindable
  protected View.OnClickListener mCloseClickListener;

  @Bindable
  protected String mColor;

  @Bindable
  protected OnGalleryClickListener mGalleryClickListener;

  /**
   * The three state flags are boxed Booleans, so each can be null as well as true or false until
   * it is set.
   */
  @Bindable
  protected Boolean mHasSelectedImage;

  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected String mMessage;

  @Bindable
  protected OnSendClickListener mSendClickListener;

  @Bindable
  protected Boolean mToShowGallery;

  /**
   * Subclasses pass the four children in the order send button, message box, gallery list, gallery
   * icon. This argument order decides which field each child ends up in.
   */
  protected ChatInputContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButtonItemBinding contButtonSend, AppCompatEditText etChatBox,
      GalleryListBinding galleryList, AppCompatImageView ivGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contButtonSend = contButtonSend;
    this.etChatBox = etChatBox;
    this.galleryList = galleryList;
    this.ivGallery = ivGallery;
  }

  public abstract void setGalleryClickListener(@Nullable OnGalleryClickListener GalleryClickListener);

  @Nullable
  public OnGalleryClickListener getGalleryClickListener() {
    return mGalleryClickListener;
  }

  public abstract void setSendClickListener(@Nullable OnSendClickListener SendClickListener);

  @Nullable
  public OnSendClickListener getSendClickListener() {
    return mSendClickListener;
  }

  public abstract void setCloseClickListener(@Nullable View.OnClickListener CloseClickListener);

  @Nullable
  public View.OnClickListener getCloseClickListener() {
    return mCloseClickListener;
  }

  public abstract void setMessage(@Nullable String Message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setIsLoading(@Nullable Boolean IsLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setToShowGallery(@Nullable Boolean ToShowGallery);

  @Nullable
  public Boolean getToShowGallery() {
    return mToShowGallery;
  }

  public abstract void setColor(@Nullable String Color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  public abstract void setHasSelectedImage(@Nullable Boolean HasSelectedImage);

  @Nullable
  public Boolean getHasSelectedImage() {
    return mHasSelectedImage;
  }

  @NonNull
  public static ChatInputContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatInputContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates chat_input_container and returns its binding, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ChatInputContainerBinding>inflateInternal(inflater, R.layout.chat_input_container, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChatInputContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatInputContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ChatInputContainerBinding>inflateInternal(inflater, R.layout.chat_input_container, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ChatInputContainerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from chat_input_container instead of inflating a new one.
    return (ChatInputContainerBinding)bind(bindingComponent, view, R.layout.chat_input_container);
  }

  @NonNull
  public static ChatInputContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}

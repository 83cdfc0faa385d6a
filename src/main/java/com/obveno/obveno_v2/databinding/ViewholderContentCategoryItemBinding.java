/*
 * Binds the content category card layout. Its CardView root holds an ExoPlayer PlayerView, a media
 * FrameLayout, a play ImageButton, two image views, a RelativeLayout and title, date and
 * description text views. inflate produces the tree, and bind resolves all nine children by id
 * before building the binding, throwing on the first one absent. Several fields use camel-case
 * names for snake_case ids, such as mainMediaFrame for main_media_frame, so an error message shows
 * the layout id rather than the field name.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ViewholderContentCategoryItemBinding implements ViewBinding {
    /**
     * Must be a CardView; bind casts the root to it only after all nine lookups succeed.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final PlayerView exoPlayer;

    @NonNull
    public final AppCompatImageView imgArticle;

    @NonNull
    public final FrameLayout mainMediaFrame;

    @NonNull
    public final ImageButton playBtn;

    @NonNull
    public final AppCompatImageView thumbIv;

    @NonNull
    public final AppCompatTextView txtDate;

    @NonNull
    public final AppCompatTextView txtDescription;

    @NonNull
    public final AppCompatTextView txtTitle;

    @NonNull
    public final RelativeLayout viewThumbLayout;

    /**
     * Called only from bind, with every view already checked non-null.
     */
    private ViewholderContentCategoryItemBinding(@NonNull CardView rootView,
            @NonNull PlayerView exoPlayer, @NonNull AppCompatImageView imgArticle,
            @NonNull FrameLayout mainMediaFrame, @NonNull ImageButton playBtn,
            @NonNull AppCompatImageView thumbIv, @NonNull AppCompatTextView txtDate,
            @NonNull AppCompatTextView txtDescription, @NonNull AppCompatTextView txtTitle,
            @NonNull RelativeLayout viewThumbLayout) {
        this.rootView = rootView;
        this.exoPlayer = exoPlayer;
        this.imgArticle = imgArticle;
        this.mainMediaFrame = mainMediaFrame;
        this.playBtn = playBtn;
        this.thumbIv = thumbIv;
        this.txtDate = txtDate;
        this.txtDescription = txtDescription;
        this.txtTitle = txtTitle;
        this.viewThumbLayout = viewThumbLayout;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderContentCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false and then added with addView if requested, so
     * the return value is always the card root. A non-null parent is required when attachToParent
     * is true.
     */
    @NonNull
    public static ViewholderContentCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.viewholder_content_category_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderContentCategoryItemBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so that, after a break, the error path can name it.
        int id;
        missingId:
        {
            id = R.id.exoPlayer;
            PlayerView exoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (exoPlayer == null) {
                break missingId;
            }

            id = R.id.imgArticle;
            AppCompatImageView imgArticle = ViewBindings.findChildViewById(rootView, id);
            if (imgArticle == null) {
                break missingId;
            }

            // Here the id no longer matches the field name, so if this lookup fails the message
            // reports main_media_frame, not mainMediaFrame.
            id = R.id.main_media_frame;
            FrameLayout mainMediaFrame = ViewBindings.findChildViewById(rootView, id);
            if (mainMediaFrame == null) {
                break missingId;
            }

            id = R.id.play_btn;
            ImageButton playBtn = ViewBindings.findChildViewById(rootView, id);
            if (playBtn == null) {
                break missingId;
            }

            id = R.id.thumb_iv;
            AppCompatImageView thumbIv = ViewBindings.findChildViewById(rootView, id);
            if (thumbIv == null) {
                break missingId;
            }

            id = R.id.txtDate;
            AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txtDescription;
            AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtDescription == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.view_thumb_layout;
            RelativeLayout viewThumbLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewThumbLayout == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
            // the root is not a CardView.
            return new ViewholderContentCategoryItemBinding((CardView) rootView, exoPlayer, imgArticle,
                    mainMediaFrame, playBtn, thumbIv, txtDate, txtDescription, txtTitle,
                    viewThumbLayout);
        }
        // For example, with exoPlayer, imgArticle, main_media_frame and play_btn found but
        // thumb_iv missing, id is R.id.thumb_iv. getResourceName then yields a name ending in
        // id/thumb_iv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

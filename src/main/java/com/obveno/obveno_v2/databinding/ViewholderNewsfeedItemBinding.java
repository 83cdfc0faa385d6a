/*
 * Binds the views of the viewholder_newsfeed_item layout to typed fields, so callers reach each
 * child through a field instead of their own findViewById calls. Creation runs inflate, then bind,
 * then the private constructor. inflate builds the view tree, and bind looks up every child id
 * under the root. Only when all are found does bind cast the root to CardView and hand everything
 * to the constructor. If any id is absent, bind stops at the first one in its fixed lookup order
 * and throws a NullPointerException naming that id. An instance holds no state beyond the final
 * references set once at construction.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds one final reference per child view plus the root. The fields are public so a holder can
 * read them directly. Each is non-null once construction succeeds, because bind rejects any
 * missing view before the constructor runs.
 */
public final class ViewholderNewsfeedItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object passed to bind, cast to
   * CardView, so a layout whose root is another class fails in bind with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Typed as plain View, so only View methods such as visibility or background changes are
   * available without a cast; bgEventType and bgMisc below share this type.
   */
  @NonNull
  public final View bgCarerLog;

  @NonNull
  public final View bgEventType;

  @NonNull
  public final View bgMisc;

  /**
   * Typed as AppCompatTextView despite its btn prefix. The layout must declare that class, or a
   * subclass, under this id, or the assignment in bind fails.
   */
  @NonNull
  public final AppCompatTextView btnCTA;

  @NonNull
  public final FrameLayout contAcknowledge;

  @NonNull
  public final FrameLayout contCalendar;

  @NonNull
  public final FrameLayout contCarerLog;

  @NonNull
  public final LinearLayout contCarerLogHeader;

  @NonNull
  public final FrameLayout contCarerUserIcon;

  @NonNull
  public final FrameLayout contContentCategory;

  @NonNull
  public final FrameLayout contEventIcon;

  @NonNull
  public final LinearLayout contHeaderLabel;

  @NonNull
  public final FrameLayout contLike;

  @NonNull
  public final FrameLayout contMisc;

  @NonNull
  public final LinearLayout contMiscHeader;

  @NonNull
  public final FrameLayout contMiscIcon;

  @NonNull
  public final FrameLayout contUserIcon;

  /**
   * Player surface from the ExoPlayer UI library; this class only holds the reference and never
   * attaches, starts or releases a player.
   */
  @NonNull
  public final PlayerView exoPlayer;

  @NonNull
  public final AppCompatImageView iconAcknowledge;

  @NonNull
  public final AppCompatImageView iconArrow;

  @NonNull
  public final AppCompatImageView iconLike;

  @NonNull
  public final AppCompatImageView iconLocation;

  @NonNull
  public final AppCompatImageView iconUser;

  @NonNull
  public final AppCompatImageView imgArticle;

  /**
   * ShapeableImageView, like imgCarerUserIcon and imgUserIcon, whereas the other img fields are
   * AppCompatImageView; each id in the layout must use the matching class.
   */
  @NonNull
  public final ShapeableImageView imgCarerPatientUserIcon;

  @NonNull
  public final ShapeableImageView imgCarerUserIcon;

  @NonNull
  public final AppCompatImageView imgCircle;

  @NonNull
  public final AppCompatImageView imgEventIcon;

  @NonNull
  public final AppCompatImageView imgMiscCircle;

  @NonNull
  public final AppCompatImageView imgMiscIcon;

  @NonNull
  public final ShapeableImageView imgUserIcon;

  /**
   * Bound from the resource id main_media_frame; the field name is its camel-case form, so
   * searching the layout XML for mainMediaFrame finds nothing.
   */
  @NonNull
  public final FrameLayout mainMediaFrame;

  @NonNull
  public final AppCompatTextView txtAssignBy;

  @NonNull
  public final AppCompatTextView txtCalendarEventTitle;

  @NonNull
  public final AppCompatTextView txtCarerLogDate;

  @NonNull
  public final AppCompatTextView txtCarerLogDetail;

  @NonNull
  public final AppCompatTextView txtCarerLogHeader;

  @NonNull
  public final AppCompatTextView txtCarerLogTitle;

  @NonNull
  public final AppCompatTextView txtContentCategoryTitle;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtEvent;

  @NonNull
  public final AppCompatTextView txtLocation;

  @NonNull
  public final AppCompatTextView txtMiscDate;

  @NonNull
  public final AppCompatTextView txtMiscDetail;

  @NonNull
  public final AppCompatTextView txtMiscHeader;

  @NonNull
  public final AppCompatTextView txtMiscTitle;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtNote;

  @NonNull
  public final AppCompatTextView txtViewDetail;

  private ViewholderNewsfeedItemBinding(@NonNull CardView rootView, @NonNull View bgCarerLog,
      @NonNull View bgEventType, @NonNull View bgMisc, @NonNull AppCompatTextView btnCTA,
      @NonNull FrameLayout contAcknowledge, @NonNull FrameLayout contCalendar,
      @NonNull FrameLayout contCarerLog, @NonNull LinearLayout contCarerLogHeader,
      @NonNull FrameLayout contCarerUserIcon, @NonNull FrameLayout contContentCategory,
      @NonNull FrameLayout contEventIcon, @NonNull LinearLayout contHeaderLabel,
      @NonNull FrameLayout contLike, @NonNull FrameLayout contMisc,
      @NonNull LinearLayout contMiscHeader, @NonNull FrameLayout contMiscIcon,
      @NonNull FrameLayout contUserIcon, @NonNull PlayerView exoPlayer,
      @NonNull AppCompatImageView iconAcknowledge, @NonNull AppCompatImageView iconArrow,
      @NonNull AppCompatImageView iconLike, @NonNull AppCompatImageView iconLocation,
      @NonNull AppCompatImageView iconUser, @NonNull AppCompatImageView imgArticle,
      @NonNull ShapeableImageView imgCarerPatientUserIcon,
      @NonNull ShapeableImageView imgCarerUserIcon, @NonNull AppCompatImageView imgCircle,
      @NonNull AppCompatImageView imgEventIcon, @NonNull AppCompatImageView imgMiscCircle,
      @NonNull AppCompatImageView imgMiscIcon, @NonNull ShapeableImageView imgUserIcon,
      @NonNull FrameLayout mainMediaFrame, @NonNull AppCompatTextView txtAssignBy,
      @NonNull AppCompatTextView txtCalendarEventTitle, @NonNull AppCompatTextView txtCarerLogDate,
      @NonNull AppCompatTextView txtCarerLogDetail, @NonNull AppCompatTextView txtCarerLogHeader,
      @NonNull AppCompatTextView txtCarerLogTitle,
      @NonNull AppCompatTextView txtContentCategoryTitle, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtDescription, @NonNull AppCompatTextView txtEvent,
      @NonNull AppCompatTextView txtLocation, @NonNull AppCompatTextView txtMiscDate,
      @NonNull AppCompatTextView txtMiscDetail, @NonNull AppCompatTextView txtMiscHeader,
      @NonNull AppCompatTextView txtMiscTitle, @NonNull AppCompatTextView txtName,
      @NonNull AppCompatTextView txtNote, @NonNull AppCompatTextView txtViewDetail) {
    this.rootView = rootView;
    this.bgCarerLog = bgCarerLog;
    this.bgEventType = bgEventType;
    this.bgMisc = bgMisc;
    this.btnCTA = btnCTA;
    this.contAcknowledge = contAcknowledge;
    this.contCalendar = contCalendar;
    this.contCarerLog = contCarerLog;
    this.contCarerLogHeader = contCarerLogHeader;
    this.contCarerUserIcon = contCarerUserIcon;
    this.contContentCategory = contContentCategory;
    this.contEventIcon = contEventIcon;
    this.contHeaderLabel = contHeaderLabel;
    this.contLike = contLike;
    this.contMisc = contMisc;
    this.contMiscHeader = contMiscHeader;
    this.contMiscIcon = contMiscIcon;
    this.contUserIcon = contUserIcon;
    this.exoPlayer = exoPlayer;
    this.iconAcknowledge = iconAcknowledge;
    this.iconArrow = iconArrow;
    this.iconLike = iconLike;
    this.iconLocation = iconLocation;
    this.iconUser = iconUser;
    this.imgArticle = imgArticle;
    this.imgCarerPatientUserIcon = imgCarerPatientUserIcon;
    this.imgCarerUserIcon = imgCarerUserIcon;
    this.imgCircle = imgCircle;
    this.imgEventIcon = imgEventIcon;
    this.imgMiscCircle = imgMiscCircle;
    this.imgMiscIcon = imgMiscIcon;
    this.imgUserIcon = imgUserIcon;
    this.mainMediaFrame = mainMediaFrame;
    this.txtAssignBy = txtAssignBy;
    this.txtCalendarEventTitle = txtCalendarEventTitle;
    this.txtCarerLogDate = txtCarerLogDate;
    this.txtCarerLogDetail = txtCarerLogDetail;
    this.txtCarerLogHeader = txtCarerLogHeader;
    this.txtCarerLogTitle = txtCarerLogTitle;
    this.txtContentCategoryTitle = txtContentCategoryTitle;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtEvent = txtEvent;
    this.txtLocation = txtLocation;
    this.txtMiscDate = txtMiscDate;
    this.txtMiscDetail = txtMiscDetail;
    this.txtMiscHeader = txtMiscHeader;
    this.txtMiscTitle = txtMiscTitle;
    this.txtName = txtName;
    this.txtNote = txtNote;
    this.txtViewDetail = txtViewDetail;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to CardView, so callers can use card
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_ attributes from the XML therefore have no parent
   * to resolve against and are not applied. Use the three-argument form with the eventual parent
   * when those attributes matter.
   */
  @NonNull
  public static ViewholderNewsfeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null, since it is dereferenced to add the root.
   */
  @NonNull
  public static ViewholderNewsfeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so layout params are generated for it, but always passes false for attaching.
    // The returned View is then the inflated card itself rather than the parent, which is what
    // bind expects as its root.
    View root = inflater.inflate(R.layout.viewholder_newsfeed_item, parent, false);
    // Attaching here by hand, after inflation, adds the card as the parent's last child while
    // keeping root pointing at the card.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a CardView containing all the ids below, whether it
   * came from inflate or was inflated elsewhere. Views are looked up once here; the final fields
   * are not refreshed if the tree changes later.
   */
  @NonNull
  public static ViewholderNewsfeedItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block replaces a chain of early exits. Each failed lookup breaks out with id
    // still holding the id that failed, and the code after the block turns it into an exception.
    // The success path returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // id is assigned before each lookup, never after, so that on a break it names the view just
      // searched for.
      id = R.id.bgCarerLog;
      // findChildViewById searches below the root and returns null when no view carries the id,
      // which is the case each null check catches.
      View bgCarerLog = ViewBindings.findChildViewById(rootView, id);
      if (bgCarerLog == null) {
        break missingId;
      }

      id = R.id.bgEventType;
      View bgEventType = ViewBindings.findChildViewById(rootView, id);
      if (bgEventType == null) {
        break missingId;
      }

      id = R.id.bgMisc;
      View bgMisc = ViewBindings.findChildViewById(rootView, id);
      if (bgMisc == null) {
        break missingId;
      }

      id = R.id.btnCTA;
      // The lookup is generic in its return type, so the cast to AppCompatTextView happens at this
      // assignment. A view found under btnCTA but of another class throws ClassCastException here,
      // not the missing-view exception.
      AppCompatTextView btnCTA = ViewBindings.findChildViewById(rootView, id);
      if (btnCTA == null) {
        break missingId;
      }

      id = R.id.contAcknowledge;
      FrameLayout contAcknowledge = ViewBindings.findChildViewById(rootView, id);
      if (contAcknowledge == null) {
        break missingId;
      }

      id = R.id.contCalendar;
      FrameLayout contCalendar = ViewBindings.findChildViewById(rootView, id);
      if (contCalendar == null) {
        break missingId;
      }

      id = R.id.contCarerLog;
      FrameLayout contCarerLog = ViewBindings.findChildViewById(rootView, id);
      if (contCarerLog == null) {
        break missingId;
      }

      id = R.id.contCarerLogHeader;
      LinearLayout contCarerLogHeader = ViewBindings.findChildViewById(rootView, id);
      if (contCarerLogHeader == null) {
        break missingId;
      }

      id = R.id.contCarerUserIcon;
      FrameLayout contCarerUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (contCarerUserIcon == null) {
        break missingId;
      }

      id = R.id.contContentCategory;
      FrameLayout contContentCategory = ViewBindings.findChildViewById(rootView, id);
      if (contContentCategory == null) {
        break missingId;
      }

      id = R.id.contEventIcon;
      FrameLayout contEventIcon = ViewBindings.findChildViewById(rootView, id);
      if (contEventIcon == null) {
        break missingId;
      }

      id = R.id.contHeaderLabel;
      LinearLayout contHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (contHeaderLabel == null) {
        break missingId;
      }

      id = R.id.contLike;
      FrameLayout contLike = ViewBindings.findChildViewById(rootView, id);
      if (contLike == null) {
        break missingId;
      }

      id = R.id.contMisc;
      FrameLayout contMisc = ViewBindings.findChildViewById(rootView, id);
      if (contMisc == null) {
        break missingId;
      }

      id = R.id.contMiscHeader;
      LinearLayout contMiscHeader = ViewBindings.findChildViewById(rootView, id);
      if (contMiscHeader == null) {
        break missingId;
      }

      id = R.id.contMiscIcon;
      FrameLayout contMiscIcon = ViewBindings.findChildViewById(rootView, id);
      if (contMiscIcon == null) {
        break missingId;
      }

      id = R.id.contUserIcon;
      FrameLayout contUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (contUserIcon == null) {
        break missingId;
      }

      // The player lookup is as mandatory as the others: a tree without this id makes bind throw,
      // whether or not media is ever shown.
      id = R.id.exoPlayer;
      PlayerView exoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayer == null) {
        break missingId;
      }

      id = R.id.iconAcknowledge;
      AppCompatImageView iconAcknowledge = ViewBindings.findChildViewById(rootView, id);
      if (iconAcknowledge == null) {
        break missingId;
      }

      id = R.id.iconArrow;
      AppCompatImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.iconLike;
      AppCompatImageView iconLike = ViewBindings.findChildViewById(rootView, id);
      if (iconLike == null) {
        break missingId;
      }

      id = R.id.iconLocation;
      AppCompatImageView iconLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconLocation == null) {
        break missingId;
      }

      id = R.id.iconUser;
      AppCompatImageView iconUser = ViewBindings.findChildViewById(rootView, id);
      if (iconUser == null) {
        break missingId;
      }

      id = R.id.imgArticle;
      AppCompatImageView imgArticle = ViewBindings.findChildViewById(rootView, id);
      if (imgArticle == null) {
        break missingId;
      }

      id = R.id.imgCarerPatientUserIcon;
      ShapeableImageView imgCarerPatientUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCarerPatientUserIcon == null) {
        break missingId;
      }

      id = R.id.imgCarerUserIcon;
      ShapeableImageView imgCarerUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCarerUserIcon == null) {
        break missingId;
      }

      id = R.id.imgCircle;
      AppCompatImageView imgCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle == null) {
        break missingId;
      }

      id = R.id.imgEventIcon;
      AppCompatImageView imgEventIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgEventIcon == null) {
        break missingId;
      }

      id = R.id.imgMiscCircle;
      AppCompatImageView imgMiscCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgMiscCircle == null) {
        break missingId;
      }

      id = R.id.imgMiscIcon;
      AppCompatImageView imgMiscIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgMiscIcon == null) {
        break missingId;
      }

      id = R.id.imgUserIcon;
      ShapeableImageView imgUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgUserIcon == null) {
        break missingId;
      }

      // This is the only id here whose resource name differs from its field, so an error for it
      // reports main_media_frame, not mainMediaFrame.
      id = R.id.main_media_frame;
      FrameLayout mainMediaFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainMediaFrame == null) {
        break missingId;
      }

      id = R.id.txtAssignBy;
      AppCompatTextView txtAssignBy = ViewBindings.findChildViewById(rootView, id);
      if (txtAssignBy == null) {
        break missingId;
      }

      id = R.id.txtCalendarEventTitle;
      AppCompatTextView txtCalendarEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCalendarEventTitle == null) {
        break missingId;
      }

      id = R.id.txtCarerLogDate;
      AppCompatTextView txtCarerLogDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCarerLogDate == null) {
        break missingId;
      }

      id = R.id.txtCarerLogDetail;
      AppCompatTextView txtCarerLogDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtCarerLogDetail == null) {
        break missingId;
      }

      id = R.id.txtCarerLogHeader;
      AppCompatTextView txtCarerLogHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtCarerLogHeader == null) {
        break missingId;
      }

      id = R.id.txtCarerLogTitle;
      AppCompatTextView txtCarerLogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCarerLogTitle == null) {
        break missingId;
      }

      id = R.id.txtContentCategoryTitle;
      AppCompatTextView txtContentCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtContentCategoryTitle == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are missing only the first is
      // reported. With both txtDate and txtNote absent, the break happens here and the message
      // names txtDate; txtNote surfaces only once txtDate is present.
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

      id = R.id.txtEvent;
      AppCompatTextView txtEvent = ViewBindings.findChildViewById(rootView, id);
      if (txtEvent == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      AppCompatTextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtMiscDate;
      AppCompatTextView txtMiscDate = ViewBindings.findChildViewById(rootView, id);
      if (txtMiscDate == null) {
        break missingId;
      }

      id = R.id.txtMiscDetail;
      AppCompatTextView txtMiscDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtMiscDetail == null) {
        break missingId;
      }

      id = R.id.txtMiscHeader;
      AppCompatTextView txtMiscHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtMiscHeader == null) {
        break missingId;
      }

      id = R.id.txtMiscTitle;
      AppCompatTextView txtMiscTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMiscTitle == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNote;
      AppCompatTextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txtViewDetail;
      AppCompatTextView txtViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDetail == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. A root that is not a CardView
      // throws ClassCastException at this cast, even after all children were found.
      return new ViewholderNewsfeedItemBinding((CardView) rootView, bgCarerLog, bgEventType, bgMisc,
          btnCTA, contAcknowledge, contCalendar, contCarerLog, contCarerLogHeader, contCarerUserIcon,
          contContentCategory, contEventIcon, contHeaderLabel, contLike, contMisc, contMiscHeader,
          contMiscIcon, contUserIcon, exoPlayer, iconAcknowledge, iconArrow, iconLike, iconLocation,
          iconUser, imgArticle, imgCarerPatientUserIcon, imgCarerUserIcon, imgCircle, imgEventIcon,
          imgMiscCircle, imgMiscIcon, imgUserIcon, mainMediaFrame, txtAssignBy, txtCalendarEventTitle,
          txtCarerLogDate, txtCarerLogDetail, txtCarerLogHeader, txtCarerLogTitle,
          txtContentCategoryTitle, txtDate, txtDescription, txtEvent, txtLocation, txtMiscDate,
          txtMiscDetail, txtMiscHeader, txtMiscTitle, txtName, txtNote, txtViewDetail);
    }
    // Runs only after a break. getResourceName returns the full package:type/entry form, so a
    // missing txtNote yields a message ending in :id/txtNote.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object exists, so no partially filled binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to every view in the quote detail screen's layout and holds four nullable
 * Boolean values that layout expressions can read. The constructor receives each view and stores
 * it in a final field, so one instance stays tied to one view tree. The static inflate methods
 * build a new tree from the layout id, and the bind methods wrap a tree that already exists; every
 * public form without a component argument passes DataBindingUtil's default component to its
 * deprecated twin. The four setters are abstract, so only a concrete subclass decides what setting
 * isLoading, hasDownloadableFile, hasAttachedFile or toShowFileItemCont changes on screen.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout;

/**
 * All view fields are public and final, and none has a setter, so to reach a fresh view after the
 * layout is rebuilt you need a new binding from inflate or bind, not a change to this one.
 */
public abstract class ActivityQuoteDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnAddAttachments;

    @NonNull
    public final AppCompatButton btnAddFees;

    @NonNull
    public final AppCompatButton btnAddFundingSource;

    @NonNull
    public final AppCompatButton btnAddOnceOff;

    @NonNull
    public final AppCompatButton btnAddRecurringServices;

    @NonNull
    public final FrameLayout btnBack;

    @NonNull
    public final CardView cardAttachments;

    @NonNull
    public final CardView cardFees;

    @NonNull
    public final CardView cardFundingSource;

    @NonNull
    public final CardView cardOnceOff;

    @NonNull
    public final CardView cardRecurringServices;

    /**
     * This field is typed as another binding object rather than a view, so the attachment controls
     * inside it are reached through that object's own fields, for example contAttachments followed
     * by one of its members.
     */
    @NonNull
    public final ContainerCommonAttachmentFieldBinding contAttachments;

    @NonNull
    public final LinearLayout contCreatedBy;

    @NonNull
    public final LinearLayout contCreatedOn;

    @NonNull
    public final RelativeLayout contFees;

    @NonNull
    public final RelativeLayout contFundingSource;

    @NonNull
    public final FrameLayout contHeader;

    /**
     * contLoading is also a binding, not a view, which lets callers reach the loading container's
     * inner views the same way as contAttachments.
     */
    @NonNull
    public final CommonLoadingBinding contLoading;

    @NonNull
    public final RelativeLayout contOnceOff;

    @NonNull
    public final LinearLayout contQuoteEndDate;

    @NonNull
    public final LinearLayout contQuoteRef;

    @NonNull
    public final LinearLayout contQuoteStartDate;

    @NonNull
    public final RelativeLayout contRecurringServices;

    @NonNull
    public final LinearLayout contStatus;

    @NonNull
    public final LinearLayout contType;

    @NonNull
    public final LinearLayout contValidUntil;

    @NonNull
    public final LinearLayout ctaLayout;

    @NonNull
    public final ExpandableLayout elClientAttachments;

    @NonNull
    public final ExpandableLayout elClientFees;

    @NonNull
    public final ExpandableLayout elClientFundingSource;

    @NonNull
    public final ExpandableLayout elClientOnceOff;

    @NonNull
    public final ExpandableLayout elClientRecurringServices;

    @NonNull
    public final AppCompatEditText etComment;

    @NonNull
    public final LinearLayout generateLayout;

    /**
     * These four image views share one name stem, but each numeric suffix is a separate view, not
     * an index into a list, so each one must be handled by its own field.
     */
    @NonNull
    public final AppCompatImageView icRefreshSummary;

    @NonNull
    public final AppCompatImageView icRefreshSummary1;

    @NonNull
    public final AppCompatImageView icRefreshSummary2;

    @NonNull
    public final AppCompatImageView icRefreshSummary3;

    @NonNull
    public final AppCompatImageView imgArrowAttachments;

    @NonNull
    public final AppCompatImageView imgArrowFees;

    @NonNull
    public final AppCompatImageView imgArrowFundingSource;

    @NonNull
    public final AppCompatImageView imgArrowOnceOff;

    @NonNull
    public final AppCompatImageView imgArrowRecurringServices;

    @NonNull
    public final View loadingBg;

    @NonNull
    public final LinearLayout perYearFeesLayout;

    @NonNull
    public final AppCompatTextView perYearFeesTv;

    @NonNull
    public final LinearLayout perYearOnceOffLayout;

    @NonNull
    public final AppCompatTextView perYearOnceOffTv;

    @NonNull
    public final LinearLayout perYearRecurringServiceLayout;

    @NonNull
    public final AppCompatTextView perYearRecurringServiceTv;

    @NonNull
    public final RecyclerView rvFees;

    @NonNull
    public final RecyclerView rvFundingSource;

    @NonNull
    public final RecyclerView rvOnceOff;

    @NonNull
    public final RecyclerView rvRecurringServices;

    @NonNull
    public final LinearLayout totalFundingSourceSectionLayout;

    @NonNull
    public final AppCompatTextView totalFundingSourceSectionTv;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvDownloadQuote;

    @NonNull
    public final AppCompatTextView tvGenerateAgreement;

    @NonNull
    public final AppCompatTextView tvSave;

    @NonNull
    public final AppCompatTextView txtCreatedBy;

    @NonNull
    public final AppCompatTextView txtCreatedOn;

    @NonNull
    public final AppCompatTextView txtQuoteEndDate;

    @NonNull
    public final AppCompatTextView txtQuoteRef;

    @NonNull
    public final AppCompatTextView txtQuoteStartDate;

    /**
     * txtStatus is an AppCompatEditText even though it has the txt prefix that the TextView fields
     * use, so getText() on it returns an Editable and its text can be changed by the user unless
     * the layout prevents that.
     */
    @NonNull
    public final AppCompatEditText txtStatus;

    @NonNull
    public final AppCompatTextView txtTitle;

    /**
     * txtType is an edit text like txtStatus, so code that treats every txt field as a plain label
     * must handle this one and txtStatus apart from the rest.
     */
    @NonNull
    public final AppCompatEditText txtType;

    @NonNull
    public final AppCompatTextView txtValidUntil;

    /**
     * The four bindable fields use boxed Boolean, so null is a third state beside true and false.
     * No field has an initializer, so each starts as null, and unboxing a getter's result into a
     * primitive boolean before any value is stored throws NullPointerException.
     */
    @Nullable
    @Bindable
    protected Boolean mIsLoading;

    @Nullable
    @Bindable
    protected Boolean mHasDownloadableFile;

    @Nullable
    @Bindable
    protected Boolean mHasAttachedFile;

    @Nullable
    @Bindable
    protected Boolean mToShowFileItemCont;


  /**
   * The setter is abstract, so this class never writes mIsLoading itself. Whether and how the
   * field is updated depends wholly on the subclass's implementation.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  /**
   * Returns the field as stored with no default, so it can be null; compare with
   * Boolean.TRUE.equals(...) to treat null as false.
   */
  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * As with setIsLoading, the subclass decides what storing this value does; callers may pass
   * null.
   */
  public abstract void setHasDownloadableFile(@Nullable Boolean hasDownloadableFile);

  @Nullable
  public Boolean getHasDownloadableFile() {
    return mHasDownloadableFile;
  }

  /**
   * Callers may pass null here as well; the subclass implementation decides how that null is
   * handled.
   */
  public abstract void setHasAttachedFile(@Nullable Boolean hasAttachedFile);

  @Nullable
  public Boolean getHasAttachedFile() {
    return mHasAttachedFile;
  }

  /**
   * This is the last of the four abstract setters; each of the four fields has one getter and one
   * setter with a matching name.
   */
  public abstract void setToShowFileItemCont(@Nullable Boolean toShowFileItemCont);

  @Nullable
  public Boolean getToShowFileItemCont() {
    return mToShowFileItemCont;
  }

    protected ActivityQuoteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnAddAttachments, AppCompatButton btnAddFees,
        AppCompatButton btnAddFundingSource, AppCompatButton btnAddOnceOff,
        AppCompatButton btnAddRecurringServices, FrameLayout btnBack, CardView cardAttachments,
        CardView cardFees, CardView cardFundingSource, CardView cardOnceOff,
        CardView cardRecurringServices, ContainerCommonAttachmentFieldBinding contAttachments,
        LinearLayout contCreatedBy, LinearLayout contCreatedOn, RelativeLayout contFees,
        RelativeLayout contFundingSource, FrameLayout contHeader, CommonLoadingBinding contLoading,
        RelativeLayout contOnceOff, LinearLayout contQuoteEndDate, LinearLayout contQuoteRef,
        LinearLayout contQuoteStartDate, RelativeLayout contRecurringServices,
        LinearLayout contStatus, LinearLayout contType, LinearLayout contValidUntil,
        LinearLayout ctaLayout, ExpandableLayout elClientAttachments,
        ExpandableLayout elClientFees, ExpandableLayout elClientFundingSource,
        ExpandableLayout elClientOnceOff, ExpandableLayout elClientRecurringServices,
        AppCompatEditText etComment, LinearLayout generateLayout,
        AppCompatImageView icRefreshSummary, AppCompatImageView icRefreshSummary1,
        AppCompatImageView icRefreshSummary2, AppCompatImageView icRefreshSummary3,
        AppCompatImageView imgArrowAttachments, AppCompatImageView imgArrowFees,
        AppCompatImageView imgArrowFundingSource, AppCompatImageView imgArrowOnceOff,
        AppCompatImageView imgArrowRecurringServices, View loadingBg,
        LinearLayout perYearFeesLayout, AppCompatTextView perYearFeesTv,
        LinearLayout perYearOnceOffLayout, AppCompatTextView perYearOnceOffTv,
        LinearLayout perYearRecurringServiceLayout, AppCompatTextView perYearRecurringServiceTv,
        RecyclerView rvFees, RecyclerView rvFundingSource, RecyclerView rvOnceOff,
        RecyclerView rvRecurringServices, LinearLayout totalFundingSourceSectionLayout,
        AppCompatTextView totalFundingSourceSectionTv, AppCompatTextView tvCancel,
        AppCompatTextView tvDownloadQuote, AppCompatTextView tvGenerateAgreement,
        AppCompatTextView tvSave, AppCompatTextView txtCreatedBy, AppCompatTextView txtCreatedOn,
        AppCompatTextView txtQuoteEndDate, AppCompatTextView txtQuoteRef,
        AppCompatTextView txtQuoteStartDate, AppCompatEditText txtStatus, AppCompatTextView txtTitle,
        AppCompatEditText txtType, AppCompatTextView txtValidUntil) {
      // Java requires the superclass constructor to run first. _localFieldCount is handed to
      // ViewDataBinding unchanged, and this class never reads it.
      super(_bindingComponent, _root, _localFieldCount);
      this.btnAddAttachments = btnAddAttachments;
      this.btnAddFees = btnAddFees;
      this.btnAddFundingSource = btnAddFundingSource;
      this.btnAddOnceOff = btnAddOnceOff;
      this.btnAddRecurringServices = btnAddRecurringServices;
      this.btnBack = btnBack;
      this.cardAttachments = cardAttachments;
      this.cardFees = cardFees;
      this.cardFundingSource = cardFundingSource;
      this.cardOnceOff = cardOnceOff;
      this.cardRecurringServices = cardRecurringServices;
      this.contAttachments = contAttachments;
      this.contCreatedBy = contCreatedBy;
      this.contCreatedOn = contCreatedOn;
      this.contFees = contFees;
      this.contFundingSource = contFundingSource;
      this.contHeader = contHeader;
      this.contLoading = contLoading;
      this.contOnceOff = contOnceOff;
      this.contQuoteEndDate = contQuoteEndDate;
      this.contQuoteRef = contQuoteRef;
      this.contQuoteStartDate = contQuoteStartDate;
      this.contRecurringServices = contRecurringServices;
      this.contStatus = contStatus;
      this.contType = contType;
      this.contValidUntil = contValidUntil;
      this.ctaLayout = ctaLayout;
      this.elClientAttachments = elClientAttachments;
      this.elClientFees = elClientFees;
      this.elClientFundingSource = elClientFundingSource;
      this.elClientOnceOff = elClientOnceOff;
      this.elClientRecurringServices = elClientRecurringServices;
      this.etComment = etComment;
      this.generateLayout = generateLayout;
      this.icRefreshSummary = icRefreshSummary;
      this.icRefreshSummary1 = icRefreshSummary1;
      this.icRefreshSummary2 = icRefreshSummary2;
      this.icRefreshSummary3 = icRefreshSummary3;
      this.imgArrowAttachments = imgArrowAttachments;
      this.imgArrowFees = imgArrowFees;
      this.imgArrowFundingSource = imgArrowFundingSource;
      this.imgArrowOnceOff = imgArrowOnceOff;
      this.imgArrowRecurringServices = imgArrowRecurringServices;
      this.loadingBg = loadingBg;
      this.perYearFeesLayout = perYearFeesLayout;
      this.perYearFeesTv = perYearFeesTv;
      this.perYearOnceOffLayout = perYearOnceOffLayout;
      this.perYearOnceOffTv = perYearOnceOffTv;
      this.perYearRecurringServiceLayout = perYearRecurringServiceLayout;
      this.perYearRecurringServiceTv = perYearRecurringServiceTv;
      this.rvFees = rvFees;
      this.rvFundingSource = rvFundingSource;
      this.rvOnceOff = rvOnceOff;
      this.rvRecurringServices = rvRecurringServices;
      this.totalFundingSourceSectionLayout = totalFundingSourceSectionLayout;
      this.totalFundingSourceSectionTv = totalFundingSourceSectionTv;
      this.tvCancel = tvCancel;
      this.tvDownloadQuote = tvDownloadQuote;
      this.tvGenerateAgreement = tvGenerateAgreement;
      this.tvSave = tvSave;
      this.txtCreatedBy = txtCreatedBy;
      this.txtCreatedOn = txtCreatedOn;
      this.txtQuoteEndDate = txtQuoteEndDate;
      this.txtQuoteRef = txtQuoteRef;
      this.txtQuoteStartDate = txtQuoteStartDate;
      this.txtStatus = txtStatus;
      this.txtTitle = txtTitle;
      this.txtType = txtType;
      this.txtValidUntil = txtValidUntil;
    }

  /**
   * Delegates to the four-argument overload with the default component. If attachToRoot is true,
   * the inflated tree is added to root; if false, root only supplies layout parameters.
   */
  public static ActivityQuoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept as deprecated because it takes an explicit component. It inflates the quote detail layout
   * id through inflateInternal, which returns the binding typed by the explicit type argument.
   */
  @Deprecated
  public static ActivityQuoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuoteDetailBinding>inflateInternal(inflater, R.layout.activity_quote_detail, root, attachToRoot, component);
  }

  /**
   * Use this form when there is no parent yet; it forwards to the component overload, which
   * inflates with no root.
   */
  public static ActivityQuoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false means, under LayoutInflater's rules, that the
    // layout parameters on the layout's top element are not turned into real LayoutParams. The
    // caller must supply them when adding the view later.
    return ViewDataBinding.<ActivityQuoteDetailBinding>inflateInternal(inflater, R.layout.activity_quote_detail, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one, using the default component.
   */
  public static ActivityQuoteDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuoteDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind call takes the component, the view and the same layout id in that order,
    // and returns the base binding type. The cast narrows that result to this class so callers get
    // the typed view fields.
    return (ActivityQuoteDetailBinding)bind(component, view, R.layout.activity_quote_detail);
  }
}

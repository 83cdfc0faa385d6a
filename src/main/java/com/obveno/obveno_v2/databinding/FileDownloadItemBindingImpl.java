/*
 * Binds one downloadable-file row. It shows a DownloadedFile's name, preview image and download
 * progress, and tints the progress bar with a parsed or default color. It shows or hides the edit
 * and delete buttons by an editable flag, and passes button clicks to a DownloadFileListener with
 * the file's position. Each setter stores its value, sets a dirty bit and asks for a rebind.
 * executeBindings later takes and clears those bits under the object's lock and updates only the
 * views whose inputs changed. Clicks arrive in _internalCallbackOnClick with ids 1 to 3 and read
 * the file and listener current at click time.
 */
package com.obveno.obveno_v2.databinding;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.generated.callback.OnClickListener;

public class FileDownloadItemBindingImpl extends FileDownloadItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by resource id rather than by layout tag; cont_action_btn
        // goes into slot 7 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cont_action_btn, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The three click wrappers are created with ids 3, 1 and 2. That id comes back as sourceId in
     * _internalCallbackOnClick: 1 is the action button, 2 edit, 3 delete.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;

    public FileDownloadItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots: slot 0 is the root, slots 1 to 6 are the tagged
        // views and slot 7 is the id-mapped container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FileDownloadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observed fields are registered, so onFieldChange has nothing to react to and
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to place each view in the array, so they
        // do not stay on the views.
        this.determinateBar.setTag(null);
        this.ivFile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvActionBtn.setTag(null);
        this.tvDeleteBtn.setTag(null);
        this.tvEditBtn.setTag(null);
        this.tvFileName.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 3);
        mCallback13 = new OnClickListener(this, 1);
        mCallback14 = new OnClickListener(this, 2);
        // Marks everything dirty at the end of construction, so the first binding pass fills every
        // view even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit: every mask tested in executeBindings includes it,
                // so one pass after this updates all views. It also replaces the all-ones starting
                // value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a setter or invalidateAll ran since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is matched to its setter. An id this layout does not use returns false, so the
        // caller can tell the variable was not taken.
        if (58 == variableId) {
            setFileType((com.obveno.obveno_v2.data.enums.FileTypes) variable);
        }
        else if (45 == variableId) {
            setDownloadedFile((com.obveno.obveno_v2.data.model.DownloadedFile) variable);
        }
        else if (57 == variableId) {
            setFileListener((com.obveno.obveno_v2.ui.case_note.DownloadedFilesRecyclerViewAdapter.DownloadFileListener) variable);
        }
        else if (23 == variableId) {
            setColor((java.lang.String) variable);
        }
        else if (84 == variableId) {
            setIsEditable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFileType(@Nullable com.obveno.obveno_v2.data.enums.FileTypes FileType) {
        // Only stores the value; it sets no dirty bit and requests no rebind, so no view changes
        // in response.
        this.mFileType = FileType;
    }
    public void setDownloadedFile(@Nullable com.obveno.obveno_v2.data.model.DownloadedFile DownloadedFile) {
        this.mDownloadedFile = DownloadedFile;
        synchronized(this) {
            // Bit 0x2 marks the file as changed, so the 0x22 blocks in executeBindings rerun on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told about the change with the same id that setVariable
        // uses for this property.
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setFileListener(@Nullable com.obveno.obveno_v2.ui.case_note.DownloadedFilesRecyclerViewAdapter.DownloadFileListener FileListener) {
        this.mFileListener = FileListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setColor(@Nullable java.lang.String Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setIsEditable(@Nullable java.lang.Boolean IsEditable) {
        this.mIsEditable = IsEditable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setter that runs during the
            // binding pass then sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obveno.obveno_v2.data.model.DownloadedFile downloadedFile = mDownloadedFile;
        int downloadedFileDownloadProgress = 0;
        boolean downloadedFileDownloadProgressInt0 = false;
        com.obveno.obveno_v2.ui.case_note.DownloadedFilesRecyclerViewAdapter.DownloadFileListener fileListener = mFileListener;
        boolean downloadedFileDownloadingStarted = false;
        java.lang.String color = mColor;
        boolean colorJavaLangStringNull = false;
        java.lang.Boolean isEditable = mIsEditable;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEditable = false;
        boolean downloadedFileDownloadingStartedBooleanFalse = false;
        int isEditableViewVISIBLEViewGONE = 0;
        int colorJavaLangStringNullColorParseColorColorColorPrimary = 0;
        java.lang.String downloadedFileFileName = null;
        int downloadedFileDownloadingStartedViewVISIBLEViewGONE = 0;

        // Runs when the file changed (0x2) or on a full refresh (0x20).
        if ((dirtyFlags & 0x22L) != 0) {



                // With a null file the defaults stay: progress 0, not started and a null name.
                // That gives an indeterminate but hidden bar, clickable buttons and an empty name.
                if (downloadedFile != null) {
                    // read downloadedFile.downloadProgress
                    downloadedFileDownloadProgress = downloadedFile.getDownloadProgress();
                    // read downloadedFile.downloadingStarted
                    downloadedFileDownloadingStarted = downloadedFile.getDownloadingStarted();
                    // read downloadedFile.fileName
                    downloadedFileFileName = downloadedFile.getFileName();
                }
            // These extra bits record the branch taken only in the local copy; they are not
            // written back to mDirtyFlags.
            if ((dirtyFlags & 0x22L) != 0) {
                if (downloadedFileDownloadingStarted) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read downloadedFile.downloadProgress() == 0
                downloadedFileDownloadProgressInt0 = (downloadedFileDownloadProgress) == (0);
                // read downloadedFile.downloadingStarted ? View.VISIBLE : View.GONE
                downloadedFileDownloadingStartedViewVISIBLEViewGONE = ((downloadedFileDownloadingStarted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !downloadedFile.downloadingStarted
                downloadedFileDownloadingStartedBooleanFalse = !downloadedFileDownloadingStarted;
        }
        // Runs when the color changed (0x8) or on a full refresh.
        if ((dirtyFlags & 0x28L) != 0) {

                // read color != null
                colorJavaLangStringNull = (color) != (null);
            if ((dirtyFlags & 0x28L) != 0) {
                if (colorJavaLangStringNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read color != null ? Color.parseColor(color) : R.color.colorPrimary
                colorJavaLangStringNullColorParseColorColorColorPrimary = ((colorJavaLangStringNull) ? (Color.parseColor(color)) : (getColorFromResource(determinateBar, R.color.colorPrimary)));
        }
        // Runs when the editable flag changed (0x10) or on a full refresh; safeUnbox turns a null
        // Boolean into false, which hides the buttons.
        if ((dirtyFlags & 0x30L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isEditable)
                androidxDatabindingViewDataBindingSafeUnboxIsEditable = androidx.databinding.ViewDataBinding.safeUnbox(isEditable);
            if ((dirtyFlags & 0x30L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsEditable) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isEditable) ? View.VISIBLE : View.GONE
                isEditableViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsEditable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The bar shows only after a download has started; its mode and value come from the
            // progress read above.
            this.determinateBar.setIndeterminate(downloadedFileDownloadProgressInt0);
            this.determinateBar.setProgress(downloadedFileDownloadProgress);
            this.determinateBar.setVisibility(downloadedFileDownloadingStartedViewVISIBLEViewGONE);
            // The preview image is loaded from the whole DownloadedFile, which may be null.
            com.obveno.obveno_v2.util.BindingAdapters.loadSourceImageDownloadedFile(this.ivFile, downloadedFile);
            this.tvActionBtn.setFocusable(downloadedFileDownloadingStartedBooleanFalse);
            // Once a download has started, the action, edit and delete buttons lose focus and
            // clickability; they are restored when downloadingStarted is false again.
            ViewBindingAdapter.setOnClick(this.tvActionBtn, mCallback13, downloadedFileDownloadingStartedBooleanFalse);
            this.tvDeleteBtn.setFocusable(downloadedFileDownloadingStartedBooleanFalse);
            ViewBindingAdapter.setOnClick(this.tvDeleteBtn, mCallback15, downloadedFileDownloadingStartedBooleanFalse);
            this.tvEditBtn.setFocusable(downloadedFileDownloadingStartedBooleanFalse);
            ViewBindingAdapter.setOnClick(this.tvEditBtn, mCallback14, downloadedFileDownloadingStartedBooleanFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, downloadedFileFileName);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 21
            if(getBuildSdkInt() >= 21) {

                this.determinateBar.setIndeterminateTintList(Converters.convertColorToColorStateList(colorJavaLangStringNullColorParseColorColorColorPrimary));
                this.determinateBar.setProgressTintList(Converters.convertColorToColorStateList(colorJavaLangStringNullColorParseColorColorColorPrimary));
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Edit and delete share one visibility, VISIBLE only when the editable flag is true.
            this.tvDeleteBtn.setVisibility(isEditableViewVISIBLEViewGONE);
            this.tvEditBtn.setVisibility(isEditableViewVISIBLEViewGONE);
        }
    }
    /**
     * Reads the current file and listener into locals, so each click uses a single consistent pair
     * even if a setter runs meanwhile.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // downloadedFile
        com.obveno.obveno_v2.data.model.DownloadedFile downloadedFile = mDownloadedFile;
        // fileListener
        com.obveno.obveno_v2.ui.case_note.DownloadedFilesRecyclerViewAdapter.DownloadFileListener fileListener = mFileListener;
        // fileListener != null
        boolean fileListenerJavaLangObjectNull = (fileListener) != (null);
        // downloadedFile != null
        boolean downloadedFileJavaLangObjectNull = (downloadedFile) != (null);


        // Nothing is called unless both the listener and the file are non-null; each branch passes
        // the file's position, not the file itself.
        switch(sourceId) {
            case 1: {
                if(fileListenerJavaLangObjectNull) {

                    if (downloadedFileJavaLangObjectNull) {


                        fileListener.onDownLoadFile(downloadedFile.getPosition());
                    }
                }
                break;
            }
            case 3: {
                if(fileListenerJavaLangObjectNull) {

                    if (downloadedFileJavaLangObjectNull) {


                        fileListener.onDeleteFile(downloadedFile.getPosition());
                    }
                }
                break;
            }
            case 2: {
                if(fileListenerJavaLangObjectNull) {

                    if (downloadedFileJavaLangObjectNull) {


                        fileListener.onEditClick(downloadedFile.getPosition());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

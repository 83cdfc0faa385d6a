/*
 * Binds one attached-file row: it shows an AttachedFile's name and image, and sends the action
 * button's click to an AttachedFileListener as a delete request for that file's position. Setters
 * for the attached file, downloaded file and listener set dirty bits and ask for a rebind.
 * executeBindings takes and clears those bits under the lock and touches only the views tied to
 * the bits that are set. The image view is fed by both the attached and the downloaded file, and
 * the click handler reads the listener and attached file current at click time.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.generated.callback.OnClickListener;

public class FileItemBindingImpl extends FileItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // cont_action_btn is found by its resource id and goes into slot 4 of the bindings array.
        sViewsWithIds.put(R.id.cont_action_btn, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The single click wrapper is created with id 1; _internalCallbackOnClick does not branch on
     * that id.
     */
    private final android.view.View.OnClickListener mCallback17;

    public FileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 5 slots: the root at 0, the tagged views at 1 to 3, and the
        // id-mapped container at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivFile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvActionBtn.setTag(null);
        this.tvFileName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask in executeBindings, so a pass after this sets the
                // name, both images and the click listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids with no matching setter return false; the ids match those passed to
        // notifyPropertyChanged in the setters.
        if (5 == variableId) {
            setAttachedFile((com.obveno.obveno_v2.data.model.AttachedFile) variable);
        }
        else if (45 == variableId) {
            setDownloadedFile((com.obveno.obveno_v2.data.model.DownloadedFile) variable);
        }
        else if (58 == variableId) {
            setFileType((com.obveno.obveno_v2.data.enums.FileTypes) variable);
        }
        else if (57 == variableId) {
            setFileListener((com.obveno.obveno_v2.ui.profile.AttachedFilesRecyclerViewAdapter.AttachedFileListener) variable);
        }
        else if (23 == variableId) {
            setColor((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAttachedFile(@Nullable com.obveno.obveno_v2.data.model.AttachedFile AttachedFile) {
        this.mAttachedFile = AttachedFile;
        synchronized(this) {
            // Bit 0x1 reruns the name and attached-image block, which tests mask 0x21.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setDownloadedFile(@Nullable com.obveno.obveno_v2.data.model.DownloadedFile DownloadedFile) {
        this.mDownloadedFile = DownloadedFile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * setFileType and setColor only store their value; neither sets a dirty bit nor asks for a
     * rebind.
     */
    public void setFileType(@Nullable com.obveno.obveno_v2.data.enums.FileTypes FileType) {
        this.mFileType = FileType;
    }
    public void setFileListener(@Nullable com.obveno.obveno_v2.ui.profile.AttachedFilesRecyclerViewAdapter.AttachedFileListener FileListener) {
        this.mFileListener = FileListener;
        synchronized(this) {
            // No mask in executeBindings tests 0x8, so a new listener changes no view. Clicks read
            // mFileListener directly when they happen.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setColor(@Nullable java.lang.String Color) {
        this.mColor = Color;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags atomically, so setter calls during this pass schedule
            // another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obveno.obveno_v2.data.model.AttachedFile attachedFile = mAttachedFile;
        com.obveno.obveno_v2.data.model.DownloadedFile downloadedFile = mDownloadedFile;
        com.obveno.obveno_v2.ui.profile.AttachedFilesRecyclerViewAdapter.AttachedFileListener fileListener = mFileListener;
        java.lang.String attachedFileFileName = null;

        // A null attached file leaves the name null, which clears the text.
        if ((dirtyFlags & 0x21L) != 0) {


            if (attachedFile != null) {
                // read attachedFile.fileName
                attachedFileFileName = attachedFile.getFileName();
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            com.obveno.obveno_v2.util.BindingAdapters.loadSourceImageAttachedFile(this.ivFile, attachedFile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, attachedFileFileName);
        }
        // ivFile is written by both loaders. On a full refresh both blocks run and the
        // downloaded-file loader goes last; if only one file changed, only its loader runs.
        if ((dirtyFlags & 0x22L) != 0) {

            com.obveno.obveno_v2.util.BindingAdapters.loadSourceImageDownloadedFile(this.ivFile, downloadedFile);
        }
        // The click listener is attached only on a full refresh, since the wrapper object never
        // changes after construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tvActionBtn.setOnClickListener(mCallback17);
        }
    }
    /**
     * Handles the action button's click by asking the listener to delete the attached file at its
     * position.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // attachedFile != null
        boolean attachedFileJavaLangObjectNull = false;
        // fileListener != null
        boolean fileListenerJavaLangObjectNull = false;
        // fileListener
        com.obveno.obveno_v2.ui.profile.AttachedFilesRecyclerViewAdapter.AttachedFileListener fileListener = mFileListener;
        // attachedFile
        com.obveno.obveno_v2.data.model.AttachedFile attachedFile = mAttachedFile;


        // fileListener != null
        fileListenerJavaLangObjectNull = (fileListener) != (null);



        // Both the listener and the attached file must be non-null, or the click does nothing.
        if(fileListenerJavaLangObjectNull) {




            // attachedFile != null
            attachedFileJavaLangObjectNull = (attachedFile) != (null);

            if (attachedFileJavaLangObjectNull) {


                fileListener.onDeleteAttachedFile(attachedFile.getPosition());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

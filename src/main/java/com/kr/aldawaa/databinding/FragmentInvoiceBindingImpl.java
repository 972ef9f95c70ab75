/*
 * Wires the invoice layout to a prescription view model through one click handler. The constructor
 * looks up sixteen views, hands fifteen of them to the parent binding and queues a first pass.
 * That pass only attaches a listener to the next button; no view takes its content from the view
 * model. Clicks come back into this object through a numbered callback, which reads the current
 * view model at click time and forwards to it. One dirty-flag field, guarded by synchronizing on
 * this object, tracks what still needs binding.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kr.aldawaa.R;

public class FragmentInvoiceBindingImpl extends FragmentInvoiceBinding implements com.kr.aldawaa.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array; slots 0 and 1, the root and the next
     * button, have no entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.invoice_img_cardView, 2);
        sViewsWithIds.put(R.id.invoice_recapture_btn, 3);
        sViewsWithIds.put(R.id.invoice_add_img_label, 4);
        sViewsWithIds.put(R.id.invoice_viewFinder, 5);
        sViewsWithIds.put(R.id.invoice_img_preview, 6);
        sViewsWithIds.put(R.id.invoice_camera_capture_button, 7);
        sViewsWithIds.put(R.id.invoice_upload_img_label, 8);
        sViewsWithIds.put(R.id.medical_img_cardView, 9);
        sViewsWithIds.put(R.id.medical_recapture_btn, 10);
        sViewsWithIds.put(R.id.medical_add_img_label, 11);
        sViewsWithIds.put(R.id.medical_viewFinder, 12);
        sViewsWithIds.put(R.id.medical_img_preview, 13);
        sViewsWithIds.put(R.id.medical_camera_capture_button, 14);
        sViewsWithIds.put(R.id.medical_upload_img_label, 15);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback44;

    public FragmentInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: index 0 for the root, 1 for the next button, and 2 to 15 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since nothing here watches LiveData; views go in the parent's
        // parameter order, not by index, so bindings[4] comes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.camera.view.PreviewView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (androidx.camera.view.PreviewView) bindings[12]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nextBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 1);
        // Sets the flag that makes the first executeBindings attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing the all-ones starting value with the one
                // bit executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // 25 is the binding id of the viewModel variable
        if (25 == variableId) {
            setViewModel((com.kr.aldawaa.screen.prescription.PresciptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kr.aldawaa.screen.prescription.PresciptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so swapping the view model changes no
            // view; the click handler still sees the new one because it reads mViewModel on each
            // click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * No LiveData or observable field is registered, so no change here ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a change that arrives during this
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kr.aldawaa.screen.prescription.PresciptionViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only after invalidateAll, so the listener is attached on a full refresh and not
            // on a view model change.
            this.nextBtn.setOnClickListener(mCallback44);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is not checked because this binding creates one callback, with id 1; with no
        // view model set the click does nothing.
        com.kr.aldawaa.screen.prescription.PresciptionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Passes the clicked view and a fixed string literal, exactly as written, to the view
            // model.
            viewModel.goToAddresses(callbackArg_0, "inovice");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Connects the review dialog to the product details view model in both directions. Three text
 * fields show the title, nickname and body LiveData values, and edits are written back to them; a
 * loader shows while dialogLoading is true; a submit click passes the inputs to addReview. Setting
 * the view model, or a change in any watched LiveData, sets a dirty bit. executeBindings clears
 * the bits, re-registers the LiveData it reads and refreshes only the views whose mask matches,
 * while the text watchers and the click listener are attached only on the full rebind.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.products_details.ProductsDetailsViewModel;

/**
 * The class is the Listener for its own click callback, so the submit click arrives in
 * _internalCallbackOnClick.
 */
public class WriteReviewDialogBindingImpl extends WriteReviewDialogBinding implements com.kr.aldawaa.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These five views have ids but no bound expressions; mapBindings places them in slots 6
        // to 10 of the 11-slot array.
        sViewsWithIds.put(R.id.reviewvalue, 6);
        sViewsWithIds.put(R.id.close, 7);
        sViewsWithIds.put(R.id.user_name_tv, 8);
        sViewsWithIds.put(R.id.review_title, 9);
        sViewsWithIds.put(R.id.review_details, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    // dirty flags: 0x1 reviewTitle, 0x2 reviewNickName, 0x4 reviewBody, 0x8 dialogLoading, 0x10 viewModel, 0x20 full rebind
    private long mDirtyFlags = -1L;

    public WriteReviewDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 covers slots 0 to 10: the root at 0, bound views with layout tags
        // at 1 to 5, and id-only views at 6 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WriteReviewDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 reserves one observation slot per LiveData: 0 reviewTitle, 1
        // reviewNickName, 2 reviewBody and 3 dialogLoading, matching onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RatingBar) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[1]
            );
        this.loader.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reviewet.setTag(null);
        this.reviewtitleet.setTag(null);
        this.submit.setTag(null);
        this.usernameet.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 1);
        // The full-rebind bit 0x20 is in every mask in executeBindings, so the first pass sets
        // every value, registers all the LiveData and attaches the watchers and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x20 alone already selects every branch.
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
        // 25 is the id of viewModel; any other id returns false.
        if (25 == variableId) {
            setViewModel((ProductsDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProductsDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every value mask (0x31, 0x32, 0x34, 0x38), so a new view model re-reads
            // all four LiveData and moves their registrations to the new objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number given to updateLiveDataRegistration; each handler sets
        // only its own bit, so only the matching view is refreshed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReviewTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReviewNickName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelReviewBody((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDialogLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReviewTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReviewTitle, int fieldId) {
        // Field id 0 means the whole value changed; the bit is set and true is returned, which
        // makes the binding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReviewNickName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReviewNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReviewBody(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReviewBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDialogLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDialogLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so bits that observers set during
            // the pass start a fresh pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDialogLoadingViewModelDialogLoadingGetValueViewGONEViewVISIBLE = 0;
        java.lang.String viewModelReviewTitleGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReviewNickName = null;
        java.lang.String viewModelReviewBodyGet = null;
        ProductsDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReviewTitle = null;
        java.lang.String viewModelReviewNickNameGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDialogLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReviewBody = null;
        boolean viewModelDialogLoadingViewModelDialogLoadingGetValueJavaLangBooleanSafeUnbox = false;
        java.lang.Boolean viewModelDialogLoadingViewModelDialogLoadingGetValue = null;

        // 0x3f is the union of all six bits, and each inner block tests its own mask. For example,
        // a reviewBody change sets 0x4, which matches only 0x34, so only the body field is re-read
        // and set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.reviewTitle
                        viewModelReviewTitle = viewModel.getReviewTitle();
                    }
                    // Registration also runs with a null LiveData, which drops the observer left
                    // from an earlier view model; LiveData changes are delivered only while the
                    // binding has a lifecycle owner.
                    updateLiveDataRegistration(0, viewModelReviewTitle);


                    if (viewModelReviewTitle != null) {
                        // read viewModel.reviewTitle.get()
                        viewModelReviewTitleGet = viewModelReviewTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.reviewNickName
                        viewModelReviewNickName = viewModel.getReviewNickName();
                    }
                    updateLiveDataRegistration(1, viewModelReviewNickName);


                    if (viewModelReviewNickName != null) {
                        // read viewModel.reviewNickName.get()
                        viewModelReviewNickNameGet = viewModelReviewNickName.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.reviewBody
                        viewModelReviewBody = viewModel.getReviewBody();
                    }
                    updateLiveDataRegistration(2, viewModelReviewBody);


                    if (viewModelReviewBody != null) {
                        // read viewModel.reviewBody.get()
                        viewModelReviewBodyGet = viewModelReviewBody.getValue();
                    }
            }
            // A null view model, a null LiveData or a null value unboxes to false, so the loader
            // stays hidden until dialogLoading holds true.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dialogLoading
                        viewModelDialogLoading = viewModel.getDialogLoading();
                    }
                    updateLiveDataRegistration(3, viewModelDialogLoading);


                    if (viewModelDialogLoading != null) {
                        // read viewModel.dialogLoading.getValue()
                        viewModelDialogLoadingViewModelDialogLoadingGetValue = viewModelDialogLoading.getValue();
                    }


                    // read safeUnbox(viewModel.dialogLoading.getValue())
                    viewModelDialogLoadingViewModelDialogLoadingGetValueJavaLangBooleanSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDialogLoadingViewModelDialogLoadingGetValue);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelDialogLoadingViewModelDialogLoadingGetValueJavaLangBooleanSafeUnbox) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read safeUnbox(viewModel.dialogLoading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelDialogLoadingViewModelDialogLoadingGetValueViewGONEViewVISIBLE = ((viewModelDialogLoadingViewModelDialogLoadingGetValueJavaLangBooleanSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            this.loader.setVisibility(viewModelDialogLoadingViewModelDialogLoadingGetValueViewGONEViewVISIBLE);
        }
        // The adapter's setText leaves the field alone when its text already matches, so the value
        // echoed back after an edit neither rewrites the field nor loops through the watcher.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewet, viewModelReviewBodyGet);
        }
        // The watchers are attached only on the full rebind; each one calls its inverse listener,
        // which pushes the typed text into the view model's LiveData.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.reviewet, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, reviewetandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.reviewtitleet, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, reviewtitleetandroidTextAttrChanged);
            this.submit.setOnClickListener(mCallback7);
            TextViewBindingAdapter.setTextWatcher(this.usernameet, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, usernameetandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewtitleet, viewModelReviewTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameet, viewModelReviewNickNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ProductsDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Clicks do nothing while no view model is set; there is only one callback, so sourceId is
        // not checked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // addReview gets the clicked view plus the nickname, title and body fields and the
            // rating bar, so it reads the inputs straight from the widgets.
            viewModel.addReview(callbackArg_0, usernameet, reviewtitleet, reviewet, reviewvalue);
        }
    }
    // Inverse binding: writes the edited review body back to viewModel.reviewBody
    private androidx.databinding.InverseBindingListener reviewetandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the body field's current text and stores it in reviewBody; the LiveData change
        // then returns through slot 2 of onFieldChange and the setText step in executeBindings.
        @Override
        public void onChange() {
            // view text
            java.lang.String view = TextViewBindingAdapter.getTextString(WriteReviewDialogBindingImpl.this.reviewet);
            // localize variables for thread safety
            // viewModel
            ProductsDetailsViewModel viewModel = mViewModel;
            // viewModel.reviewBody
            MutableLiveData<java.lang.String> viewModelReviewBody = null;

            // With no view model or no LiveData, the edit stays only in the view.
            if ((viewModel) != (null)) {
                // read viewModel.reviewBody
                viewModelReviewBody = viewModel.getReviewBody();

                if ((viewModelReviewBody) != (null)) {
                    viewModelReviewBody.setValue(view);
                }
            }
        }
    };
    // Inverse binding: writes the edited review title back to viewModel.reviewTitle
    private androidx.databinding.InverseBindingListener reviewtitleetandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the title field, which feeds the LiveData watched in slot 0.
        @Override
        public void onChange() {
            // view text
            java.lang.String view = TextViewBindingAdapter.getTextString(WriteReviewDialogBindingImpl.this.reviewtitleet);
            // localize variables for thread safety
            // viewModel
            ProductsDetailsViewModel viewModel = mViewModel;
            // viewModel.reviewTitle
            MutableLiveData<java.lang.String> viewModelReviewTitle = null;

            if ((viewModel) != (null)) {
                // read viewModel.reviewTitle
                viewModelReviewTitle = viewModel.getReviewTitle();

                if ((viewModelReviewTitle) != (null)) {
                    viewModelReviewTitle.setValue(view);
                }
            }
        }
    };
    // Inverse binding: writes the edited nickname back to viewModel.reviewNickName
    private androidx.databinding.InverseBindingListener usernameetandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the nickname field, which feeds the LiveData watched in slot 1.
        @Override
        public void onChange() {
            // view text
            java.lang.String view = TextViewBindingAdapter.getTextString(WriteReviewDialogBindingImpl.this.usernameet);
            // localize variables for thread safety
            // viewModel
            ProductsDetailsViewModel viewModel = mViewModel;
            // viewModel.reviewNickName
            MutableLiveData<java.lang.String> viewModelReviewNickName = null;

            if ((viewModel) != (null)) {
                // read viewModel.reviewNickName
                viewModelReviewNickName = viewModel.getReviewNickName();

                if ((viewModelReviewNickName) != (null)) {
                    viewModelReviewNickName.setValue(view);
                }
            }
        }
    };
}

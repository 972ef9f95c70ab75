/*
 * Binds a profile form layout to a MyProfileFragment data object, showing or hiding four
 * validation messages from its four Boolean LiveData error flags. The constructor maps the
 * inflated views into slots, clears their binding tags and calls invalidateAll. setData and the
 * LiveData callbacks in onFieldChange only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads only the flagged
 * LiveData, re-registers observers on them, and passes each value to checkValidation for its view.
 * Every read or write of mDirtyFlags happens inside a synchronized block on this binding.
 */
package com.kr.aldawaa.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kr.aldawaa.R;

public class FragmentMyProfileBindingImpl extends FragmentMyProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fullName, 5);
        sViewsWithIds.put(R.id.id_number, 6);
        sViewsWithIds.put(R.id.birth_date, 7);
        sViewsWithIds.put(R.id.ll_male, 8);
        sViewsWithIds.put(R.id.tv_male, 9);
        sViewsWithIds.put(R.id.ll_female, 10);
        sViewsWithIds.put(R.id.tv_female, 11);
        sViewsWithIds.put(R.id.btn_next, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentMyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 13 slots, one more than the highest slot index, 12, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData fields this binding observes, matching local field ids 0
        // to 3 in onFieldChange. Each cast must match the view type in that slot of the layout, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding markers that mapBindings read, so the views' tags start out null.
        this.birthdateError.setTag(null);
        this.fullNameError.setTag(null);
        this.idNumberError.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings reads every error flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the full-refresh bit and is part of every mask in executeBindings,
                // so assigning it rather than OR-ing it still makes all four bindings run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including LiveData changes not yet applied to views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setData((com.kr.aldawaa.screen.medicalconsultation.MyProfileFragment) variable);
        }
        else if (1 == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.kr.aldawaa.screen.medicalconsultation.MyProfileFragment Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x10 is part of every LiveData mask, so a new data object makes all four
            // LiveData be fetched from it and observed again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mContext = Context;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataBirthDateError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataFullNamError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataGenderError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDataIdNumberError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataBirthDateError(androidx.lifecycle.LiveData<java.lang.Boolean> DataBirthDateError, int fieldId) {
        // Only change id 0, the id a LiveData emission arrives with, sets the bit; any other id
        // leaves the flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataFullNamError(androidx.lifecycle.LiveData<java.lang.Boolean> DataFullNamError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataGenderError(androidx.lifecycle.LiveData<java.lang.Boolean> DataGenderError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIdNumberError(androidx.lifecycle.LiveData<java.lang.Boolean> DataIdNumberError, int fieldId) {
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
        // Copying and then zeroing under the lock means a change that lands while views are being
        // updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        com.kr.aldawaa.screen.medicalconsultation.MyProfileFragment Data = mData;
        // data.birthDateError.getValue()
        boolean dataBirthDateErrorGetValue = false;
        // data.fullNamError.getValue()
        boolean dataFullNamErrorGetValue = false;
        // data.genderError.getValue()
        boolean dataGenderErrorGetValue = false;
        // data.idNumberError.getValue()
        boolean dataIdNumberErrorGetValue = false;

        // 0x5f joins the four LiveData bits with the data and full-refresh bits. For example, if
        // only the full name flag emitted, dirtyFlags is 0x2, so only the 0x52 branch runs and
        // only fullNameError is updated.
        if ((dirtyFlags & 0x5fL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> DataBirthDateError = null;
                if (Data != null) {
                    // read data.birthDateError
                    DataBirthDateError = Data.getBirthDateError();
                }
                // Points slot 0 at the current LiveData so its future emissions reach
                // onFieldChange; with no data object, null is passed and observing stops.
                updateLiveDataRegistration(0, DataBirthDateError);
                // safeUnbox turns a null LiveData value into false, and a null LiveData also
                // yields false here, so such an error counts as absent.
                dataBirthDateErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(DataBirthDateError != null ? DataBirthDateError.getValue() : null);
            }
            if ((dirtyFlags & 0x52L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> DataFullNamError = null;
                if (Data != null) {
                    // read data.fullNamError
                    DataFullNamError = Data.getFullNamError();
                }
                updateLiveDataRegistration(1, DataFullNamError);
                dataFullNamErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(DataFullNamError != null ? DataFullNamError.getValue() : null);
            }
            if ((dirtyFlags & 0x54L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> DataGenderError = null;
                if (Data != null) {
                    // read data.genderError
                    DataGenderError = Data.getGenderError();
                }
                updateLiveDataRegistration(2, DataGenderError);
                dataGenderErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(DataGenderError != null ? DataGenderError.getValue() : null);
            }
            if ((dirtyFlags & 0x58L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> DataIdNumberError = null;
                if (Data != null) {
                    // read data.idNumberError
                    DataIdNumberError = Data.getIdNumberError();
                }
                updateLiveDataRegistration(3, DataIdNumberError);
                dataIdNumberErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(DataIdNumberError != null ? DataIdNumberError.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {
                // Each view update uses the same mask as its read, so a view is touched only when
                // its own flag was recomputed in this pass.
                com.kr.aldawaa.util.BindingUtilsKt.checkValidation(this.birthdateError, dataBirthDateErrorGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {
                com.kr.aldawaa.util.BindingUtilsKt.checkValidation(this.fullNameError, dataFullNamErrorGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {
                com.kr.aldawaa.util.BindingUtilsKt.checkValidation(this.idNumberError, dataIdNumberErrorGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {
                // the gender error is shown in the plain text view
                com.kr.aldawaa.util.BindingUtilsKt.checkValidation(this.mboundView4, dataGenderErrorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

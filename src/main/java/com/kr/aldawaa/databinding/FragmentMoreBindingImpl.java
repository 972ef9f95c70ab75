/*
 * Connects the More screen layout to a UserSharedPreferences object, filling the user name and the
 * points label and showing or hiding that label. The constructor maps the inflated view tree into
 * a 53-slot array, hands the typed views to the FragmentMoreBinding base and schedules a first
 * bind. setUserSharedPreference records the change in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those flags and, when the preference bit or the
 * invalidate-all bit is set, rebuilds the two texts and the visibility. mDirtyFlags is the state
 * the setters share with the binding pass, and every method here reads or writes it under
 * synchronized(this).
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kr.aldawaa.R;

/**
 * DataBinder class
 */
public class FragmentMoreBindingImpl extends FragmentMoreBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 3 to 52 are
        // found by id, slot 0 holds the root, and slots 1 and 2 are left for the two views that
        // carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cover, 3);
        sViewsWithIds.put(R.id.textView5, 4);
        sViewsWithIds.put(R.id.myProfile, 5);
        sViewsWithIds.put(R.id.ll_profile, 6);
        sViewsWithIds.put(R.id.Profile, 7);
        sViewsWithIds.put(R.id.wallet, 8);
        sViewsWithIds.put(R.id.myOrder, 9);
        sViewsWithIds.put(R.id.addressBook, 10);
        sViewsWithIds.put(R.id.myProductReview, 11);
        sViewsWithIds.put(R.id.arbbahiBalance, 12);
        sViewsWithIds.put(R.id.saved_cards, 13);
        sViewsWithIds.put(R.id.delete_account, 14);
        sViewsWithIds.put(R.id.allBranches, 15);
        sViewsWithIds.put(R.id.prescriptionRequest, 16);
        sViewsWithIds.put(R.id.clinicContainer, 17);
        sViewsWithIds.put(R.id.momsClub, 18);
        sViewsWithIds.put(R.id.myService, 19);
        sViewsWithIds.put(R.id.ll_myService, 20);
        sViewsWithIds.put(R.id.easyOrder, 21);
        sViewsWithIds.put(R.id.orderAndServices, 22);
        sViewsWithIds.put(R.id.consultingRequest, 23);
        sViewsWithIds.put(R.id.Dawaok, 24);
        sViewsWithIds.put(R.id.howToUseArbahi, 25);
        sViewsWithIds.put(R.id.videoChat, 26);
        sViewsWithIds.put(R.id.dwelaaConsultation, 27);
        sViewsWithIds.put(R.id.mediaclConsultation, 28);
        sViewsWithIds.put(R.id.ll_mediaclConsultation, 29);
        sViewsWithIds.put(R.id.cura_instant, 30);
        sViewsWithIds.put(R.id.cura_clinic, 31);
        sViewsWithIds.put(R.id.cura_consultations, 32);
        sViewsWithIds.put(R.id.likeApp, 33);
        sViewsWithIds.put(R.id.ll_likeApp, 34);
        sViewsWithIds.put(R.id.rate_app, 35);
        sViewsWithIds.put(R.id.shareTheApp, 36);
        sViewsWithIds.put(R.id.kanafAndOrgnization, 37);
        sViewsWithIds.put(R.id.howToUseQitaf, 38);
        sViewsWithIds.put(R.id.callUs, 39);
        sViewsWithIds.put(R.id.language, 40);
        sViewsWithIds.put(R.id.termsAndConditions, 41);
        sViewsWithIds.put(R.id.privacy, 42);
        sViewsWithIds.put(R.id.call937, 43);
        sViewsWithIds.put(R.id.vigilance, 44);
        sViewsWithIds.put(R.id.vat_certificate, 45);
        sViewsWithIds.put(R.id.listit, 46);
        sViewsWithIds.put(R.id.tvLogout, 47);
        sViewsWithIds.put(R.id.sinchChat, 48);
        sViewsWithIds.put(R.id.p2pChat, 49);
        sViewsWithIds.put(R.id.giftCardContainer, 50);
        sViewsWithIds.put(R.id.versionNumber, 51);
        sViewsWithIds.put(R.id.loader, 52);
    }

    /**
     * Root ConstraintLayout taken from slot 0, kept so its binding tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit set of pending work: 0x1 means the preference changed and 0x4 means everything must be
     * rebound. Starting at -1L sets every bit until the constructor's invalidateAll replaces the
     * value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 53-element array, one more than the highest slot
        // 52; the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "StringBufferMayBeStringBuilder"})
    private FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or this throws
        // ClassCastException. Arguments follow the base constructor's parameter order, not slot
        // order, so reordering either side shifts views into the wrong fields.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[46]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[52]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags these views carried in the layout, now that mapBindings has
        // located them.
        this.mboundView0.setTag(null);
        this.usePoints.setTag(null);
        this.userName.setTag(null);
        // Registers this binding on the root view so the data binding runtime can find it from
        // that view.
        setRootTag(root);
        // Schedules the first pass so the views are written even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags; 0x4 lies inside the 0x5 mask tested in
                // executeBindings, so the next pass recomputes every expression.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 23 and 25 select the preference and the view model; any other id is ignored, and
        // returning false tells the caller this layout has no such variable. A value of the wrong
        // type for a matching id throws ClassCastException at the cast.
        if (23 == variableId) {
            setUserSharedPreference((com.kr.aldawaa.util.UserSharedPreferences) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.kr.aldawaa.screen.more.MoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserSharedPreference(@Nullable com.kr.aldawaa.util.UserSharedPreferences UserSharedPreference) {
        // The field is assigned before the flag so the pass triggered by requestRebind reads the
        // new object; bit 0x1 lies inside the 0x5 mask checked in executeBindings.
        this.mUserSharedPreference = UserSharedPreference;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that variable 23 changed.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.kr.aldawaa.screen.more.MoreViewModel ViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested, and
        // executeBindings does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields are passed to the base, so every field-change notification is
        // declined and triggers no rebind.
        switch (localFieldId) {
            default :
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing mDirtyFlags inside the lock means a setter running during this pass
        // sets fresh bits that schedule the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userSharedPreferenceLastName = null;
        java.lang.String userSharedPreferenceLastNameUserResourcesGetString = null;
        // Reads the field once so the whole pass uses one preference object even if the setter
        // replaces it meanwhile.
        com.kr.aldawaa.util.UserSharedPreferences userSharedPreference = mUserSharedPreference;
        boolean flag = false;
        java.lang.String modelUserFirstNameUserNameResourcesGetStringUserSharedPr = null;
        java.lang.String modelUserFirstName = null;
        java.lang.String userSharedPreferenceArbahiPointsUsePointsResourcesGetString = null;
        int UserSharedPreferenceIsGuestUsePointsAndroidGONEUsePointsAndroidVISIBLE = 0;
        java.lang.String userSharedPreferenceArbahiPoints = null;
        java.lang.String stringValue = null;

        // Recomputes only when bit 0x1 (preference changed) or 0x4 (invalidate all) is set.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null preference every getter result stays null and isGuest stays false,
                // so Java string concatenation renders each missing value as the text null and the
                // points label stays visible.
                if (userSharedPreference != null) {
                    // read userSharedPreference.firstName
                    modelUserFirstName = userSharedPreference.getFirstName();
                    // read userSharedPreference.lastName
                    userSharedPreferenceLastName = userSharedPreference.getLastName();
                    // read userSharedPreference.isGuest
                    flag = userSharedPreference.getIsGuest();
                    // read userSharedPreference.arbahiPoints
                    userSharedPreferenceArbahiPoints = userSharedPreference.getArbahiPoints();
                }
            if((dirtyFlags & 0x5L) != 0) {
                // Records the chosen isGuest branch in the local copy of the flags: 0x10 for a
                // guest, 0x8 otherwise.
                if(flag) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read (modelUserFirstName) + (userName.getResources().getString(R.string.space))
                modelUserFirstNameUserNameResourcesGetStringUserSharedPr = (modelUserFirstName) + (userName.getResources().getString(R.string.space));
                // read userSharedPreference.isGuest ? View.GONE : View.VISIBLE
                UserSharedPreferenceIsGuestUsePointsAndroidGONEUsePointsAndroidVISIBLE = ((flag) ? (View.GONE) : (View.VISIBLE));
                // read (userSharedPreference.arbahiPoints) + (usePoints.getResources().getString(R.string.space))
                userSharedPreferenceArbahiPointsUsePointsResourcesGetString = (userSharedPreferenceArbahiPoints) + (usePoints.getResources().getString(R.string.space));
                // read (modelUserFirstNameUserNameResourcesGetStringUserSharedPr) + (userSharedPreferenceLastName)
                userSharedPreferenceLastNameUserResourcesGetString = (modelUserFirstNameUserNameResourcesGetStringUserSharedPr) + (userSharedPreferenceLastName);
                // read (userSharedPreferenceArbahiPointsUsePointsResourcesGetString) + (usePoints.getResources().getString(R.string.point))
                stringValue = (userSharedPreferenceArbahiPointsUsePointsResourcesGetString) + (usePoints.getResources().getString(R.string.point));
        }
        // Views are touched only under the same mask. With first name A, last name B and points P,
        // userName shows A, the space resource, then B, and usePoints shows P, the space resource,
        // then the point resource; usePoints is GONE for a guest and VISIBLE otherwise.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usePoints, stringValue);
            this.usePoints.setVisibility(UserSharedPreferenceIsGuestUsePointsAndroidGONEUsePointsAndroidVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, userSharedPreferenceLastNameUserResourcesGetString);
        }
    }
}

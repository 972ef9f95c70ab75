/*
 * Connects the My Account screen layout to a UserSharedPreferences object, filling the user name
 * and choosing a login or log-out label. The constructor maps the view tree into 32 slots, passes
 * the typed views to FragmentMyAccountBinding and requests a first bind through invalidateAll.
 * setUserSharedPreference sets bit 0x1 in mDirtyFlags and asks for a rebind. executeBindings takes
 * and clears the flags under the object lock and, if bit 0x1 or 0x2 is set, reads the preference
 * and writes both texts. mDirtyFlags is the state the setter shares with the binding pass.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kr.aldawaa.R;

public class FragmentMyAccountBindingImpl extends FragmentMyAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 3 to 31 are found by id; slot 0 is the root and slots 1 and 2 hold userName and
        // tvLogout, the two views with binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cover, 3);
        sViewsWithIds.put(R.id.textView5, 4);
        sViewsWithIds.put(R.id.usePoints, 5);
        sViewsWithIds.put(R.id.myOrder, 6);
        sViewsWithIds.put(R.id.easyOrder, 7);
        sViewsWithIds.put(R.id.Profile, 8);
        sViewsWithIds.put(R.id.addressBook, 9);
        sViewsWithIds.put(R.id.myProductReview, 10);
        sViewsWithIds.put(R.id.prescriptionRequest, 11);
        sViewsWithIds.put(R.id.arbbahiBalance, 12);
        sViewsWithIds.put(R.id.wallet, 13);
        sViewsWithIds.put(R.id.giftCardContainer, 14);
        sViewsWithIds.put(R.id.clinicContainer, 15);
        sViewsWithIds.put(R.id.allBranches, 16);
        sViewsWithIds.put(R.id.language, 17);
        sViewsWithIds.put(R.id.termsAndConditions, 18);
        sViewsWithIds.put(R.id.privacy, 19);
        sViewsWithIds.put(R.id.howToUseArbahi, 20);
        sViewsWithIds.put(R.id.howToUseQitaf, 21);
        sViewsWithIds.put(R.id.Dawaok, 22);
        sViewsWithIds.put(R.id.kanafAndOrgnization, 23);
        sViewsWithIds.put(R.id.orderAndServices, 24);
        sViewsWithIds.put(R.id.momsClub, 25);
        sViewsWithIds.put(R.id.rate_app, 26);
        sViewsWithIds.put(R.id.shareTheApp, 27);
        sViewsWithIds.put(R.id.consultingRequest, 28);
        sViewsWithIds.put(R.id.callUs, 29);
        sViewsWithIds.put(R.id.logOut, 30);
        sViewsWithIds.put(R.id.versionNumber, 31);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means the preference changed and 0x2 means invalidate all; the initial -1L keeps
     * every bit set until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots, one more than the highest index 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }


    @SuppressWarnings({"unchecked", "StringBufferMayBeStringBuilder"})
    private FragmentMyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FragmentMyAccountBinding's parameter order: the 27th, tvLogout, comes
        // from slot 2 and the 29th, userName, from slot 1, so reordering either list binds the
        // wrong views.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[31]
                , (android.widget.LinearLayout) bindings[13]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags these views carried in the layout, now that mapBindings has
        // located them.
        this.tvLogout.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x2, which lies inside the 0x3 mask tested in
            // executeBindings, so every expression is recomputed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 23 is accepted; other ids return false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (23 == variableId) {
            setUserSharedPreference((com.kr.aldawaa.util.UserSharedPreferences) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserSharedPreference(@Nullable com.kr.aldawaa.util.UserSharedPreferences UserSharedPreference) {
        // The field is assigned before bit 0x1 is set, so the pass triggered by requestRebind
        // reads the new object.
        this.mUserSharedPreference = UserSharedPreference;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every field-change notification is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means bits set by a setter during this
        // pass schedule the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userSharedPreferenceLastName = null;
        java.lang.String userSharedPreferenceLastNameUserResourcesGetString = null;
        // Reads the field once so the whole pass uses one preference object.
        com.kr.aldawaa.util.UserSharedPreferences userSharedPreference = mUserSharedPreference;
        java.lang.String modelUserFirstNameUserNameResourcesGetStringUserSharedPr = null;
        java.lang.String UserSharedPreferenceIsGuestTvLogoutAndroidTvLogoutStringLoginTvLogoutAndroidTvLogoutStringLogOut = null;
        boolean flag = false;
        java.lang.String modelUserFirstName = null;

        // Recomputes only when bit 0x1 or 0x2 is set.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null preference the names stay null and isGuest stays false, so the label
            // becomes the logOut string and each missing name renders as the text null through
            // string concatenation.
            if (userSharedPreference != null) {
                // read userSharedPreference.lastName
                userSharedPreferenceLastName = userSharedPreference.getLastName();
                // read userSharedPreference.firstName
                modelUserFirstName = userSharedPreference.getFirstName();
                // read userSharedPreference.isGuest
                flag = userSharedPreference.getIsGuest();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Records the chosen isGuest branch in the local copy of the flags: 0x8 for a
                // guest, 0x4 otherwise.
                if (flag) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // read (modelUserFirstName) + (userName.getResources().getString(R.string.space))
            modelUserFirstNameUserNameResourcesGetStringUserSharedPr = (modelUserFirstName) + (userName.getResources().getString(R.string.space));
            // read userSharedPreference.isGuest ? R.string.login : R.string.logOut
            UserSharedPreferenceIsGuestTvLogoutAndroidTvLogoutStringLoginTvLogoutAndroidTvLogoutStringLogOut = ((flag) ? (tvLogout.getResources()
                    .getString(R.string.login)) : (tvLogout.getResources()
                    .getString(R.string.logOut)));
        }
        // Joins the name pieces; with first name A and last name B the result is A, the space
        // resource, then B.
        if ((dirtyFlags & 0x3L) != 0) {

            // read (modelUserFirstNameUserNameResourcesGetStringUserSharedPr) + (userSharedPreferenceLastName)
            userSharedPreferenceLastNameUserResourcesGetString = (modelUserFirstNameUserNameResourcesGetStringUserSharedPr) + (userSharedPreferenceLastName);
        }
        // Writes both texts under the same mask: tvLogout shows the login string for a guest and
        // the logOut string otherwise.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogout, UserSharedPreferenceIsGuestTvLogoutAndroidTvLogoutStringLoginTvLogoutAndroidTvLogoutStringLogOut);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, userSharedPreferenceLastNameUserResourcesGetString);
        }
    }
}

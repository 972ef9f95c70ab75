/*
 * Connects the user-entry screen to a UserEntryRepo, where the only bound behaviour is the
 * loader's visibility. The private constructor takes its views from an eight-slot array, and one
 * LiveData slot observes the repo's loadingState. A mask records what changed: 0x1 for that
 * LiveData, 0x2 for a new repo, 0x4 for a full refresh. executeBindings snapshots and clears the
 * mask, then shows the loader only while the current LoadingState has status RUNNING and hides it
 * with GONE otherwise.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kr.aldawaa.BR;
import com.kr.aldawaa.R;

public class FragmentUserEntryBindingImpl extends FragmentUserEntryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // imageView, login, textView2, register, view and view2 go to slots 2 to 7; slot 0 is the
        // root ConstraintLayout and slot 1 the loader, found through layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.login, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.register, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.view2, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirtyFlag
    private  long mDirtyFlags = -1L;

    public FragmentUserEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-element array once from the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUserEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single LiveData slot, used for loadingState.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.loader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this first invalidation the loader's visibility would not be computed until a
        // repo or loading change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so the first pass evaluates visibility even before
                // any repo is set.
                mDirtyFlags = 0x4L;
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
        // 15 is the only variable id accepted; any other id returns false.
        if (15 == variableId) {
            setRepo((com.kr.aldawaa.screen.userEntryFragment.UserEntryRepo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRepo(@Nullable com.kr.aldawaa.screen.userEntryFragment.UserEntryRepo Repo) {
        this.mRepo = Repo;
        synchronized(this) {
            // Bit 0x2 alone is enough to rerun the visibility check against the new repo.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot; any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeRepoLoadingState((androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRepoLoadingState(androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState> RepoLoadingState, int fieldId) {
        // Only a fieldId of BR._all sets bit 0x1 and asks for a rebind; other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps changes that arrive during the pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState> repoLoadingState = null;
        com.kr.aldawaa.screen.userEntryFragment.UserEntryRepo repo = mRepo;
        com.kr.aldawaa.internet.LoadingState repoLoadingStateGetValue = null;
        boolean repoLoadingStateStatusRunning = false;
        com.kr.aldawaa.internet.LoadingState.Status repoLoadingStateGetValueStatus = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (repo != null) {
                    // read repo.loadingState
                    repoLoadingState = repo.getLoadingState();
                }
                // Points slot 0 at the current repo's loadingState, or at null when no repo is
                // set, so observation follows the repo.
                updateLiveDataRegistration(0, repoLoadingState);


                if (repoLoadingState != null) {
                    // read repo.loadingState.getValue()
                    repoLoadingStateGetValue = repoLoadingState.getValue();
                }


                // Any null along repo, loadingState, its value and status leaves the status null
                // and the RUNNING comparison false; for example, with no repo set the result is
                // false and the loader is GONE, while a value whose status is RUNNING makes it
                // VISIBLE.
                if (repoLoadingStateGetValue != null) {
                    // read repo.loadingState.getValue().getStatus()
                    repoLoadingStateGetValueStatus = repoLoadingStateGetValue.getStatus();
                }


                // read repo.loadingState.getValue().getStatus() == com.kr.aldawaa.internet.LoadingState.Status.RUNNING
                repoLoadingStateStatusRunning = (repoLoadingStateGetValueStatus) == (com.kr.aldawaa.internet.LoadingState.Status.RUNNING);
            if((dirtyFlags & 0x7L) != 0) {
                if(repoLoadingStateStatusRunning) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // GONE rather than INVISIBLE, so the hidden loader takes no layout space.
            this.loader.setVisibility((repoLoadingStateStatusRunning) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}

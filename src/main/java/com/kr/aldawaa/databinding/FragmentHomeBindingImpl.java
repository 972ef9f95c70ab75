/*
 * Binds the home screen's views to a home view model: a static table maps view ids to fixed slots
 * in a 46-entry view array, the constructor casts that array into typed fields and schedules a
 * full bind, and executeBindings pushes view-model data into the views. All coordination runs
 * through the mDirtyFlags bit set. Setters and LiveData callbacks set bits under the object lock,
 * and executeBindings snapshots and clears them, then recomputes only the groups whose bits are
 * set. The response LiveData drives six section lists and their container visibility, the loading
 * state drives the loader, and the refresh flag drives the swipe-refresh view. The fragment and
 * user-preference setters only store their values and schedule no rebind.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kr.aldawaa.R;

/**
 * Observes up to three LiveData values at once, in slot 0 for the response, slot 1 for the loading
 * state and slot 2 for the refresh flag, each with its own dirty bit (0x1, 0x2, 0x4); 0x20 marks a
 * new view model and 0x40 a full invalidate.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each layout id is paired with its fixed index in the array that mapBindings fills,
        // covering indexes 16 to 45; indexes 0 to 15 are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout2, 16);
        sViewsWithIds.put(R.id.search, 17);
        sViewsWithIds.put(R.id.searchBarcode, 18);
        sViewsWithIds.put(R.id.arbahiContainer, 19);
        sViewsWithIds.put(R.id.currencyBalance, 20);
        sViewsWithIds.put(R.id.textView31, 21);
        sViewsWithIds.put(R.id.textView311, 22);
        sViewsWithIds.put(R.id.pointsBalance, 23);
        sViewsWithIds.put(R.id.ArbahiProgram, 24);
        sViewsWithIds.put(R.id.vp1, 25);
        sViewsWithIds.put(R.id.tab1, 26);
        sViewsWithIds.put(R.id.view2, 27);
        sViewsWithIds.put(R.id.magazine, 28);
        sViewsWithIds.put(R.id.tv_services, 29);
        sViewsWithIds.put(R.id.btnLeft, 30);
        sViewsWithIds.put(R.id.btnRight, 31);
        sViewsWithIds.put(R.id.vp2, 32);
        sViewsWithIds.put(R.id.tab2, 33);
        sViewsWithIds.put(R.id.textView14, 34);
        sViewsWithIds.put(R.id.seeAllCategories, 35);
        sViewsWithIds.put(R.id.vp3, 36);
        sViewsWithIds.put(R.id.tab3, 37);
        sViewsWithIds.put(R.id.textView144, 38);
        sViewsWithIds.put(R.id.seeAllTopOffer, 39);
        sViewsWithIds.put(R.id.textView145, 40);
        sViewsWithIds.put(R.id.seeAllBestProduct, 41);
        sViewsWithIds.put(R.id.textView143, 42);
        sViewsWithIds.put(R.id.seeAllBestSeller, 43);
        sViewsWithIds.put(R.id.textView146, 44);
        sViewsWithIds.put(R.id.seeAllNewItems, 45);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and returns an array of 46 views, indexes 0 to
     * 45, which the private constructor then casts into fields.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots, matching slots 0, 1 and 2 used by
        // updateLiveDataRegistration and onFieldChange. Each array entry is cast to its view type
        // in the parent constructor's parameter order, so a view whose type doesn't match throws
        // ClassCastException here.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[26]
            , (com.google.android.material.tabs.TabLayout) bindings[33]
            , (com.google.android.material.tabs.TabLayout) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.viewpager2.widget.ViewPager2) bindings[25]
            , (androidx.viewpager2.widget.ViewPager2) bindings[32]
            , (androidx.viewpager2.widget.ViewPager2) bindings[36]
            );
        // Tags are cleared on the root and on the fifteen views that executeBindings writes to,
        // once they have been read into fields.
        this.arrows.setTag(null);
        this.bestProductContainer.setTag(null);
        this.bestProductRecyclerView.setTag(null);
        this.bestSellerContainer.setTag(null);
        this.bestSellerRecyclerView.setTag(null);
        this.categoryContainer.setTag(null);
        this.categoryRecyclerView.setTag(null);
        this.loader.setTag(null);
        // The root ConstraintLayout sits at index 0; it is not passed to the parent constructor
        // and is kept only in this class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newItemsContainer.setTag(null);
        this.newItemsRecyclerView.setTag(null);
        this.refresh.setTag(null);
        this.serviceRecyclerView.setTag(null);
        this.servicesContainer.setTag(null);
        this.topOfferContainer.setTag(null);
        this.topOfferRecyclerView.setTag(null);
        // setRootTag links the root view back to this binding. The field initializer has already
        // set mDirtyFlags to all ones, and invalidateAll then replaces that with 0x40, so the
        // first executeBindings computes all three groups.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x40 is part of each of the masks 0x61, 0x62 and 0x64, so one full-invalidate bit makes
     * every group re-read its LiveData. Plain assignment is enough because that bit already covers
     * what the other bits would trigger.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment a setter or LiveData change sets a bit until executeBindings
     * copies and zeroes mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id: 5 goes to the fragment, 23 to the user preferences and
     * 25 to the view model. Any other id returns false, telling the caller the variable doesn't
     * belong to this layout. A value of the wrong type throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setFragment((com.kr.aldawaa.screen.landingScreen.HomeFragment) variable);
        }
        else if (23 == variableId) {
            setUserSharedPreference((com.kr.aldawaa.util.UserSharedPreferences) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.kr.aldawaa.screen.landingScreen.HomeFragViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the fragment and sets no dirty bit, because no expression in executeBindings
     * reads mFragment.
     */
    @Override
    public void setFragment(@Nullable com.kr.aldawaa.screen.landingScreen.HomeFragment Fragment) {
        this.mFragment = Fragment;
    }
    /**
     * Like setFragment, this only stores the value; executeBindings never reads it, so no rebind
     * is requested.
     */
    @Override
    public void setUserSharedPreference(@Nullable com.kr.aldawaa.util.UserSharedPreferences UserSharedPreference) {
        this.mUserSharedPreference = UserSharedPreference;
    }
    /**
     * Bit 0x20 is in all three group masks, so on the next pass every LiveData is read again from
     * the new view model and all three observer slots are re-registered. notifyPropertyChanged
     * uses 25, the same id that setVariable maps to the view model.
     */
    @Override
    public void setViewModel(@Nullable com.kr.aldawaa.screen.landingScreen.HomeFragViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * The slot number is the one passed to updateLiveDataRegistration in executeBindings. An
     * unknown slot returns false, which marks nothing dirty and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResponse((androidx.lifecycle.LiveData<com.kr.aldawaa.models.LandingScreenResponseModel>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingState((androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState>) object, fieldId);
            case 2 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the LiveData's whole value, sets bit 0x1. Returning true asks
     * for a rebind, and the 0x61 mask then picks up that bit.
     */
    private boolean onChangeViewModelResponse(androidx.lifecycle.LiveData<com.kr.aldawaa.models.LandingScreenResponseModel> ViewModelResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which only the 0x62 mask covers, so a loading-state change recomputes just the
     * loader.
     */
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState> ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which only the 0x64 mask covers, so a refresh-flag change touches only the
     * swipe-refresh view.
     */
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the same lock means a change that arrives during this pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so all groups in this pass use the same
        // instance even if setViewModel runs during the pass.
        com.kr.aldawaa.screen.landingScreen.HomeFragViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue = false;
        androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState> viewModelLoadingState = null;
        androidx.lifecycle.LiveData<com.kr.aldawaa.models.LandingScreenResponseModel> viewModelResponse = null;
        com.kr.aldawaa.models.LandingScreenResponseModel viewModelResponseValue = null;
        java.util.List<com.kr.aldawaa.models.LandingScreenResponseModel.Icons> viewModelResponseIcons = null;
        boolean viewModelLoadingStateStatusRUNNING = false;
        java.util.List<com.kr.aldawaa.models.LandingScreenResponseModel.Category> viewModelResponseCategories = null;
        com.kr.aldawaa.models.LandingScreenResponseModel.BestSellers viewModelResponseBestSellers = null;
        com.kr.aldawaa.models.LandingScreenResponseModel.TopOffers viewModelResponseTopOffers = null;
        com.kr.aldawaa.models.LandingScreenResponseModel.BestProducts viewModelResponseBestProducts = null;
        com.kr.aldawaa.models.LandingScreenResponseModel.NewItems viewModelResponseNewItems = null;
        java.util.List<com.kr.aldawaa.models.LandingScreenResponseModel.Product> viewModelResponseTopOffersProducts = null;
        java.util.List<com.kr.aldawaa.models.LandingScreenResponseModel.Product> viewModelResponseBestSellersProducts = null;
        java.util.List<com.kr.aldawaa.models.LandingScreenResponseModel.Product> viewModelResponseBestProductsProducts = null;
        java.util.List<com.kr.aldawaa.models.LandingScreenResponseModel.Product> viewModelResponseNewItemsProducts = null;
        int categoriesSize = 0;
        int iconsSize = 0;
        int topOffersProductsSize = 0;
        int bestSellersProductsSize = 0;
        int bestProductsProductsSize = 0;
        int newItemsProductsSize = 0;
        boolean viewModelResponseCategoriesEmpty = false;
        boolean viewModelResponseIconsEmpty = false;
        boolean viewModelResponseTopOffersProductsEmpty = false;
        boolean viewModelResponseBestSellersProductsEmpty = false;
        boolean viewModelResponseBestProductsProductsEmpty = false;
        boolean viewModelResponseNewItemsProductsEmpty = false;
        int viewModelResponseCategoriesEmptyViewINVISIBLEViewVISIBLE = 0;
        int viewModelResponseIconsEmptyViewINVISIBLEViewVISIBLE = 0;
        int viewModelResponseTopOffersProductsEmptyViewINVISIBLEViewVISIBLE = 0;
        int viewModelResponseBestSellersProductsEmptyViewINVISIBLEViewVISIBLE = 0;
        int viewModelResponseBestProductsProductsEmptyViewINVISIBLEViewVISIBLE = 0;
        int viewModelResponseNewItemsProductsEmptyViewINVISIBLEViewVISIBLE = 0;
        com.kr.aldawaa.internet.LoadingState viewModelLoadingStateGetValue = null;
        com.kr.aldawaa.internet.LoadingState.Status viewModelLoadingStateStatus = null;
        java.lang.Boolean viewModelIsRefreshingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        int loaderVISIBLEViewGONE = 0;

        // 0x67 is the union of the three group masks, so no LiveData is read unless at least one
        // group needs it.
        if ((dirtyFlags & 0x67L) != 0) {


                // Worked example: when the response emits, only 0x1 is set. 0x1 & 0x61 is
                // non-zero, so this block runs, while 0x1 & 0x62 and 0x1 & 0x64 are both 0,
                // leaving the loader and refresh values untouched.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.response
                            viewModelResponse = viewModel.getResponse();
                        }
                        // Slot 0 is re-pointed to the current response LiveData. With no view
                        // model it receives null, so no response is observed.
                        updateLiveDataRegistration(0, viewModelResponse);


                        if (viewModelResponse != null) {
                            // read viewModel.response.value
                            viewModelResponseValue = viewModelResponse.getValue();
                        }


                    // A null response value leaves every section reference null, and all sections
                    // then count as empty below.
                    if (viewModelResponseValue != null) {
                        // read viewModel.response.value.categories
                        viewModelResponseCategories = viewModelResponseValue.getCategories();
                        // read viewModel.response.value.topOffers
                        viewModelResponseTopOffers = viewModelResponseValue.getTopOffers();
                        // read viewModel.response.value.bestSellers
                        viewModelResponseBestSellers = viewModelResponseValue.getBestSellers();
                        // read viewModel.response.value.icons
                        viewModelResponseIcons = viewModelResponseValue.getIcons();
                        // read viewModel.response.value.bestProducts
                        viewModelResponseBestProducts = viewModelResponseValue.getBestProducts();
                        // read viewModel.response.value.newItems
                        viewModelResponseNewItems = viewModelResponseValue.getNewItems();
                    }

                    // A null list leaves its size at 0, so a missing list and an empty list are
                    // treated the same.
                    if (viewModelResponseCategories != null) {
                        // read viewModel.response.categories.size()
                        categoriesSize = viewModelResponseCategories.size();
                    }
                    // Product lists sit one level deeper. A missing section object and a missing
                    // products list both end with a size of 0.
                    if (viewModelResponseTopOffers != null) {
                        // read viewModel.response.topOffers.products
                        viewModelResponseTopOffersProducts = viewModelResponseTopOffers.getProducts();
                    }
                    if (viewModelResponseBestSellers != null) {
                        // read viewModel.response.bestSellers.products
                        viewModelResponseBestSellersProducts = viewModelResponseBestSellers.getProducts();
                    }
                    if (viewModelResponseIcons != null) {
                        // read viewModel.response.icons.size()
                        iconsSize = viewModelResponseIcons.size();
                    }
                    if (viewModelResponseBestProducts != null) {
                        // read viewModel.response.bestProducts.products
                        viewModelResponseBestProductsProducts = viewModelResponseBestProducts.getProducts();
                    }
                    if (viewModelResponseNewItems != null) {
                        // read viewModel.response.newItems.products
                        viewModelResponseNewItemsProducts = viewModelResponseNewItems.getProducts();
                    }

                    viewModelResponseCategoriesEmpty = categoriesSize == 0;
                    viewModelResponseIconsEmpty = iconsSize == 0;

                            // These extra bits are set only in the local dirtyFlags copy and
                            // record which visibility branch was taken; mDirtyFlags is not changed
                            // by them.
                            if((dirtyFlags & 0x61L) != 0) {
                                if(viewModelResponseCategoriesEmpty) {
                                        dirtyFlags |= 0x4000L;
                                }
                                else {
                                        dirtyFlags |= 0x2000L;
                                }
                            }
                            if((dirtyFlags & 0x61L) != 0) {
                                if(viewModelResponseIconsEmpty) {
                                        dirtyFlags |= 0x1000L;
                                }
                                else {
                                        dirtyFlags |= 0x800L;
                                }
                            }

                    // For example, top offers with 3 products gives size 3, which is not empty, so
                    // its container becomes VISIBLE; a null topOffers gives 0 and INVISIBLE.
                    if (viewModelResponseTopOffersProducts != null) {
                        topOffersProductsSize = viewModelResponseTopOffersProducts.size();
                    }
                    if (viewModelResponseBestSellersProducts != null) {
                        bestSellersProductsSize = viewModelResponseBestSellersProducts.size();
                    }
                    if (viewModelResponseBestProductsProducts != null) {
                        bestProductsProductsSize = viewModelResponseBestProductsProducts.size();
                    }
                    if (viewModelResponseNewItemsProducts != null) {
                        newItemsProductsSize = viewModelResponseNewItemsProducts.size();
                    }

                    // empty sections are hidden but keep their space
                    viewModelResponseCategoriesEmptyViewINVISIBLEViewVISIBLE = ((viewModelResponseCategoriesEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // The icons list drives two views: the services container and the arrows both
                    // take this value in the write phase.
                    viewModelResponseIconsEmptyViewINVISIBLEViewVISIBLE = ((viewModelResponseIconsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));

                    // Each product section is judged empty only by its own product count, so one
                    // empty section doesn't hide the others.
                    viewModelResponseTopOffersProductsEmpty = topOffersProductsSize == 0;
                    viewModelResponseBestSellersProductsEmpty = bestSellersProductsSize == 0;
                    viewModelResponseBestProductsProductsEmpty = bestProductsProductsSize == 0;
                    viewModelResponseNewItemsProductsEmpty = newItemsProductsSize == 0;

                            if((dirtyFlags & 0x61L) != 0) {
                                if(viewModelResponseTopOffersProductsEmpty) {
                                        dirtyFlags |= 0x40000L;
                                }
                                else {
                                        dirtyFlags |= 0x20000L;
                                }
                            }
                            if((dirtyFlags & 0x61L) != 0) {
                                if(viewModelResponseBestSellersProductsEmpty) {
                                        dirtyFlags |= 0x10000L;
                                }
                                else {
                                        dirtyFlags |= 0x8000L;
                                }
                            }
                            if((dirtyFlags & 0x61L) != 0) {
                                if(viewModelResponseBestProductsProductsEmpty) {
                                        dirtyFlags |= 0x100000L;
                                }
                                else {
                                        dirtyFlags |= 0x80000L;
                                }
                            }
                            if((dirtyFlags & 0x61L) != 0) {
                                if(viewModelResponseNewItemsProductsEmpty) {
                                        dirtyFlags |= 0x400L;
                                }
                                else {
                                        dirtyFlags |= 0x200L;
                                }
                            }

                    viewModelResponseTopOffersProductsEmptyViewINVISIBLEViewVISIBLE = ((viewModelResponseTopOffersProductsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    viewModelResponseBestSellersProductsEmptyViewINVISIBLEViewVISIBLE = ((viewModelResponseBestSellersProductsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    viewModelResponseBestProductsProductsEmptyViewINVISIBLEViewVISIBLE = ((viewModelResponseBestProductsProductsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    viewModelResponseNewItemsProductsEmptyViewINVISIBLEViewVISIBLE = ((viewModelResponseNewItemsProductsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }

                // This group runs when the loading state changes, when a new view model is set, or
                // on a full invalidate.
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loadingState
                            viewModelLoadingState = viewModel.getLoadingState();
                        }
                        // Slot 1 follows the current loading-state LiveData, or null when there is
                        // no view model.
                        updateLiveDataRegistration(1, viewModelLoadingState);


                        if (viewModelLoadingState != null) {
                            // read viewModel.loadingState.value
                            viewModelLoadingStateGetValue = viewModelLoadingState.getValue();
                        }


                    // A null LiveData or a null value leaves the status null.
                    if((viewModelLoadingStateGetValue) != null) {
                        // read viewModel.loadingState.value.status
                        viewModelLoadingStateStatus = viewModelLoadingStateGetValue.getStatus();
                    }
                    // A null status compares unequal to RUNNING, so the loader is shown only while
                    // the status is exactly RUNNING. Unlike the sections, the loader uses GONE and
                    // gives up its space when hidden.
                    viewModelLoadingStateStatusRUNNING = (viewModelLoadingStateStatus) == (com.kr.aldawaa.internet.LoadingState.Status.RUNNING);


                            if((dirtyFlags & 0x62L) != 0) {
                                if(viewModelLoadingStateStatusRUNNING) {
                                        dirtyFlags |= 0x100L;
                                }
                                else {
                                        dirtyFlags |= 0x80L;
                                }
                            }
                    // read viewModel.loadingState.value.status == LoadingState.Status.RUNNING ? View.VISIBLE : View.GONE
                    loaderVISIBLEViewGONE = ((viewModelLoadingStateStatusRUNNING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // This refresh-flag group runs on bit 0x4, on a new view model, or on a full
                // invalidate.
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isRefreshing
                            viewModelIsRefreshing = viewModel.isRefreshing();
                        }
                        updateLiveDataRegistration(2, viewModelIsRefreshing);


                        // safeUnbox turns a null Boolean into false, so a missing refresh LiveData
                        // or an unset value passes false to the refresh view.
                        if (viewModelIsRefreshing != null) {
                            // read viewModel.isRefreshing.getValue()
                            viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRefreshing.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingGetValue);
                }
        }
        // The write phase uses the same masks as the compute phase, so views are set only from
        // values computed in this pass. A refresh-flag change, for example, leaves the section
        // adapters alone.
        if ((dirtyFlags & 0x61L) != 0) {

                    this.arrows.setVisibility(viewModelResponseIconsEmptyViewINVISIBLEViewVISIBLE);
                    this.bestProductContainer.setVisibility(viewModelResponseBestProductsProductsEmptyViewINVISIBLEViewVISIBLE);
                    // All four product sections share bindRecyclerViewTopOffer. When the response
                    // or a section is missing, the list passed here is null.
                    com.kr.aldawaa.util.BindingUtilsKt.bindRecyclerViewTopOffer(this.bestProductRecyclerView, viewModelResponseBestProductsProducts);
                    this.bestSellerContainer.setVisibility(viewModelResponseBestSellersProductsEmptyViewINVISIBLEViewVISIBLE);
                    com.kr.aldawaa.util.BindingUtilsKt.bindRecyclerViewTopOffer(this.bestSellerRecyclerView, viewModelResponseBestSellersProducts);
                    this.categoryContainer.setVisibility(viewModelResponseCategoriesEmptyViewINVISIBLEViewVISIBLE);
                    com.kr.aldawaa.util.BindingUtilsKt.bindRecyclerViewCategory(this.categoryRecyclerView, viewModelResponseCategories);
                    this.newItemsContainer.setVisibility(viewModelResponseNewItemsProductsEmptyViewINVISIBLEViewVISIBLE);
                    com.kr.aldawaa.util.BindingUtilsKt.bindRecyclerViewTopOffer(this.newItemsRecyclerView, viewModelResponseNewItemsProducts);
                    // The services list and the services container both follow the icons data; a
                    // null icons list reaches the adapter call as null.
                    com.kr.aldawaa.util.BindingUtilsKt.bindRecyclerViewService(this.serviceRecyclerView, viewModelResponseIcons);
                    this.servicesContainer.setVisibility(viewModelResponseIconsEmptyViewINVISIBLEViewVISIBLE);
                    this.topOfferContainer.setVisibility(viewModelResponseTopOffersProductsEmptyViewINVISIBLEViewVISIBLE);
                    com.kr.aldawaa.util.BindingUtilsKt.bindRecyclerViewTopOffer(this.topOfferRecyclerView, viewModelResponseTopOffersProducts);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                    // VISIBLE while the status is RUNNING, GONE otherwise, as computed in the
                    // loading-state group.
                    this.loader.setVisibility(loaderVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                    // Receives the unboxed flag, which is false whenever the LiveData or its value
                    // is null.
                    com.kr.aldawaa.util.BindingUtilsKt.swipping(this.refresh, androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

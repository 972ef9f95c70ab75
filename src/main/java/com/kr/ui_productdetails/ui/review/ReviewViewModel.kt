/*
 * Holds the state of the review screen and loads and submits reviews through two use cases. The
 * form fields are Compose MutableState values, each text field paired with an error flag, plus two
 * image slots, a rating and the product being reviewed. addReview and getReviewList each collect
 * their use case's Resource flow in viewModelScope. Every emission is turned into a new
 * GenericResponseState on a StateFlow, and the shared LoaderManager overlay is switched on or off
 * to match. Bottom sheet visibility is a separate Boolean flow. clearData resets the form and the
 * add-review result after a submission.
 */
package com.kr.ui_productdetails.ui.review

import android.util.Log
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import coil.ImageLoader
import com.kr.component_domain.model.product.Review
import com.kr.component_interactors.usecase.product.review.AddReviewUseCase
import com.kr.component_interactors.usecase.product.review.GetReviewListUseCase
import com.kr.components.GenericResponseState
import com.kr.components.loader.LoaderManager
import com.kr.components_datasource.network.dto.product.review.AddReviewRequest
import com.kr.components_datasource.network.dto.product.review.AddReviewRequest.Media
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import android.content.res.Resources
import androidx.compose.ui.unit.Density
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ReviewViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    private val addReviewUseCase: AddReviewUseCase,
    private val getReviewListUseCase: GetReviewListUseCase,
) : ViewModel() {

    /**
     * Each Resource emission replaces the whole state object, so a Loading emission drops any
     * earlier response or error.
     */
    private val _addReviewState = MutableStateFlow(GenericResponseState<Review>())
    val addReviewState: StateFlow<GenericResponseState<Review>> = _addReviewState

    private val _getReviewListState = MutableStateFlow(GenericResponseState<List<Review>>())
    val getReviewListState: StateFlow<GenericResponseState<List<Review>>> = _getReviewListState


    /**
     * Starts as a default ProductModel and keeps that value until something assigns a real
     * product.
     */
    val productData : MutableState<com.kr.component_domain.model.product.ProductModel> = mutableStateOf(
        com.kr.component_domain.model.product.ProductModel()
    )

    val request : MutableState<AddReviewRequest> = mutableStateOf(AddReviewRequest())
    val image1 : MutableState<Media> = mutableStateOf(Media())
    val image2 : MutableState<Media> = mutableStateOf(Media())

    val review : MutableState<Review> = mutableStateOf(Review())
    val imageIndex : MutableState<Int> = mutableStateOf(0)

    val name : MutableState<String> = mutableStateOf("")
    var isErrorName : MutableState<Boolean> = mutableStateOf(false)

    val email : MutableState<String> = mutableStateOf("")
    var isErrorEmail : MutableState<Boolean> = mutableStateOf(false)

    val phone : MutableState<String> = mutableStateOf("")
    var isErrorPhone : MutableState<Boolean> = mutableStateOf(false)

    val headline : MutableState<String> = mutableStateOf("")
    var isErrorHeadline : MutableState<Boolean> = mutableStateOf(false)

    val comment : MutableState<String> = mutableStateOf("")
    var isErrorComment : MutableState<Boolean> = mutableStateOf(false)

    var isErrorImage : MutableState<Boolean> = mutableStateOf(false)

    /**
     * clearData does not reset this value, so it keeps the last rating between submissions.
     */
    val rating : MutableState<Double> = mutableStateOf(0.0)



    @ExperimentalMaterialApi
    val modalBottomSheetState : MutableState<ModalBottomSheetState> = mutableStateOf(ModalBottomSheetState(ModalBottomSheetValue.Hidden, Density(Resources.getSystem().displayMetrics.density)))

    private val _isBottomSheetVisible = MutableStateFlow(false)
    /**
     * asStateFlow gives a read-only view, so only the three methods below can change visibility.
     */
    val isBottomSheetVisible: StateFlow<Boolean> = _isBottomSheetVisible.asStateFlow()

    fun onShowBottomSheet() {

    }

    fun showBottomSheet() {
        _isBottomSheetVisible.value = true
    }

    fun hideBottomSheet() {
        _isBottomSheetVisible.value = false
    }

    fun toggleBottomSheet() {
        // Flips the current value, so two calls in a row bring the sheet back to where it started.
        _isBottomSheetVisible.value = !_isBottomSheetVisible.value
    }



    /**
     * Each call starts a new collection in viewModelScope that is cancelled only when the
     * ViewModel is cleared. Calls that overlap all write to the same state, and whichever emission
     * arrives last wins.
     */
    fun addReview(productId : String , request: AddReviewRequest,navController: NavController) {
        addReviewUseCase.invoke(productId,request).onEach {
            when (it) {
                is Resource.Success -> {

                    _addReviewState.value = GenericResponseState(
                        response = it.data
                    )
                    // The loader is turned off in every success and error branch, so it does not
                    // stay on screen once the request settles.
                    LoaderManager.showLoader(false)
                    Log.v("add_review_response",_addReviewState.value.toString())
                }

                is Resource.ErrorObject, is Resource.ErrorString -> {
                    _addReviewState.value = GenericResponseState(errorsString = it.errorString)
                    LoaderManager.showLoader(false)
                }

                is Resource.ErrorArray -> {
                    _addReviewState.value = GenericResponseState(
                        error = it.errorArray
                    )
                    LoaderManager.showLoader(false)
                }

                is Resource.Loading -> {
                    _addReviewState.value = GenericResponseState(
                        isLoading = true
                    )
                    LoaderManager.showLoader(true)
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Works like addReview, but maxCount is passed through to the use case as the limit for the
     * list request.
     */
    fun getReviewList(productId : String , maxCount: Int) {
        getReviewListUseCase.invoke(productId,maxCount).onEach {
            when (it) {
                is Resource.Success -> {

                    _getReviewListState.value = GenericResponseState(
                        response = it.data
                    )
                    // Both flows share the one global LoaderManager. If one request finishes while
                    // the other is still loading, the loader is hidden early.
                    LoaderManager.showLoader(false)
                    Log.v("get_reviewList_response",_getReviewListState.value.toString())
                }

                is Resource.ErrorObject, is Resource.ErrorString -> {
                    _getReviewListState.value = GenericResponseState(errorsString = it.errorString)
                    LoaderManager.showLoader(false)
                }

                is Resource.ErrorArray -> {
                    _getReviewListState.value = GenericResponseState(
                        error = it.errorArray
                    )
                    LoaderManager.showLoader(false)
                }

                is Resource.Loading -> {
                    _getReviewListState.value = GenericResponseState(
                        isLoading = true
                    )
                    LoaderManager.showLoader(true)
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Resets the five text fields, both image slots and the add-review result. Collectors
     * therefore see an empty GenericResponseState in place of the last submission. The error
     * flags, rating, request, review, imageIndex, productData and the review list are left
     * unchanged.
     */
    fun clearData() {

        name.value = ""
        email.value = ""
        phone.value = ""
        headline.value = ""
        comment.value = ""
        image1.value = Media()
        image2.value = Media()
        _addReviewState.value = GenericResponseState()

    }
}

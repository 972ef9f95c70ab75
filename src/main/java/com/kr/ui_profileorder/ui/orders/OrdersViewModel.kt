/*
 * Runs the order-history use cases and exposes each result as a StateFlow of GenericResponseState.
 * Each fetch or action method collects one use-case flow in viewModelScope, turns each Resource
 * variant into a new state on its own private MutableStateFlow, and switches the global
 * LoaderManager spinner on for Loading and off for the other handled variants. The order list
 * works differently: its state holds a Pager, and ordersPagingFlow switches to that pager's page
 * flow whenever the state changes. Cancel, cancel-reasons and reorder also take callbacks for
 * success or failure, and two reset methods return the details and reorder states to empty.
 */
package com.kr.ui_profileorder.ui.orders

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import coil.ImageLoader
import com.kr.components.GenericResponseState
import com.kr.components.loader.LoaderManager
import com.kr.core.Resource
import com.kr.prefrencedatastore.UserPreference
import com.kr.profile_domain.model.orders.CancelOrderReasons
import com.kr.profile_domain.model.orders.CancelRequest
import com.kr.profile_domain.model.orders.Order
import com.kr.profile_domain.model.orders.OrderDetailsModel
import com.kr.profile_domain.model.orders.ShipmentDetailsModel
import com.kr.profile_interactors.orders.CancelOrderReasonsUseCase
import com.kr.profile_interactors.orders.CancelOrderUseCase
import com.kr.profile_interactors.orders.OrderDetailsUseCase
import com.kr.profile_interactors.orders.OrdersUseCase
import com.kr.profile_interactors.orders.ReorderUseCase
import com.kr.profile_interactors.orders.ShipmentDetailsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import okhttp3.ResponseBody

/**
 * userPreference and imageLoader are public so that code holding this view model can reach them;
 * no method here reads them.
 */
@HiltViewModel
class OrdersViewModel @Inject constructor(
    val userPreference: UserPreference,
    val imageLoader: ImageLoader,
    private val ordersUseCase: OrdersUseCase,
    private val orderDetailsUseCase: OrderDetailsUseCase,
    private val shipmentDetailsUseCase: ShipmentDetailsUseCase,
    private val cancelOrderReasonsUseCase: CancelOrderReasonsUseCase,
    private val cancelOrderUseCase: CancelOrderUseCase,
    private val reorderUseCase: ReorderUseCase,
) : ViewModel() {

    /**
     * Holds a Pager rather than loaded items, so the list content reaches the UI only through
     * ordersPagingFlow.
     */
    private var _getAllOrders =
        MutableStateFlow(GenericResponseState<Pager<Int, Order>>())

    /**
     * Read-only view of _getAllOrders for observers.
     */
    var getAllOrders: StateFlow<GenericResponseState<Pager<Int, Order>>> = _getAllOrders

    /**
     * Each state is mapped to its pager's flow, or to emptyFlow when response is null (initial,
     * loading or error states). flatMapLatest cancels the previous inner flow whenever a new state
     * arrives. For example, Loading then Success(pager) gives an empty stream followed by that
     * pager's pages. cachedIn keeps the loaded pages in viewModelScope, so a collector that
     * resubscribes reuses them.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val ordersPagingFlow: Flow<PagingData<Order>> =
        getAllOrders
            .map { it.response?.flow ?: emptyFlow() }
            .flatMapLatest { it }
            .cachedIn(viewModelScope)

    /**
     * State for a single order's details; resetOrderDetailsData empties it.
     */
    private var _getOrderDetails =
        MutableStateFlow(GenericResponseState<OrderDetailsModel>())

    var getOrderDetails: StateFlow<GenericResponseState<OrderDetailsModel>> = _getOrderDetails

    /**
     * State for one shipment's details, filled by getShipmentDetails.
     */
    private var _getShipmentDetails =
        MutableStateFlow(GenericResponseState<ShipmentDetailsModel>())

    var getShipmentDetails: StateFlow<GenericResponseState<ShipmentDetailsModel>> =
        _getShipmentDetails

    /**
     * State for the list of reasons a user can pick when cancelling.
     */
    private var _cancelOrderReasons =
        MutableStateFlow(GenericResponseState<List<CancelOrderReasons>>())

    var cancelOrderReasons: StateFlow<GenericResponseState<List<CancelOrderReasons>>> =
        _cancelOrderReasons

    /**
     * Holds the raw ResponseBody from the cancel call, not a parsed model.
     */
    private var _cancelOrder =
        MutableStateFlow(GenericResponseState<ResponseBody>())

    var cancelOrder: StateFlow<GenericResponseState<ResponseBody>> =
        _cancelOrder

    /**
     * Raw ResponseBody from the reorder call; resetOrder empties it.
     */
    private var _reorderState =
        MutableStateFlow(GenericResponseState<ResponseBody>())

    var reorderState: StateFlow<GenericResponseState<ResponseBody>> =
        _reorderState

    /**
     * to get the allOrders
     */
    fun getAllOrders() {
        // Each call starts a new collector in viewModelScope. Earlier collectors keep running
        // until their flow completes or the view model is cleared.
        ordersUseCase.invoke()
            .onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        // On success the state holds only the Pager. Page loading then happens
                        // when ordersPagingFlow is collected, not here.
                        _getAllOrders.value = GenericResponseState(response = result.data)
                        LoaderManager.showLoader(false)
                    }

                    is Resource.ErrorArray -> {
                        _getAllOrders.value =
                            GenericResponseState(error = result.errorArray)
                        LoaderManager.showLoader(false)
                    }

                    is Resource.Loading -> {
                        // Replacing the whole state drops any earlier response or error. The pager
                        // therefore disappears and ordersPagingFlow switches to an empty stream
                        // while loading.
                        _getAllOrders.value = GenericResponseState(isLoading = true)
                        LoaderManager.showLoader(true)
                    }

                    is Resource.ErrorObject -> {
                        // ErrorObject resets to the default state, with no response, no error and
                        // no loading flag. Observers see the same thing as before any load.
                        _getAllOrders.value = GenericResponseState()
                        LoaderManager.showLoader(false)
                    }

                    is Resource.ErrorString -> {
                        _getAllOrders.value =
                            GenericResponseState(errorsString = result.errorString)
                        LoaderManager.showLoader(false)
                    }
                    else -> {}
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Call before opening another order so the screen does not show the previous order's details
     * until the new fetch emits Loading.
     */
    fun resetOrderDetailsData() {
        _getOrderDetails.value = GenericResponseState()
    }

    /**
     * to get the Order Details
     */
    fun getOrderDetails(orderId: String) {
        // Same Resource-to-state mapping as getAllOrders, keyed by orderId.
        orderDetailsUseCase(orderId)
            .onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        _getOrderDetails.value = GenericResponseState(response = result.data)
                        LoaderManager.showLoader(false)
                    }

                    is Resource.ErrorArray -> {
                        _getOrderDetails.value =
                            GenericResponseState(error = result.errorArray)
                        LoaderManager.showLoader(false)
                    }

                    is Resource.Loading -> {
                        _getOrderDetails.value = GenericResponseState(isLoading = true)
                        LoaderManager.showLoader(true)
                    }

                    is Resource.ErrorObject -> {
                        _getOrderDetails.value = GenericResponseState()
                        LoaderManager.showLoader(false)
                    }

                    is Resource.ErrorString -> {
                        _getOrderDetails.value =
                            GenericResponseState(errorsString = result.errorString)
                        LoaderManager.showLoader(false)
                    }
                    else -> {}
                }
            }.launchIn(viewModelScope)
    }

    /**
     * to get the shipment Details
     */
    fun getShipmentDetails(shipmentId: String) {
        // Same mapping as getOrderDetails, written to _getShipmentDetails for the given
        // shipmentId.
        shipmentDetailsUseCase(shipmentId)
            .onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        _getShipmentDetails.value = GenericResponseState(response = result.data)
                        LoaderManager.showLoader(false)
                    }

                    is Resource.ErrorArray -> {
                        _getShipmentDetails.value =
                            GenericResponseState(error = result.errorArray)
                        LoaderManager.showLoader(false)
                    }

                    is Resource.Loading -> {
                        _getShipmentDetails.value = GenericResponseState(isLoading = true)
                        LoaderManager.showLoader(true)
                    }

                    is Resource.ErrorObject -> {
                        _getShipmentDetails.value = GenericResponseState()
                        LoaderManager.showLoader(false)
                    }

                    is Resource.ErrorString -> {
                        _getShipmentDetails.value =
                            GenericResponseState(errorsString = result.errorString)
                        LoaderManager.showLoader(false)
                    }
                    else -> {}
                }
            }.launchIn(viewModelScope)
    }

    /**
     * to get the Cancel Orders Reasons
     */
    fun cancelOrderReasons(orderId: String, shipmentId: String, onFailure: (String) -> Unit = {}) {
        // onFailure fires only for ErrorArray and ErrorObject. An ErrorString result updates the
        // state but does not call it.
        cancelOrderReasonsUseCase(orderId, shipmentId)
            .onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        _cancelOrderReasons.value = GenericResponseState(response = result.data)
                        LoaderManager.showLoader(false)
                    }

                    is Resource.ErrorArray -> {
                        _cancelOrderReasons.value =
                            GenericResponseState(error = result.errorArray)
                        LoaderManager.showLoader(false)
                        // Passes the first error's message. A null array, null list, empty list or
                        // null message all give "".
                        onFailure(result.errorArray?.errors?.firstOrNull()?.message ?: "")
                    }

                    is Resource.Loading -> {
                        _cancelOrderReasons.value = GenericResponseState(isLoading = true)
                        LoaderManager.showLoader(true)
                    }

                    is Resource.ErrorObject -> {
                        _cancelOrderReasons.value = GenericResponseState()
                        LoaderManager.showLoader(false)
                        // ErrorObject carries no message here, so the callback receives an empty
                        // string.
                        onFailure("")
                    }

                    is Resource.ErrorString -> {
                        _cancelOrderReasons.value =
                            GenericResponseState(errorsString = result.errorString)
                        LoaderManager.showLoader(false)
                    }
                    else -> {}
                }
            }.launchIn(viewModelScope)
    }

    /**
     * to cancel the order
     */
    fun cancelOrder(
        orderId: String,
        shipmentId: String,
        request: CancelRequest,
        onLoaded: () -> Unit = {},
        onFailure: (String) -> Unit = {}
    ) {
        // onLoaded runs only on Success, after the state is set and the loader is hidden.
        // onFailure runs only for ErrorArray.
        cancelOrderUseCase(orderId, shipmentId, request)
            .onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        _cancelOrder.value = GenericResponseState(response = result.data)
                        LoaderManager.showLoader(false)
                        onLoaded()
                    }

                    is Resource.ErrorArray -> {
                        _cancelOrder.value = GenericResponseState(error = result.errorArray)
                        LoaderManager.showLoader(false)
                        // Same message extraction as in cancelOrderReasons: the first error's
                        // message, or "" when there is none.
                        onFailure(result.errorArray?.errors?.firstOrNull()?.message ?: "")
                    }

                    is Resource.Loading -> {
                        _cancelOrder.value = GenericResponseState(isLoading = true)
                        LoaderManager.showLoader(true)
                    }

                    is Resource.ErrorObject -> {
                        // The state is left unchanged here. If Loading came first, observers still
                        // see isLoading = true.
                        LoaderManager.showLoader(false)
                    }

                    is Resource.ErrorString -> {
                        _cancelOrder.value = GenericResponseState(errorsString = result.errorString)
                        LoaderManager.showLoader(false)
                    }

                    else -> {
                        // Any other Resource subtype only hides the loader and leaves the state as
                        // it was.
                        LoaderManager.showLoader(false)
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * to reorder
     */
    fun reOrder(cartId: String, consignmentCode: String, onLoaded: () -> Unit = {}) {
        // There is no failure callback; observers learn of errors only through reorderState.
        // onLoaded runs only on Success.
        reorderUseCase(cartId, consignmentCode)
            .onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        _reorderState.value = GenericResponseState(response = result.data)
                        LoaderManager.showLoader(false)
                        onLoaded()
                    }

                    is Resource.ErrorArray -> {
                        _reorderState.value = GenericResponseState(error = result.errorArray)
                        LoaderManager.showLoader(false)
                    }

                    is Resource.Loading -> {
                        _reorderState.value = GenericResponseState(isLoading = true)
                        LoaderManager.showLoader(true)
                    }

                    is Resource.ErrorObject -> {
                        // As in cancelOrder, the state keeps its previous value and only the
                        // loader is hidden.
                        LoaderManager.showLoader(false)
                    }

                    is Resource.ErrorString -> {
                        _reorderState.value = GenericResponseState(errorsString = result.errorString)
                        LoaderManager.showLoader(false)
                    }

                    else -> {
                        // Any other Resource subtype only hides the loader.
                        LoaderManager.showLoader(false)
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * to reset the reorder state
     */
    fun resetOrder() {
        // Clears a finished result so that a later observer of reorderState does not act on the
        // earlier success again.
        _reorderState.value = GenericResponseState()
    }
}

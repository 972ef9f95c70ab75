/*
 * Shows the user's notifications as a scrolling list under a header, and loads them once when the
 * screen first enters composition. Both response states come from the view model and are collected
 * into Compose state. Tapping an item that has a non-empty id sends a read request, and a read
 * response with success set to true triggers a fresh load of the list. Errors from the list call
 * appear as a short error snackbar, and the shared loader follows the list call's loading flag.
 */
package com.kr.ui_personalinfo.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.kr.components.GenericResponseState
import com.kr.components.SubHeader
import com.kr.components.loader.LoaderManager
import com.kr.components.snackBar.SnackbarManager
import com.kr.core.ErrorResponse
import com.kr.core.SnackBarStatus
import com.kr.profile_datasource.network.dto.notification.ReadNotificationRequest
import com.kr.profile_domain.model.notification.NotificationResponseModel
import com.kr.profile_domain.model.notification.ReadNotificationResponseModel
import com.kr.ui_personalinfo.R
import com.kr.ui_personalinfo.ui.component.NotificationItem

/**
 * Notification screen
 */
@Composable
fun NotificationScreen() {
    val viewModel: NotificationViewModel = hiltViewModel()
    val context = LocalContext.current
    val response: GenericResponseState<NotificationResponseModel> by viewModel.notificationState.collectAsState()
    val readNotificationResponse: GenericResponseState<ReadNotificationResponseModel> by viewModel.raedNotificationState.collectAsState()

    // Falls back to an empty list when there is no response or no data, so the list shows no rows
    // instead of failing on null.
    val notificationsList = response.response?.data ?: emptyList()

    // Load notifications when screen opens
    LaunchedEffect(Unit) {
        viewModel.getNotifications()
    }

    // Refresh notifications when read response is successful
    LaunchedEffect(readNotificationResponse.response) {
        // This effect is keyed on the response object, so it runs again when a new read response
        // arrives; it reloads only when success is exactly true, and null or false are ignored.
        if (readNotificationResponse.response?.success == true) {
            viewModel.getNotifications()
        }
    }

    // Handling the error for API and showing error
    LaunchedEffect(response.error?.errors) {
        // Keyed on the error list, so the same errors do not show the snackbar again; only the
        // first error's message is shown, or an empty string if that message is null.
        if (!response.error?.errors.isNullOrEmpty()) {
            val errorMessage: ErrorResponse? = response.error
            SnackbarManager.showSnackbar(
                errorMessage?.errors?.firstOrNull()?.message.orEmpty(),
                context.getString(com.kr.components.R.string.dismiss),
                SnackbarDuration.Short,
                SnackBarStatus.ERROR.type
            )
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SubHeader(stringResource(R.string.my_notifications), clickIcon = {})
            // Padding on an empty Spacer sets its size, so 10dp on every side gives a 20dp gap
            // below the header.
            Spacer(modifier = Modifier.padding(10.dp))

            // Remembered across recompositions, so the scroll position survives a reload of the
            // list.
            val scrollState = rememberLazyListState()
            LazyColumn(
                state = scrollState,
                contentPadding = PaddingValues(5.dp)
            ) {
                // Rows are built by position with no keys, so after a reload each row is matched
                // to its item by index alone.
                items(notificationsList.size) { index ->
                    NotificationItem(
                        data = notificationsList[index],
                        onClickNotification = {
                            // Read notification when clicked
                            if (it.id?.isNotEmpty() == true) {
                                // The guard means items with a null or empty id send no read
                                // request.
                                viewModel.readNotification(ReadNotificationRequest(id = it.id))
                            }
                        }
                    )
                    // 7dp of padding on every side puts a 14dp gap after each row.
                    Spacer(modifier = Modifier.padding(7.dp))
                }
            }
        }
    }

    // Display loader
    LoaderManager.showLoader(response.isLoading)
}

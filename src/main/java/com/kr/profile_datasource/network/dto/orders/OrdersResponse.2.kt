package com.kr.profile_datasource.network.dto.orders

import com.kr.core_domain.model.order_shared_data.Consignment
import com.kr.core_domain.model.order_shared_data.CustomAddress
import com.kr.core_domain.model.order_shared_data.DeliveryMode
import com.kr.profile_datasource.network.dto.add_address.NewAddressResponseModel
import com.kr.profile_domain.model.orders.Order
import com.kr.profile_domain.model.orders.OrderListModel
import com.kr.profile_domain.model.orders.Total

/**
 * Maps the network response to the domain list without dropping anything. A null customOrders
 * stays null rather than becoming empty. A null entry inside it still yields an Order whose fields
 * are all null, so the list size matches the response. Nested objects are always constructed, even
 * when the source is absent: the shipping address with its area, city, country and type, the
 * consignment price, the delivery mode, the order total and the pagination. Only their fields
 * carry the nulls, so callers check fields, not the wrappers. The one non-null coercion is
 * defaultAddress, which becomes false unless the response says true. The response's phone becomes
 * mobileNumber and the address id becomes addressId. Other values are copied unchanged, with no
 * reformatting of prices or dates.
 */
fun OrdersResponse.toOrdersList(): OrderListModel =
    OrderListModel(
        customOrders = customOrders?.map { order ->
            Order(
                code = order?.code,
                consignments = order?.consignments?.map { consignment ->
                    Consignment(
                        aldawaaDocumentCode = consignment?.aldawaaDocumentCode,
                        code = consignment?.code,
                        consignmentTotal = consignment?.consignmentTotal,
                        deliveryDate = consignment?.deliveryDate,
                        shippingAddress = CustomAddress(
                            addressId = consignment?.shippingAddress?.id,
                            area = CustomAddress.Area(
                                code = consignment?.shippingAddress?.area?.code,
                                latitude = consignment?.shippingAddress?.area?.latitude,
                                longitude = consignment?.shippingAddress?.area?.longitude,
                                name = consignment?.shippingAddress?.area?.name,
                                aldawaaCode = consignment?.shippingAddress?.area?.aldawaaCode
                            ),
                            city = CustomAddress.City(
                                code = consignment?.shippingAddress?.city?.code,
                                name = consignment?.shippingAddress?.city?.name
                            ),
                            country = CustomAddress.Country(
                                isocode = consignment?.shippingAddress?.country?.isocode,
                                isdcode = consignment?.shippingAddress?.country?.isdcode,
                                name = consignment?.shippingAddress?.country?.name
                            ),
                            defaultAddress = consignment?.shippingAddress?.defaultAddress == true,
                            firstName = consignment?.shippingAddress?.firstName,
                            lastName = consignment?.shippingAddress?.lastName,
                            line1 = consignment?.shippingAddress?.line1,
                            mobileNumber = consignment?.shippingAddress?.phone,
                            postalCode = consignment?.shippingAddress?.postalCode,
                            type = CustomAddress.Type(
                                name = consignment?.shippingAddress?.type?.name,
                                code = consignment?.shippingAddress?.type?.code,
                            ),
                            longitude  = consignment?.shippingAddress?.longitude,
                            latitude = consignment?.shippingAddress?.latitude
                        ),
                        status =consignment?.status,
                        statusDisplay = consignment?.statusDisplay,
                        consignmentTotalPrice = Consignment.ConsignmentTotalPrice(
                            currencyIso = consignment?.consignmentTotalPrice?.currencyIso,
                            formattedValue = consignment?.consignmentTotalPrice?.formattedValue,
                            priceType = consignment?.consignmentTotalPrice?.priceType,
                            value = consignment?.consignmentTotalPrice?.value
                        ),
                        deliveryMode = DeliveryMode(
                            code = consignment?.deliveryMode?.code
                        ),
                    )
                },
                placed = order?.placed,
                statusDisplay = order?.statusDisplay,
                status = order?.status,
                total = Total(
                    formattedValue = order?.total?.formattedValue,
                    value = order?.total?.value
                )
            )
        },
        pagination = OrderListModel.Pagination(
            count = pagination?.count,
            hasNext = pagination?.hasNext,
            hasPrevious = pagination?.hasPrevious,
            page = pagination?.page,
            totalCount = pagination?.totalCount,
            totalPages = pagination?.totalPages
        )
    )

package com.kr.aldawaa.models

/**
 * This builds a new ChildrenData for each top-level child, in order, and an empty childrenData
 * gives an empty array. Each nested childrenData value is passed through as is, not converted.
 */
fun CategoryResponseModel.asDatabaseModel(): Array<CategoryResponseModel.ChildrenData> {
    return childrenData.map {
        CategoryResponseModel.ChildrenData(
            childrenData = it.childrenData,
            id = it.id,
            image = it.image,
            includeInMenu = it.includeInMenu,
            isActive = it.isActive,
            name = it.name,
            parentId = it.parentId,
            position = it.position,
            icon = it.icon,
            bgColor = it.bgColor,
            rectangleBgImage = it.rectangleBgImage,
            squareBgImage = it.squareBgImage,
            categoryNameTextColor = it.categoryNameTextColor,
            additionalTextColor = it.additionalTextColor,
            productCount = it.productCount
        )
    }.toTypedArray()
}


/**
 * This makes a field-by-field copy into new instances of the same size and order as the receiver.
 * The nested childrenData is shared with the source.
 */
fun List<CategoryResponseModel.ChildrenData>.asDomainModel(): List<CategoryResponseModel.ChildrenData> {
    return map {
        CategoryResponseModel.ChildrenData(
            childrenData = it.childrenData,
            id = it.id,
            image = it.image,
            includeInMenu = it.includeInMenu,
            isActive = it.isActive,
            name = it.name,
            parentId = it.parentId,
            position = it.position,
            icon = it.icon,
            bgColor = it.bgColor,
            rectangleBgImage = it.rectangleBgImage,
            squareBgImage = it.squareBgImage,
            categoryNameTextColor = it.categoryNameTextColor,
            additionalTextColor = it.additionalTextColor,
            productCount = it.productCount
        )
    }
}

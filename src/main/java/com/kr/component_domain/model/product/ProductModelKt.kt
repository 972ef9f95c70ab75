@file:JvmName("ProductModelKt")

package com.kr.component_domain.model.product

// Sample product data
val Product: List<ProductModel> = mutableListOf(
    ProductModel(
        code = "1",
        rating = "22+",
        numberOfReviews = "2548635",
        name = "Forever Lip",
        subLine = "Finish Mat Lip Gloss Dark Node",
        price = "SAR 205",
        priceWithoutDiscount="20% off",
         imageList = mutableListOf(
            ProductModel.Image(
                "product",
                "https://cdn.zeplin.io/6339583a13fe5b441942f9ec/assets/071F368B-3558-47B5-866E-E8B6660ED541.png",
                ""
            ),
            ProductModel.Image(
                "product",
                "https://thumbs.dreamstime.com/b/pills-medicine-background-25754120.jpg",
                ""
            ),
            ProductModel.Image(
                "product",
                "https://prnewswire2-a.akamaihd.net/p/1893751/sp/189375100/thumbnail/entry_id/0_x9ajkzs1/def_height/2700/def_width/2700/version/100012/type/1",
                ""
            )
        ),
        colorList = mutableListOf("#534c47","#545756","#4e599c","#9a1300","#230000","#3c1e00","#3c0000","#cf4a49","#d4b36b","#ff6666","#efb093","#f0ccc5"),
        sizeList = mutableListOf("75ml","150ml","300ml","750ml","1000ml","1500ml"),
         rollOutPoD=6.0,
         pscat=1.5,
    ),
    ProductModel(
        code = "1",
        rating = "22+",
        numberOfReviews = "2548635",
        name = "Forever Lip",
        subLine = "Finish Mat Lip Gloss Dark Node",
        price = "SAR 205",
        images = "20% off",
        imageList = mutableListOf(
            ProductModel.Image(
                "product",
                "https://cdn.zeplin.io/6339583a13fe5b441942f9ec/assets/071F368B-3558-47B5-866E-E8B6660ED541.png",
                ""
            ),
            ProductModel.Image(
                "product",
                "https://thumbs.dreamstime.com/b/pills-medicine-background-25754120.jpg",
                ""
            ),
            ProductModel.Image(
                "product",
                "https://prnewswire2-a.akamaihd.net/p/1893751/sp/189375100/thumbnail/entry_id/0_x9ajkzs1/def_height/2700/def_width/2700/version/100012/type/1",
                ""
            )
        ),
         rollOutPoD=1.0,
         pscat=6.0,
    )
)

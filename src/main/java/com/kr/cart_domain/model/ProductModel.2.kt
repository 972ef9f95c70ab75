/*
 * Holds an in-memory list of four products as a top-level mutable list, built only from literals
 * with no loading, parsing or I/O. Each entry is a ProductModel filled through named arguments,
 * with nested ProductModel.ProductReviews and ProductModel.ProductSpecification entries for its
 * reviews and specification sections. All values are strings apart from the integer time in each
 * review, including quantities, prices such as "SAR 205" and ids, so any caller that computes with
 * them must parse first. The list and every nested list are mutable and shared by all code that
 * reads Product, so a change made through one reader is seen by every other.
 */
package com.kr.cart_domain.model

/**
 * Entries keep a fixed order, with cartITemQty running "1" to "4" and four distinct productId
 * strings. Every product has twelve colour strings in #rrggbb form, six size labels and three
 * specifications named Details, How to use and Ingredients. The products have three, three, two
 * and three reviews, and image lists of three, three, three and two, in which the third and fourth
 * products each repeat one address. Each specification text is a single string whose content
 * includes quote marks, backslash-n pairs and plus signs alongside its real line breaks.
 */
val Product = mutableListOf(
    ProductModel(
        cartITemQty = "1",
        price = "22+",
        productId = "2548635",
        name = "Forever Lip",
        specificaitons = "Finish Mat Lip Gloss Dark Node",
        price2 = "SAR 205",
        description = "20% off",
        images = mutableListOf(
            "https://cdn.zeplin.io/6339583a13fe5b441942f9ec/assets/071F368B-3558-47B5-866E-E8B6660ED541.png"
            , "https://thumbs.dreamstime.com/b/pills-medicine-background-25754120.jpg"
            , "https://prnewswire2-a.akamaihd.net/p/1893751/sp/189375100/thumbnail/entry_id/0_x9ajkzs1/def_height/2700/def_width/2700/version/100012/type/1"),
        productColors = mutableListOf(
            "#534c47", "#545756", "#4e599c", "#9a1300", "#230000", "#3c1e00", "#3c0000"
            , "#cf4a49", "#d4b36b", "#ff6666", "#efb093", "#f0ccc5"
        ),
        productSizes = mutableListOf("75ml", "150ml", "300ml", "750ml", "1000ml", "1500ml")
        , productReviews = mutableListOf(
            ProductModel.ProductReviews(
                name = "Sam Carter",
                description = "Lorem ipsum dolor sit amet",
                date = "Lorem ipsum dolor sit amet, consectetur\n adipiscing elit sed  eiusmod tempor\n" + "incididunt ut labore et... Show more",
                time = 2,
                numberOfStars = " 7 min ago"
            ),
            ProductModel.ProductReviews(
                name = "Lee Morgan",
                description = "Lorem ipsum dolor sit amet",
                date = "Lorem ipsum dolor sit amet, consectetur\n adipiscing elit sed  eiusmod tempor\n" + "incididunt ut labore et... Show more",
                time = 4,
                numberOfStars = " 6 days ago"
            ),
            ProductModel.ProductReviews(
                name = "Kim Parker",
                description = "Lorem ipsum dolor sit amet",
                date = "Lorem ipsum dolor sit amet, consectetur\n adipiscing elit sed  eiusmod tempor\n" + "incididunt ut labore et... Show more",
                time = 3,
                numberOfStars = " 7 Months ago"
            )
        ), productSpecification = mutableListOf(
            ProductModel.ProductSpecification(
                name = "Details",
                "\"Lorem ipsum dolor sit amet, consectetur \\n\" +\n" + "                                            \"adipiscing elit, sed do eiusmod tempor \\n\" +\n" + "                                            \"incididunt ut labore et dolore magna aliqua.\\n\" +\n" + "                                            \"Ut enim ad minim veniam, quis nostrud \\n\" +\n" + "                                            \"exercitation ullamco\""
            ),
            ProductModel.ProductSpecification(
                name = "How to use",
                "\"Lorem ipsum dolor sit amet, consectetur \\n\" +\n" + "                                            \"adipiscing elit, sed do eiusmod tempor \\n\" +\n" + "                                            \"incididunt ut labore et dolore magna aliqua.\\n\" +\n" + "                                            \"Ut enim ad minim veniam, quis nostrud \\n\" +\n" + "                                            \"exercitation ullamco\""
            ),
            ProductModel.ProductSpecification(
                name = "Ingredients",
                "\"Lorem ipsum dolor sit amet, consectetur \\n\" +\n" + "                                            \"adipiscing elit, sed do eiusmod tempor \\n\" +\n" + "                                            \"incididunt ut labore et dolore magna aliqua.\\n\" +\n" + "                                            \"Ut enim ad minim veniam, quis nostrud \\n\" +\n" + "                                            \"exercitation ullamco\""
            )
        ),
        loyaltyPoints = "1.25 Loyalty points",
        qtaf = "Get it for 16 Qitaf"
    ),

    ProductModel(
        cartITemQty = "2",
        price = "22+",
        productId = "9758635",
        name = "Forever Lip",
        specificaitons = "Finish Mat Lip Gloss Dark Node",
        price2 = "SAR 205",
        description = "20% off",
        images = mutableListOf("https://prnewswire2-a.akamaihd.net/p/1893751/sp/189375100/thumbnail/entry_id/0_x9ajkzs1/def_height/2700/def_width/2700/version/100012/type/1"
            , "https://cdn.zeplin.io/6339583a13fe5b441942f9ec/assets/071F368B-3558-47B5-866E-E8B6660ED541.png", "https://thumbs.dreamstime.com/b/pills-medicine-background-25754120.jpg"),
        productColors = mutableListOf(
            "#534c47", "#545756", "#4e599c", "#9a1300", "#230000", "#3c1e00", "#3c0000"
            , "#cf4a49", "#d4b36b", "#ff6666", "#efb093", "#f0ccc5"
        ),
        productSizes = mutableListOf("75ml", "150ml", "300ml", "750ml", "1000ml", "1500ml")
        , productReviews = mutableListOf(
            ProductModel.ProductReviews(
                name = "Lee Morgan",
                description = "Lorem ipsum dolor sit amet",
                date = "Lorem ipsum dolor sit amet, consectetur\n adipiscing elit sed  eiusmod tempor\n" + "incididunt ut labore et... Show more",
                time = 4,
                numberOfStars = " 2 weeks ago"
            ),
            ProductModel.ProductReviews(
                name = "Kim Parker",
                description = "Lorem ipsum dolor sit amet",
                date = "Lorem ipsum dolor sit amet, consectetur\n adipiscing elit sed  eiusmod tempor\n" + "incididunt ut labore et... Show more",
                time = 3,
                numberOfStars = " 6 days ago"
            ),
            ProductModel.ProductReviews(
                name = "Sam Carter",
                description = "Lorem ipsum dolor sit amet",
                date = "Lorem ipsum dolor sit amet, consectetur\n adipiscing elit sed  eiusmod tempor\n" + "incididunt ut labore et... Show more",
                time = 2,
                numberOfStars = " 6 min ago"
            )
        ), productSpecification = mutableListOf(
            ProductModel.ProductSpecification(
                name = "Details",
                "\"Lorem ipsum dolor sit amet, consectetur \\n\" +\n" + "                                            \"adipiscing elit, sed do eiusmod tempor \\n\" +\n" + "                                            \"incididunt ut labore et dolore magna aliqua.\\n\" +\n" + "                                            \"Ut enim ad minim veniam, quis nostrud \\n\" +\n" + "                                            \"exercitation ullamco\""
            ),
            ProductModel.ProductSpecification(
                name = "How to use",
                "\"Lorem ipsum dolor sit amet, consectetur \\n\" +\n" + "                                            \"adipiscing elit, sed do eiusmod tempor \\n\" +\n" + "                                            \"incididunt ut labore et dolore magna aliqua.\\n\" +\n" + "                                            \"Ut enim ad minim veniam, quis nostrud \\n\" +\n" + "                                            \"exercitation ullamco\""
            ),
            ProductModel.ProductSpecification(
                name = "Ingredients",
                "\"Lorem ipsum dolor sit amet, consectetur \\n\" +\n" + "                                            \"adipiscing elit, sed do eiusmod tempor \\n\" +\n" + "                                            \"incididunt ut labore et dolore magna aliqua.\\n\" +\n" + "                                            \"Ut enim ad minim veniam, quis nostrud \\n\" +\n" + "                                            \"exercitation ullamco\""
            )
        ),
        loyaltyPoints = "1.25 Loyalty points",
        qtaf = "Get it for 16 Qitaf"
    ),

    ProductModel(
        cartITemQty = "3",
        price = "22+",
        productId = "285645",
        name = "Forever Lip",
        specificaitons = "Finish Mat Lip Gloss Dark Node",
        price2 = "SAR 205",
        description = "20% off",
        images = mutableListOf("https://thumbs.dreamstime.com/b/pills-medicine-background-25754120.jpg", "https://thumbs.dreamstime.com/b/pills-medicine-background-25754120.jpg"
            , "https://cdn.zeplin.io/6339583a13fe5b441942f9ec/assets/071F368B-3558-47B5-866E-E8B6660ED541.png"),
        productColors = mutableListOf(
            "#534c47", "#545756", "#4e599c", "#9a1300", "#230000", "#3c1e00", "#3c0000"
            , "#cf4a49", "#d4b36b", "#ff6666", "#efb093", "#f0ccc5"
        ),
        productSizes = mutableListOf("75ml", "150ml", "300ml", "750ml", "1000ml", "1500ml")
        , productReviews = mutableListOf(
            ProductModel.ProductReviews(
                name = "Kim Parker",
                description = "Lorem ipsum dolor sit amet",
                date = "Lorem ipsum dolor sit amet, consectetur\n adipiscing elit sed  eiusmod tempor\n" + "incididunt ut labore et... Show more",
                time = 3,
                numberOfStars = " 6 days ago"
            ),
            ProductModel.ProductReviews(
                name = "Sam Carter",
                description = "Lorem ipsum dolor sit amet",
                date = "Lorem ipsum dolor sit amet, consectetur\n adipiscing elit sed  eiusmod tempor\n" + "incididunt ut labore et... Show more",
                time = 2,
                numberOfStars = " 6 days ago"
            )
        ), productSpecification = mutableListOf(
            ProductModel.ProductSpecification(
                name = "Details",
                "\"Lorem ipsum dolor sit amet, consectetur \\n\" +\n" + "                                            \"adipiscing elit, sed do eiusmod tempor \\n\" +\n" + "                                            \"incididunt ut labore et dolore magna aliqua.\\n\" +\n" + "                                            \"Ut enim ad minim veniam, quis nostrud \\n\" +\n" + "                                            \"exercitation ullamco\""
            ),
            ProductModel.ProductSpecification(
                name = "How to use",
                "\"Lorem ipsum dolor sit amet, consectetur \\n\" +\n" + "                                            \"adipiscing elit, sed do eiusmod tempor \\n\" +\n" + "                                            \"incididunt ut labore et dolore magna aliqua.\\n\" +\n" + "                                            \"Ut enim ad minim veniam, quis nostrud \\n\" +\n" + "                                            \"exercitation ullamco\""
            ),
            ProductModel.ProductSpecification(
                name = "Ingredients",
                "\"Lorem ipsum dolor sit amet, consectetur \\n\" +\n" + "                                            \"adipiscing elit, sed do eiusmod tempor \\n\" +\n" + "                                            \"incididunt ut labore et dolore magna aliqua.\\n\" +\n" + "                                            \"Ut enim ad minim veniam, quis nostrud \\n\" +\n" + "                                            \"exercitation ullamco\""
            )
        ),
        loyaltyPoints = "1.25 Loyalty points",
        qtaf = "Get it for 16 Qitaf"
    ),

    ProductModel(
        cartITemQty = "4",
        price = "22+",
        productId = "6952635",
        name = "Forever Lip",
        specificaitons = "Finish Mat Lip Gloss Dark Node",
        price2 = "SAR 205",
        description = "20% off",
        images = mutableListOf("https://prnewswire2-a.akamaihd.net/p/1893751/sp/189375100/thumbnail/entry_id/0_x9ajkzs1/def_height/2700/def_width/2700/version/100012/type/1"
            , "https://prnewswire2-a.akamaihd.net/p/1893751/sp/189375100/thumbnail/entry_id/0_x9ajkzs1/def_height/2700/def_width/2700/version/100012/type/1"),
        productColors = mutableListOf(
            "#534c47", "#545756", "#4e599c", "#9a1300", "#230000", "#3c1e00", "#3c0000"
            , "#cf4a49", "#d4b36b", "#ff6666", "#efb093", "#f0ccc5"
        ),
        productSizes = mutableListOf("75ml", "150ml", "300ml", "750ml", "1000ml", "1500ml")
        , productReviews = mutableListOf(
            ProductModel.ProductReviews(
                name = "Sam Carter",
                description = "Lorem ipsum dolor sit amet",
                date = "Lorem ipsum dolor sit amet, consectetur\n adipiscing elit sed  eiusmod tempor\n" + "incididunt ut labore et... Show more",
                time = 1,
                numberOfStars = " 6 days ago"
            ),
            ProductModel.ProductReviews(
                name = "Kim Parker",
                description = "Lorem ipsum dolor sit amet",
                date = "Lorem ipsum dolor sit amet, consectetur\n adipiscing elit sed  eiusmod tempor\n" + "incididunt ut labore et... Show more",
                time = 3,
                numberOfStars = " 6 days ago"
            ),
            ProductModel.ProductReviews(
                name = "Sam Carter",
                description = "Lorem ipsum dolor sit amet",
                date = "Lorem ipsum dolor sit amet, consectetur\n adipiscing elit sed  eiusmod tempor\n" + "incididunt ut labore et... Show more",
                time = 2,
                numberOfStars = " 6 days ago"
            )
        ), productSpecification = mutableListOf(
            ProductModel.ProductSpecification(
                name = "Details",
                "\"Lorem ipsum dolor sit amet, consectetur \\n\" +\n" + "                                            \"adipiscing elit, sed do eiusmod tempor \\n\" +\n" + "                                            \"incididunt ut labore et dolore magna aliqua.\\n\" +\n" + "                                            \"Ut enim ad minim veniam, quis nostrud \\n\" +\n" + "                                            \"exercitation ullamco\""
            ),
            ProductModel.ProductSpecification(
                name = "How to use",
                "\"Lorem ipsum dolor sit amet, consectetur \\n\" +\n" + "                                            \"adipiscing elit, sed do eiusmod tempor \\n\" +\n" + "                                            \"incididunt ut labore et dolore magna aliqua.\\n\" +\n" + "                                            \"Ut enim ad minim veniam, quis nostrud \\n\" +\n" + "                                            \"exercitation ullamco\""
            ),
            ProductModel.ProductSpecification(
                name = "Ingredients",
                "\"Lorem ipsum dolor sit amet, consectetur \\n\" +\n" + "                                            \"adipiscing elit, sed do eiusmod tempor \\n\" +\n" + "                                            \"incididunt ut labore et dolore magna aliqua.\\n\" +\n" + "                                            \"Ut enim ad minim veniam, quis nostrud \\n\" +\n" + "                                            \"exercitation ullamco\""
            )
        ),
        loyaltyPoints = "1.25 Loyalty points",
        qtaf = "Get it for 16 Qitaf"
    ),
)

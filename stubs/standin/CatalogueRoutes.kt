// Stand-in for the pharmacy's commerce API: the catalogue (components, categories, products, search, reviews, wishlists) endpoints of CommerceStandInServer.
package standin

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import javax.imageio.ImageIO
import org.json.JSONArray
import org.json.JSONObject

/**
 * The catalogue a server holds, seeded from stubs/standin/catalogue.json (another file with
 * -Dcatalogue.file=...): categories, brands, products, reviews, areas and the stores that stock
 * products, CMS components; the reviews written and the users' wishlists are added in memory.
 */
class Catalogue(json: JSONObject) {
    class Category(val id: String, val name: Map<String, String>, val fontColor: String?, val parent: Category?) {
        val children: MutableList<Category> = CopyOnWriteArrayList()
    }

    class Product(
        val code: String,
        val barcode: String,
        val name: Map<String, String>,
        val brand: String,
        val category: String,
        val price: Double,
        var stock: Int,
        val description: Map<String, String>,
        val variantType: String?,
        val variants: List<Pair<String, String>>,
        val bundle: List<String>,
        /** The video its description shows (a YouTube or Vimeo page), if any. */
        val videoUrl: String? = null,
        /** Whether the pay-later widget is offered on its page. */
        val tamara: Boolean = false
    )

    class Review(
        val id: String, val product: String, val alias: String, val headline: String, val comment: String,
        val rating: Double, val date: String, val medias: List<String>, val uid: String?
    )

    class Area(val code: String, val city: String, val name: Map<String, String>, val latitude: Double, val longitude: Double)

    class Store(
        val name: String, val displayName: Map<String, String>, val area: String,
        val latitude: Double, val longitude: Double, val products: List<String>
    )

    class Wishlist(val pk: String, var name: String, val description: String, val imageCode: String) {
        val products: MutableList<String> = CopyOnWriteArrayList()
    }

    /** The top-level categories. */
    val roots: List<Category>
    val categories: Map<String, Category>
    val brands: Map<String, Map<String, String>>
    val products: Map<String, Product>
    val reviews: MutableList<Review> = CopyOnWriteArrayList()
    val areas: List<Area>
    val stores: List<Store>
    /** CMS components by uid, served by cms/components/ids. */
    val components: Map<String, JSONObject>
    /** The slots each CMS page adds, by page code. */
    val pageSlots: Map<String, List<Pair<String, List<Map<String, Any>>>>>
    /** The templates of the pages that have their own (categories' landing pages), by page code. */
    val pageTemplates: Map<String, String>
    /** Each user's wishlists, by user id. */
    val wishlists: MutableMap<String, MutableList<Wishlist>> = Collections.synchronizedMap(LinkedHashMap())
    /** The media uploaded (review photos), their urls by code. */
    val medias: MutableMap<String, String> = Collections.synchronizedMap(LinkedHashMap())
    /** Each user's recently viewed products, newest last. */
    val recentlyViewed: MutableMap<String, MutableList<String>> = Collections.synchronizedMap(HashMap())
    private val ids = AtomicInteger(1)

    init {
        val all = LinkedHashMap<String, Category>()
        fun read(it: JSONObject, parent: Category?): Category {
            val node = Category(it.getString("id"), names(it.getJSONObject("name")), it.optString("fontColor").ifEmpty { null }, parent)
            all[node.id] = node
            it.optJSONArray("subcategories")?.let { subs -> for (i in 0 until subs.length()) node.children.add(read(subs.getJSONObject(i), node)) }
            return node
        }
        roots = json.getJSONArray("categories").objects().map { read(it, null) }
        categories = all
        brands = json.getJSONArray("brands").objects().associate { it.getString("code") to names(it.getJSONObject("name")) }
        products = json.getJSONArray("products").objects().associate {
            val variants = it.optJSONObject("variants")
            it.getString("code") to Product(
                it.getString("code"), it.getString("barcode"), names(it.getJSONObject("name")), it.getString("brand"),
                it.getString("category"), it.getDouble("price"), it.getInt("stock"), names(it.getJSONObject("description")),
                variants?.getString("type"),
                variants?.getJSONArray("options")?.objects()?.map { option -> option.getString("code") to option.getString("value") }.orEmpty(),
                it.optJSONArray("bundle")?.let { codes -> (0 until codes.length()).map { i -> codes.getString(i) } }.orEmpty(),
                it.optString("videoURL").ifEmpty { null }, it.optBoolean("tamara")
            )
        }
        json.getJSONArray("reviews").objects().forEach {
            reviews.add(
                Review(
                    "${ids.getAndIncrement()}", it.getString("product"), it.getString("alias"), it.getString("headline"),
                    it.getString("comment"), it.getDouble("rating"), it.getString("date"), emptyList(), null
                )
            )
        }
        json.optJSONObject("wishlists")?.let { seeded ->
            seeded.keySet().forEach { user ->
                wishlists[user] = CopyOnWriteArrayList(seeded.getJSONArray(user).objects().map {
                    Wishlist(nextId(), it.getString("name"), it.optString("description"), it.getString("imageCode")).apply {
                        val codes = it.getJSONArray("products")
                        for (i in 0 until codes.length()) products.add(codes.getString(i))
                    }
                })
            }
        }
        areas = json.getJSONArray("areas").objects().map {
            Area(it.getString("code"), it.getString("city"), names(it.getJSONObject("name")), it.getDouble("latitude"), it.getDouble("longitude"))
        }
        stores = json.getJSONArray("stores").objects().map {
            Store(
                it.getString("name"), names(it.getJSONObject("displayName")), it.getString("area"), it.getDouble("latitude"),
                it.getDouble("longitude"), it.getJSONArray("products").let { codes -> (0 until codes.length()).map { i -> codes.getString(i) } }
            )
        }
        components = json.getJSONArray("components").objects().associateBy { it.getString("uid") }
        pageTemplates = json.optJSONObject("pageTemplates")?.let { names(it) }.orEmpty()
        val pages = json.getJSONObject("pages")
        pageSlots = pages.keySet().associateWith { code ->
            pages.getJSONArray(code).objects().map { slot ->
                slot.getString("position") to slot.getJSONArray("components").objects().map { component ->
                    // Language-dependent fields ({"en": …, "ar": …}) become maps, which the page endpoint picks from.
                    component.keySet().associateWith { key ->
                        val value = component.get(key)
                        if (value is JSONObject && value.keySet() == setOf("en", "ar")) names(value) else value
                    } + ("hiddenOnMobile" to "false")
                }
            }
        }
    }

    fun nextId(): String = "${ids.getAndIncrement()}"

    /** The category and all its ancestors' ids. */
    fun path(categoryId: String): List<String> =
        generateSequence(categories[categoryId]) { it.parent }.map { it.id }.toList()

    fun stockStatus(product: Product) = when {
        product.stock <= 0 -> "outOfStock"
        product.stock < 5 -> "lowStock"
        else -> "inStock"
    }

    companion object {
        fun load(): Catalogue =
            Catalogue(JSONObject(File(System.getProperty("catalogue.file", "stubs/standin/catalogue.json")).readText()))

        private fun names(json: JSONObject): Map<String, String> = json.keySet().associateWith { json.getString(it) }

        private fun JSONArray.objects(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }
    }
}

private val catalogues: MutableMap<CommerceStandInServer, Catalogue> = Collections.synchronizedMap(WeakHashMap())

/** This server's catalogue. */
val CommerceStandInServer.catalogue: Catalogue get() = catalogues.getValue(this)

/** A plain placeholder picture (a small solid PNG) for every product image and CMS medium. */
private val placeholderPng: ByteArray by lazy {
    val image = BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB)
    for (x in 0 until 8) for (y in 0 until 8) image.setRGB(x, y, 0x0A5C36)
    ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
}

private const val OCC = "/occ/v2/aldawaa"

/** Adds the catalogue (components, categories, products, search, reviews, wishlists) endpoints. */
internal fun CommerceStandInServer.installCatalogueRoutes() {
    val catalogue = Catalogue.load()
    catalogues[this] = catalogue
    // The CMS pages' catalogue slots: the home page's follow its own, the other pages are added.
    catalogue.pageSlots.forEach { (code, slots) -> pages[code] = pages[code].orEmpty() + slots }
    pageTemplates.putAll(catalogue.pageTemplates)
    // The site's settings for the product page: the recently viewed and "you may also like" carousels are on.
    siteConfig["spartacusConfigMap"] = JSONObject().put("entry", JSONArray()
        .put(JSONObject().put("key", "recentlyViewedApp").put("value", "true"))
        .put(JSONObject().put("key", "youMayAlsoLikeApp").put("value", "true"))
        .put(JSONObject().put("key", "recentlyViewedTitle_en").put("value", "Recently viewed"))
        .put(JSONObject().put("key", "recentlyViewedTitle_ar").put("value", "شاهدتها مؤخرا")))
    // The link the app shares for a product or a content page: the app's own deep link, which it opens itself.
    siteConfig["deepLinkToken"] = JSONObject().put("entry", JSONArray()
        .put(JSONObject().put("key", "productDetailsPage").put("value", "com.dawaa.Adjust.deepLink://open")))
    // Each category and brand has its (empty) category page, which the app shows as its product list.
    catalogue.categories.keys.forEach { pages.putIfAbsent(it, emptyList()) }
    catalogue.brands.keys.forEach { pages.putIfAbsent(it, emptyList()) }

    route("GET", "/.*\\.(png|jpg)") { _, _ -> CommerceStandInServer.Response(200, placeholderPng) }
    route("GET", "$OCC/cms/components/ids") { request, _ -> authorized(request) { components(request) } }
    route("GET", "$OCC/cms/components/featureCardComponent") { request, _ -> authorized(request) { featureCards() } }
    route("GET", "$OCC/catalogs/aldawaaProductCatalog/Online/categories/?([^/]*)") { request, match ->
        authorized(request) { categoryTree(request, match.groupValues[1]) }
    }
    route("GET", "$OCC/categories/search") { request, _ -> authorized(request) { brandSearch(request) } }
    route("GET", "$OCC/products/search") { request, _ -> authorized(request) { productSearch(request) } }
    route("GET", "$OCC/products/multi/search") { request, _ -> authorized(request) { productsByCodes(request) } }
    route("GET", "$OCC/products") { request, _ -> authorized(request) { suggestions(request) } }
    route("GET", "$OCC/products/barcode/([^/]+)") { request, match ->
        authorized(request) {
            val product = catalogue.products.values.firstOrNull { it.barcode == match.groupValues[1] || it.code == match.groupValues[1] }
            product?.let { CommerceStandInServer.Response(200, productDetails(request, it)) }
                ?: error(400, "UnknownIdentifierError", "No product with barcode ${match.groupValues[1]}")
        }
    }
    route("GET", "$OCC/products/([^/]+)/reviews") { request, match -> authorized(request) { reviews(request, match.groupValues[1]) } }
    route("POST", "$OCC/products/([^/]+)/reviews") { request, match -> authorized(request) { addReview(request, match.groupValues[1]) } }
    route("POST", "$OCC/products/([^/]+)/recentlyViewed") { request, match ->
        authorized(request) {
            val viewed = catalogue.recentlyViewed.getOrPut(viewer(request)) { CopyOnWriteArrayList() }
            viewed.remove(match.groupValues[1])
            viewed.add(match.groupValues[1])
            CommerceStandInServer.Response(200, JSONObject())
        }
    }
    route("GET", "$OCC/carousel/([^/]+)/recentlyViewed") { request, match ->
        authorized(request) {
            val codes = catalogue.recentlyViewed[viewer(request)].orEmpty().reversed().filter { it != match.groupValues[1] }
            carousel(request, codes, "Recently viewed")
        }
    }
    route("GET", "$OCC/carousel/([^/]+)/referenceProducts") { request, match ->
        authorized(request) {
            // Products of the same top category, nearest categories first; upselling keeps the dearer ones.
            val product = catalogue.products[match.groupValues[1]]
                ?: return@authorized error(400, "UnknownIdentifierError", "No product ${match.groupValues[1]}")
            val path = catalogue.path(product.category)
            val upselling = request.query["referenceType"] == "UPSELLING"
            val related = catalogue.products.values.filter {
                it.code != product.code && path.last() in catalogue.path(it.category) && (!upselling || it.price > product.price)
            }.sortedByDescending { catalogue.path(it.category).intersect(path.toSet()).size }
            carousel(request, related.take(request.query["pageSize"]?.toIntOrNull() ?: 10).map { it.code }, if (upselling) "Worth the upgrade" else "You may also like")
        }
    }
    route("GET", "$OCC/products/([^/]+)") { request, match ->
        authorized(request) {
            catalogue.products[match.groupValues[1]]?.let { CommerceStandInServer.Response(200, productDetails(request, it)) }
                ?: error(400, "UnknownIdentifierError", "Product with code '${match.groupValues[1]}' not found!")
        }
    }
    route("GET", "$OCC/stores/([^/]+)/areas") { request, match -> authorized(request) { areas(request, match.groupValues[1]) } }
    route("GET", "$OCC/products/([^/]+)/availability/pos") { request, match ->
        authorized(request) {
            storesAnswer(request, catalogue.stores.filter { match.groupValues[1] in it.products && it.area == request.query["areaCode"] }, match.groupValues[1])
        }
    }
    route("GET", "$OCC/bundleProduct/stores/area/([^/]+)") { request, match ->
        authorized(request) {
            // A bundle's stores stock each of its products.
            val codes = request.query["productCodes"].orEmpty().split(',', ' ').filter { it.isNotBlank() }
            storesAnswer(request, catalogue.stores.filter { it.area == match.groupValues[1] && it.products.containsAll(codes) }, codes.firstOrNull().orEmpty())
        }
    }
    route("GET", "$OCC/stores/location") { request, _ ->
        authorized(request) {
            val code = request.query["productCode"].orEmpty()
            storesAnswer(request, catalogue.stores.filter { code in it.products }, code)
        }
    }
    route("POST", "$OCC/media") { request, _ -> authorized(request) { uploadMedia(request) } }
    route("PUT", "$OCC/users/([^/]+)/products/search/terms/([^/]+)") { request, match ->
        authorized(request) {
            val term = java.net.URLDecoder.decode(match.groupValues[2], "UTF-8")
            searchTerms.getOrPut(match.groupValues[1]) { CopyOnWriteArrayList() }.add(term)
            CommerceStandInServer.Response(200, JSONObject())
        }
    }
    installWishlistRoutes(catalogue)
}

/** Who the recently viewed list belongs to: the signed-in user, or the guest token. */
private fun CommerceStandInServer.viewer(request: CommerceStandInServer.Request) =
    userOf(request)?.uid ?: request.bearerToken ?: "anonymous"

private fun name(map: Map<String, String>, request: CommerceStandInServer.Request) = map[request.lang] ?: map.values.first()

private fun price(value: Double) =
    JSONObject().put("currencyIso", "SAR").put("value", value).put("priceType", "BUY").put("formattedValue", String.format(java.util.Locale.US, "SAR %.2f", value))

private fun CommerceStandInServer.components(request: CommerceStandInServer.Request): CommerceStandInServer.Response {
    val ids = request.all("componentIds").flatMap { it.split(',') }.filter { it.isNotBlank() }
    val answer = JSONArray()
    ids.forEach { id ->
        val component = catalogue.components[id]
        val other = if (component == null) healthComponent(id, request) else null
        if (other != null) {
            answer.put(JSONObject().put("status", "SUCCESS").put("component", other))
        } else if (component == null) {
            answer.put(JSONObject().put("status", "error").put("errors", JSONArray().put(JSONObject().put("type", "CMSItemNotFoundError").put("message", "No component $id"))))
        } else {
            val json = JSONObject().put("uid", id).put("typeCode", component.getString("typeCode")).put("hiddenOnMobile", "false")
                .put("name", name(component.getJSONObject("name").let { n -> n.keySet().associateWith { n.getString(it) } }, request))
                .put("mobilelLinkUrl", component.optString("mobilelLinkUrl"))
            component.optString("image").ifEmpty { null }?.let { image ->
                json.put("media", JSONObject().put("mobile", JSONObject().put("url", "/medias/$image.png")).put("desktop", JSONObject().put("url", "/medias/$image.png")))
            }
            answer.put(JSONObject().put("status", "SUCCESS").put("component", json))
        }
    }
    return CommerceStandInServer.Response(200, JSONObject().put("components", answer))
}

private fun CommerceStandInServer.featureCards(): CommerceStandInServer.Response =
    // The catalogue has no feature cards for any category or carousel.
    CommerceStandInServer.Response(200, JSONObject().put("featureCardComponentData", JSONArray()))

/** A category's sub-categories, two levels deep; an empty id (or "1") is the catalogue's root. */
private fun CommerceStandInServer.categoryTree(request: CommerceStandInServer.Request, id: String): CommerceStandInServer.Response {
    val children = if (id.isEmpty() || id == "1") catalogue.roots else catalogue.categories[id]?.children
        ?: return error(400, "UnknownIdentifierError", "Category with code '$id' not found!")
    fun categoryJson(category: Catalogue.Category): JSONObject {
        val node = JSONObject().put("id", category.id).put("name", name(category.name, request)).put("url", "/c/${category.id}")
            .put("icon", JSONObject().put("url", "/medias/category-${category.id}-icon.png"))
            .put("image", JSONObject().put("url", "/medias/category-${category.id}.png"))
            .put("secondaryImage", JSONObject().put("url", "/medias/category-${category.id}-wide.png"))
        category.fontColor?.let { node.put("fontColor", it) }
        if (category.children.isNotEmpty()) node.put("subcategories", JSONArray(category.children.map { categoryJson(it) }))
        return node
    }
    return CommerceStandInServer.Response(200, JSONObject().put("id", id).put("subcategories", JSONArray(children.map { categoryJson(it) })))
}

/** The brands whose names match the query, as categories of the brand catalogue. */
private fun CommerceStandInServer.brandSearch(request: CommerceStandInServer.Request): CommerceStandInServer.Response {
    val query = request.query["query"].orEmpty()
    val text = query.substringBefore(':').trim()
    val category = Regex("(?:allCategories|categories):([^:]+)").find(query)?.groupValues?.get(1)
    val brands = catalogue.brands.filter { (code, names) ->
        (text.isEmpty() || names.values.any { it.contains(text, ignoreCase = true) }) &&
            (category == null || catalogue.products.values.any { it.brand == code && category in catalogue.path(it.category) })
    }
    val pageSize = request.query["pageSize"]?.toIntOrNull() ?: 20
    val page = request.query["currentPage"]?.toIntOrNull() ?: 0
    val shown = brands.entries.sortedBy { name(it.value, request) }.drop(page * pageSize).take(pageSize)
    return CommerceStandInServer.Response(
        200,
        JSONObject()
            .put("categories", JSONArray(shown.map { (code, names) ->
                JSONObject().put("code", code).put("name", name(names, request))
                    .put("numberOfProducts", catalogue.products.values.count { it.brand == code })
                    .put("image", JSONObject().put("url", "/medias/brand-$code.png"))
            }))
            .put("pagination", pagination(page, pageSize, brands.size))
    )
}

private fun pagination(page: Int, pageSize: Int, total: Int) =
    JSONObject().put("currentPage", page).put("pageSize", pageSize).put("totalResults", total)
        .put("totalPages", (total + pageSize - 1) / pageSize)

/** A product as the list, search and carousel endpoints give it. */
private fun CommerceStandInServer.productJson(request: CommerceStandInServer.Request, product: Catalogue.Product): JSONObject {
    val user = userOf(request)
    val wishlist = user?.let { catalogue.wishlists[it.uid] }?.firstOrNull { product.code in it.products }
    // The order limits (1 to 10), the purchasable flag and the delivery and pickup options are
    // fixed values, the same for every product, not read from the catalogue file.
    return JSONObject()
        .put("code", product.code)
        .put("name", name(product.name, request))
        .put("price", price(product.price))
        .put("stock", JSONObject().put("stockLevel", product.stock).put("stockLevelStatus", catalogue.stockStatus(product)).put("isValueRounded", false))
        .put("brand", JSONObject().put("code", product.brand).put("name", name(catalogue.brands.getValue(product.brand), request)))
        .put("images", JSONArray().put(JSONObject().put("format", "product").put("imageType", "PRIMARY").put("url", "/medias/product-${product.code}.png")))
        .put("bundleProduct", product.bundle.isNotEmpty())
        .put("addToCartDisabled", product.stock <= 0)
        .put("maxOrderQuantity", 10)
        .put("minOrderQuantity", 1)
        .put("purchasable", true)
        .put("inWishlist", wishlist != null)
        .apply { wishlist?.let { put("linkedWishList", JSONObject().put("pk", it.pk)) } }
        .put("shippingAndPaymentConfigData", JSONObject().put("delivery", true).put("pickup", true).put("priority", 1))
        .put("categories", JSONArray(catalogue.path(product.category).map { JSONObject().put("code", it) }))
        .put("averageRating", averageRating(product.code))
        .put("numberOfReviews", catalogue.reviews.count { it.product == product.code })
}

private fun CommerceStandInServer.averageRating(code: String): Double =
    catalogue.reviews.filter { it.product == code }.map { it.rating }.average().let { if (it.isNaN()) 0.0 else it }

/**
 * The product search: query is "text:sort:facet:value:facet:value…" (the text and sort may be
 * empty); facets allCategories/category, brand and priceValue ("[min TO max]") narrow the result.
 */
private fun CommerceStandInServer.productSearch(request: CommerceStandInServer.Request): CommerceStandInServer.Response {
    val query = request.query["query"].orEmpty()
    val parts = query.split(':')
    val text = parts[0].trim()
    val sort = parts.getOrNull(1)?.ifEmpty { null } ?: "relevance"
    val filters = parts.drop(2).chunked(2).filter { it.size == 2 }.map { it[0] to it[1] }
    val textMatches = catalogue.products.values.filter { matches(it, text) }
    val matching = textMatches.filter { product -> filters.all { (key, value) -> facetMatches(product, key, value) } }
    // Relevance, like any sort not named below, keeps the catalogue file's own order; this stub
    // ranks nothing by how well a product matches the text.
    val sorted = when (sort) {
        "price-asc" -> matching.sortedBy { it.price }
        "price-desc" -> matching.sortedByDescending { it.price }
        "name-asc" -> matching.sortedBy { name(it.name, request) }
        "name-desc" -> matching.sortedByDescending { name(it.name, request) }
        "topRated" -> matching.sortedByDescending { averageRating(it.code) }
        else -> matching
    }
    val pageSize = request.query["pageSize"]?.toIntOrNull() ?: 20
    val page = request.query["currentPage"]?.toIntOrNull() ?: 0
    val shown = sorted.drop(page * pageSize).take(pageSize)
    // Facets count the products the other filters leave, so a chosen value can be widened again.
    fun facet(code: String, name: String, valuesOf: (Catalogue.Product) -> List<Pair<String, String>>): JSONObject {
        val others = textMatches.filter { product -> filters.all { (key, value) -> key == code || facetMatches(product, key, value) } }
        val counts = LinkedHashMap<Pair<String, String>, Int>()
        others.forEach { product -> valuesOf(product).forEach { counts[it] = (counts[it] ?: 0) + 1 } }
        return JSONObject().put("code", code).put("name", name).put("category", code == "category").put("multiSelect", true)
            .put("visible", true).put("priority", 1)
            .put("values", JSONArray(counts.map { (value, count) ->
                JSONObject().put("code", value.first).put("name", value.second).put("count", count)
                    .put("selected", filters.any { it.first == code && it.second == value.first })
            }))
    }
    val facets = JSONArray()
        .put(facet("category", "Category") { product ->
            listOf(product.category to name(catalogue.categories.getValue(product.category).name, request))
        })
        .put(facet("brand", "Brand") { product -> listOf(product.brand to name(catalogue.brands.getValue(product.brand), request)) })
    // The category a list is opened on (allCategories) is reported as a selected facet value, as each filter applied is.
    filters.filter { it.first == "allCategories" }.mapNotNull { catalogue.categories[it.second] }.distinct().takeIf { it.isNotEmpty() }?.let { chosen ->
        facets.put(JSONObject().put("code", "allCategories").put("name", "All categories").put("category", true).put("multiSelect", true)
            .put("visible", true).put("priority", 1)
            .put("values", JSONArray(chosen.map { JSONObject().put("code", it.id).put("name", name(it.name, request)).put("count", matching.size).put("selected", true) })))
    }
    val selectedPrice = filters.firstOrNull { it.first == "priceValue" }?.second?.let { priceRange(it) }
    val category = filters.firstOrNull { it.first == "allCategories" || it.first == "category" }?.second?.let { catalogue.categories[it] }
    return CommerceStandInServer.Response(
        200,
        JSONObject()
            .put("freeTextSearch", text)
            .put("products", JSONArray(shown.map { productJson(request, it) }))
            .put("pagination", pagination(page, pageSize, matching.size).put("sort", sort))
            .put("currentPage", page)
            .put("totalProductCount", matching.size)
            .put("totalPageCount", (matching.size + pageSize - 1) / pageSize)
            .put("facets", facets)
            .put("sorts", JSONArray(sortNames.map { (code, names) ->
                JSONObject().put("code", code).put("name", name(names, request)).put("selected", code == sort)
            }))
            .put("stats", JSONObject()
                .put("all", JSONObject().put("min", textMatches.minOfOrNull { it.price } ?: 0.0).put("max", textMatches.maxOfOrNull { it.price } ?: 0.0))
                .put("selected", JSONObject().put("min", selectedPrice?.first ?: 0.0).put("max", selectedPrice?.second ?: 0.0)))
            .put("breadcrumbs", JSONArray(filters.filter { it.first != "allCategories" }.map { (key, value) ->
                JSONObject().put("facetCode", key).put("facetValueCode", value).put("facetName", key).put("facetValueName", value)
            }))
            .apply {
                category?.let { put("category", JSONObject().put("code", it.id).put("name", name(it.name, request))) }
            }
    )
}

/** The sorts the product search offers, with their names by language. */
private val sortNames = linkedMapOf(
    "relevance" to mapOf("en" to "Relevance", "ar" to "الأكثر صلة"),
    "topRated" to mapOf("en" to "Top rated", "ar" to "الأعلى تقييما"),
    "name-asc" to mapOf("en" to "Name (A to Z)", "ar" to "الاسم (أ إلى ي)"),
    "name-desc" to mapOf("en" to "Name (Z to A)", "ar" to "الاسم (ي إلى أ)"),
    "price-asc" to mapOf("en" to "Price (low to high)", "ar" to "السعر (من الأقل)"),
    "price-desc" to mapOf("en" to "Price (high to low)", "ar" to "السعر (من الأعلى)")
)

private fun CommerceStandInServer.matches(product: Catalogue.Product, text: String): Boolean =
    text.isEmpty() || text.split(' ').filter { it.isNotBlank() }.all { word ->
        product.name.values.any { it.contains(word, ignoreCase = true) } ||
            catalogue.brands.getValue(product.brand).values.any { it.contains(word, ignoreCase = true) } ||
            product.code == word
    }

private fun CommerceStandInServer.facetMatches(product: Catalogue.Product, key: String, value: String): Boolean = when (key) {
    // A brand is a category of the brand catalogue, so a brand's code lists its products too.
    "allCategories", "category" -> value in catalogue.path(product.category) || value == product.brand
    "brand" -> product.brand == value
    "priceValue" -> priceRange(value)?.let { product.price in it.first..it.second } ?: true
    else -> true
}

private fun priceRange(value: String): Pair<Double, Double>? =
    Regex("""\[\s*([\d.]+)\s+TO\s+([\d.]+)\s*]""").find(value)?.let { it.groupValues[1].toDouble() to it.groupValues[2].toDouble() }

/** The products whose codes the query names (a carousel's product codes), in that order. */
private fun CommerceStandInServer.productsByCodes(request: CommerceStandInServer.Request): CommerceStandInServer.Response {
    val codes = request.query["query"].orEmpty().split(Regex("[\\s,:]+")).filter { it.isNotBlank() }
    val products = codes.mapNotNull { catalogue.products[it] }
    return CommerceStandInServer.Response(
        200,
        JSONObject().put("products", JSONArray(products.map { productJson(request, it) }))
            .put("pagination", pagination(0, request.query["pageSize"]?.toIntOrNull() ?: 20, products.size))
    )
}

/** Search suggestions: at most max products whose names match the term. */
private fun CommerceStandInServer.suggestions(request: CommerceStandInServer.Request): CommerceStandInServer.Response {
    val term = request.query["term"].orEmpty().trim()
    val max = request.query["max"]?.toIntOrNull() ?: 3
    // An empty term suggests nothing.
    val products = if (term.isEmpty()) emptyList() else catalogue.products.values.filter { matches(it, term) }.take(max)
    return CommerceStandInServer.Response(200, JSONObject().put("products", JSONArray(products.map { productJson(request, it) })))
}

/** A product's details: its list fields plus description, images, options, bundle items, promotions and reviews. */
private fun CommerceStandInServer.productDetails(request: CommerceStandInServer.Request, product: Catalogue.Product): JSONObject {
    val json = productJson(request, product)
    json.put("description", name(product.description, request))
        .put("aldawaaDescriptions", JSONArray().put(JSONObject().put("description", name(product.description, request)).put("position", 1)
            .apply { product.videoUrl?.let { put("videoURL", it).put("videoPriority", false) } }))
        .put("tamara", product.tamara)
        .put("images", JSONArray((1..2).map {
            JSONObject().put("format", "product").put("imageType", if (it == 1) "PRIMARY" else "GALLERY").put("url", "/medias/product-${product.code}-$it.png")
        }))
        .put("enableDelivery", true)
        .put("enablePickUp", true)
        .put("availableForPickup", catalogue.stores.any { product.code in it.products })
        .put("reviews", JSONArray(catalogue.reviews.filter { it.product == product.code }.map { reviewJson(it) }))
    if (product.variants.isNotEmpty()) {
        fun option(code: String, value: String): JSONObject {
            val variant = catalogue.products.getValue(code)
            return JSONObject().put("code", code).put("url", "/p/$code")
                .put("priceData", price(variant.price))
                .put("stock", JSONObject().put("stockLevel", variant.stock).put("stockLevelStatus", catalogue.stockStatus(variant)))
                .put("variantOptionQualifiers", JSONArray().put(
                    JSONObject().put("qualifier", product.variantType).put("name", product.variantType).put("type", "TEXT").put("value", value)
                ))
        }
        val selected = product.variants.first { it.first == product.code }
        json.put("multidimensional", true).put("baseOptions", JSONArray().put(
            JSONObject().put("variantType", product.variantType)
                .put("selected", option(selected.first, selected.second))
                .put("options", JSONArray(product.variants.map { option(it.first, it.second) }))
        ))
    }
    if (product.bundle.isNotEmpty()) {
        // One bundle item per product, that product its only (default) option.
        val items = product.bundle.mapNotNull { catalogue.products[it] }
        json.put("productBundleItems", JSONArray(items.mapIndexed { index, item ->
            JSONObject().put("code", "${product.code}-item-${index + 1}").put("title", name(item.name, request)).put("required", "true")
                .put("productBundleItemOptions", JSONArray().put(
                    JSONObject().put("defaultQuantity", 1).put("isDefault", true).put("maxQuantity", 1).put("userDefined", false)
                        .put("product", productJson(request, item))
                ))
        }))
        json.put("priceRange", JSONObject().put("minPrice", JSONObject().put("currencyIso", "SAR").put("value", product.price))
            .put("maxPrice", JSONObject().put("currencyIso", "SAR").put("value", items.sumOf { it.price })))
    }
    return json
}

private fun reviewJson(review: Catalogue.Review) =
    JSONObject().put("id", review.id).put("alias", review.alias).put("headline", review.headline).put("comment", review.comment)
        .put("rating", review.rating).put("date", review.date)
        .put("principal", JSONObject().put("name", review.alias).put("uid", review.uid ?: "anonymous"))
        .put("medias", JSONArray(review.medias.map { JSONObject().put("url", it) }))

private fun CommerceStandInServer.reviews(request: CommerceStandInServer.Request, code: String): CommerceStandInServer.Response {
    if (code !in catalogue.products) return error(400, "UnknownIdentifierError", "Product with code '$code' not found!")
    val max = request.query["maxCount"]?.toIntOrNull()?.takeIf { it > 0 } ?: Int.MAX_VALUE
    val reviews = catalogue.reviews.filter { it.product == code }.sortedByDescending { it.date }.take(max)
    return CommerceStandInServer.Response(200, JSONObject().put("reviews", JSONArray(reviews.map { reviewJson(it) })))
}

/** A review written: a rating of 1–5 and a headline are needed; it is then listed with the others. */
private fun CommerceStandInServer.addReview(request: CommerceStandInServer.Request, code: String): CommerceStandInServer.Response {
    if (code !in catalogue.products) return error(400, "UnknownIdentifierError", "Product with code '$code' not found!")
    val body = JSONObject(request.body.ifEmpty { "{}" })
    val rating = body.optDouble("rating", 0.0)
    val comment = body.optString("comment").trim()
    if (rating !in 1.0..5.0) return error(400, "ValidationError", "rating must be between 1 and 5")
    if (body.optString("headline").isBlank()) return error(400, "ValidationError", "headline must not be empty")
    val user = userOf(request)
    val review = Catalogue.Review(
        catalogue.nextId(), code,
        body.optString("alias").ifEmpty { user?.let { "${it.firstName} ${it.lastName}" } ?: "Guest" },
        body.optString("headline"), comment, rating,
        java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")),
        // The app names each photo by the code its upload answered.
        body.optJSONArray("medias")?.let { medias ->
            (0 until medias.length()).map { medias.getJSONObject(it) }.map { it.optString("url").ifEmpty { catalogue.medias[it.optString("code")].orEmpty() } }
        }.orEmpty(),
        user?.uid
    )
    catalogue.reviews.add(review)
    return CommerceStandInServer.Response(201, reviewJson(review))
}

/** A file uploaded (a multipart "file" part): kept under a new code, served at its url as a placeholder image. */
private fun CommerceStandInServer.uploadMedia(request: CommerceStandInServer.Request): CommerceStandInServer.Response {
    // Only the part's file name and content type are read; the uploaded bytes are dropped and
    // never stored.
    val part = request.body.substringAfter("name=\"file\"", "")
    val fileName = Regex("filename=\"([^\"]*)\"").find(part)?.groupValues?.get(1).orEmpty()
    if (fileName.isEmpty()) return error(400, "ValidationError", "No file was uploaded")
    val mime = request.query["mime"]?.takeIf { '/' in it } ?: Regex("Content-Type: *([^\r\n]+)").find(part)?.groupValues?.get(1) ?: "image/jpeg"
    val code = "${request.query["mediaType"] ?: "MEDIA"}-${catalogue.nextId()}"
    val url = "/medias/${request.query["folder"] ?: "images"}/$code.${if (mime.endsWith("png")) "png" else "jpg"}"
    catalogue.medias[code] = url
    return CommerceStandInServer.Response(
        200,
        JSONObject().put("code", code).put("url", url).put("downloadUrl", url).put("mime", mime).put("altText", fileName).put("uuid", code)
    )
}

private fun CommerceStandInServer.carousel(request: CommerceStandInServer.Request, codes: List<String>, title: String) =
    CommerceStandInServer.Response(
        200,
        JSONObject().put("referenceTitle", title)
            .put("products", JSONArray(codes.mapNotNull { catalogue.products[it] }.map { productJson(request, it) }))
    )

private fun CommerceStandInServer.areas(request: CommerceStandInServer.Request, cityCode: String): CommerceStandInServer.Response {
    val city = cities.firstOrNull { it.code == cityCode } ?: return error(400, "UnknownIdentifierError", "No city $cityCode")
    return CommerceStandInServer.Response(200, JSONObject().put("areas", JSONArray(catalogue.areas.filter { it.city == cityCode }.map {
        JSONObject().put("code", it.code).put("name", name(it.name, request)).put("latitude", it.latitude).put("longitude", it.longitude)
            .put("city", JSONObject().put("code", city.code).put("name", city.name[request.lang]))
    })))
}

/** Stores that stock the product, nearest to the request's latitude/longitude first. */
private fun CommerceStandInServer.storesAnswer(request: CommerceStandInServer.Request, stores: List<Catalogue.Store>, code: String): CommerceStandInServer.Response {
    val latitude = request.query["latitude"]?.toDoubleOrNull()
    val longitude = request.query["longitude"]?.toDoubleOrNull()
    fun distance(store: Catalogue.Store) =
        if (latitude == null || longitude == null) 0.0
        else Math.hypot(store.latitude - latitude, (store.longitude - longitude) * Math.cos(Math.toRadians(latitude))) * 111.2
    val sorted = stores.sortedBy { distance(it) }
    val pageSize = request.query["pageSize"]?.toIntOrNull() ?: 20
    val page = request.query["currentPage"]?.toIntOrNull() ?: 0
    val product = catalogue.products[code]
    return CommerceStandInServer.Response(
        200,
        JSONObject()
            .put("stores", JSONArray(sorted.drop(page * pageSize).take(pageSize).map { store ->
                val area = catalogue.areas.first { it.code == store.area }
                val city = cities.firstOrNull { it.code == area.city }
                // Every store listed reports the product as in stock, whatever the product's stock
                // field holds, since a store lists product codes but no quantities.
                JSONObject().put("name", name(store.displayName, request)).put("displayName", name(store.displayName, request))
                    .put("formattedDistance", String.format(java.util.Locale.US, "%.1f km", distance(store)))
                    .put("geoPoint", JSONObject().put("latitude", store.latitude).put("longitude", store.longitude))
                    .put("address", JSONObject().put("streetNameLocal", name(area.name, request))
                        .put("formattedAddress", "${name(area.name, request)}, ${city?.name?.get(request.lang)}")
                        .put("city", JSONObject().put("code", area.city).put("name", city?.name?.get(request.lang)))
                        .put("area", JSONObject().put("code", area.code).put("name", name(area.name, request))))
                    .put("stockInfo", JSONObject().put("stockLevelStatus", "inStock"))
            }))
            .put("pagination", pagination(page, pageSize, sorted.size))
            .apply { product?.let { put("product", productJson(request, it)) } }
    )
}

/** The icons a wishlist can take. */
private val wishlistIcons = listOf("heart", "star", "gift", "pill")

/** The signed-in user's wishlists: made, listed, filled, emptied and deleted. */
private fun CommerceStandInServer.installWishlistRoutes(catalogue: Catalogue) {
    val base = "$OCC/users/current/wishlists"
    fun signedIn(request: CommerceStandInServer.Request, answer: (MutableList<Catalogue.Wishlist>) -> CommerceStandInServer.Response) =
        authorized(request) {
            val user = userOf(request) ?: return@authorized error(401, "AccessDeniedError", "Access is denied")
            answer(catalogue.wishlists.getOrPut(user.uid) { CopyOnWriteArrayList() })
        }
    fun iconJson(code: String) =
        JSONObject().put("code", code).put("altText", code).put("format", "icon").put("imageType", "PRIMARY").put("url", "/medias/wishlist-$code.png")
    fun wishlistJson(request: CommerceStandInServer.Request, wishlist: Catalogue.Wishlist) =
        JSONObject().put("pk", wishlist.pk).put("name", wishlist.name).put("description", wishlist.description)
            .put("wishListIcon", iconJson(wishlist.imageCode))
            .put("wishlistEntries", JSONArray(wishlist.products.mapNotNull { catalogue.products[it] }.map {
                JSONObject().put("wishlistPK", wishlist.pk).put("desired", 1).put("product", productJson(request, it))
            }))

    route("GET", "$base/images") { request, _ ->
        authorized(request) { CommerceStandInServer.Response(200, JSONObject().put("images", JSONArray(wishlistIcons.map { iconJson(it) }))) }
    }
    route("GET", base) { request, _ ->
        signedIn(request) { lists -> CommerceStandInServer.Response(200, JSONObject().put("wishlists", JSONArray(lists.map { wishlistJson(request, it) }))) }
    }
    route("POST", base) { request, _ ->
        signedIn(request) { lists ->
            val name = request.query["name"].orEmpty().trim()
            when {
                name.isEmpty() -> error(400, "ValidationError", "The wishlist needs a name")
                lists.any { it.name.equals(name, ignoreCase = true) } -> error(400, "DuplicateWishlistError", "A wishlist named $name exists")
                else -> {
                    val wishlist = Catalogue.Wishlist(
                        catalogue.nextId(), name, request.query["descrition"].orEmpty(),
                        request.query["imageCode"]?.takeIf { it in wishlistIcons } ?: wishlistIcons.first()
                    )
                    lists.add(wishlist)
                    CommerceStandInServer.Response(201, wishlistJson(request, wishlist))
                }
            }
        }
    }
    route("GET", "$base/([^/]+)/see-wishlist") { request, match ->
        signedIn(request) { lists ->
            val wishlist = lists.firstOrNull { it.pk == match.groupValues[1] } ?: return@signedIn error(400, "UnknownIdentifierError", "No wishlist ${match.groupValues[1]}")
            val pageSize = request.query["pageSize"]?.toIntOrNull()?.takeIf { it > 0 } ?: 20
            val page = request.query["currentPage"]?.toIntOrNull() ?: 0
            val products = wishlist.products.mapNotNull { catalogue.products[it] }
            val totalPages = (products.size + pageSize - 1) / pageSize
            CommerceStandInServer.Response(
                200,
                JSONObject().put("results", JSONArray(products.drop(page * pageSize).take(pageSize).map { JSONObject().put("product", productJson(request, it)) }))
                    .put("pagination", JSONObject().put("totalPages", totalPages).put("hasNext", page + 1 < totalPages).put("hasPrevious", page > 0))
            )
        }
    }
    route("PUT", "$base/([^/]+)") { request, match ->
        signedIn(request) { lists ->
            val wishlist = lists.firstOrNull { it.pk == match.groupValues[1] } ?: return@signedIn error(400, "UnknownIdentifierError", "No wishlist ${match.groupValues[1]}")
            val codes = request.all("productCodes").flatMap { it.split(',') }.map { it.trim() }.filter { it.isNotEmpty() }
            val unknown = codes.filter { it !in catalogue.products }
            if (unknown.isNotEmpty()) return@signedIn error(400, "UnknownIdentifierError", "No product ${unknown.first()}")
            codes.filter { it !in wishlist.products }.forEach { wishlist.products.add(it) }
            CommerceStandInServer.Response(200, JSONObject())
        }
    }
    route("DELETE", "$base/([^/]+)/([^/]+)") { request, match ->
        signedIn(request) { lists ->
            val wishlist = lists.firstOrNull { it.pk == match.groupValues[1] } ?: return@signedIn error(400, "UnknownIdentifierError", "No wishlist ${match.groupValues[1]}")
            if (!wishlist.products.remove(match.groupValues[2])) return@signedIn error(400, "UnknownIdentifierError", "${match.groupValues[2]} is not in the wishlist")
            CommerceStandInServer.Response(200, JSONObject())
        }
    }
    route("DELETE", "$base/([^/]+)") { request, match ->
        signedIn(request) { lists ->
            if (!lists.removeIf { it.pk == match.groupValues[1] }) return@signedIn error(400, "UnknownIdentifierError", "No wishlist ${match.groupValues[1]}")
            CommerceStandInServer.Response(200, JSONObject())
        }
    }
}

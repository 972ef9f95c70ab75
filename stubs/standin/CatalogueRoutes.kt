// Stand-in for the pharmacy's commerce API: the catalogue (components, categories, products, search, reviews, wishlists) endpoints of CommerceStandInServer.
package standin

/** Adds the catalogue (components, categories, products, search, reviews, wishlists) endpoints. */
internal fun CommerceStandInServer.installCatalogueRoutes() {
}

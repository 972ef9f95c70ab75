// Stand-in for the pharmacy's commerce API: the cart and checkout (carts and entries, vouchers, delivery, payment modes, loyalty redemptions, place order) endpoints of CommerceStandInServer.
package standin

/** Adds the cart and checkout (carts and entries, vouchers, delivery, payment modes, loyalty redemptions, place order) endpoints. */
internal fun CommerceStandInServer.installCartRoutes() {
}

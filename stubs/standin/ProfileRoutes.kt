// Stand-in for the pharmacy's commerce API: the account (profile, addresses, orders, wallet, gift cards, saved cards, Arbahi) endpoints of CommerceStandInServer.
package standin

/** Adds the account (profile, addresses, orders, wallet, gift cards, saved cards, Arbahi) endpoints. */
internal fun CommerceStandInServer.installProfileRoutes() {
}

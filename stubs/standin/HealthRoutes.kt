// Stand-in for the pharmacy's commerce API: the health and services (services hub, FAQ, stores, order look-up) endpoints of CommerceStandInServer.
package standin

/** Adds the health and services (services hub, FAQ, stores, order look-up) endpoints. */
internal fun CommerceStandInServer.installHealthRoutes() {
}

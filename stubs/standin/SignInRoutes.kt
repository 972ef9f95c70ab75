// Stand-in for the pharmacy's commerce API: the sign-in (authentication, verification, core: registration, OTP, password reset, social login, sessions) endpoints of CommerceStandInServer.
package standin

/** Adds the sign-in (authentication, verification, core: registration, OTP, password reset, social login, sessions) endpoints. */
internal fun CommerceStandInServer.installSignInRoutes() {
}

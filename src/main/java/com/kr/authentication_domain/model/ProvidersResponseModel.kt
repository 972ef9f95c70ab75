/*
 * Domain model for a list of providers, each carrying flags, links, a type and icons; every level
 * is nullable.
 */
package com.kr.authentication_domain.model

data class ProvidersResponseModel(

	val providers: List<ProvidersResponseModel.Providers?>? = null
) {
	/**
	 * The Boolean flags may be null, so callers must tell null apart from false.
	 */
	data class Providers(

		val active: Boolean? = null,
		val enabledForMobile: Boolean? = null,
		val enabledForStoreFront: Boolean? = null,
		val icon: List<Icon?>? = null,
		val id: String? = null,
		val redirectURL: String? = null,
		val thirdPartyURL: String? = null,
		val type: String? = null,
		val appRedirectURL: String? = null
	) {

		/**
		 * One icon, described by code, format and url.
		 */
		data class Icon(

			val code: String? = null,
			val format: String? = null,
			val url: String? = null
		)
	}
}

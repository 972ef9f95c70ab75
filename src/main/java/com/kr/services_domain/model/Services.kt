/*
 * Holds a title, an Int icon and a description, with reference equality.
 */
package com.kr.services_domain.model

class Services(val title: String, val icon: Int,val description:String)
